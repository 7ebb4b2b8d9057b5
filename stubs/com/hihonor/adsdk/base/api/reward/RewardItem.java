// Stand-in for the Honor ads SDK: a granted reward.
package com.hihonor.adsdk.base.api.reward;

public class RewardItem {
}
