// Stand-in for the Honor ads SDK: a banner load's answer.
package com.hihonor.adsdk.base.api.banner;

public interface BannerAdLoadListener {
    void onLoadSuccess(BannerExpressAd ad);

    void onFailed(String errorCode, String errorMessage);
}
