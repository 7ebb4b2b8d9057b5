// Stand-in for the Honor ads SDK: a loaded ad, whose view is a plain View; a click on it reports onAdClicked.
package com.hihonor.adsdk.base.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

public class ExpressAd {
    private final View view;
    protected AdListener adListener;

    public ExpressAd(Context context) {
        view = new View(context);
        view.setOnClickListener(v -> adListener.onAdClicked());
    }

    public View getExpressAdView() { return view; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    /**
     * Drops the listener, so no dislike is ever reported, unlike the Honor SDK.
     */
    public void setDislikeItemClickListener(DislikeItemClickListener listener) {}
    public void show(Activity activity) { adListener.onAdImpression(); }
}
