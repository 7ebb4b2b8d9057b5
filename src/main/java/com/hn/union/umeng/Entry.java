/*
 * Plugs this component into the BaseEntry lifecycle. The constructor fills the inherited name,
 * version and permission fields. Every activity and application callback, as well as init, getOaid
 * and the click and show hooks, is native. The static block below runs on first class
 * initialization, so the natives are bound before the constructor or any static method runs.
 */
package com.hn.union.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.union.ad.sdk.platform.BaseEntry;
import com.welsaria.cos.crypto.CipherConstants;
import com.welsaria.cos.crypto.NativeCipherLoader;
import com.dornezo.if_.do_.okio.OkioNative;

public class Entry extends BaseEntry {

    public Entry() {
        // Calling a static method of NativeCipherLoader first initializes that class, so its own
        // native registration runs before decrypt is reached.
        sdkNm = NativeCipherLoader.decrypt(new byte[]{}, new byte[]{});
        sdkVer = NativeCipherLoader.decrypt(new byte[]{}, new byte[]{});
        // This is a shared empty array rather than null, so readers of sdkPermission can loop over
        // it without a null check.
        sdkPermission = CipherConstants.EMPTY_ARRAY;
    }

    // Binds the native methods of this class before first use.
    static {
        OkioNative.register(6);
    }

    /**
     * No Java code in this file assigns these statics, so they keep the defaults null, false and 0
     * until other code sets them.
     */
    static String appKey;
    static String channelId;
    static boolean debugMode;
    static boolean initDone;
    static boolean adEnabled;
    public static Context appContext;
    public static String oaidValue;

    private static int initCode;

    private static boolean sdkReady;

    private static boolean splashShown;
    private static boolean rewardLoaded;
    private static boolean bannerShown;
    private static boolean interstitialLoaded;
    private static boolean videoPlaying;
    private static boolean clickTracked;
    private static boolean showTracked;
    private static boolean consentGiven;
    private static boolean policyAccepted;
    private static boolean personalizedAds;

    /**
     * These public counters start at 0, and nothing in this class increments them in Java.
     */
    public static int rewardCount;
    public static int bannerCount;
    public static int splashCount;
    public static int interstitialCount;

    public static native void startInit();

    public static native void init();

    public static native String getOaid();

    public static native void onRewardVideoClick();

    public static native void onRewardVideoShow();

    public static native void onInterstitialClick();

    public static native void onInterstitialShow();
    
    /**
     * Each lifecycle override is native, so the Java side checks none of the activity, intent or
     * context arguments for null.
     */
    @Override
    public native void onNewIntent(Activity activity, Intent intent);
    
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
    public native void onConfigurationChanged(Activity activity, Configuration newConfig);
    
    @Override
    public native void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    
    @Override
    public native void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] results);
    
    @Override
    public native void onApplicationCreate();
    
    @Override
    public native void onApplicationTerminate(Context applicationContext);

    @Override
    public native void onApplicationConfigurationChanged(Context applicationContext, Configuration newConfig);
    
    @Override
    public native void onApplicationLowMemory(Context applicationContext);

    public native String getAppMetaData(Context context, String key);
}
