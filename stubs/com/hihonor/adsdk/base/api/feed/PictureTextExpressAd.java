// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.feed;

import android.content.Context;

import com.hihonor.adsdk.base.api.ExpressAd;

public class PictureTextExpressAd extends ExpressAd {
    public PictureTextExpressAd(Context context) { super(context); }
}
