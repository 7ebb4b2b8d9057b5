// Stand-in for the host aggregator's ad listener: what an adapter tells the host.
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(String code, String message);

    void onAdReward();
}
