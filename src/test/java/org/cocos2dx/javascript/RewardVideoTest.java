/*
 * Checks the reward video. A preload reports nothing, an open plays the preloaded ad through, and
 * the last event, sent at close, depends on what happened during that show: a verified reward, a
 * skip or a playback error.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Test
    public void showsThePreloadedVideoOnce() {
        Js.start();
        AppActivity.init("5001121");
        AppActivity.loadVideoAd("945001", false);
        // Loading with false reports no event, unlike loadFullScreenVideoAd, which reports
        // onFullSceneVideoAdLoad.
        assertEquals(asList(), Js.events());
        AppActivity.openVideo("945001");
        assertEquals(asList("onOpenVideo", "onCloseVideo", "onSuccessVideo"), Js.events());
    }

    @Test
    public void reportsTheOutcomeAtClose() {
        Js.start();
        AppActivity.init("5001121");
        AppActivity.loadVideoAd("945001", false);
        // Keeps the listener the controller bound to the loaded ad, so the test can replay shows
        // with a skip or an error that showRewardVideoAd never produces.
        TTRewardVideoAd.RewardAdInteractionListener video = TTRewardVideoAd.sLast.mListener;
        Js.events();

        video.onAdShow();
        video.onRewardVerify(true, 1, "", 0, "");
        video.onAdClose();
        assertEquals(asList("onOpenVideo", "onCloseVideo", "onSuccessVideo"), Js.events());

        video.onAdShow();
        video.onRewardVerify(true, 1, "", 0, "");
        // A skip ends in onCancelVideo even after a verified reward.
        video.onSkippedVideo();
        video.onAdClose();
        assertEquals(asList("onOpenVideo", "onCloseVideo", "onCancelVideo"), Js.events());

        video.onAdShow();
        video.onVideoError();
        video.onAdClose();
        // A playback error reports onNoVideo at once and again at close.
        assertEquals(asList("onOpenVideo", "onNoVideo", "onCloseVideo", "onNoVideo"), Js.events());

        // Each show starts unrewarded.
        video.onAdShow();
        video.onAdClose();
        assertEquals(asList("onOpenVideo", "onCloseVideo", "onCancelVideo"), Js.events());
    }
}
