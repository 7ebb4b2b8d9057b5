package com.hn.union.honorad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.welsaria.cos.crypto.CipherConstants;
import com.welsaria.cos.crypto.NativeCipherLoader;
import com.dornezo.if_.do_.stables.StablesNative;

public class Entry extends BaseEntry {
    public static final int maxRetries = 10;
    public static boolean sdkInitialized;
    public static boolean sdkStarted;
    public static final String constantKeyFive;
    public static final String constantKeyFour;
    public static final String appIdKey;
    public static final String logTag;
    public static final String appKeyKey;
    public static String appId;
    public static String appKey;

    @Override
    public native void onApplicationCreate();

    @Override
    public native void onApplicationLowMemory(Context context);

    @Override
    public native void onApplicationTerminate(Context context);

    @Override
    public native void onApplicationConfigurationChanged(Context context, Configuration configuration);

    @Override
    public native void onActivityCreate(Activity activity);

    @Override
    public native void onStart(Activity activity);

    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onStop(Activity activity);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native void onRestart(Activity activity);

    @Override
    public native void onNewIntent(Activity activity, Intent intent);

    @Override
    public native void onConfigurationChanged(Activity activity, Configuration configuration);

    @Override
    public native void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    @Override
    public native void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public final native void initSdk(Context context);

    public final native void startSdk();

    public static native HnAdConfig createAdConfig();

    static {
        StablesNative.register(14);
        appIdKey = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        appKeyKey = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        logTag = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        constantKeyFour = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        constantKeyFive = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        sdkInitialized = false;
        sdkStarted = false;
    }

    public static Context getContext(Entry entry) {
        return entry.mContext;
    }

    public Entry() {
        sdkNm = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        sdkVer = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        sdkPermission = CipherConstants.EMPTY_ARRAY;
    }
}
