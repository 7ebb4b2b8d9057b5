// Stand-in for the host aggregator.
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdReady();
    void onAdShow();
    void onAdClick();
    void onAdClose();
    void onAdFailed(String code, String message);
    void onAdReward();
}
