// Stand-in for the Honor ads SDK: a splash load's answer.
package com.hihonor.adsdk.base.api.splash;

public interface SplashAdLoadListener {
    void onLoadSuccess(SplashExpressAd ad);

    void onFailed(String errorCode, String errorMessage);
}
