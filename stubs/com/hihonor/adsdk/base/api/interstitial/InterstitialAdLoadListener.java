// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.interstitial;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialExpressAd ad);
    void onFailed(String errorCode, String errorMessage);
}
