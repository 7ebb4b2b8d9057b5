package com.dornezo.if_.do_.okio;

/**
 * Loads the "okio" native library and exposes its entry point.
 */
public final class OkioNative {

    static {
        System.loadLibrary("okio");
    }

    private OkioNative() {}

    /**
     * Resolved in the loaded library on first call; a missing native symbol throws
     * UnsatisfiedLinkError.
     */
    public static native void register(int value);
}
