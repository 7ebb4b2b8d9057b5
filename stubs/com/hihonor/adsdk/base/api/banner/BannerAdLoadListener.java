// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.banner;

public interface BannerAdLoadListener {
    void onLoadSuccess(BannerExpressAd ad);
    void onFailed(String errorCode, String errorMessage);
}
