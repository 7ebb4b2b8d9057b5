/* Natives of com.hn.union.umeng.Entry. */
#include "common.h"

#define UMENG "com/hn/union/umeng/Entry"
#define AGENT "com/umeng/analytics/MobclickAgent"

static jobject context(JNIEnv *e) {
    return SGET(UMENG, "appContext", CTX).l;
}

static void startInit(JNIEnv *e, jclass c) {
    call(e, NULL, "com/umeng/commonsdk/UMConfigure", "preInit", "(" CTX S S ")V",
         context(e), SGET(UMENG, "appKey", S).l, SGET(UMENG, "channelId", S).l);
}

static void init(JNIEnv *e, jclass c) {
    call(e, NULL, "com/umeng/commonsdk/UMConfigure", "init", "(" CTX S S "I" S ")V",
         context(e), SGET(UMENG, "appKey", S).l, SGET(UMENG, "channelId", S).l, 1, NULL);
    SPUT(UMENG, "initDone", "Z", .z = JNI_TRUE);
}

static jstring getAppMetaData(JNIEnv *e, jobject self, jobject ctx, jstring key) {
    jobject pm = call(e, ctx, NULL, "getPackageManager", "()Landroid/content/pm/PackageManager;").l;
    jobject info = call(e, pm, NULL, "getApplicationInfo", "(" S "I)Landroid/content/pm/ApplicationInfo;",
                        call(e, ctx, NULL, "getPackageName", "()" S).l, 128 /* GET_META_DATA */).l;
    jobject metaData = info ? GET(info, "metaData", "Landroid/os/Bundle;").l : NULL;
    return metaData ? call(e, metaData, NULL, "getString", "(" S ")" S, key).l : NULL;
}

static void appCreate(JNIEnv *e, jobject self) {
    jobject ctx = GET(self, "mContext", CTX).l;
    SPUT(UMENG, "appContext", CTX, .l = ctx);
    SPUT(UMENG, "appKey", S, .l = getAppMetaData(e, self, ctx, STR("UMENG_APPKEY")));
    SPUT(UMENG, "channelId", S, .l = getAppMetaData(e, self, ctx, STR("UMENG_CHANNEL")));
    startInit(e, NULL);
}

static void activityCreate(JNIEnv *e, jobject self, jobject activity) {
    if (!SGET(UMENG, "initDone", "Z").z) init(e, NULL);
}

static void resume(JNIEnv *e, jobject self, jobject activity) {
    call(e, NULL, AGENT, "onResume", "(" CTX ")V", activity);
}

static void pause(JNIEnv *e, jobject self, jobject activity) {
    call(e, NULL, AGENT, "onPause", "(" CTX ")V", activity);
}

static void event(JNIEnv *e, const char *counter, const char *id) {
    SPUT(UMENG, counter, "I", .i = SGET(UMENG, counter, "I").i + 1);
    call(e, NULL, AGENT, "onEvent", "(" CTX S ")V", context(e), STR(id));
}

static void rewardVideoShow(JNIEnv *e, jclass c) { event(e, "rewardCount", "reward_video_show"); }
static void rewardVideoClick(JNIEnv *e, jclass c) { event(e, "rewardCount", "reward_video_click"); }
static void interstitialShow(JNIEnv *e, jclass c) { event(e, "interstitialCount", "interstitial_show"); }
static void interstitialClick(JNIEnv *e, jclass c) { event(e, "interstitialCount", "interstitial_click"); }

static jstring getOaid(JNIEnv *e, jclass c) {
    return SGET(UMENG, "oaidValue", S).l;
}

static const JNINativeMethod umengEntry[] = {
    M("startInit", "()V", startInit), M("init", "()V", init), M("getOaid", "()" S, getOaid),
    M("onRewardVideoClick", "()V", rewardVideoClick), M("onRewardVideoShow", "()V", rewardVideoShow),
    M("onInterstitialClick", "()V", interstitialClick), M("onInterstitialShow", "()V", interstitialShow),
    M("getAppMetaData", "(" CTX S ")" S, getAppMetaData), LIFECYCLE(appCreate, activityCreate, resume, pause)};
static const Binding bindings[] = {BIND(6, UMENG, umengEntry)};

JNIEXPORT void JNICALL Java_com_dornezo_if_1_do_1_okio_OkioNative_int_1(JNIEnv *e, jclass c, jint n) {
    bind(e, bindings, 1, n);
}
