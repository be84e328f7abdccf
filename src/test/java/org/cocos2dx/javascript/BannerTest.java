/*
 * Drives the banner calls through AppActivity and checks both the events JS receives and the
 * bottom container's visibility and children. An open of a preloaded id shows it without a second
 * load, a repeated open adds no second view, and a close discards the loaded banner.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test ends with as many closeBanner calls as openBanner calls, as the banner count is shared. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void opensPreloadedBannerAndCloses() {
        RelativeLayout container = Js.container(Js.start());
        AppActivity.init("5001121");
        AppActivity.loadBanner("945002", false);
        AppActivity.openBanner("945002");
        assertEquals(asList("onBannerLoaded", "onBannerSuccess", "onBannerShow"), Js.events());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("945002", ((TextView) container.getChildAt(0)).getText().toString());
        // A second open of a banner already on screen reports success and show again but keeps one
        // child.
        AppActivity.openBanner("945002");
        assertEquals(asList("onBannerSuccess", "onBannerShow"), Js.events());
        assertEquals(1, container.getChildCount());

        // One close hides and empties the container, even though it follows two opens.
        AppActivity.closeBanner();
        assertEquals(asList("onCloseBanner"), Js.events());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        // This id was never loaded, so the open loads it first: onBannerLoaded comes before
        // success and show.
        AppActivity.openBanner("945006");
        assertEquals(asList("onBannerLoaded", "onBannerSuccess", "onBannerShow"), Js.events());
        assertEquals("945006", ((TextView) container.getChildAt(0)).getText().toString());
        // These two closes bring the closes to three, matching the three opens above.
        AppActivity.closeBanner();
        AppActivity.closeBanner();
    }

    @Test
    public void showsOnlyWhileAnOpenIsOutstanding() {
        RelativeLayout container = Js.container(Js.start());
        AppActivity.init("5001121");
        AppActivity.loadBanner("945002", true);
        // Even with isDisplayAfLoad true, the load alone adds nothing to the container.
        assertEquals(asList("onBannerLoaded"), Js.events());
        assertEquals(0, container.getChildCount());

        // The kept banner shows without a second load.
        AppActivity.openBanner("945002");
        assertEquals(asList("onBannerSuccess", "onBannerShow"), Js.events());

        // The count never falls below 0, so one open after surplus closes still shows.
        AppActivity.closeBanner();
        AppActivity.closeBanner();
        AppActivity.closeBanner();
        // Drains the close events, so the next assertion sees only the open's.
        Js.events();
        AppActivity.openBanner("945002");
        // Closing discarded the kept banner, so opening the same id loads it again.
        assertEquals(asList("onBannerLoaded", "onBannerSuccess", "onBannerShow"), Js.events());
        AppActivity.closeBanner();
    }
}
