/*
 * Stand-in for the ad SDK's loader, with no network: each load answers at once on the calling
 * thread, onError for a slot with an empty code id, as the service refuses one, else the ads made
 * from the slot.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    private static final int ERROR_CODE_ID = 4001;

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    /**
     * Banner, interaction and native loads share one path in this stub, so the kind of ad asked
     * for makes no difference here.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (isEmpty(slot)) {
            listener.onError(ERROR_CODE_ID, "code id is empty");
            return;
        }
        // Only the load callback fires, here and in the reward load below; neither Cached callback
        // is ever called, whereas the SDK calls one once the video is cached.
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (isEmpty(slot)) {
            listener.onError(ERROR_CODE_ID, "code id is empty");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
    }

    private void loadExpressAds(AdSlot slot, NativeExpressAdListener listener) {
        if (isEmpty(slot)) {
            listener.onError(ERROR_CODE_ID, "code id is empty");
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new TTNativeExpressAd(mContext, slot));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    private static boolean isEmpty(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }
}
