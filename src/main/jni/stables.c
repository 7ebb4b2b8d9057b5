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
#define REWARD_LOAD L(API "reward/RewardAdLoadListener")
#define REWARD_AD L(API "reward/RewardExpressAd")
#define SPLASH_LOAD L(API "splash/SplashAdLoadListener")
#define SPLASH_AD L(API "splash/SplashExpressAd")
#define RTASK L(PKG "RewardVideoShowTask")
#define STASK L(PKG "SplashShowTask")
#define RLP_CLASS "android/widget/RelativeLayout$LayoutParams"
#define RLP L(RLP_CLASS)
#define VGLP "Landroid/view/ViewGroup$LayoutParams;"
#define LOAD "(" ACT VG S JS LSN ")V"
#define KEYS "Lcom/hn/union/hnu/spg/intface/IHNKeyControlResultListener;"
#define CONFIG "Lcom/hihonor/adsdk/base/init/HnAdConfig;"

/* --- Start-up --- */
static int retries;

static jstring tag(JNIEnv *e) {
    return SGET(ENTRY, "constantKeyThree", S).l;
}

static void logIt(JNIEnv *e, jobject self, jobject what) {
    log_(e, tag(e), what);
}

static void requestKeys(JNIEnv *e, jobject entry, jobject listener) {
    call(e, NULL, "com/hn/union/hnu/spg/HNKeyControl", "request", "(" CTX KEYS ")V", GET(entry, "mContext", CTX).l, listener);
}

static void entryAppCreate(JNIEnv *e, jobject self) {
    retries = 0;
    requestKeys(e, self, new_(e, PKG "EntryKeyControlListener", "(" L(ENTRY) ")V", self));
}

static void keysReceived(JNIEnv *e, jobject self, jobject result) {
    jobject entry = GET(self, "entry", L(ENTRY)).l;
    SPUT(ENTRY, "appId", S, .l = call(e, result, NULL, "optString", "(" S ")" S, SGET(ENTRY, "constantKeyOne", S).l).l);
    SPUT(ENTRY, "appKey", S, .l = call(e, result, NULL, "optString", "(" S ")" S, SGET(ENTRY, "constantKeyTwo", S).l).l);
    call(e, entry, NULL, "O000O0O00OO0O0OOO0O", "(" CTX ")V", call(e, NULL, ENTRY, "getContext", "(" L(ENTRY) ")" CTX, entry).l);
}

static void keysFailed(JNIEnv *e, jobject self, jstring message) {
    logIt(e, self, message);
    if (retries++ < SGET(ENTRY, "maxRetries", "I").i) requestKeys(e, GET(self, "entry", L(ENTRY)).l, self);
}

static jobject entryConfig(JNIEnv *e, jclass c) {
    return new_(e, "com/hihonor/adsdk/base/init/HnAdConfig", "(" S S "Lcom/hihonor/adsdk/base/init/HnRewardListener;)V",
                SGET(ENTRY, "appId", S).l, SGET(ENTRY, "appKey", S).l, new_(e, PKG "EntryRewardListener", "()V"));
}

static void entryInit(JNIEnv *e, jobject self, jobject context) {
    jboolean ok = call(e, NULL, SDK, "init", "(" CTX CONFIG ")Z", context, entryConfig(e, NULL)).z;
    SPUT(ENTRY, "sdkInitialized", "Z", .z = ok);
    if (ok) call(e, self, NULL, "O000O0O00OO0O0OOOO0", "()V");
}

static void entryStart(JNIEnv *e, jobject self) {
    call(e, NULL, SDK, "start", "(Lcom/hihonor/adsdk/base/callback/AppDownloadListener;)V",
         new_(e, PKG "EntryDownloadListener", "(" L(ENTRY) ")V", self));
    SPUT(ENTRY, "sdkStarted", "Z", .z = JNI_TRUE);
}

static jint entryValue(JNIEnv *e, jobject entry) {
    return call(e, call(e, entry, NULL, "getValue", "()" O).l, NULL, "intValue", "()I").i;
}

static jint compare(JNIEnv *e, jobject self, jobject a, jobject b) {
    jint x = entryValue(e, a), y = entryValue(e, b);
    return x < y ? -1 : x > y;
}

/* --- What the adapters share --- */
static void tell(JNIEnv *e, jobject adapter, const char *event) {
    jobject listener = GET(adapter, "adListener", LSN).l;
    if (listener) call(e, listener, NULL, event, "()V");
}

