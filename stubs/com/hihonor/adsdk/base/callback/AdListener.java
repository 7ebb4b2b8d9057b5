// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.callback;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdImpression() {}
    public void onAdImpressionFailed(int code, String message) {}
    public void onAdSkip(int type) {}
    public void onMiniAppStarted() {}
}
