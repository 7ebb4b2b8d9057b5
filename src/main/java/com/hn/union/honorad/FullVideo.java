package com.hn.union.honorad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.qq.cx.honorad.HonorAdAdapter;
import com.dornezo.if_.do_.stables.StablesNative;

import org.json.JSONObject;

public class FullVideo extends HonorAdAdapter {
    public InterstitialExpressAd ad;
    public final InterstitialAdLoadListener loadListener = new InterstitialAdLoadListener() {
        @Override
        public native void onAdLoaded(InterstitialExpressAd interstitialExpressAd);

        @Override
        public native void onFailed(String errorCode, String errorMsg);

        static {
            StablesNative.register(17);
        }
    };

    @Override
    public native void load(Activity ctx, ViewGroup vg, String placementId, JSONObject params, IHNAdListener listener);

    @Override
    public native void show(Activity ctx, ViewGroup vg, String placementId, JSONObject params, IHNAdListener listener);

    public final native void obtainAd();

    public final native void handleLoadedAd(InterstitialExpressAd interstitialExpressAd);

    public final native void showAd();

    public static void setAd(FullVideo video, InterstitialExpressAd ad) {
        video.handleLoadedAd(ad);
    }

    public static InterstitialExpressAd getAd(FullVideo video) {
        return video.ad;
    }

    public static void forwardShowAd(FullVideo video) {
        video.showAd();
    }

    static {
        StablesNative.register(54);
    }
}
