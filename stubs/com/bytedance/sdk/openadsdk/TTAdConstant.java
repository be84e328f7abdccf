/*
 * Stand-in for the ad SDK's constants: only the scene that TTAdController shows its videos in.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
