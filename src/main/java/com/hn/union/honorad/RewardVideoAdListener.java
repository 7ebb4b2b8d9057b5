/*
 * Relays display events of one rewarded ad, such as click, close and impressions, through native
 * handlers. It keeps the RewardVideoShowTask and the RewardExpressAd it was built with.
 */
package com.hn.union.honorad;

import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class RewardVideoAdListener extends AdListener {

    /**
     * Both fields are fixed by the constructor and are not checked for null.
     */
    public final RewardVideoShowTask parentListener;
    public final RewardExpressAd ad;

    // Binds the native methods of this listener.
    static {
        StablesNative.register(26);
    }

    public RewardVideoAdListener(RewardVideoShowTask parentListener, RewardExpressAd ad) {
        this.parentListener = parentListener;
        this.ad = ad;
    }

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdClosed();

    @Override
    public native void onAdImpression();

    @Override
    public native void onAdImpressionFailed(int errorCode, String errorMessage);

    @Override
    public native void onMiniAppStarted();
}
