package com.dornezo.if_.do_.stables;

/**
 * Loads the "stables" native library and exposes its entry point.
 */
public final class StablesNative {

    static {
        // Runs once when the class first initializes, so any call to int_ loads the library first.
        System.loadLibrary("stables");
    }

    private StablesNative() {}

    public static native void int_(int value);

    public static void classesInit0(int value) {
        int_(value);
    }

    public static void register(int value) {
        int_(value);
    }
}
