/*
 * Adapts splash express ads from the Honor ad SDK to the union platform. Load, obtain, show and
 * readiness checks are native. getExpressAd and setExpressAd give static access to an instance's
 * current ad. Each instance has its own loadCallback for load success or failure.
 */
package com.hn.union.honorad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.qq.cx.honorad.HonorAdAdapter;
import com.dornezo.if_.do_.stables.StablesNative;

import org.json.JSONObject;

public class Splash extends HonorAdAdapter {

    /**
     * Stays null until assigned, for example through setExpressAd.
     */
    public SplashExpressAd expressAd;
    /**
     * The per-instance load callback. Its two native handlers bind when the anonymous class
     * initializes.
     */
    public final SplashAdLoadListener loadCallback = new SplashAdLoadListener() {
        // Binds the native methods of this listener.
        static {
            StablesNative.register(51);
        }

        @Override
        public native void onFailed(String errorCode, String errorMsg);

        @Override
        public native void onLoadSuccess(SplashExpressAd splashExpressAd);
    };

    // Binds the native methods of this class.
    static {
        StablesNative.register(55);
    }

    public static SplashExpressAd getExpressAd(Splash splash) {
        return splash.expressAd;
    }

    /**
     * Stores and returns the same ad, so assignment and use fit in one expression. Passing null
     * clears it.
     */
    public static SplashExpressAd setExpressAd(Splash splash, SplashExpressAd splashExpressAd) {
        splash.expressAd = splashExpressAd;
        return splashExpressAd;
    }

    /**
     * Static and native, and takes only an Activity, so it needs no Splash instance.
     */
    public static native void fullActivity(Activity activity);

    @Override
    public native boolean isReady();

    @Override
    public native void load(Activity activity, ViewGroup viewGroup, String placementId, JSONObject params, IHNAdListener listener);

    public native void obtainAd();

    @Override
    public native void show(Activity activity, ViewGroup viewGroup, String placementId, JSONObject params, IHNAdListener listener);
}
