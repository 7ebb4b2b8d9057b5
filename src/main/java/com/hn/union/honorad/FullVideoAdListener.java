package com.hn.union.honorad;

import com.hihonor.adsdk.base.callback.AdListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class FullVideoAdListener extends AdListener {
    public final FullVideo video;

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdClosed();

    @Override
    public native void onAdImpressionFailed(int code, String message);

    @Override
    public native void onAdImpression();

    @Override
    public native void onMiniAppStarted();

    static {
        StablesNative.register(5);
    }

    public FullVideoAdListener(FullVideo video) {
        this.video = video;
    }
}
