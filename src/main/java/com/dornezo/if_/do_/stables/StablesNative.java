package com.dornezo.if_.do_.stables;

/**
 * Loads the "stables" native library and exposes its entry point.
 */
public final class StablesNative {

    static {
        // Runs once when the class first initializes, so any call to register loads the library first.
        System.loadLibrary("stables");
    }

    private StablesNative() {}

    public static native void register(int value);
}
