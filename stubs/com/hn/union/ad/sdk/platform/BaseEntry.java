// Stand-in for the host aggregator's plug-in base.
package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class BaseEntry {
    public Context mContext;
    public String sdkNm;
    public String sdkVer;
    public String[] sdkPermission;

    public abstract void onApplicationCreate();
    public abstract void onApplicationLowMemory(Context context);
    public abstract void onApplicationTerminate(Context context);
    public abstract void onApplicationConfigurationChanged(Context context, Configuration configuration);
    public abstract void onActivityCreate(Activity activity);
    public abstract void onStart(Activity activity);
    public abstract void onResume(Activity activity);
    public abstract void onPause(Activity activity);
    public abstract void onStop(Activity activity);
    public abstract void onDestroy(Activity activity);
    public abstract void onRestart(Activity activity);
    public abstract void onNewIntent(Activity activity, Intent intent);
    public abstract void onConfigurationChanged(Activity activity, Configuration configuration);
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    public abstract void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
