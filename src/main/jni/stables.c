/* Natives of com.hn.union.honorad: the Honor ads start-up and its six ad formats. */
#include "common.h"
#include <stdio.h>

#define L(cls) "L" cls ";"
#define PKG "com/hn/union/honorad/"
#define API "com/hihonor/adsdk/base/api/"
#define SDK "com/hihonor/adsdk/base/AdService"
#define ENTRY PKG "Entry"
#define BANNER PKG "Banner"
#define FEED PKG "Feed"
#define FULL PKG "FullVideo"
#define INTER PKG "Interstitial"
#define REWARD PKG "RewardVideo"
#define SPLASH PKG "Splash"
#define BANNER_LOAD L(API "banner/BannerAdLoadListener")
#define BANNER_AD L(API "banner/BannerExpressAd")
#define FEED_LOAD L(API "feed/PictureTextAdLoadListener")
#define FEED_AD L(API "feed/PictureTextExpressAd")
#define INTER_LOAD L(API "interstitial/InterstitialAdLoadListener")
#define INTER_AD L(API "interstitial/InterstitialExpressAd")
#define REWARD_AD L(API "reward/RewardExpressAd")
#define SPLASH_AD L(API "splash/SplashExpressAd")
#define RTASK L(PKG "RewardVideoShowTask")
#define STASK L(PKG "SplashShowTask")
#define RLP_CLASS "android/widget/RelativeLayout$LayoutParams"
#define RLP L(RLP_CLASS)
#define VGLP "Landroid/view/ViewGroup$LayoutParams;"
#define RUNNABLE "(Ljava/lang/Runnable;)V"
#define AD_ARGS ARGS, jobject activity, jobject container, jstring slotId, jobject params, jobject listener
#define OBJ(o, name, type) GET(o, name, type).l
#define OUTER(o, cls) OBJ(o, "this$0", L(cls))

/* --- Start-up --- */
static int retries;

static void logIt(ARGS, jobject what) { log_(e, SGET(ENTRY, "logTag", S).l, what); }

static void requestKeys(JNIEnv *e, jobject entry, jobject listener) {
    call(e, NULL, "com/hn/union/hnu/spg/HNKeyControl", "request", "(" CTX "Lcom/hn/union/hnu/spg/intface/IHNKeyControlResultListener;)V",
         OBJ(entry, "mContext", CTX), listener);
}

static void entryAppCreate(ARGS) {
    retries = 0;
    requestKeys(e, self, new_(e, PKG "EntryKeyControlListener", "(" L(ENTRY) ")V", self));
}

static jobject key(JNIEnv *e, jobject result, const char *name) { return call(e, result, NULL, "optString", "(" S ")" S, SGET(ENTRY, name, S).l).l; }

static void keysReceived(ARGS, jobject result) {
    jobject entry = OBJ(self, "entry", L(ENTRY));
    SPUT(ENTRY, "appId", S, .l = key(e, result, "appIdKey"));
    SPUT(ENTRY, "appKey", S, .l = key(e, result, "appKeyKey"));
    call(e, entry, NULL, "initSdk", "(" CTX ")V", call(e, NULL, ENTRY, "getContext", "(" L(ENTRY) ")" CTX, entry).l);
}

static void keysFailed(ARGS, jstring message) {
    logIt(e, self, message);
    if (retries++ < SGET(ENTRY, "maxRetries", "I").i) requestKeys(e, OBJ(self, "entry", L(ENTRY)), self);
}

static jobject entryConfig(JNIEnv *e, jclass c) {
    return new_(e, "com/hihonor/adsdk/base/init/HnAdConfig", "(" S S "Lcom/hihonor/adsdk/base/init/HnRewardListener;)V",
                SGET(ENTRY, "appId", S).l, SGET(ENTRY, "appKey", S).l, new_(e, PKG "EntryRewardListener", "()V"));
}

