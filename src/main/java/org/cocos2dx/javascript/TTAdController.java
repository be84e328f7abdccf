/*
 * Bridges a Cocos JavaScript game to the TTAdSdk ad SDK for banner, interstitial, native express,
 * full-screen video and rewarded video ads. Public load and open methods request ads through the
 * shared TTAdNative loader and cache the results in fields. SDK callbacks are reported back
 * through callJs, which runs CsjSdk.<event>() on the GL thread. init must succeed first, because
 * most load and open methods return early while isAdReady is false. Banner and native ads also
 * need setBannerLayout to supply the container. Each open method shows a cached ad, or loads one
 * with a display flag that makes the load callback call the open method again.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qf.juedijyaaa.R;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Each instance has its own activity, container, videoResult, ids and full-screen ad. The loader,
 * isAdReady, bannerCount and the cached banner, interstitial, native and rewarded ads are static,
 * so every instance shares them.
 */
public class TTAdController {

    //----------应用内参数-------------
    private String TAG = "cocos日志";
    public AppActivity activity;
    /**
     * Banner and native express ads share this container. Both remove all its children before
     * adding their view, so it holds one of them at a time. It stays null until setBannerLayout is
     * called.
     */
    private RelativeLayout ttAdExpressContainer;

    //----------通用信息-------------
    private int videoResult = 0;

    //----------广告id-----------------
    private String ttAppId = "YOUR_TT_APP_ID";
    /**
     * loadVideoAd and openVideo overwrite this. The load callback reopens the video with this id.
     */
    private String ttVideoId = "YOUR_TT_VIDEO_ID";
    private String ttBannerId = "YOUR_TT_BANNER_ID";
    /**
     * openPage sets this. The interstitial load callback reads it to reopen the same slot.
     */
    private String ttPageId = "";
    /**
     * loadFullScreenVideoAd and openFullScreenVideoAd set this. It is the code id used by the next
     * full-screen load.
     */
    private String ttFullSceneVideoId = "";

    //----------广告应用实例-----------------

    //广告信息实体
    private static TTAdNative mTTAdNative;

    //视频广告
    private static TTRewardVideoAd mttRewardVideoAd;

    //横幅广告列表
    private static List<TTNativeExpressAd> mttBannerAdList;

    //插屏广告
    private static List<TTNativeExpressAd> mttInteractionAdList;

    //原生模板广告列表
    private static List<TTNativeExpressAd> mttNativeExpressAdList;

    //新插屏广告实例
    private TTFullScreenVideoAd mttFullScreenVideoAd;


    /**
     * Only stores the activity. The SDK is untouched until init is called.
     */
    public TTAdController(AppActivity appActivity) {
        this.activity = appActivity;
    }

    //是否初始化成功
    private static boolean isAdReady = false;

    //当前显示的横幅数量
    private static int bannerCount = 0;

    /**
     * Must run before any banner or native express ad renders. The render callbacks and
     * closeNativeExpressAd use the container without a null check.
     */
    public void setBannerLayout(RelativeLayout layout) {
        this.ttAdExpressContainer = layout;
    }


