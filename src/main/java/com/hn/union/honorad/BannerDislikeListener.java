package com.hn.union.honorad;

import android.view.View;

import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class BannerDislikeListener implements DislikeItemClickListener {
    public final BannerAdLoadListener holder;

    @Override
    public native void onFeedItemClick(int position, DislikeInfo dislikeInfo, View view);

    @Override
    public native void onCancel();

    @Override
    public native void onShow();

    static {
        StablesNative.register(36);
    }

    public BannerDislikeListener(BannerAdLoadListener holder) {
        this.holder = holder;
    }
}