static void fail(JNIEnv *e, jobject adapter, jstring code, jstring message) {
    jobject listener = GET(adapter, "adListener", LSN).l;
    if (listener) call(e, listener, NULL, "onAdFailed", "(" S S ")V", code, message);
}

static void failCode(JNIEnv *e, jobject adapter, jint code, jstring message) {
    fail(e, adapter, call(e, NULL, "java/lang/String", "valueOf", "(I)" S, code).l, message);
}

/* Show's start: keeps the activity and listener, and tells the host when nothing is loaded. */
static int loaded(JNIEnv *e, jobject self, jobject activity, jobject listener, int ready) {
    PUT(self, "adActivity", ACT, .l = activity);
    PUT(self, "adListener", LSN, .l = listener);
    if (!ready) fail(e, self, STR("-1"), STR("no ad loaded"));
    return ready;
}

static void keep(JNIEnv *e, jobject self, jobject activity, jstring slotId, jobject listener) {
    loaded(e, self, activity, listener, 1);
    PUT(self, "adSlotId", S, .l = slotId);
}

/* Asks the SDK's load method for the kept slot, answering to the listener in field. */
static void obtain(JNIEnv *e, jobject self, const char *method, const char *listenerField, const char *type) {
    char sig[128];
    snprintf(sig, sizeof sig, "(" CTX S "%s)V", type);
    call(e, NULL, SDK, method, sig, GET(self, "adActivity", ACT).l, GET(self, "adSlotId", S).l, GET(self, listenerField, type).l);
}

static jobject viewOf(JNIEnv *e, jobject ad) {
    return call(e, ad, NULL, "getExpressAdView", "()" VIEW).l;
}

static void listen(JNIEnv *e, jobject ad, jobject listener, jobject dislike) {
    call(e, ad, NULL, "setAdListener", "(Lcom/hihonor/adsdk/base/callback/AdListener;)V", listener);
    if (dislike) call(e, ad, NULL, "setDislikeItemClickListener", "(Lcom/hihonor/adsdk/base/callback/DislikeItemClickListener;)V", dislike);
}

static void removeView(JNIEnv *e, jobject container, jobject view) {
    if (container) call(e, container, NULL, "removeView", "(" VIEW ")V", view);
}

static void setVisible(JNIEnv *e, jobject view, jboolean visible) {
    if (view) call(e, view, NULL, "setVisibility", "(I)V", visible ? 0 : 8 /* VISIBLE, GONE */);
}

static void later(JNIEnv *e, jobject task, jlong millis) {
    jobject looper = call(e, NULL, "android/os/Looper", "getMainLooper", "()Landroid/os/Looper;").l;
    call(e, new_(e, "android/os/Handler", "(Landroid/os/Looper;)V", looper), NULL, "postDelayed", "(Ljava/lang/Runnable;J)Z", task, millis);
}

static jobject layoutParams(JNIEnv *e, jobject self, jobject adSlot, jobject params) {
    return new_(e, RLP_CLASS, "(II)V", -1, -2); /* MATCH_PARENT, WRAP_CONTENT */
}

/* An ad listener's events, reaching the host through the adapter that ADAPTER finds from self. */
#define EVENTS(p, ADAPTER) \
    static inline jobject p##Adapter(JNIEnv *e, jobject self) { return ADAPTER; } \
    static inline void p##Click(JNIEnv *e, jobject self) { tell(e, p##Adapter(e, self), "onAdClick"); } \
    static inline void p##Impression(JNIEnv *e, jobject self) { tell(e, p##Adapter(e, self), "onAdShow"); } \
    static inline void p##Close(JNIEnv *e, jobject self) { tell(e, p##Adapter(e, self), "onAdClose"); } \
    static inline void p##Failed(JNIEnv *e, jobject self, jint code, jstring message) { failCode(e, p##Adapter(e, self), code, message); }
/* A load listener's failure, reaching the host through its adapter. */
#define LOAD_FAILED(p, CLS) \
    static void p##LoadFailed(JNIEnv *e, jobject self, jstring code, jstring message) { fail(e, GET(self, "this$0", L(CLS)).l, code, message); }
#define AD_EVENTS(p, impressionFailed, closed) M("onAdClicked", "()V", p##Click), M("onAdImpression", "()V", p##Impression), \
    M("onAdImpressionFailed", "(I" S ")V", impressionFailed), M("onAdClosed", "()V", closed), M("onMiniAppStarted", "()V", nop)
