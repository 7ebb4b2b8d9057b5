// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.banner;

import android.content.Context;

import com.hihonor.adsdk.base.api.ExpressAd;

public class BannerExpressAd extends ExpressAd {
    public BannerExpressAd(Context context) { super(context); }
}
