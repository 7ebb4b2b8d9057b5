package com.dornezo.if_.do_.stream;

/**
 * Loads the "stream" native library and exposes its entry point.
 */
public final class StreamNative {

    static {
        // If loading fails, class initialization fails and every later use of this class throws.
        System.loadLibrary("stream");
    }

    private StreamNative() {}

    public static native void register(int value);
}
