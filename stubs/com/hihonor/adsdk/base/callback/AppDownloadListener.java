// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.callback;

import com.hihonor.adsdk.base.bean.InstallResultBean;

public interface AppDownloadListener {
    void installFinish(InstallResultBean installResultBean);
}
