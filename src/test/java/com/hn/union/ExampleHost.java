/*
 * Runs the plug-ins as a host would, under Robolectric. It writes the manifest meta-data whose
 * keys the plug-ins read, then takes the three entries through application and activity start-up.
 * It then loads and shows every ad format in a fresh container, each with its own recording
 * listener, and idles the main looper after each step so that posted answers run. It asserts
 * nothing and only prints what each listener heard and the OAID.
 */
package com.hn.union;

import android.app.Activity;
import android.widget.FrameLayout;

import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.honorad.*;
import com.hn.union.umeng.Entry;
import com.oct.ytr.qq.cx.honorad.HonorAdAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The example host: starts the plug-ins, shows one ad of each format, prints what it hears. No test. */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    @Test
    public void run() throws Exception {
        // This must come before onApplicationCreate, which reads these keys: the Honor app id goes
        // under Entry.appIdKey, and Umeng's under UMENG_APPKEY and UMENG_CHANNEL.
        TestHost.metaData(com.hn.union.honorad.Entry.appIdKey, "example-app", "UMENG_APPKEY", "example-key", "UMENG_CHANNEL", "example");
        Activity activity = TestHost.activity();
        for (BaseEntry entry : new BaseEntry[]{new com.hn.union.honorad.Entry(), new com.hn.union.oaid.Entry(), new Entry()}) {
            // Set by hand as the host would, because onApplicationCreate takes no context.
            entry.mContext = TestHost.app();
            entry.onApplicationCreate();
            entry.onActivityCreate(activity);
            entry.onResume(activity);
        }
        System.out.println("Honor ads initialised: " + com.hn.union.honorad.Entry.sdkInitialized + ", app id " + com.hn.union.honorad.Entry.appId);
        for (HonorAdAdapter ad : new HonorAdAdapter[]{new Banner(), new Feed(), new FullVideo(), new Interstitial(), new RewardVideo(), new Splash()}) {
            String slot = ad.getClass().getSimpleName();
            TestHost host = new TestHost();
            FrameLayout container = new FrameLayout(activity);
            ad.load(activity, container, slot, new JSONObject(), host);
            // Load answers are posted to the main looper; without idling, show would run before
            // any ad arrived and report a failure, as showBeforeLoadFails shows.
            TestHost.idle();
            ad.show(activity, container, slot, new JSONObject(), host);
            TestHost.idle();
            System.out.println(slot + " heard " + host.heard + "; its container holds " + container.getChildCount() + " view(s)");
        }
        // The OAID may come later, so this polls up to 100 times at 50 ms, about 5 s, and then
        // prints whatever is there, which may still be null.
        for (int i = 0; i < 100 && Entry.getOaid() == null; i++) {
            Thread.sleep(50);
        }
        System.out.println("OAID: " + Entry.getOaid());
    }
}
