// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.reward;

public class RewardItem {
}
