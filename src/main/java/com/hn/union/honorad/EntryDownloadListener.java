package com.hn.union.honorad;

import com.hihonor.adsdk.base.bean.InstallResultBean;
import com.hihonor.adsdk.base.callback.AppDownloadListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class EntryDownloadListener implements AppDownloadListener {
    public final Entry entry;

    @Override
    public native void installFinish(InstallResultBean installResultBean);

    static {
        StablesNative.register(53);
    }

    public EntryDownloadListener(Entry entry) {
        this.entry = entry;
    }
}