static void entryInit(ARGS, jobject context) {
    jboolean ok = call(e, NULL, SDK, "init", "(" CTX "Lcom/hihonor/adsdk/base/init/HnAdConfig;)Z", context, entryConfig(e, NULL)).z;
    SPUT(ENTRY, "sdkInitialized", "Z", .z = ok);
    if (ok) call(e, self, NULL, "startSdk", "()V");
}

static void entryStart(ARGS) {
    call(e, NULL, SDK, "start", "(Lcom/hihonor/adsdk/base/callback/AppDownloadListener;)V",
         new_(e, PKG "EntryDownloadListener", "(" L(ENTRY) ")V", self));
    SPUT(ENTRY, "sdkStarted", "Z", .z = JNI_TRUE);
}

static jint valueOf(JNIEnv *e, jobject entry) { return call(e, call(e, entry, NULL, "getValue", "()" O).l, NULL, "intValue", "()I").i; }

static jint compare(ARGS, jobject a, jobject b) {
    jint x = valueOf(e, a), y = valueOf(e, b);
    return x < y ? -1 : x > y;
}

/* --- What the adapters share --- */
static void tell(JNIEnv *e, jobject adapter, const char *event) {
    jobject listener = OBJ(adapter, "adListener", LSN);
    if (listener) call(e, listener, NULL, event, "()V");
}

static void fail(JNIEnv *e, jobject adapter, jstring code, jstring message) {
    jobject listener = OBJ(adapter, "adListener", LSN);
    if (listener) call(e, listener, NULL, "onAdFailed", "(" S S ")V", code, message);
}

static void failCode(JNIEnv *e, jobject adapter, jint code, jstring message) {
    fail(e, adapter, call(e, NULL, "java/lang/String", "valueOf", "(I)" S, code).l, message);
}

/* Show's start: keeps the activity and listener, and tells the host when nothing is loaded. */
static int loaded(ARGS, jobject activity, jobject listener, int ready) {
    PUT(self, "adActivity", ACT, .l = activity);
    PUT(self, "adListener", LSN, .l = listener);
    if (!ready) fail(e, self, STR("-1"), STR("no ad loaded"));
    return ready;
}

static void keep(AD_ARGS) {
    loaded(e, self, activity, listener, 1);
    PUT(self, "adSlotId", S, .l = slotId);
}

static void adLoad(AD_ARGS) {
    keep(e, self, activity, container, slotId, params, listener);
    call(e, self, NULL, "obtainAd", "()V");
}

static void adLoaded(JNIEnv *e, jobject adapter, const char *type, jobject ad) {
    PUT(adapter, "expressAd", type, .l = ad);
    tell(e, adapter, "onAdReady");
}

static void obtain(ARGS, const char *method, const char *listenerField, const char *type) {
    char sig[128];
    snprintf(sig, sizeof sig, "(" CTX S "%s)V", type);
    call(e, NULL, SDK, method, sig, OBJ(self, "adActivity", ACT), OBJ(self, "adSlotId", S), OBJ(self, listenerField, type));
}

static jobject viewOf(JNIEnv *e, jobject ad) { return call(e, ad, NULL, "getExpressAdView", "()" VIEW).l; }

static void listen(JNIEnv *e, jobject ad, jobject listener, jobject dislike) {
    call(e, ad, NULL, "setAdListener", "(Lcom/hihonor/adsdk/base/callback/AdListener;)V", listener);
    if (dislike) call(e, ad, NULL, "setDislikeItemClickListener", "(Lcom/hihonor/adsdk/base/callback/DislikeItemClickListener;)V", dislike);
}

static void addView(JNIEnv *e, jobject container, jobject view, jobject params) { call(e, container, NULL, "addView", "(" VIEW VGLP ")V", view, params); }
static void removeView(JNIEnv *e, jobject container, jobject view) { if (container) call(e, container, NULL, "removeView", "(" VIEW ")V", view); }
static void setVisible(JNIEnv *e, jobject view, jboolean visible) { if (view) call(e, view, NULL, "setVisibility", "(I)V", visible ? 0 : 8); }