#define DISLIKE(clicked) M("onFeedItemClick", "(ILcom/hihonor/adsdk/base/bean/DislikeInfo;" VIEW ")V", clicked), \
    M("onCancel", "()V", nop), M("onShow", "()V", nop)

/* --- Banner --- */
EVENTS(banner, GET(GET(self, "holder", BANNER_LOAD).l, "this$0", L(BANNER)).l)
LOAD_FAILED(banner, BANNER)

static void bannerLoad(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    keep(e, self, activity, slotId, listener);
    PUT(self, "container2", VG, .l = container);
    PUT(self, "layoutParams", RLP, .l = call(e, self, NULL, "O000O0O00OO0O0OOO0O", "(" VG JS ")" VGLP, container, params).l);
    call(e, self, NULL, "obtainAd", "()V");
}

static void bannerObtain(JNIEnv *e, jobject self) {
    obtain(e, self, "loadBanner", "loadListener", BANNER_LOAD);
}

static jobject bannerPlace(JNIEnv *e, jobject self) {
    jobject container = GET(self, "container2", VG).l;
    call(e, container, NULL, "removeAllViews", "()V");
    call(e, container, NULL, "addView", "(" VIEW VGLP ")V", viewOf(e, GET(self, "expressAd", BANNER_AD).l), GET(self, "layoutParams", RLP).l);
    return container;
}

static void bannerSchedule(JNIEnv *e, jobject self) {
    later(e, new_(e, PKG "BannerRefreshTask", "(" L(BANNER) ")V", self), GET(self, "refreshIntervalMillis", "J").j);
}

static void bannerRefresh(JNIEnv *e, jobject self) {
    if (!SGET(BANNER, "visible", "Z").z) return;
    call(e, self, NULL, "obtainAd", "()V");
    bannerSchedule(e, self);
}

static void bannerShow(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    if (!loaded(e, self, activity, listener, GET(self, "expressAd", BANNER_AD).l != NULL)) return;
    SPUT(BANNER, "visible", "Z", .z = JNI_TRUE);
    bannerPlace(e, self);
    bannerSchedule(e, self);
}

static void bannerVisibility(JNIEnv *e, jobject self, jboolean visible) {
    jboolean was = SGET(BANNER, "visible", "Z").z;
    SPUT(BANNER, "visible", "Z", .z = visible);
    setVisible(e, GET(self, "container2", VG).l, visible);
    if (visible && !was) bannerSchedule(e, self);
}

/* A new ad takes the shown one's place. */
static void bannerLoaded(JNIEnv *e, jobject self, jobject ad) {
    jobject banner = GET(self, "this$0", L(BANNER)).l;
    PUT(banner, "expressAd", BANNER_AD, .l = ad);
    listen(e, ad, new_(e, PKG "BannerAdListener", "(" BANNER_LOAD ")V", self), new_(e, PKG "BannerDislikeListener", "(" BANNER_LOAD ")V", self));
    if (SGET(BANNER, "visible", "Z").z) bannerPlace(e, banner);
    tell(e, banner, "onAdReady");
}

/* Closed or disliked: the banner leaves its container and stops refreshing. */
static void bannerClosed(JNIEnv *e, jobject self) {
    jobject banner = bannerAdapter(e, self);
    SPUT(BANNER, "visible", "Z", .z = JNI_FALSE);
    removeView(e, GET(banner, "container2", VG).l, viewOf(e, GET(banner, "expressAd", BANNER_AD).l));
    tell(e, banner, "onAdClose");
}

/* --- Feed --- */
EVENTS(feed, GET(GET(self, "holder", FEED_LOAD).l, "this$0", L(FEED)).l)

