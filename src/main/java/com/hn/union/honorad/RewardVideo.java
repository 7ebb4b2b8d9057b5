/*
 * Adapts rewarded video express ads from the Honor ad SDK to the union platform. Loading,
 * obtaining, retrying and showing are native. The static accessors let outside code read or
 * replace an instance's expressAd, and dispatchRetry starts retryLoad. loadCallback receives the
 * SDK's load success or failure for its own instance.
 */
package com.hn.union.honorad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.qq.cx.honorad.HonorAdAdapter;
import com.welsaria.cos.crypto.NativeCipherLoader;
import com.dornezo.if_.do_.stables.StablesNative;

import org.json.JSONObject;

public class RewardVideo extends HonorAdAdapter {

    /**
     * Computed separately for each new instance from the result of NativeCipherLoader.decrypt, not
     * from a literal.
     */
    public String adUnitId = NativeCipherLoader.decrypt(new byte[]{}, new byte[]{});
    public RewardExpressAd expressAd;
    /**
     * Starts at 1000.0. Because it is a double, fractional values can be stored.
     */
    public double intervalMs = 1000.0d;
    /**
     * One callback per instance. Its native handlers are bound when the anonymous class is first
     * initialized.
     */
    public final RewardAdLoadListener loadCallback = new RewardAdLoadListener() {
        // Binds the native methods of this listener.
        static {
            StablesNative.register(0);
        }

        @Override
        public native void onFailed(String errorCode, String errorMsg);

        @Override
        public native void onLoadSuccess(RewardExpressAd rewardExpressAd);
    };

    // Binds the native methods of this class.
    static {
        StablesNative.register(6);
    }

    public static RewardExpressAd getExpressAd(RewardVideo video) {
        return video.expressAd;
    }

    /**
     * Assigns the ad and returns the same reference, so a caller can store the ad and use it in
     * one expression. Passing null clears the field.
     */
    public static RewardExpressAd setExpressAd(RewardVideo video, RewardExpressAd rewardExpressAd) {
        video.expressAd = rewardExpressAd;
        return rewardExpressAd;
    }

    /**
     * Static route to retryLoad. A null video throws NullPointerException.
     */
    public static void dispatchRetry(RewardVideo video) {
        video.retryLoad();
    }

    public final native void retryLoad();

    @Override
    public native void load(Activity activity, ViewGroup viewGroup, String placementId, JSONObject params, IHNAdListener listener);

    public final native void obtainAd();

    @Override
    public native void show(Activity activity, ViewGroup viewGroup, String placementId, JSONObject params, IHNAdListener listener);
}