static void later(JNIEnv *e, jobject task, jlong millis) {
    jobject looper = call(e, NULL, "android/os/Looper", "getMainLooper", "()Landroid/os/Looper;").l;
    call(e, new_(e, "android/os/Handler", "(Landroid/os/Looper;)V", looper), NULL, "postDelayed", "(Ljava/lang/Runnable;J)Z", task, millis);
}

static jobject layoutParams(ARGS, jobject adSlot, jobject params) { return new_(e, RLP_CLASS, "(II)V", -1, -2); /* MATCH_PARENT, WRAP_CONTENT */ }

/* An ad listener's events reach the host through the adapter that ADAPTER finds from self. */
#define EVENTS(p, ADAPTER) \
    static inline jobject p##Adapter(ARGS) { return ADAPTER; } \
    static inline void p##Click(ARGS) { tell(e, p##Adapter(e, self), "onAdClick"); } \
    static inline void p##Impression(ARGS) { tell(e, p##Adapter(e, self), "onAdShow"); } \
    static inline void p##Close(ARGS) { tell(e, p##Adapter(e, self), "onAdClose"); } \
    static inline void p##Failed(ARGS, jint code, jstring message) { failCode(e, p##Adapter(e, self), code, message); }
#define LOAD_FAILED(p, CLS) static void p##LoadFailed(ARGS, jstring code, jstring message) { fail(e, OUTER(self, CLS), code, message); }

/* --- Banner --- */
EVENTS(banner, OUTER(OBJ(self, "holder", BANNER_LOAD), BANNER))
LOAD_FAILED(banner, BANNER)

static void bannerLoad(AD_ARGS) {
    PUT(self, "container", VG, .l = container);
    PUT(self, "layoutParams", RLP, .l = call(e, self, NULL, "createLayoutParams", "(" VG JS ")" VGLP, container, params).l);
    adLoad(e, self, activity, container, slotId, params, listener);
}

static void bannerObtain(ARGS) { obtain(e, self, "loadBanner", "loadListener", BANNER_LOAD); }

static jobject bannerPlace(ARGS) {
    jobject container = OBJ(self, "container", VG);
    call(e, container, NULL, "removeAllViews", "()V");
    addView(e, container, viewOf(e, OBJ(self, "expressAd", BANNER_AD)), OBJ(self, "layoutParams", RLP));
    return container;
}

static void bannerSchedule(ARGS) { later(e, new_(e, PKG "BannerRefreshTask", "(" L(BANNER) ")V", self), GET(self, "refreshIntervalMillis", "J").j); }

static void bannerRefresh(ARGS) {
    if (!SGET(BANNER, "visible", "Z").z) return;
    call(e, self, NULL, "obtainAd", "()V");
    bannerSchedule(e, self);
}

static void bannerShow(AD_ARGS) {
    if (!loaded(e, self, activity, listener, OBJ(self, "expressAd", BANNER_AD) != NULL)) return;
    SPUT(BANNER, "visible", "Z", .z = JNI_TRUE);
    bannerPlace(e, self);
    bannerSchedule(e, self);
}

static void bannerVisibility(ARGS, jboolean visible) {
    jboolean was = SGET(BANNER, "visible", "Z").z;
    SPUT(BANNER, "visible", "Z", .z = visible);
    setVisible(e, OBJ(self, "container", VG), visible);
    if (visible && !was) bannerSchedule(e, self);
}

static void bannerLoaded(ARGS, jobject ad) {
    jobject banner = OUTER(self, BANNER);
    listen(e, ad, new_(e, PKG "BannerAdListener", "(" BANNER_LOAD ")V", self), new_(e, PKG "BannerDislikeListener", "(" BANNER_LOAD ")V", self));
    PUT(banner, "expressAd", BANNER_AD, .l = ad);
    if (SGET(BANNER, "visible", "Z").z) bannerPlace(e, banner);
    tell(e, banner, "onAdReady");
}

