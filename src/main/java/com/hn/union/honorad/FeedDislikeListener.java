package com.hn.union.honorad;

import android.view.View;

import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class FeedDislikeListener implements DislikeItemClickListener {
    public final PictureTextAdLoadListener holder;

    @Override
    public native void onFeedItemClick(int position, DislikeInfo dislikeInfo, View view);

    @Override
    public native void onCancel();

    @Override
    public native void onShow();

    static {
        StablesNative.register(67);
    }

    public FeedDislikeListener(PictureTextAdLoadListener holder) {
        this.holder = holder;
    }
}
