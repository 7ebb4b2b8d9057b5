// Stand-in for the Honor ads SDK: initialises and loads each format for a slot id, answering on the main looper.
package com.hihonor.adsdk.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hihonor.adsdk.base.callback.AppDownloadListener;
import com.hihonor.adsdk.base.init.HnAdConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class AdService {
    public static HnAdConfig config;
    public static AppDownloadListener downloadListener;

    /** Fails, keeping the earlier state, on an empty app id. */
    public static boolean init(Context context, HnAdConfig adConfig) {
        if (adConfig.appId == null || adConfig.appId.isEmpty()) return false;
        config = adConfig;
        return true;
    }

    public static void start(AppDownloadListener listener) { downloadListener = listener; }

    public static void loadBanner(Context context, String slotId, BannerAdLoadListener listener) {
        answer(slotId, listener::onFailed, () -> listener.onLoadSuccess(new BannerExpressAd(context)));
    }

    public static void loadPictureText(Context context, String slotId, int count, PictureTextAdLoadListener listener) {
        answer(slotId, listener::onFailed, () -> {
            List<PictureTextExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new PictureTextExpressAd(context));
            }
            listener.onAdLoaded(ads);
        });
    }

    public static void loadInterstitial(Context context, String slotId, InterstitialAdLoadListener listener) {
        answer(slotId, listener::onFailed, () -> listener.onAdLoaded(new InterstitialExpressAd(context)));
    }

    public static void loadReward(Context context, String slotId, RewardAdLoadListener listener) {
        answer(slotId, listener::onFailed, () -> listener.onLoadSuccess(new RewardExpressAd(context)));
    }

    public static void loadSplash(Context context, String slotId, SplashAdLoadListener listener) {
        answer(slotId, listener::onFailed, () -> listener.onLoadSuccess(new SplashExpressAd(context)));
    }

    /**
     * Every load answers through a main-looper post without fetching anything: 1001 before init,
     * 1002 on an empty slot id, otherwise new ads built on the spot. The Honor SDK, by contrast,
     * requests its ads.
     */
    private static void answer(String slotId, BiConsumer<String, String> failed, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                failed.accept("1001", "not initialised");
            } else if (slotId == null || slotId.isEmpty()) {
                failed.accept("1002", "empty slot id");
            } else {
                loaded.run();
            }
        });
    }
}