static void bannerClosed(ARGS) {
    jobject banner = bannerAdapter(e, self);
    SPUT(BANNER, "visible", "Z", .z = JNI_FALSE);
    removeView(e, OBJ(banner, "container", VG), viewOf(e, OBJ(banner, "expressAd", BANNER_AD)));
    tell(e, banner, "onAdClose");
}

/* --- Feed --- */
EVENTS(feed, OUTER(OBJ(self, "holder", FEED_LOAD), FEED))

static void feedLoad(AD_ARGS) {
    keep(e, self, activity, container, slotId, params, listener);
    jobject times = SGET(FEED, "requestTimes", "Ljava/util/Map;").l;
    jlong now = call(e, NULL, "android/os/SystemClock", "elapsedRealtime", "()J").j;
    jobject last = call(e, times, NULL, "get", "(" O ")" O, slotId).l;
    if (GET(self, "loading", "Z").z) {
        fail(e, self, STR("-2"), STR("already loading"));
    } else if (last && now - call(e, last, NULL, "longValue", "()J").j < SGET(FEED, "requestIntervalMillis", "J").j) {
        fail(e, self, STR("-3"), STR("requested too often"));
    } else {
        call(e, times, NULL, "put", "(" O O ")" O, slotId, call(e, NULL, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", now).l);
        call(e, self, NULL, "readCount", "(" JS ")V", params);
        call(e, self, NULL, "obtainAd", "()V");
    }
}

static void feedWanted(ARGS, jobject params) {
    jint count = GET(self, "maxCount", "I").i;
    if (params) count = call(e, params, NULL, "optInt", "(" S "I)I", STR("count"), count).i;
    PUT(self, "maxCount", "I", .i = call(e, self, NULL, "boundCount", "(I)I", count).i);
}

static jint feedBound(ARGS, jint count) {
    jint min = GET(self, "minCount", "I").i, max = SGET(FEED, "defaultMaxCount", "I").i;
    return count < min ? min : count > max ? max : count;
}

static void feedObtain(ARGS) {
    PUT(self, "loading", "Z", .z = JNI_TRUE);
    call(e, NULL, SDK, "loadPictureText", "(" CTX S "I" FEED_LOAD ")V", OBJ(self, "adActivity", ACT),
         OBJ(self, "adSlotId", S), GET(self, "maxCount", "I").i, OBJ(self, "loadListener", FEED_LOAD));
}

static jobject feedContainer(ARGS) {
    jobject box = new_(e, "android/widget/LinearLayout", "(" CTX ")V", OBJ(self, "adActivity", ACT));
    call(e, box, NULL, "setOrientation", "(I)V", 1 /* VERTICAL */);
    return box;
}

static void feedApplyLayout(ARGS, jobject params, jint width) { PUT(params, "width", "I", .i = width); }

static void feedLoaded(ARGS, jobject ads) {
    jobject feed = OUTER(self, FEED), box = call(e, feed, NULL, "createContainer", "()" VG).l;
    PUT(feed, "loading", "Z", .z = JNI_FALSE);
    PUT(feed, "container", VG, .l = box);
    for (jint i = 0, n = call(e, ads, NULL, "size", "()I").i; i < n; i++) {
        jobject ad = call(e, ads, NULL, "get", "(I)" O, i).l, params = layoutParams(e, feed, NULL, NULL);
        listen(e, ad, new_(e, PKG "FeedAdListener", "(" FEED_LOAD FEED_AD ")V", self, ad), new_(e, PKG "FeedDislikeListener", "(" FEED_LOAD ")V", self));
        call(e, NULL, FEED, "forwardApplyLayout", "(" L(FEED) RLP "I)V", feed, params, -1);
        addView(e, box, viewOf(e, ad), params);
    }
    PUT(feed, "ready", "Z", .z = JNI_TRUE);
    tell(e, feed, "onAdReady");
}

static void feedLoadFailed(ARGS, jstring code, jstring message) {
    jobject feed = OUTER(self, FEED);
    PUT(feed, "loading", "Z", .z = JNI_FALSE);
    fail(e, feed, code, message);
}

static void feedShow(AD_ARGS) {
    if (loaded(e, self, activity, listener, GET(self, "ready", "Z").z))
        addView(e, container, OBJ(self, "container", VG), call(e, self, NULL, "createLayoutParams", "(" VG JS ")" VGLP, container, params).l);
}

static void feedVisibility(ARGS, jboolean visible) { setVisible(e, OBJ(self, "container", VG), visible); }

static void feedDisliked(ARGS, jint position, jobject info, jobject view) {
    removeView(e, OBJ(feedAdapter(e, self), "container", VG), view);
    feedClose(e, self);
}

static void feedClosed(ARGS) { feedDisliked(e, self, 0, NULL, viewOf(e, OBJ(self, "ad", FEED_AD))); }

/* --- FullVideo --- */
EVENTS(full, OBJ(self, "video", L(FULL)))
LOAD_FAILED(full, FULL)

static void fullObtain(ARGS) { obtain(e, self, "loadInterstitial", "loadListener", INTER_LOAD); }
static void fullLoaded(ARGS, jobject ad) { call(e, NULL, FULL, "setAd", "(" L(FULL) INTER_AD ")V", OUTER(self, FULL), ad); }

static void fullSetAd(ARGS, jobject ad) {
    PUT(self, "ad", INTER_AD, .l = ad);
    listen(e, ad, new_(e, PKG "FullVideoAdListener", "(" L(FULL) ")V", self), NULL);
    tell(e, self, "onAdReady");
}

static void fullShow(AD_ARGS) {
    loaded(e, self, activity, listener, 1);
    call(e, NULL, FULL, "forwardShowAd", "(" L(FULL) ")V", self);
}

static void fullShowAd(ARGS) {
    jobject ad = OBJ(self, "ad", INTER_AD), activity = OBJ(self, "adActivity", ACT);
    if (loaded(e, self, activity, OBJ(self, "adListener", LSN), ad != NULL)) call(e, ad, NULL, "show", "(" ACT ")V", activity);
}

/* --- Interstitial --- */
EVENTS(inter, OBJ(self, "interstitial", L(INTER)))
LOAD_FAILED(inter, INTER)

static void interRequest(JNIEnv *e, jclass c, jobject activity, jstring slotId, jobject params, jobject listener) { call(e, NULL, SDK, "loadInterstitial", "(" CTX S INTER_LOAD ")V", activity, slotId, listener); }

static void interLoad(AD_ARGS) {
    jobject loadListener = OBJ(self, "adLoadListener", INTER_LOAD);
    keep(e, self, activity, container, slotId, params, listener);
    SPUT(INTER, "activity", ACT, .l = activity);
    SPUT(INTER, "slotId", S, .l = slotId);
    SPUT(INTER, "params", JS, .l = params);
    SPUT(INTER, "loadListener", INTER_LOAD, .l = loadListener);
    interRequest(e, NULL, activity, slotId, params, loadListener);
}

static void interNext(ARGS) {
    interRequest(e, NULL, SGET(INTER, "activity", ACT).l, SGET(INTER, "slotId", S).l, SGET(INTER, "params", JS).l,
                 OBJ(self, "adLoadListener", INTER_LOAD));
}

static void interLoaded(ARGS, jobject ad) { call(e, NULL, INTER, "dispatchLoadedAd", "(" L(INTER) INTER_AD ")V", OUTER(self, INTER), ad); }

static void interSetAd(ARGS, jobject ad) {
    listen(e, ad, new_(e, PKG "InterstitialAdListener", "(" L(INTER) ")V", self), NULL);
    if (OBJ(self, "expressAd", INTER_AD)) PUT(self, "nextAd", INTER_AD, .l = ad);
    else adLoaded(e, self, INTER_AD, ad);
}

static void interShow(AD_ARGS) {
    jobject ad = OBJ(self, "expressAd", INTER_AD);
    if (!loaded(e, self, activity, listener, ad != NULL)) return;
    call(e, ad, NULL, "show", "(" ACT ")V", activity);
    call(e, NULL, INTER, "dispatchLoadNext", "(" L(INTER) ")V", self);
}

static void interShowAd(JNIEnv *e, jclass c) {
    jobject loadListener = SGET(INTER, "loadListener", INTER_LOAD).l, adapter = loadListener ? OUTER(loadListener, INTER) : NULL;
    if (adapter) call(e, adapter, NULL, "show", "(" ACT VG S JS LSN ")V", SGET(INTER, "activity", ACT).l, NULL,
                      SGET(INTER, "slotId", S).l, SGET(INTER, "params", JS).l, OBJ(adapter, "adListener", LSN));
}

static void interClosed(ARGS) {
    jobject inter = interAdapter(e, self);
    PUT(inter, "expressAd", INTER_AD, .l = OBJ(inter, "nextAd", INTER_AD));
    PUT(inter, "nextAd", INTER_AD, .l = NULL);
    interClose(e, self);
}

/* --- RewardVideo --- */
EVENTS(reward, OBJ(OBJ(self, "parentListener", RTASK), "adapter", L(REWARD)))
EVENTS(status, OBJ(OBJ(self, "adListener", RTASK), "adapter", L(REWARD)))

static void rewardObtain(ARGS) { obtain(e, self, "loadReward", "loadCallback", L(API "reward/RewardAdLoadListener")); }
static void rewardLoaded(ARGS, jobject ad) { adLoaded(e, OUTER(self, REWARD), REWARD_AD, ad); }

static void rewardLoadFailed(ARGS, jstring code, jstring message) {
    jobject video = OUTER(self, REWARD);
    jdouble interval = GET(video, "intervalMs", "D").d;
    fail(e, video, code, message);
    later(e, new_(e, PKG "RewardVideoRetryTask", "(" L(REWARD) ")V", video), (jlong) interval);
    PUT(video, "intervalMs", "D", .d = interval * 2);
}

static void rewardShow(AD_ARGS) {
    if (loaded(e, self, activity, listener, OBJ(self, "expressAd", REWARD_AD) != NULL))
        call(e, activity, NULL, "runOnUiThread", RUNNABLE, new_(e, PKG "RewardVideoShowTask", "(" L(REWARD) ACT ")V", self, activity));
}

static void rewardTaskRun(ARGS) {
    jobject ad = OBJ(OBJ(self, "adapter", L(REWARD)), "expressAd", REWARD_AD);
    listen(e, ad, new_(e, PKG "RewardVideoAdListener", "(" RTASK REWARD_AD ")V", self, ad), NULL);
    call(e, ad, NULL, "setRewardAdStatusListener", "(L" API "reward/RewardExpressAd$RewardAdStatusListener;)V",
         new_(e, PKG "RewardVideoStatusListener", "(" RTASK ")V", self));
    call(e, ad, NULL, "show", "(" ACT ")V", OBJ(self, "activity", ACT));
}

static void rewarded(ARGS, jobject item) { tell(e, statusAdapter(e, self), "onAdReward"); }
static void videoError(ARGS, jint code) { statusFailed(e, self, code, STR("video error")); }

/* --- Splash --- */
EVENTS(splash, OBJ(OBJ(self, "parentListener", STASK), "adapter", L(SPLASH)))
LOAD_FAILED(splash, SPLASH)

static void splashObtain(ARGS) { obtain(e, self, "loadSplash", "loadCallback", L(API "splash/SplashAdLoadListener")); }
static void splashLoaded(ARGS, jobject ad) { adLoaded(e, OUTER(self, SPLASH), SPLASH_AD, ad); }
static jboolean splashReady(ARGS) { return OBJ(self, "expressAd", SPLASH_AD) != NULL; }

static void fullActivity(JNIEnv *e, jclass c, jobject activity) {
    jobject window = call(e, activity, NULL, "getWindow", "()Landroid/view/Window;").l;
    call(e, window, NULL, "setFlags", "(II)V", 0x400, 0x400); /* FLAG_FULLSCREEN */
}

static void splashShow(AD_ARGS) {
    if (!loaded(e, self, activity, listener, splashReady(e, self))) return;
    fullActivity(e, NULL, activity);
    call(e, activity, NULL, "runOnUiThread", RUNNABLE, new_(e, PKG "SplashShowTask", "(" L(SPLASH) VG ")V", self, container));
}

static void splashTaskRun(ARGS) {
    jobject ad = OBJ(OBJ(self, "adapter", L(SPLASH)), "expressAd", SPLASH_AD);
    listen(e, ad, new_(e, PKG "SplashAdListener", "(" STASK ")V", self), NULL);
    call(e, OBJ(self, "container", VG), NULL, "addView", "(" VIEW ")V", viewOf(e, ad));
}

static void splashSkipped(ARGS) {
    removeView(e, OBJ(OBJ(self, "parentListener", STASK), "container", VG), viewOf(e, OBJ(splashAdapter(e, self), "expressAd", SPLASH_AD)));
    splashClose(e, self);
}

/* --- Bindings: a native that ignores its last arguments is bound to a function without them. --- */
#define ADAPTER(load, show, obtainAd) M("load", "(" ACT VG S JS LSN ")V", load), M("show", "(" ACT VG S JS LSN ")V", show), \
    M("obtainAd", "()V", obtainAd)
#define ON(name, fn) M(name, "()V", fn)
#define AD_EVENTS(p, failed, closed) ON("onAdClicked", p##Click), ON("onAdImpression", p##Impression), \
    M("onAdImpressionFailed", "(I" S ")V", failed), ON("onAdClosed", closed), ON("onMiniAppStarted", nop)
#define DISLIKE(clicked) M("onFeedItemClick", "(ILcom/hihonor/adsdk/base/bean/DislikeInfo;" VIEW ")V", clicked), \
    ON("onCancel", nop), ON("onShow", nop)
#define FAILED(fn) M("onFailed", "(" S S ")V", fn)

static const Binding bindings[] = {
    BIND(0, REWARD "$1", M("onLoadSuccess", "(" REWARD_AD ")V", rewardLoaded), FAILED(rewardLoadFailed)),
    BIND(1, PKG "InterstitialAdListener", AD_EVENTS(inter, interFailed, interClosed)),
    BIND(2, PKG "RewardVideoShowTask", ON("run", rewardTaskRun)),
    BIND(3, PKG "SplashShowTask", ON("run", splashTaskRun)),
    BIND(4, BANNER, ADAPTER(bannerLoad, bannerShow, bannerObtain), M("setVisibility", "(Z)V", bannerVisibility),
        M("placeAd", "()" VG, bannerPlace), ON("refresh", bannerRefresh), M("createLayoutParams", "(" VG JS ")" VGLP, layoutParams)),
    BIND(5, PKG "FullVideoAdListener", AD_EVENTS(full, fullFailed, fullClose)),
    BIND(6, REWARD, ADAPTER(adLoad, rewardShow, rewardObtain), ON("retryLoad", rewardObtain)),
    BIND(10, PKG "FeedAdListener", AD_EVENTS(feed, feedFailed, feedClosed), M("onAdSkip", "(I)V", feedClosed)),
    BIND(14, ENTRY, M("initSdk", "(" CTX ")V", entryInit), ON("startSdk", entryStart),
        M("createAdConfig", "()Lcom/hihonor/adsdk/base/init/HnAdConfig;", entryConfig), LIFECYCLE(entryAppCreate, nop, nop, nop)),
    BIND(16, PKG "BannerAdListener", ON("onAdClicked", bannerClick), ON("onAdClosed", bannerClosed),
        ON("onAdImpression", bannerImpression), ON("onMiniAppStarted", nop)),
    BIND(17, FULL "$1", M("onAdLoaded", "(" INTER_AD ")V", fullLoaded), FAILED(fullLoadFailed)),
    BIND(26, PKG "RewardVideoAdListener", AD_EVENTS(reward, rewardFailed, rewardClose)),
    BIND(28, BANNER "$1", M("onLoadSuccess", "(" BANNER_AD ")V", bannerLoaded), FAILED(bannerLoadFailed)),
    BIND(33, FEED, ADAPTER(feedLoad, feedShow, feedObtain), M("setVisibility", "(Z)V", feedVisibility),
        M("readCount", "(" JS ")V", feedWanted), M("createContainer", "()" VG, feedContainer), M("boundCount", "(I)I", feedBound),
        M("createLayoutParams", "(" VG JS ")" VGLP, layoutParams), M("applyLayout", "(" RLP "I)V", feedApplyLayout)),
    BIND(34, INTER, M("load", "(" ACT VG S JS LSN ")V", interLoad), M("show", "(" ACT VG S JS LSN ")V", interShow),
        ON("showAd", interShowAd), M("requestAd", "(" ACT S JS INTER_LOAD ")V", interRequest), M("handleLoadedAd", "(" INTER_AD ")V", interSetAd),
        ON("loadNext", interNext)),
    BIND(36, PKG "BannerDislikeListener", DISLIKE(bannerClosed)),
    BIND(47, FEED "$1", M("onAdLoaded", "(Ljava/util/List;)V", feedLoaded), FAILED(feedLoadFailed)),
    BIND(48, PKG "RewardVideoStatusListener", ON("onRewardAdClosed", statusClose), ON("onRewardAdOpened", statusImpression),
        M("onRewarded", "(L" API "reward/RewardItem;)V", rewarded), M("onVideoError", "(I)V", videoError)),
    BIND(51, SPLASH "$1", M("onLoadSuccess", "(" SPLASH_AD ")V", splashLoaded), FAILED(splashLoadFailed)),
    BIND(53, PKG "EntryDownloadListener", M("installFinish", "(Lcom/hihonor/adsdk/base/bean/InstallResultBean;)V", logIt)),
    BIND(54, FULL, ADAPTER(adLoad, fullShow, fullObtain), M("handleLoadedAd", "(" INTER_AD ")V", fullSetAd), ON("showAd", fullShowAd)),
    BIND(55, SPLASH, ADAPTER(adLoad, splashShow, splashObtain), M("isReady", "()Z", splashReady),
        M("fullActivity", "(" ACT ")V", fullActivity)),
    BIND(58, PKG "SplashAdListener", ON("onAdClicked", splashClick), ON("onAdImpression", splashImpression),
        M("onAdImpressionFailed", "(I" S ")V", splashFailed), M("onAdSkip", "(I)V", splashSkipped),
        ON("onMiniAppStarted", nop)),
    BIND(59, PKG "EntryKeyControlListener", M("onSuccess", "(" JS ")V", keysReceived), M("onFailure", "(" S ")V", keysFailed)),
    BIND(67, PKG "FeedDislikeListener", DISLIKE(feedDisliked)),
    BIND(68, PKG "EntryRewardListener", M("onReward", "(Landroid/os/Bundle;)V", logIt)),
    BIND(72, INTER "$1", M("onAdLoaded", "(" INTER_AD ")V", interLoaded), FAILED(interLoadFailed)),
    BIND(73, PKG "EntryComparator", M("compare", "(Ljava/util/Map$Entry;Ljava/util/Map$Entry;)I", compare)),
};

JNIEXPORT void JNICALL Java_com_dornezo_if_1_do_1_stables_StablesNative_register(JNIEnv *e, jclass c, jint n) { BIND_ALL(e, bindings, n); }
