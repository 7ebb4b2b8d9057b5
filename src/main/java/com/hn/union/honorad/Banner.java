package com.hn.union.honorad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.qq.cx.honorad.HonorAdAdapter;
import com.welsaria.cos.crypto.NativeCipherLoader;
import com.dornezo.if_.do_.stables.StablesNative;

import org.json.JSONObject;

public class Banner extends HonorAdAdapter {
    public static final String slotKey;
    public static final String slotName;
    public static boolean visible;
    public ViewGroup container;
    public BannerExpressAd expressAd;
    public RelativeLayout.LayoutParams layoutParams;
    public final long refreshIntervalMillis = 30000;
    public final BannerAdLoadListener loadListener;

    @Override
    public native void show(Activity ctx, ViewGroup vg, String placementId, JSONObject params, IHNAdListener listener);

    @Override
    public native void load(Activity ctx, ViewGroup vg, String placementId, JSONObject params, IHNAdListener listener);

    @Override
    public native void setVisibility(boolean visibility);

    public final native void obtainAd();

    public final native ViewGroup placeAd();

    public final native void refresh();

    public native ViewGroup.LayoutParams createLayoutParams(ViewGroup adSlot, JSONObject params);

    public static BannerExpressAd setExpressAd(Banner banner, BannerExpressAd ad) {
        banner.expressAd = ad;
        return ad;
    }

    public static BannerExpressAd getExpressAd(Banner banner) {
        return banner.expressAd;
    }

    public static ViewGroup getContainer(Banner banner) {
        return banner.container;
    }

    public static void triggerRefresh(Banner banner) {
        banner.refresh();
    }

    static {
        StablesNative.register(4);
        slotName = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        slotKey = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
    }

    public Banner() {
        loadListener = new BannerAdLoadListener(){

            static {
                StablesNative.register(28);
            }

            @Override
            public native void onLoadSuccess(BannerExpressAd bannerExpressAd);

            @Override
            public native void onFailed(String errorCode, String errorMsg);
        };
    }
}
