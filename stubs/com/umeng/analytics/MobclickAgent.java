// Stand-in for the Umeng SDK's analytics agent: keeps the session state and the events sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    public static boolean sessionActive;
    public static final List<String> events = new ArrayList<>();

    public static void onResume(Context context) { sessionActive = true; }
    public static void onPause(Context context) { sessionActive = false; }
    /**
     * Records only the id, unlike Umeng, which queues the event for upload.
     */
    public static void onEvent(Context context, String eventId) { events.add(eventId); }
}