static void feedLoad(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    keep(e, self, activity, slotId, listener);
    jobject times = SGET(FEED, "requestTimes", "Ljava/util/Map;").l;
    jlong now = call(e, NULL, "android/os/SystemClock", "elapsedRealtime", "()J").j;
    jobject last = call(e, times, NULL, "get", "(" O ")" O, slotId).l;
    if (GET(self, "loading", "Z").z) {
        fail(e, self, STR("-2"), STR("already loading"));
    } else if (last && now - call(e, last, NULL, "longValue", "()J").j < SGET(FEED, "requestIntervalMillis", "J").j) {
        fail(e, self, STR("-3"), STR("requested too often"));
    } else {
        call(e, times, NULL, "put", "(" O O ")" O, slotId, call(e, NULL, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", now).l);
        call(e, self, NULL, "O000O0O00OO0O0OOO0O", "(" JS ")V", params);
        call(e, self, NULL, "obtainAd", "()V");
    }
}

/* The count the host wants, kept as the count to ask for. */
static void feedWanted(JNIEnv *e, jobject self, jobject params) {
    jint count = GET(self, "maxCount", "I").i;
    if (params) count = call(e, params, NULL, "optInt", "(" S "I)I", STR("count"), count).i;
    PUT(self, "maxCount", "I", .i = call(e, self, NULL, "O000O0O00OO0O0OOO0O", "(I)I", count).i);
}

static jint feedBound(JNIEnv *e, jobject self, jint count) {
    jint min = GET(self, "minCount", "I").i, max = SGET(FEED, "defaultMaxCount", "I").i;
    return count < min ? min : count > max ? max : count;
}

static void feedObtain(JNIEnv *e, jobject self) {
    PUT(self, "loading", "Z", .z = JNI_TRUE);
    call(e, NULL, SDK, "loadPictureText", "(" CTX S "I" FEED_LOAD ")V", GET(self, "adActivity", ACT).l,
         GET(self, "adSlotId", S).l, GET(self, "maxCount", "I").i, GET(self, "loadListener", FEED_LOAD).l);
}

static jobject feedContainer(JNIEnv *e, jobject self) {
    jobject box = new_(e, "android/widget/LinearLayout", "(" CTX ")V", GET(self, "adActivity", ACT).l);
    call(e, box, NULL, "setOrientation", "(I)V", 1 /* VERTICAL */);
    return box;
}

static void feedApplyLayout(JNIEnv *e, jobject self, jobject params, jint width) {
    PUT(params, "width", "I", .i = width);
}

static void feedLoaded(JNIEnv *e, jobject self, jobject ads) {
    jobject feed = GET(self, "this$0", L(FEED)).l;
    PUT(feed, "loading", "Z", .z = JNI_FALSE);
    jobject box = call(e, feed, NULL, "O000O0O00OO0OO0OOO0", "()" VG).l;
    PUT(feed, "container3", VG, .l = box);
    for (jint i = 0, n = call(e, ads, NULL, "size", "()I").i; i < n; i++) {
        jobject ad = call(e, ads, NULL, "get", "(I)" O, i).l;
        listen(e, ad, new_(e, PKG "FeedAdListener", "(" FEED_LOAD FEED_AD ")V", self, ad), new_(e, PKG "FeedDislikeListener", "(" FEED_LOAD ")V", self));
        jobject params = new_(e, RLP_CLASS, "(II)V", -1, -2);
        call(e, NULL, FEED, "forwardApplyLayout", "(" L(FEED) RLP "I)V", feed, params, -1);
        call(e, box, NULL, "addView", "(" VIEW VGLP ")V", viewOf(e, ad), params);
    }
    PUT(feed, "ready", "Z", .z = JNI_TRUE);
    tell(e, feed, "onAdReady");
}

static void feedLoadFailed(JNIEnv *e, jobject self, jstring code, jstring message) {
    jobject feed = GET(self, "this$0", L(FEED)).l;
    PUT(feed, "loading", "Z", .z = JNI_FALSE);
    fail(e, feed, code, message);
}

static void feedShow(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    if (!loaded(e, self, activity, listener, GET(self, "ready", "Z").z)) return;
    call(e, container, NULL, "addView", "(" VIEW VGLP ")V", GET(self, "container3", VG).l,
         call(e, self, NULL, "O000O0O00OO0O0OOO0O", "(" VG JS ")" VGLP, container, params).l);
}

static void feedVisibility(JNIEnv *e, jobject self, jboolean visible) {
    setVisible(e, GET(self, "container3", VG).l, visible);
}

static void feedGone(JNIEnv *e, jobject self, jobject view) {
    jobject feed = feedAdapter(e, self);
    removeView(e, GET(feed, "container3", VG).l, view);
    tell(e, feed, "onAdClose");
}

static void feedClosed(JNIEnv *e, jobject self) {
    feedGone(e, self, viewOf(e, GET(self, "ad", FEED_AD).l));
}

static void feedDisliked(JNIEnv *e, jobject self, jint position, jobject info, jobject view) {
    feedGone(e, self, view);
}

/* --- FullVideo --- */
EVENTS(full, GET(self, "video", L(FULL)).l)
LOAD_FAILED(full, FULL)

static void fullLoad(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    keep(e, self, activity, slotId, listener);
    call(e, self, NULL, "obtainAd", "()V");
}

static void fullObtain(JNIEnv *e, jobject self) {
    obtain(e, self, "loadInterstitial", "loadListener", INTER_LOAD);
}

static void fullLoaded(JNIEnv *e, jobject self, jobject ad) {
    call(e, NULL, FULL, "setAd", "(" L(FULL) INTER_AD ")V", GET(self, "this$0", L(FULL)).l, ad);
}

static void fullSetAd(JNIEnv *e, jobject self, jobject ad) {
    PUT(self, "ad", INTER_AD, .l = ad);
    listen(e, ad, new_(e, PKG "FullVideoAdListener", "(" L(FULL) ")V", self), NULL);
    tell(e, self, "onAdReady");
}

static void fullShow(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    loaded(e, self, activity, listener, 1);
    call(e, NULL, FULL, "forwardShowAd", "(" L(FULL) ")V", self);
}

static void fullShowAd(JNIEnv *e, jobject self) {
    jobject ad = GET(self, "ad", INTER_AD).l;
    if (loaded(e, self, GET(self, "adActivity", ACT).l, GET(self, "adListener", LSN).l, ad != NULL))
        call(e, ad, NULL, "show", "(" ACT ")V", GET(self, "adActivity", ACT).l);
}

/* --- Interstitial --- */
EVENTS(inter, GET(self, "interstitial", L(INTER)).l)
LOAD_FAILED(inter, INTER)

static void interRequest(JNIEnv *e, jclass c, jobject activity, jstring slotId, jobject params, jobject listener) {
    call(e, NULL, SDK, "loadInterstitial", "(" CTX S INTER_LOAD ")V", activity, slotId, listener);
}

static void interLoad(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    keep(e, self, activity, slotId, listener);
    jobject loadListener = GET(self, "adLoadListener", INTER_LOAD).l;
    SPUT(INTER, "activity", ACT, .l = activity);
    SPUT(INTER, "slotId", S, .l = slotId);
    SPUT(INTER, "params", JS, .l = params);
    SPUT(INTER, "loadListener", INTER_LOAD, .l = loadListener);
    interRequest(e, NULL, activity, slotId, params, loadListener);
}

static void interNext(JNIEnv *e, jobject self) {
    interRequest(e, NULL, SGET(INTER, "activity", ACT).l, SGET(INTER, "slotId", S).l, SGET(INTER, "params", JS).l,
                 GET(self, "adLoadListener", INTER_LOAD).l);
}

static void interLoaded(JNIEnv *e, jobject self, jobject ad) {
    call(e, NULL, INTER, "dispatchLoadedAd", "(" L(INTER) INTER_AD ")V", GET(self, "this$0", L(INTER)).l, ad);
}

/* A loaded ad is shown next, or waits as nextAd while one is waiting already. */
static void interSetAd(JNIEnv *e, jobject self, jobject ad) {
    listen(e, ad, new_(e, PKG "InterstitialAdListener", "(" L(INTER) ")V", self), NULL);
    if (GET(self, "expressAd", INTER_AD).l) {
        PUT(self, "nextAd", INTER_AD, .l = ad);
    } else {
        PUT(self, "expressAd", INTER_AD, .l = ad);
        tell(e, self, "onAdReady");
    }
}

static void interShow(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    jobject ad = GET(self, "expressAd", INTER_AD).l;
    if (!loaded(e, self, activity, listener, ad != NULL)) return;
    call(e, ad, NULL, "show", "(" ACT ")V", activity);
    call(e, NULL, INTER, "dispatchLoadNext", "(" L(INTER) ")V", self);
}

static void interShowAd(JNIEnv *e, jclass c) {
    jobject loadListener = SGET(INTER, "loadListener", INTER_LOAD).l;
    jobject adapter = loadListener ? GET(loadListener, "this$0", L(INTER)).l : NULL;
    if (adapter) call(e, adapter, NULL, "show", LOAD, SGET(INTER, "activity", ACT).l, NULL, SGET(INTER, "slotId", S).l,
                      SGET(INTER, "params", JS).l, GET(adapter, "adListener", LSN).l);
}

static void interClosed(JNIEnv *e, jobject self) {
    jobject inter = interAdapter(e, self);
    PUT(inter, "expressAd", INTER_AD, .l = GET(inter, "nextAd", INTER_AD).l);
    PUT(inter, "nextAd", INTER_AD, .l = NULL);
    tell(e, inter, "onAdClose");
}

/* --- RewardVideo --- */
EVENTS(reward, GET(GET(self, "parentListener", RTASK).l, "adapter", L(REWARD)).l)
EVENTS(status, GET(GET(self, "adListener", RTASK).l, "adapter", L(REWARD)).l)

static void rewardObtain(JNIEnv *e, jobject self) {
    obtain(e, self, "loadReward", "loadCallback", REWARD_LOAD);
}

static void rewardLoad(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    keep(e, self, activity, slotId, listener);
    rewardObtain(e, self);
}

static void rewardLoaded(JNIEnv *e, jobject self, jobject ad) {
    jobject video = GET(self, "this$0", L(REWARD)).l;
    PUT(video, "expressAd", REWARD_AD, .l = ad);
    tell(e, video, "onAdReady");
}

/* Tells the host, then loads again after intervalMs, which grows for the next failure. */
static void rewardLoadFailed(JNIEnv *e, jobject self, jstring code, jstring message) {
    jobject video = GET(self, "this$0", L(REWARD)).l;
    jdouble interval = GET(video, "intervalMs", "D").d;
    fail(e, video, code, message);
    later(e, new_(e, PKG "RewardVideoRetryTask", "(" L(REWARD) ")V", video), (jlong) interval);
    PUT(video, "intervalMs", "D", .d = interval * 2);
}

static void rewardShow(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    if (!loaded(e, self, activity, listener, GET(self, "expressAd", REWARD_AD).l != NULL)) return;
    call(e, activity, NULL, "runOnUiThread", "(Ljava/lang/Runnable;)V",
         new_(e, PKG "RewardVideoShowTask", "(" L(REWARD) ACT ")V", self, activity));
}

static void rewardTaskRun(JNIEnv *e, jobject self) {
    jobject ad = GET(GET(self, "adapter", L(REWARD)).l, "expressAd", REWARD_AD).l;
    listen(e, ad, new_(e, PKG "RewardVideoAdListener", "(" RTASK REWARD_AD ")V", self, ad), NULL);
    call(e, ad, NULL, "setRewardAdStatusListener", "(L" API "reward/RewardExpressAd$RewardAdStatusListener;)V",
         new_(e, PKG "RewardVideoStatusListener", "(" RTASK ")V", self));
    call(e, ad, NULL, "show", "(" ACT ")V", GET(self, "activity", ACT).l);
}

static void rewarded(JNIEnv *e, jobject self, jobject item) {
    tell(e, statusAdapter(e, self), "onAdReward");
}

static void videoError(JNIEnv *e, jobject self, jint code) {
    statusFailed(e, self, code, STR("video error"));
}

/* --- Splash --- */
EVENTS(splash, GET(GET(self, "parentListener", STASK).l, "adapter", L(SPLASH)).l)
LOAD_FAILED(splash, SPLASH)

static void splashObtain(JNIEnv *e, jobject self) {
    obtain(e, self, "loadSplash", "loadCallback", SPLASH_LOAD);
}

static void splashLoad(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    keep(e, self, activity, slotId, listener);
    splashObtain(e, self);
}

static void splashLoaded(JNIEnv *e, jobject self, jobject ad) {
    jobject splash = GET(self, "this$0", L(SPLASH)).l;
    PUT(splash, "expressAd", SPLASH_AD, .l = ad);
    tell(e, splash, "onAdReady");
}

static jboolean splashReady(JNIEnv *e, jobject self) {
    return GET(self, "expressAd", SPLASH_AD).l != NULL;
}

static void fullActivity(JNIEnv *e, jclass c, jobject activity) {
    jobject window = call(e, activity, NULL, "getWindow", "()Landroid/view/Window;").l;
    call(e, window, NULL, "setFlags", "(II)V", 0x400, 0x400); /* FLAG_FULLSCREEN */
}

static void splashShow(JNIEnv *e, jobject self, jobject activity, jobject container, jstring slotId, jobject params, jobject listener) {
    if (!loaded(e, self, activity, listener, splashReady(e, self))) return;
    fullActivity(e, NULL, activity);
    call(e, activity, NULL, "runOnUiThread", "(Ljava/lang/Runnable;)V",
         new_(e, PKG "SplashShowTask", "(" L(SPLASH) VG ")V", self, container));
}

static void splashTaskRun(JNIEnv *e, jobject self) {
    jobject ad = GET(GET(self, "adapter", L(SPLASH)).l, "expressAd", SPLASH_AD).l;
    listen(e, ad, new_(e, PKG "SplashAdListener", "(" STASK ")V", self), NULL);
    call(e, GET(self, "container", VG).l, NULL, "addView", "(" VIEW ")V", viewOf(e, ad));
}

static void splashSkipped(JNIEnv *e, jobject self) {
    jobject task = GET(self, "parentListener", STASK).l;
    removeView(e, GET(task, "container", VG).l, viewOf(e, GET(GET(task, "adapter", L(SPLASH)).l, "expressAd", SPLASH_AD).l));
    splashClose(e, self);
}

/* --- Bindings: natives that ignore their trailing arguments are bound straight to a shorter function. --- */
static const JNINativeMethod entry[] = {
    M("O000O0O00OO0O0OOO0O", "(" CTX ")V", entryInit), M("O000O0O00OO0O0OOOO0", "()V", entryStart),
    M("O000O0O00OO0O0OOO0O", "()" CONFIG, entryConfig), LIFECYCLE(entryAppCreate, nop, nop, nop)};
static const JNINativeMethod keyListener[] = {M("onSuccess", "(" JS ")V", keysReceived), M("onFailure", "(" S ")V", keysFailed)};
static const JNINativeMethod rewardListener[] = {M("onReward", "(Landroid/os/Bundle;)V", logIt)};
static const JNINativeMethod downloadListener[] = {M("installFinish", "(Lcom/hihonor/adsdk/base/bean/InstallResultBean;)V", logIt)};
static const JNINativeMethod comparator[] = {M("compare", "(Ljava/util/Map$Entry;Ljava/util/Map$Entry;)I", compare)};
static const JNINativeMethod banner[] = {
    M("load", LOAD, bannerLoad), M("show", LOAD, bannerShow), M("setVisibility", "(Z)V", bannerVisibility),
    M("obtainAd", "()V", bannerObtain), M("O000O0O00OO0OO0OO0O", "()" VG, bannerPlace), M("O000O0O00OO0OO0OOO0", "()V", bannerRefresh),
    M("O000O0O00OO0O0OOO0O", "(" VG JS ")" VGLP, layoutParams)};
static const JNINativeMethod bannerLoadListener[] = {
    M("onLoadSuccess", "(" BANNER_AD ")V", bannerLoaded), M("onFailed", "(" S S ")V", bannerLoadFailed)};
static const JNINativeMethod bannerAdListener[] = {
    M("onAdClicked", "()V", bannerClick), M("onAdClosed", "()V", bannerClosed), M("onAdImpression", "()V", bannerImpression),
    M("onMiniAppStarted", "()V", nop)};
static const JNINativeMethod bannerDislike[] = {DISLIKE(bannerClosed)};
static const JNINativeMethod feed[] = {
    M("load", LOAD, feedLoad), M("show", LOAD, feedShow), M("setVisibility", "(Z)V", feedVisibility),
    M("obtainAd", "()V", feedObtain), M("O000O0O00OO0O0OOO0O", "(" JS ")V", feedWanted),
    M("O000O0O00OO0OO0OOO0", "()" VG, feedContainer), M("O000O0O00OO0O0OOO0O", "(I)I", feedBound),
    M("O000O0O00OO0O0OOO0O", "(" VG JS ")" VGLP, layoutParams), M("O000O0O00OO0O0OOO0O", "(" RLP "I)V", feedApplyLayout)};
static const JNINativeMethod feedLoadListener[] = {
    M("onAdLoaded", "(Ljava/util/List;)V", feedLoaded), M("onFailed", "(" S S ")V", feedLoadFailed)};
static const JNINativeMethod feedAdListener[] = {AD_EVENTS(feed, feedFailed, feedClosed), M("onAdSkip", "(I)V", feedClosed)};
static const JNINativeMethod feedDislike[] = {DISLIKE(feedDisliked)};
static const JNINativeMethod full[] = {
    M("load", LOAD, fullLoad), M("show", LOAD, fullShow), M("obtainAd", "()V", fullObtain),
    M("O000O0O00OO0O0OOO0O", "(" INTER_AD ")V", fullSetAd), M("O000O0O00OO0OO0OO0O", "()V", fullShowAd)};
static const JNINativeMethod fullLoadListener[] = {
    M("onAdLoaded", "(" INTER_AD ")V", fullLoaded), M("onFailed", "(" S S ")V", fullLoadFailed)};
static const JNINativeMethod fullAdListener[] = {AD_EVENTS(full, fullFailed, fullClose)};
static const JNINativeMethod inter[] = {
    M("load", LOAD, interLoad), M("show", LOAD, interShow), M("showAd", "()V", interShowAd),
    M("O000O0O00OO0O0OOO0O", "(" ACT S JS INTER_LOAD ")V", interRequest),
    M("O000O0O00OO0O0OOO0O", "(" INTER_AD ")V", interSetAd), M("O000O0O00OO0OO0OO0O", "()V", interNext)};
static const JNINativeMethod interLoadListener[] = {
    M("onAdLoaded", "(" INTER_AD ")V", interLoaded), M("onFailed", "(" S S ")V", interLoadFailed)};
static const JNINativeMethod interAdListener[] = {AD_EVENTS(inter, interFailed, interClosed)};
static const JNINativeMethod reward[] = {
    M("load", LOAD, rewardLoad), M("show", LOAD, rewardShow), M("obtainAd", "()V", rewardObtain),
    M("O000O0O00OO0OO0OO0O", "()V", rewardObtain)};
static const JNINativeMethod rewardLoadListener[] = {
    M("onLoadSuccess", "(" REWARD_AD ")V", rewardLoaded), M("onFailed", "(" S S ")V", rewardLoadFailed)};
static const JNINativeMethod rewardAdListener[] = {AD_EVENTS(reward, rewardFailed, rewardClose)};
static const JNINativeMethod rewardStatus[] = {
    M("onRewardAdClosed", "()V", statusClose), M("onRewardAdOpened", "()V", statusImpression),
    M("onRewarded", "(L" API "reward/RewardItem;)V", rewarded), M("onVideoError", "(I)V", videoError)};
static const JNINativeMethod rewardTask[] = {M("run", "()V", rewardTaskRun)};
static const JNINativeMethod splash[] = {
    M("load", LOAD, splashLoad), M("show", LOAD, splashShow), M("obtainAd", "()V", splashObtain),
    M("isReady", "()Z", splashReady), M("fullActivity", "(" ACT ")V", fullActivity)};
static const JNINativeMethod splashLoadListener[] = {
    M("onLoadSuccess", "(" SPLASH_AD ")V", splashLoaded), M("onFailed", "(" S S ")V", splashLoadFailed)};
static const JNINativeMethod splashAdListener[] = {
    M("onAdClicked", "()V", splashClick), M("onAdImpression", "()V", splashImpression),
    M("onAdImpressionFailed", "(I" S ")V", splashFailed), M("onAdSkip", "(I)V", splashSkipped), M("onMiniAppStarted", "()V", nop)};
static const JNINativeMethod splashTask[] = {M("run", "()V", splashTaskRun)};

static const Binding bindings[] = {
    BIND(0, REWARD "$1", rewardLoadListener), BIND(1, PKG "InterstitialAdListener", interAdListener),
    BIND(2, PKG "RewardVideoShowTask", rewardTask), BIND(3, PKG "SplashShowTask", splashTask),
    BIND(4, BANNER, banner), BIND(5, PKG "FullVideoAdListener", fullAdListener), BIND(6, REWARD, reward),
    BIND(10, PKG "FeedAdListener", feedAdListener), BIND(14, ENTRY, entry), BIND(16, PKG "BannerAdListener", bannerAdListener),
    BIND(17, FULL "$1", fullLoadListener), BIND(26, PKG "RewardVideoAdListener", rewardAdListener),
    BIND(28, BANNER "$1", bannerLoadListener), BIND(33, FEED, feed), BIND(34, INTER, inter),
    BIND(36, PKG "BannerDislikeListener", bannerDislike), BIND(47, FEED "$1", feedLoadListener),
    BIND(48, PKG "RewardVideoStatusListener", rewardStatus), BIND(51, SPLASH "$1", splashLoadListener),
    BIND(53, PKG "EntryDownloadListener", downloadListener), BIND(54, FULL, full), BIND(55, SPLASH, splash),
    BIND(58, PKG "SplashAdListener", splashAdListener), BIND(59, PKG "EntryKeyControlListener", keyListener),
    BIND(67, PKG "FeedDislikeListener", feedDislike), BIND(68, PKG "EntryRewardListener", rewardListener),
    BIND(72, INTER "$1", interLoadListener), BIND(73, PKG "EntryComparator", comparator),
};

JNIEXPORT void JNICALL Java_com_dornezo_if_1_do_1_stables_StablesNative_int_1(JNIEnv *e, jclass c, jint n) {
    bind(e, bindings, sizeof(bindings) / sizeof(*bindings), n);
}
