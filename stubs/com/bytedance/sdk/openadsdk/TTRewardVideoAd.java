/*
 * Stand-in for the ad SDK's reward video ad: with no video to play, showing it plays it through at
 * once on the calling thread and verifies the reward. The last ad handed out is kept, so that a test
 * can play a skip or a playback error on the listener bound to it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    public static TTRewardVideoAd sLast;

    public RewardAdInteractionListener mListener;

    TTRewardVideoAd() {
        sLast = this;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onRewardVerify(true, 1, sceneName, 0, "");
        mListener.onAdClose();
    }
}
