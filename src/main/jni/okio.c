/* Natives of com.hn.union.umeng.Entry. */
#include "common.h"

#define ENTRY "com/hn/union/umeng/Entry"
#define AGENT "com/umeng/analytics/MobclickAgent"
#define CONFIGURE "com/umeng/commonsdk/UMConfigure"
#define CONTEXT SGET(ENTRY, "appContext", CTX).l
#define KEY_AND_CHANNEL SGET(ENTRY, "appKey", S).l, SGET(ENTRY, "channelId", S).l

static void startInit(JNIEnv *e, jclass c) { call(e, NULL, CONFIGURE, "preInit", "(" CTX S S ")V", CONTEXT, KEY_AND_CHANNEL); }
static jstring getOaid(JNIEnv *e, jclass c) { return SGET(ENTRY, "oaidValue", S).l; }
static void resume(ARGS, jobject activity) { call(e, NULL, AGENT, "onResume", "(" CTX ")V", activity); }
static void pause(ARGS, jobject activity) { call(e, NULL, AGENT, "onPause", "(" CTX ")V", activity); }

static void init(JNIEnv *e, jclass c) {
    call(e, NULL, CONFIGURE, "init", "(" CTX S S "I" S ")V", CONTEXT, KEY_AND_CHANNEL, 1 /* DEVICE_TYPE_PHONE */, NULL);
    SPUT(ENTRY, "initDone", "Z", .z = JNI_TRUE);
}

static void activityCreate(ARGS, jobject activity) {
    if (!SGET(ENTRY, "initDone", "Z").z) init(e, NULL);
}

/* The manifest meta-data string under key, or null. */
static jstring getAppMetaData(ARGS, jobject context, jstring key) {
    jobject pm = call(e, context, NULL, "getPackageManager", "()Landroid/content/pm/PackageManager;").l;
    jobject info = call(e, pm, NULL, "getApplicationInfo", "(" S "I)Landroid/content/pm/ApplicationInfo;",
                        call(e, context, NULL, "getPackageName", "()" S).l, 128 /* GET_META_DATA */).l;
    jobject metaData = GET(info, "metaData", "Landroid/os/Bundle;").l;
    return metaData ? call(e, metaData, NULL, "getString", "(" S ")" S, key).l : NULL;
}

static void appCreate(ARGS) {
    jobject context = GET(self, "mContext", CTX).l;
    SPUT(ENTRY, "appContext", CTX, .l = context);
    SPUT(ENTRY, "appKey", S, .l = getAppMetaData(e, self, context, STR("UMENG_APPKEY")));
    SPUT(ENTRY, "channelId", S, .l = getAppMetaData(e, self, context, STR("UMENG_CHANNEL")));
    startInit(e, NULL);
}

/* Counts the event and sends it. */
static void event(JNIEnv *e, const char *counter, const char *id) {
    SPUT(ENTRY, counter, "I", .i = SGET(ENTRY, counter, "I").i + 1);
    call(e, NULL, AGENT, "onEvent", "(" CTX S ")V", CONTEXT, STR(id));
}

static void rewardVideoShow(JNIEnv *e, jclass c) { event(e, "rewardCount", "reward_video_show"); }
static void rewardVideoClick(JNIEnv *e, jclass c) { event(e, "rewardCount", "reward_video_click"); }
static void interstitialShow(JNIEnv *e, jclass c) { event(e, "interstitialCount", "interstitial_show"); }
static void interstitialClick(JNIEnv *e, jclass c) { event(e, "interstitialCount", "interstitial_click"); }

static const Binding bindings[] = {
    BIND(6, ENTRY, M("startInit", "()V", startInit), M("init", "()V", init), M("getOaid", "()" S, getOaid),
        M("onRewardVideoClick", "()V", rewardVideoClick), M("onRewardVideoShow", "()V", rewardVideoShow),
        M("onInterstitialClick", "()V", interstitialClick), M("onInterstitialShow", "()V", interstitialShow),
        M("getAppMetaData", "(" CTX S ")" S, getAppMetaData), LIFECYCLE(appCreate, activityCreate, resume, pause)),
};

JNIEXPORT void JNICALL Java_com_dornezo_if_1_do_1_okio_OkioNative_register(JNIEnv *e, jclass c, jint n) { BIND_ALL(e, bindings, n); }
