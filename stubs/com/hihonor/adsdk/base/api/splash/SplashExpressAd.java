// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.splash;

import android.content.Context;

import com.hihonor.adsdk.base.api.ExpressAd;

public class SplashExpressAd extends ExpressAd {
    public SplashExpressAd(Context context) { super(context); }
}
