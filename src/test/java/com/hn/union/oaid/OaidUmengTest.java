/*
 * Robolectric tests of the OAID and Umeng plug-ins. They cover the native cipher loader's decrypt,
 * and the OAID path from the stub MSA helper through OaidCallback into the Umeng entry's static
 * value. They also cover the Umeng entry's start-up, session tracking, reward event and meta-data
 * lookup.
 */
package com.hn.union.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.util.Base64;

import com.hn.union.TestHost;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.welsaria.cos.crypto.NativeCipherLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class OaidUmengTest {
    private final Activity activity = TestHost.activity();

    @Test
    public void decryptHandsBackTheBytesAsText() {
        byte[] data = Base64.encode("OAID provider".getBytes(), 0);
        // Decoding decrypt's result restores the original text, so here decrypt gives back the
        // Base64 input unchanged under the two-byte key.
        assertEquals("OAID provider", new String(Base64.decode(NativeCipherLoader.decrypt(data, new byte[]{1, 2}), 0)));
        assertEquals("", new Entry().sdkNm);
    }

    @Test
    public void oaidReachesUmengUnlessUnsupported() throws InterruptedException {
        // oaidValue is static, so it is cleared before checking that an unsupported answer leaves
        // it null.
        com.hn.union.umeng.Entry.oaidValue = null;
        new OaidCallback(new InitTask(new Entry(), activity)).OnSupport(false, null);
        assertNull(com.hn.union.umeng.Entry.getOaid());
        // With ANDROID_ID set, the stub MSA helper derives the OAID as the name-based UUID of
        // those bytes, which is the value the last assertion expects.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        new Entry().onActivityCreate(activity);
        // The value may arrive after onActivityCreate returns, so the test polls for up to about 5
        // s.
        for (int i = 0; i < 100 && com.hn.union.umeng.Entry.getOaid() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(UUID.nameUUIDFromBytes("device-7".getBytes()).toString(), com.hn.union.umeng.Entry.getOaid());
    }

    @Test
    public void umengStartsTracksTheSessionSendsEventsAndReadsNoKeyAsNone() {
        TestHost.metaData("UMENG_APPKEY", "key-1", "UMENG_CHANNEL", "store");
        com.hn.union.umeng.Entry entry = new com.hn.union.umeng.Entry();
        entry.mContext = TestHost.app();
        entry.onApplicationCreate();
        // Application start-up pre-initialises Umeng with the key from meta-data; the full init
        // and the session are checked only after the activity has started.
        assertTrue(UMConfigure.preInitialized && "key-1".equals(UMConfigure.appKey));
        entry.onActivityCreate(activity);
        entry.onResume(activity);
        assertTrue(UMConfigure.initialized && MobclickAgent.sessionActive);
        entry.onPause(activity);
        assertFalse(MobclickAgent.sessionActive);
        // Counts one reward showing and sends "reward_video_show" as the latest event.
        com.hn.union.umeng.Entry.onRewardVideoShow();
        assertEquals(1, com.hn.union.umeng.Entry.rewardCount);
        assertEquals("reward_video_show", MobclickAgent.events.get(MobclickAgent.events.size() - 1));
        // The meta-data is replaced without UMENG_APPKEY, so the lookup gives null rather than
        // throwing.
        TestHost.metaData("UMENG_CHANNEL", "store");
        assertNull(entry.getAppMetaData(TestHost.app(), "UMENG_APPKEY"));
    }
}
