/*
 * Adapts interstitial express ads from the Honor ad SDK to the union ad platform through
 * HonorAdAdapter. Loading, showing and handling of a loaded ad are native methods. Static helpers
 * forward to instance methods and read instance state, so callers holding only an Interstitial
 * reference can reach them. Request inputs are kept both as static fields and as arguments to
 * requestAd. InterstitialAdListener keeps a reference back to an instance of this class.
 */
package com.hn.union.honorad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.qq.cx.honorad.HonorAdAdapter;
import com.dornezo.if_.do_.stables.StablesNative;

import org.json.JSONObject;

public class Interstitial extends HonorAdAdapter {

    public InterstitialExpressAd expressAd;
    /**
     * slotId, params, activity and loadListener are static, so every instance shares a single copy
     * of each, and any write replaces the value for all of them.
     */
    public static String slotId;
    public static JSONObject params;
    public InterstitialExpressAd nextAd = null;
    public static Activity activity;
    public static InterstitialAdLoadListener loadListener;
    /**
     * Each instance gets its own load callback. The anonymous class binds its native onAdLoaded
     * and onFailed in its own static block, which runs the first time the class is initialized.
     */
    public final InterstitialAdLoadListener adLoadListener = new InterstitialAdLoadListener() {
        // Binds the native methods of this listener.
        static {
            StablesNative.register(72);
        }

        @Override
        public native void onAdLoaded(InterstitialExpressAd interstitialExpressAd);

        @Override
        public native void onFailed(String code, String message);
    };

    // Binds the native methods of this class.
    static {
        StablesNative.register(34);
    }

    /**
     * Forwards to the instance method handleLoadedAd. A null interstitial throws
     * NullPointerException before any native code runs.
     */
    public static void dispatchLoadedAd(Interstitial interstitial, InterstitialExpressAd interstitialExpressAd) {
        interstitial.handleLoadedAd(interstitialExpressAd);
    }

    /**
     * Forwards to loadNext on the given instance, with the same null behaviour as
     * dispatchLoadedAd.
     */
    public static void dispatchLoadNext(Interstitial interstitial) {
        interstitial.loadNext();
    }

    public static native void requestAd(Activity activity, String slotId, JSONObject params, InterstitialAdLoadListener loadListener);

    /**
     * Returns the instance's current ad field, which holds null until something assigns it.
     */
    public static InterstitialExpressAd getExpressAd(Interstitial interstitial) {
        return interstitial.expressAd;
    }

    public static native void showAd();

    public final native void handleLoadedAd(InterstitialExpressAd interstitialExpressAd);

    public final native void loadNext();

    @Override
    public native void load(Activity activity, ViewGroup viewGroup, String slotId, JSONObject params, IHNAdListener listener);

    @Override
    public native void show(Activity activity, ViewGroup rootView, String placementId, JSONObject params, IHNAdListener listener);
}
