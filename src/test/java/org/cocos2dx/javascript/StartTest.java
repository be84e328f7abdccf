/*
 * Checks that ads wait for a successful init. Before any init, openVideo and openFullScreenVideoAd
 * report failure, openBanner and loadVideoAd report nothing, and the banner container stays
 * hidden. A failed init with an empty app id leaves openVideo failing, and a good init lets it
 * play through.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void adsWaitForOneGoodInit() {
        RelativeLayout container = Js.container(Js.start());
        AppActivity.openVideo("945001");
        AppActivity.openFullScreenVideoAd("945004");
        AppActivity.openBanner("945002");
        AppActivity.loadVideoAd("945001", true);
        assertEquals(asList("onNoVideo", "onNoFullScreenVideoAd"), Js.events());
        assertEquals(View.GONE, container.getVisibility());

        // TTAdSdk.init fails on an empty app id, so this init leaves the ads unready.
        AppActivity.init("");
        AppActivity.openVideo("945001");
        assertEquals(asList("onNoVideo"), Js.events());

        AppActivity.init("5001121");
        // A second init is ignored: were it run, its failure would leave the ads not ready.
        AppActivity.init("");
        AppActivity.openVideo("945001");
        assertEquals(asList("onOpenVideo", "onCloseVideo", "onSuccessVideo"), Js.events());
    }
}
