// Stand-in for the Honor ads SDK: an install's result.
package com.hihonor.adsdk.base.bean;

public class InstallResultBean {
}
