/*
 * Test helpers over Robolectric: the application, a set-up activity, running due main-looper
 * tasks, and writing manifest meta-data. An instance serves as the IHNAdListener and appends one
 * word per callback to heard, so tests can compare the exact order of events.
 */
package com.hn.union;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.IHNAdListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The host's part in tests, and a listener that records what it hears. */
public class TestHost implements IHNAdListener {
    /**
     * Holds one entry per callback in arrival order; a failure keeps its code but drops the
     * message, giving for example "failed 1002".
     */
    public final List<String> heard = new ArrayList<>();

    public static Application app() { return RuntimeEnvironment.getApplication(); }
    /**
     * Each call builds a new activity that has gone through create, start and resume.
     */
    public static Activity activity() { return Robolectric.buildActivity(Activity.class).setup().get(); }
    /**
     * Runs only the tasks that are already due; delayed ones such as timed refreshes need idleFor
     * on the looper.
     */
    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Takes alternating key and value pairs and replaces the whole meta-data bundle, so keys from
     * an earlier call are gone. No arguments leaves an empty bundle, and an odd count throws on
     * the last key.
     */
    public static void metaData(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Writes into the package info that the shadow package manager keeps, which
        // getApplicationInfo with GET_META_DATA then reads back.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.metaData = bundle;
    }

    @Override public void onAdReady() { heard.add("ready"); }
    @Override public void onAdShow() { heard.add("show"); }
    @Override public void onAdClick() { heard.add("click"); }
    @Override public void onAdClose() { heard.add("close"); }
    @Override public void onAdFailed(String code, String message) { heard.add("failed " + code); }
    @Override public void onAdReward() { heard.add("reward"); }
}
