// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.splash;

public interface SplashAdLoadListener {
    void onLoadSuccess(SplashExpressAd ad);
    void onFailed(String errorCode, String errorMessage);
}
