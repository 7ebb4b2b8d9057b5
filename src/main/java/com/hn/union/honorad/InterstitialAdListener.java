/*
 * Receives ad events from the Honor SDK for an interstitial ad: click, close, impression,
 * impression failure and mini-app start. Every handler is native and can reach the Interstitial
 * given at construction.
 */
package com.hn.union.honorad;

import com.hihonor.adsdk.base.callback.AdListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class InterstitialAdListener extends AdListener {

    /**
     * Set once in the constructor with no null check, so it holds whatever the caller passed.
     */
    public final Interstitial interstitial;

    // Binds the native methods of this listener.
    static {
        StablesNative.register(1);
    }

    public InterstitialAdListener(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdClosed();

    @Override
    public native void onAdImpression();

    @Override
    public native void onAdImpressionFailed(int code, String message);

    @Override
    public native void onMiniAppStarted();
}
