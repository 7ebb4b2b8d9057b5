package com.hn.union.honorad;

import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.callback.AdListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class BannerAdListener extends AdListener {
    public final BannerAdLoadListener holder;

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdClosed();

    @Override
    public native void onAdImpression();

    @Override
    public native void onMiniAppStarted();

    static {
        StablesNative.register(16);
    }

    public BannerAdListener(BannerAdLoadListener holder) {
        this.holder = holder;
    }
}
