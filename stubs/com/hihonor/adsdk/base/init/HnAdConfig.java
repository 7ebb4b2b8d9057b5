// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.init;

public class HnAdConfig {
    public final String appId;
    public final String appKey;
    public final HnRewardListener rewardListener;

    public HnAdConfig(String appId, String appKey, HnRewardListener rewardListener) {
        this.appId = appId;
        this.appKey = appKey;
        this.rewardListener = rewardListener;
    }
}
