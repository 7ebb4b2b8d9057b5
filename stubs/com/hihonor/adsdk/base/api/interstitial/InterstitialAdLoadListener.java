// Stand-in for the Honor ads SDK: a interstitial load's answer.
package com.hihonor.adsdk.base.api.interstitial;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialExpressAd ad);

    void onFailed(String errorCode, String errorMessage);
}