    /**
     * showBanner attaches this to the cached banner each time it renders it. It forwards click,
     * show and render events to JavaScript, and on a successful render it puts the rendered view
     * into the container.
     */
    private void bindBannerListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.i(TAG, "横幅广告点击回调");
                callJs("onBannerClicked");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.i(TAG, "横幅广告展示回调");
                callJs("onBannerShow");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.i(TAG, "横幅广告渲染失败");
                callJs("onBannerFail");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.i(TAG, "横幅广告渲染成功");
                callJs("onBannerSuccess");
                // Needs setBannerLayout to have been called first. The container's visibility is
                // controlled by openBanner and closeBanner, not here.
                //先移除之前渲染的横幅视图
                ttAdExpressContainer.removeAllViews();
                ttAdExpressContainer.addView(view);
            }
        });
    }

    /**
     * This is registered on every loaded rewarded ad before it can be shown. videoResult carries
     * the outcome between these callbacks: 0 means no reward, 1 means the reward was verified, 2
     * means playback failed. onAdClose turns that value into one JavaScript event.
     */
    private void bindVideoAd(TTRewardVideoAd ttRewardVideoAd) {
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                // Closing the video also closes the banner. bannerCount drops by one, the
                // container is hidden and any cached banner is destroyed.
                closeBanner();
                Log.i(TAG, "视频广告关闭回调");
                callJs("onCloseVideo");

                //判断是否要发放奖励
                if (videoResult == 1) {
                    //发放奖励
                    callJs("onSuccessVideo");
                } else if (videoResult == 0) {
                    //拒绝发放奖励
                    callJs("onCancelVideo");
                } else {
                    //加载错误
                    callJs("onNoVideo");
                }
            }

            @Override
            public void onAdShow() {
                // Resets the outcome at each show so an earlier video's result can't carry over.
                // Trace: show sets 0, onRewardVerify sets 1, and close then sends onSuccessVideo.
                // A skip after verification sets it back to 0, so close sends onCancelVideo.
                videoResult = 0;
                Log.i(TAG, "视频广告开始播放");
                callJs("onOpenVideo");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "广告的下载bar点击回调");
                callJs("onAdVideoBarClick");
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                Log.i(TAG, "视频广告播放成功");
                videoResult = 1;
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "视频广告跳过回调");
                videoResult = 0;
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "视频播放完成回调");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "视频广告播放错误回调");
                callJs("onNoVideo");
                // Set after the JavaScript call, so the onAdClose that follows reports onNoVideo
                // too.
                videoResult = 2;
            }
        });

    }

    /**
     * 插屏广告
     *
     * @param ttFullScreenVideoAd 插屏广告实例
     */
    private void bindFullScreenVideoAdCb(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Only show and close reach JavaScript. Bar clicks, completion and skips do nothing.
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {


            @Override
            public void onAdVideoBarClick() {
                //视频条下载事件回调
            }

            @Override
            public void onVideoComplete() {
                //视频播放结束回调
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "新插屏广告显示成功");
                callJs("onFullScreenVideoAdShow");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "新插屏广告关闭");
                callJs("onFullScreenVideoAdClose");
            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }


    /**
     * 插页广告
     */
    private void bindInteractionAd(TTNativeExpressAd ttNativeExpressAd) {
        // openPage registers this on the cached interstitial before render. Rendering is
        // asynchronous, and the ad goes on screen only from onRenderSuccess.
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.i(TAG, "插页广告关闭回调");
                callJs("onInteractionDismiss");
                // Dropping the cached list after dismissal makes the next openPage load a fresh
                // interstitial instead of re-rendering the dismissed one.
                if (mttInteractionAdList != null && mttInteractionAdList.size() > 0) {
                    mttInteractionAdList = null;
                }
            }

            @Override
            public void onAdClicked(View view, int i) {
                Log.i(TAG, "广告点击回调");
                callJs("onInteractionClicked");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.i(TAG, "广告展示回调");
                callJs("onInteractionShow");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.i(TAG, "广告渲染失败回调");
                callJs("onInteractionRenderFail");

            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.i(TAG, "广告渲染成功回调");
                callJs("onInteractionRenderSuccess");
                // Displays the interstitial over the activity. A successful render alone puts
                // nothing on screen.
                ttNativeExpressAd.showInteractionExpressAd(activity);
            }
        });
    }


    /**
     * 设置广告配置参数
     */
    private TTAdConfig buildConfig() {
        Resources resources = activity.getResources();
        String appName = resources.getString(R.string.app_name);
        // The app id is read from ttAppId, so init must assign it before TTAdSdk.init calls this.
        // The numeric theme and download-network settings are passed through unchanged.
        return new TTAdConfig.Builder()
                .appId(ttAppId)
                .useTextureView(true)
                .appName(appName)
                .titleBarTheme(1)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(false)
                .build();
    }

    /**
     * Every event for JavaScript goes through here. It posts to the GL thread, where the bridge
     * evaluates script. For example, callJs("onBannerShow") evaluates CsjSdk.onBannerShow(). Any
     * Error thrown during evaluation is logged, not rethrown.
     */
    private void callJs(final String jsObj) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String jsStr = "CsjSdk." + jsObj + "()";
                    Log.i(TAG, "callJs:" + jsStr);
                    Cocos2dxJavascriptJavaBridge.evalString(jsStr);
                } catch (Error e) {
                    Log.w(TAG, "csjsdk: " + e);
                }
            }
        });
    }


    /**
     * 加载横幅广告
     *
     * @param slot        加载的配置参数
     * @param needDisplay 是否需要显示横幅
     */
    private void loadBannerExpressAd(AdSlot slot, boolean needDisplay) {
        // Creates the loader on demand. A banner load therefore still works when isAdReady is true
        // but onAdInitSuccess failed to create the loader.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.getApplicationContext());
        }
        mTTAdNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "横幅广告请求失败");
                callJs("onBannerError");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.i(TAG, "横幅广告请求成功");
                // Cached so a later openBanner can render it without another request.
                mttBannerAdList = list;
                callJs("onBannerLoaded");
                // showBanner still checks bannerCount. If closeBanner ran while the request was in
                // flight, the banner stays cached but is not rendered.
                if (needDisplay) {
                    showBanner();
                }

            }
        });

    }


    /**
     * 广告sdk初始化成功后的
     */
    private void onAdInitSuccess() {
        // Runs inside the init success callback, after isAdReady is already true. If creating the
        // loader throws, the error is only logged and mTTAdNative keeps its old value. Loaders
        // that check both flags then keep refusing.
        try {
            Context context = activity.getApplicationContext();
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            Log.i(TAG, "广告初始化完成");
        } catch (Exception e) {
            Log.e(TAG, "onAdInitSuccess: " + e.getMessage());
        }
    }

    /**
     * Requests one 600 by 600 interstitial and shows it on load when willDisplay is true. If the
     * SDK isn't ready, it returns without sending any JavaScript event.
     */
    private void loadPageAd(String codeId, boolean willDisplay) {
        if (!isAdReady || mTTAdNative == null) {
            Log.i(TAG, "loadPageAd: 广告未初始化成功或adNative == " + (mTTAdNative != null));
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 600)
                .build();

        bindLoadInteraction(adSlot, willDisplay);
    }

    /**
     * On load, the list is cached and, when asked, openPage(ttPageId) runs again. That call now
     * finds the cached ad and renders it, so the round trip happens once.
     */
    private void bindLoadInteraction(AdSlot adSlot, final boolean willDisplay) {
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "插页广告加载失败! code:" + code + ", msg:" + message);
                callJs("onInteractionLoadError");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.i(TAG, "插页广告加载成功");
                mttInteractionAdList = ads;
                callJs("onInteractionLoad");
                if (willDisplay) {
                    openPage(ttPageId);
                }
            }
        });
    }

    /**
     * Log-only hooks for a finished or failed rewarded-video load.
     */
    private void onLoadRewardVideoAd() {
        Log.i(TAG, "视频缓存成功的回调");
    }

    private void onLoadVideoError() {
        Log.i(TAG, "视频预加载失败回调");
    }

    /**
     * Renders only the first cached banner, and only while at least one open is outstanding.
     * Example: one openBanner makes bannerCount 1, so a cached banner renders. After closeBanner
     * it is 0 and nothing renders. The listener is bound before render so onRenderSuccess can
     * place the view. Returns whether a render was started.
     */
    private boolean showBanner() {
        boolean showAd = bannerCount > 0 && mttBannerAdList != null && mttBannerAdList.size() > 0 && mttBannerAdList.get(0) != null;
        if (showAd) {
            TTNativeExpressAd ttNativeExpressAd = mttBannerAdList.get(0);
            bindBannerListener(ttNativeExpressAd);
            ttNativeExpressAd.render();
        }
        return showAd;
    }


    /**
     * 初始化广告sdk实例 其他方法需要在调用完成后才可以使用
     *
     * @param appid 申请的广告应用id
     */
    public void init(String appid) {
        // Stored before posting so that buildConfig, which runs later on the UI thread, picks up
        // this id.
        ttAppId = appid;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //重复加载的判断
                if (isAdReady) return;
                // The isAdReady check above makes another init do nothing once one has succeeded.
                // After a failure the flag stays false, so init can be retried.
                try {
                    TTAdSdk.init(activity, buildConfig(), new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            //初始化成功后加载广告配置实例
                            Log.i(TAG, "广告初始化成功");
                            // Set before onAdInitSuccess, so the flag is true even if creating the
                            // loader then fails.
                            isAdReady = true;
                            onAdInitSuccess();
                        }

                        @Override
                        public void fail(int i, String s) {
                            Log.e(TAG, "fail: TTAdSdk init fail" + i + " : " + s);
                            isAdReady = false;
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }


    /**
     * 加载横幅广告
     *
     * @param bannerId        广告id
     * @param isDisplayAfLoad 加载完成后是否展示
     */
    public void loadBanner(String bannerId, boolean isDisplayAfLoad) {
        // Doesn't check mTTAdNative, because loadBannerExpressAd creates it when missing.
        if (!isAdReady) {
            Log.i(TAG, "loadBanner: 广告未初始化成功");
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(bannerId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 150)
                .build();
        loadBannerExpressAd(slot, isDisplayAfLoad);
    }


    /**
     * 加载全屏视频广告
     *
     * @param sceneId 广告id
     * @param willDisplay 加载完成后是否展示
     */
    public void loadFullScreenVideoAd(String sceneId, final boolean willDisplay) {
        // Refuses if init hasn't succeeded or the loader is missing. No JavaScript event is sent
        // in either case.
        if (!isAdReady || mTTAdNative == null) {
            Log.i(TAG, "loadFullScreenVideoAd: 广告未初始化成功或adNative == " + (mTTAdNative != null));
            return;
        }
        Log.i(TAG, "loadFullScreenVideoAd: " + sceneId);

        ttFullSceneVideoId = sceneId;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttFullSceneVideoId) //广告位id
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "新插屏广告加载错误 code: " + code + " msg:" + message);
                callJs("onFullSceneVideoAdLoadError");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.i(TAG, "新插屏广告加载完成");
                // Cached for openFullScreenVideoAd, with its callbacks bound before any show can
                // happen.
                mttFullScreenVideoAd = ad;
                callJs("onFullSceneVideoAdLoad");
                bindFullScreenVideoAdCb(mttFullScreenVideoAd);
                if (willDisplay) {
                    // Goes back through openFullScreenVideoAd, which now finds the ad, shows it
                    // and starts a preload with willDisplay false, so the chain stops after one
                    // show.
                    openFullScreenVideoAd(ttFullSceneVideoId);
                }

            }


            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * Loads one 600 by 300 native express ad into mttNativeExpressAdList. Only a later
     * openNativeExpressAd shows it.
     */
    public void loadNativeExpressAd(String id) {
        Log.i(TAG, "loadNativeExpressAd " + id);
        if (!isAdReady) {
            Log.i(TAG, "loadNativeExpressAd 广告未初始化完成");
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 300)
                .build();
        mTTAdNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "原生广告请求失败");
                callJs("onNativeExpressAdError");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.i(TAG, "原生广告请求成功");
                mttNativeExpressAdList = list;
                callJs("onNativeExpressAdLoad");
            }
        });
    }

    /**
     * Removes only the native ad's view from the shared container, destroys the ad and clears the
     * cache, so showing it again needs a new load. The container's visibility is unchanged. With
     * nothing cached it does nothing and sends no event.
     */
    public void closeNativeExpressAd() {
        if (mttNativeExpressAdList != null && mttNativeExpressAdList.size() > 0) {
            TTNativeExpressAd ttNativeExpressAd = mttNativeExpressAdList.get(0);
            ttAdExpressContainer.removeView(ttNativeExpressAd.getExpressAdView());
            ttNativeExpressAd.destroy();
            mttNativeExpressAdList = null;
            Log.i(TAG, "原生广告关闭");
            callJs("onNativeExpressAdClose");
        }
    }

    /**
     * Returns silently unless loadNativeExpressAd has cached an ad. Render is asynchronous:
     * onRenderSuccess makes the container visible and swaps in the view, replacing any banner view
     * there.
     */
    public void openNativeExpressAd() {
        if (mttNativeExpressAdList == null || mttNativeExpressAdList.size() == 0) return;
        TTNativeExpressAd ttNativeExpressAd = mttNativeExpressAdList.get(0);
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.i(TAG, "原生广告点击回调");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.i(TAG, "原生广告展示回调");
                callJs("onNativeExpressAdShow");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.i(TAG, "原生广告渲染失败");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.i(TAG, "原生广告渲染成功");
                ttAdExpressContainer.setVisibility(View.VISIBLE);
                ttAdExpressContainer.removeAllViews();
                ttAdExpressContainer.addView(view);
            }
        });
        ttNativeExpressAd.render();
    }


    /**
     * 加载视频广告 并且可选 在加载完成后立刻展示
     *
     * @param id     广告id
     * @param willDisplay 加载完成后是否展示
     */

    public void loadVideoAd(String id, final boolean willDisplay) {
        // Refuses without a JavaScript event. openVideo sends onNoVideo itself when the SDK isn't
        // ready.
        if (!isAdReady || mTTAdNative == null) {
            Log.i(TAG, "loadVideoAd: 广告未初始化成功或adNative == " + (mTTAdNative != null));
            return;
        }
        Log.i(TAG, "loadVideoAd: " + id);
        ttVideoId = id;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttVideoId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();


        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A preload with willDisplay false fails without telling JavaScript. The next
                // openVideo finds nothing cached and loads again, this time with display
                // requested.
                Log.e(TAG, s);
                onLoadVideoError();
                //需要展示时告知js没有视频
                if (willDisplay) {
                    callJs("onNoVideo");
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // A null ad leaves mttRewardVideoAd null, which openVideo treats as nothing
                // cached.
                mttRewardVideoAd = ttRewardVideoAd;
                if (mttRewardVideoAd != null) {
                    //广告实例注册绑定
                    bindVideoAd(mttRewardVideoAd);
                    onLoadRewardVideoAd();
                    if (willDisplay) {
                        openVideo(ttVideoId);
                    }
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }


    /**
     * 展示横幅广告
     */
    public void openBanner(String id) {
        // Counts one more open request and makes the container visible straight away. The banner
        // itself appears only after the asynchronous render succeeds.
        if (!isAdReady) {
            Log.i(TAG, "openBanner: 广告未初始化成功");
            return;
        }
        ttBannerId = id;
        Log.i(TAG, "打开横幅 id:" + ttBannerId);
        bannerCount++;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ttAdExpressContainer.setVisibility(View.VISIBLE);
            }
        });
        // A cached banner is rendered directly. Otherwise a load with display requested calls
        // showBanner from its callback.
        boolean showAd = mttBannerAdList != null && mttBannerAdList.size() > 0 && mttBannerAdList.get(0) != null;
        if (showAd) {
            //横幅已经缓存了
            showBanner();
        } else {
            loadBanner(id, true);
        }
    }

    /**
     * 关闭横幅
     */
    public void closeBanner() {
        if (!isAdReady) return;
        // Decrements but never below zero. The container is hidden and the cached banner destroyed
        // whatever count remains. Example: two openBanner calls and one closeBanner leave
        // bannerCount at 1 with no banner cached. A later load then still passes showBanner's
        // count check.
        bannerCount = bannerCount > 0 ? bannerCount - 1 : bannerCount;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ttAdExpressContainer.setVisibility(View.GONE);
            }
        });
        // onCloseBanner is sent only when a cached banner was destroyed. A close with nothing
        // cached only hides the container.
        if (mttBannerAdList != null && mttBannerAdList.size() > 0) {
            mttBannerAdList.get(0).destroy();
            mttBannerAdList = null;
            Log.i(TAG, "横幅广告主动关闭");
            callJs("onCloseBanner");
        }
        Log.i(TAG, "closeBanner");
    }


    /**
     * 打开插屏视频广告
     *
     * @param id 广告id
     */
    public void openFullScreenVideoAd(String id) {
        Log.i(TAG, "openFullScreenVideoAd " + id);

        // Unlike the loaders, this reports onNoFullScreenVideoAd to JavaScript when the SDK isn't
        // ready.
        if (!isAdReady) {
            Log.i(TAG, "openFullScreenVideoAd  广告未初始化完成");
            callJs("onNoFullScreenVideoAd");
            return;
        }

        ttFullSceneVideoId = id;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean willDisplay = false;
                //判断广告是否缓存成功
                if (mttFullScreenVideoAd != null) {
                    Log.i(TAG, "开始显示新插屏广告");
                    //缓存成功了
                    mttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "FullScreenVideo");
                    // Cleared right after showing, so each loaded ad is shown once. The load below
                    // fetches the next one.
                    mttFullScreenVideoAd = null;
                } else {
                    Log.e(TAG, "需要先加载新插屏广告");
                    willDisplay = true;
                }

                loadFullScreenVideoAd(ttFullSceneVideoId, willDisplay);
            }
        });
    }


    /**
     * 展示插屏广告
     *
     * @param id 广告id
     */
    public void openPage(String id) {
        // The id is stored first so the load callback reopens the same slot. There is no isAdReady
        // check here; loadPageAd makes it.
        ttPageId = id;

        if (mttInteractionAdList != null && mttInteractionAdList.size() > 0) {
            TTNativeExpressAd ttNativeExpressAd = mttInteractionAdList.get(0);
            if (ttNativeExpressAd != null) {
                bindInteractionAd(ttNativeExpressAd);
                // Rendering is asynchronous. The listener bound above shows the ad from
                // onRenderSuccess.
                ttNativeExpressAd.render();
                return;
            }
        }

        // With nothing cached, this loads with display requested, and bindLoadInteraction then
        // calls back into openPage.
        loadPageAd(id, true);
    }


    /**
     * 展示奖励广告,未加载成功提示重新加载
     */
    public void openVideo(String id) {
        Log.i(TAG, "openVideo: " + id);

        // Tells JavaScript onNoVideo at once when the SDK isn't ready, so the game isn't left
        // waiting for a video.
        if (!isAdReady) {
            Log.i(TAG, "openVideo: 广告未初始化成功");
            callJs("onNoVideo");
            return;
        }

        ttVideoId = id;


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //判断广告是否缓存成功
                boolean willDisplay = false;
                if (mttRewardVideoAd != null) {
                    //缓存成功了
                    mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "videoScene");
                    // Cleared so the same rewarded ad is never shown twice. The load below
                    // replaces it.
                    mttRewardVideoAd = null;
                } else {
                    Log.e(TAG, "请先加载广告");
                    willDisplay = true;
                }
                // Runs in both branches. After a show, willDisplay is false and the next ad is
                // only preloaded. With nothing cached, willDisplay is true and loadVideoAd calls
                // openVideo again once loaded, which then finds the ad and shows it.
                loadVideoAd(ttVideoId, willDisplay);
            }
        });
    }


}
