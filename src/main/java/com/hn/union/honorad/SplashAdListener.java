/*
 * Relays splash ad events through native handlers: click, impression, impression failure, skip and
 * mini-app start. It keeps the SplashShowTask it was built with.
 */
package com.hn.union.honorad;

import com.hihonor.adsdk.base.callback.AdListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class SplashAdListener extends AdListener {

    /**
     * Assigned once by the constructor and not checked for null.
     */
    public final SplashShowTask parentListener;

    // Binds the native methods of this listener.
    static {
        StablesNative.register(58);
    }

    public SplashAdListener(SplashShowTask parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdImpression();

    @Override
    public native void onAdImpressionFailed(int errorCode, String errorMessage);

    /**
     * The skip callback passes an int argument.
     */
    @Override
    public native void onAdSkip(int adSkip);

    @Override
    public native void onMiniAppStarted();
}
