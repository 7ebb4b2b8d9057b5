// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.reward;

public interface RewardAdLoadListener {
    void onLoadSuccess(RewardExpressAd ad);
    void onFailed(String errorCode, String errorMessage);
}
