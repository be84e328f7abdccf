/*
 * Checks that each ad kind, asked for with an empty code id, reports its own error event to JS,
 * since TTAdNative refuses an empty code id. For the reward video that event is onNoVideo, and for
 * the native ad the error comes from the load call alone.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadErrorTest {

    @Test
    public void anEmptyCodeIdIsReportedToJs() {
        Js.start();
        AppActivity.init("5001121");
        AppActivity.openBanner("");
        assertEquals(asList("onBannerError"), Js.events());
        AppActivity.openPage("");
        assertEquals(asList("onInteractionLoadError"), Js.events());
        AppActivity.openFullScreenVideoAd("");
        assertEquals(asList("onFullSceneVideoAdLoadError"), Js.events());
        AppActivity.openVideo("");
        assertEquals(asList("onNoVideo"), Js.events());
        AppActivity.loadNativeExpressAd("");
        assertEquals(asList("onNativeExpressAdError"), Js.events());
    }
}
