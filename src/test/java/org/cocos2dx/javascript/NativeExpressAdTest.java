/*
 * Checks the native express ad. An open before any load reports nothing, and a load reports
 * onNativeExpressAdLoad without showing anything. An open puts the ad's view into the same bottom
 * container the banner uses, a repeated open keeps one child, and a close empties it.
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

@RunWith(RobolectricTestRunner.class)
public class NativeExpressAdTest {

    @Test
    public void loadsOpensAndCloses() {
        RelativeLayout container = Js.container(Js.start());
        AppActivity.init("5001121");
        AppActivity.openNativeExpressAd();
        AppActivity.loadNativeExpressAd("945005");
        assertEquals(asList("onNativeExpressAdLoad"), Js.events());

        AppActivity.openNativeExpressAd();
        assertEquals(asList("onNativeExpressAdShow"), Js.events());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("945005", ((TextView) container.getChildAt(0)).getText().toString());
        AppActivity.openNativeExpressAd();
        // Discards this open's events; only the child count matters here.
        Js.events();
        assertEquals(1, container.getChildCount());

        AppActivity.closeNativeExpressAd();
        assertEquals(asList("onNativeExpressAdClose"), Js.events());
        assertEquals(0, container.getChildCount());
    }
}
