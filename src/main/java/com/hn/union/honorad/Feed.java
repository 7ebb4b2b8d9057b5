package com.hn.union.honorad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.qq.cx.honorad.HonorAdAdapter;
import com.dornezo.if_.do_.stables.StablesNative;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Feed extends HonorAdAdapter {
    public static final int defaultMaxCount = 5;
    public static final int defaultMinCount = 2;
    public static boolean preloaded;
    public static final long requestIntervalMillis = 2000;
    public static Map<String, Long> requestTimes;
    public ViewGroup container;
    public boolean loading = false;
    public RelativeLayout.LayoutParams layoutParams;
    public int maxCount = defaultMaxCount;
    public final PictureTextAdLoadListener loadListener = new PictureTextAdLoadListener() {

        @Override
        public native void onAdLoaded(List<PictureTextExpressAd> list);

        @Override
        public native void onFailed(String errorCode, String errorMessage);

        static {
            StablesNative.register(47);
        }
    };
    public int minCount = defaultMinCount;
    public boolean ready;

    @Override
    public native void load(Activity ctx, ViewGroup vg, String placementId, JSONObject params, IHNAdListener listener);

    @Override
    public native void show(Activity ctx, ViewGroup vg, String placementId, JSONObject params, IHNAdListener listener);

    @Override
    public native void setVisibility(boolean visibility);

    public final native void obtainAd();

    public final native void readCount(JSONObject params);

    public final native ViewGroup createContainer();

    public final native int boundCount(int count);

    public native ViewGroup.LayoutParams createLayoutParams(ViewGroup adSlot, JSONObject params);

    public final native void applyLayout(RelativeLayout.LayoutParams layoutParams, int defaultWidth);

    public static Map getRequestTimes() {
        return requestTimes;
    }

    public static boolean isReady(Feed feed) {
        return feed.ready;
    }

    public static boolean setLoading(Feed feed, boolean loading) {
        feed.loading = loading;
        return loading;
    }

    public static int getMinCount(Feed feed) {
        return feed.minCount;
    }

    public static int getMaxCount(Feed feed) {
        return feed.maxCount;
    }

    public static ViewGroup setContainer(Feed feed, ViewGroup container) {
        feed.container = container;
        return container;
    }

    public static ViewGroup getContainer(Feed feed) {
        return feed.container;
    }

    public static void forwardApplyLayout(Feed feed, RelativeLayout.LayoutParams params, int width) {
        feed.applyLayout(params, width);
    }

    static {
        StablesNative.register(33);
        requestTimes = new HashMap();
    }
}
