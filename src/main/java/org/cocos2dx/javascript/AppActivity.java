/*
 * Builds a hidden bottom container for banners and one ad controller in onCreate, then passes each
 * static JS entry point straight to that controller with its arguments unchanged. onCreate must
 * run before any static call, since every one of them reads the controller it stores.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. JS reaches Java only through public static methods
 * (jsb.reflection.callStaticMethod), so each ad call JS makes has one here that hands on to the one
 * TTAdController made in onCreate.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Written by each onCreate, so the most recently created activity's controller serves every
     * later static call, as happens when each test's Js.start builds a new activity.
     */
    private static TTAdController ttAdController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //横幅广告容器,放在底部,打开横幅时显示
        RelativeLayout bannerLayout = new RelativeLayout(this);
        // Starts GONE; BannerTest expects it to turn VISIBLE on openBanner and back to GONE on
        // closeBanner.
        bannerLayout.setVisibility(View.GONE);
        // Added last, with bottom gravity and wrap-content height, so it overlays the bottom of
        // the game; Js.container finds it as the content's last child, so a later addContentView
        // would change which view that returns.
        addContentView(bannerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ttAdController = new TTAdController(this);
        // Set inside onCreate, right after the controller is made, so it is in place before any
        // static call that follows the activity's creation.
        ttAdController.setBannerLayout(bannerLayout);
    }

    public static void init(String appId) {
        ttAdController.init(appId);
    }

    /**
     * BannerTest passes both true and false here, and in neither case does a banner appear until
     * openBanner.
     */
    public static void loadBanner(String bannerId, boolean isDisplayAfLoad) {
        ttAdController.loadBanner(bannerId, isDisplayAfLoad);
    }

    public static void openBanner(String id) {
        ttAdController.openBanner(id);
    }

    public static void closeBanner() {
        ttAdController.closeBanner();
    }

    public static void loadVideoAd(String id, boolean willDisplay) {
        ttAdController.loadVideoAd(id, willDisplay);
    }

    public static void openVideo(String id) {
        ttAdController.openVideo(id);
    }

    public static void loadFullScreenVideoAd(String sceneId, boolean willDisplay) {
        ttAdController.loadFullScreenVideoAd(sceneId, willDisplay);
    }

    public static void openFullScreenVideoAd(String id) {
        ttAdController.openFullScreenVideoAd(id);
    }

    public static void openPage(String id) {
        ttAdController.openPage(id);
    }

    public static void loadNativeExpressAd(String id) {
        ttAdController.loadNativeExpressAd(id);
    }

    public static void openNativeExpressAd() {
        ttAdController.openNativeExpressAd();
    }

    public static void closeNativeExpressAd() {
        ttAdController.closeNativeExpressAd();
    }
}
