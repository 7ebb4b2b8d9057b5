// Stand-in for the Honor ads SDK: a dislike reason.
package com.hihonor.adsdk.base.bean;

public class DislikeInfo {
}
