// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.interstitial;

import android.content.Context;

import com.hihonor.adsdk.base.api.ExpressAd;

public class InterstitialExpressAd extends ExpressAd {
    public InterstitialExpressAd(Context context) { super(context); }
}
