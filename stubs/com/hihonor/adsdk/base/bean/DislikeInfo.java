// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.bean;

public class DislikeInfo {
}
