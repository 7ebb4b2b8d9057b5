/*
 * Connects the OAID component to the union platform's BaseEntry lifecycle. It decodes a set of
 * static string constants when the class loads and fills in the SDK name, version and permissions
 * in its constructor. Every activity and application lifecycle hook is a native override, and
 * dispatchInitSdk gives static access to the native initSdk. InitTask and OaidCallback carry an
 * Entry through to initialization.
 */
package com.hn.union.oaid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Base64;

import com.hn.union.ad.sdk.platform.BaseEntry;
import com.welsaria.cos.crypto.CipherConstants;
import com.welsaria.cos.crypto.NativeCipherLoader;
import com.dornezo.if_.do_.stream.StreamNative;

public class Entry extends BaseEntry {
    /**
     * Static finals assigned in the static block. Getters exist for only four of them; the rest
     * are read as public fields.
     */
    public static final String rawConstant;
    public static final String providerName;
    public static final String vendorTag;
    public static final String secondaryKey;
    public static final String tertiaryKey;
    public static final String quaternaryKey;
    public static final String quinaryKey;
    public static final String senaryKey;
    public static final String septenaryKey;

    static {
        // Binds the native methods before the constants are decoded.
        StreamNative.register(5);
        // Unlike the other constants, this one keeps the decrypt result as is, with no Base64
        // step.
        rawConstant = NativeCipherLoader.decrypt(new byte[]{}, new byte[]{});
        // Each step decrypts, then Base64-decodes with flag 0 (Base64.DEFAULT), then builds a
        // String with the platform default charset. Malformed Base64 throws
        // IllegalArgumentException. Inside a static initializer that becomes
        // ExceptionInInitializerError, and any later use of Entry then fails with
        // NoClassDefFoundError.
        providerName = new String(Base64.decode(NativeCipherLoader.decrypt(new byte[]{}, new byte[]{}), 0));
        vendorTag = new String(Base64.decode(NativeCipherLoader.decrypt(new byte[]{}, new byte[]{}), 0));
        secondaryKey = new String(Base64.decode(NativeCipherLoader.decrypt(new byte[]{}, new byte[]{}), 0));
        tertiaryKey = new String(Base64.decode(NativeCipherLoader.decrypt(new byte[]{}, new byte[]{}), 0));
        quaternaryKey = new String(Base64.decode(NativeCipherLoader.decrypt(new byte[]{}, new byte[]{}), 0));
        // The result is quaternaryKey followed by one more decoded part, so quaternaryKey must be
        // assigned first. Java's definite-assignment rules enforce that order for static finals.
        quinaryKey = quaternaryKey
                + new String(Base64.decode(NativeCipherLoader.decrypt(new byte[]{}, new byte[]{}), 0));
        senaryKey = new String(Base64.decode(NativeCipherLoader.decrypt(new byte[]{}, new byte[]{}), 0));
        septenaryKey = new String(Base64.decode(NativeCipherLoader.decrypt(new byte[]{}, new byte[]{}), 0));
    }

    /**
     * Fills in the name, version and permission fields that Entry inherits from BaseEntry each
     * time an instance is created.
     */
    public Entry() {
        this.sdkNm = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        this.sdkVer = NativeCipherLoader.decrypt(new byte[0], new byte[0]);
        // Uses the shared CipherConstants array instead of a new one, so every Entry holds the
        // same array reference.
        this.sdkPermission = CipherConstants.EMPTY_ARRAY;
    }

    public static String getProviderName() {
        return providerName;
    }

    /**
     * Static forwarder to initSdk. A null entry throws NullPointerException.
     */
    public static void dispatchInitSdk(Entry entry, Activity activity) {
        entry.initSdk(activity);
    }

    public static String getVendorTag() {
        return vendorTag;
    }

    public static String getSecondaryKey() {
        return secondaryKey;
    }

    public static String getTertiaryKey() {
        return tertiaryKey;
    }

    /**
     * Final, so subclasses cannot override initialization.
     */
    public final native void initSdk(Activity activity);

    @Override
    public native void onActivityCreate(Activity activity);

    @Override
    public native void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    @Override
    public native void onApplicationConfigurationChanged(Context context, Configuration configuration);

    @Override
    public native void onApplicationCreate();

    @Override
    public native void onApplicationLowMemory(Context context);

    @Override
    public native void onApplicationTerminate(Context context);

    @Override
    public native void onConfigurationChanged(Activity activity, Configuration configuration);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native void onNewIntent(Activity activity, Intent intent);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    @Override
    public native void onRestart(Activity activity);

    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onStart(Activity activity);

    @Override
    public native void onStop(Activity activity);
}
