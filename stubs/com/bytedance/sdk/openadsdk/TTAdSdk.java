/*
 * Stand-in for the ad SDK's entry point, with no network: init answers at once on the calling
 * thread, success for a non-empty app id and fail otherwise, as the service refuses an empty one.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final int ERROR_APP_ID = 4000;

    private static final TTAdManager sAdManager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (config.appId == null || config.appId.isEmpty()) {
            callback.fail(ERROR_APP_ID, "app id is empty");
            return;
        }
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
