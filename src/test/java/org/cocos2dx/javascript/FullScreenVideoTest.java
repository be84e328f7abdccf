/*
 * Checks that an open with nothing loaded first loads the full-screen video, plays it through,
 * then preloads the next. A second open therefore shows at once, and a later explicit load reports
 * one load event.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoTest {

    @Test
    public void showsThenPreloadsTheNext() {
        Js.start();
        AppActivity.init("5001121");
        AppActivity.openFullScreenVideoAd("945004");
        assertEquals(asList("onFullSceneVideoAdLoad", "onFullScreenVideoAdShow", "onFullScreenVideoAdClose",
                "onFullSceneVideoAdLoad"), Js.events());

        // No load event precedes the show, because the ad preloaded after the first close is used.
        AppActivity.openFullScreenVideoAd("945004");
        assertEquals(asList("onFullScreenVideoAdShow", "onFullScreenVideoAdClose", "onFullSceneVideoAdLoad"), Js.events());

        AppActivity.loadFullScreenVideoAd("945004", false);
        assertEquals(asList("onFullSceneVideoAdLoad"), Js.events());
    }
}
