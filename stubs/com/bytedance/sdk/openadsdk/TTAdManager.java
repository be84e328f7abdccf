/*
 * Stand-in for the ad SDK's manager: it makes the loader that TTAdController requests its ads from.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
