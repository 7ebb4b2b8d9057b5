package com.hn.union.honorad;

import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class FeedAdListener extends AdListener {
    public final PictureTextExpressAd ad;
    public final PictureTextAdLoadListener holder;

    @Override
    public native void onAdImpression();

    @Override
    public native void onAdImpressionFailed(int code, String message);

    @Override
    public native void onAdClicked();

    @Override
    public native void onMiniAppStarted();

    @Override
    public native void onAdClosed();

    @Override
    public native void onAdSkip(int adSkip);

    static {
        StablesNative.register(10);
    }

    public FeedAdListener(PictureTextAdLoadListener holder, PictureTextExpressAd ad) {
        this.holder = holder;
        this.ad = ad;
    }
}
