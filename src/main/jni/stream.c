/* Natives of com.hn.union.oaid and com.welsaria.cos.crypto. */
#include "common.h"

#define OAID_ENTRY "com/hn/union/oaid/Entry"
#define SUPPLIER "Lcom/bun/miitmdid/interfaces/IdSupplier;"

/* Hands the bytes back as UTF-8 text: the key is ignored and nothing is decoded. */
static jstring decrypt(JNIEnv *e, jclass c, jbyteArray data, jbyteArray key) {
    return new_(e, "java/lang/String", "([B" S ")V", data, STR("UTF-8"));
}

static void entryActivityCreate(JNIEnv *e, jobject self, jobject activity) {
    call(e, NULL, OAID_ENTRY, "dispatchInitSdk", "(L" OAID_ENTRY ";" ACT ")V", self, activity);
}

static void entryInitSdk(JNIEnv *e, jobject self, jobject activity) {
    jobject task = new_(e, "com/hn/union/oaid/InitTask", "(L" OAID_ENTRY ";" ACT ")V", self, activity);
    call(e, new_(e, "java/lang/Thread", "(Ljava/lang/Runnable;)V", task), NULL, "start", "()V");
}

static void initTaskRun(JNIEnv *e, jobject self) {
    jobject callback = new_(e, "com/hn/union/oaid/OaidCallback", "(Lcom/hn/union/oaid/InitTask;)V", self);
    call(e, NULL, "com/bun/miitmdid/core/MdidSdkHelper", "InitSdk", "(" CTX "ZLcom/bun/miitmdid/interfaces/IIdentifierListener;)V",
         GET(self, "activity", ACT).l, JNI_TRUE, callback);
}

static void onSupport(JNIEnv *e, jobject self, jboolean support, jobject supplier) {
    if (support && supplier)
        SPUT("com/hn/union/umeng/Entry", "oaidValue", S, .l = call(e, supplier, NULL, "getOAID", "()" S).l);
    else
        log_(e, SGET(OAID_ENTRY, "vendorTag", S).l, STR("OAID not supported"));
}

static const JNINativeMethod oaidCallback[] = {M("OnSupport", "(Z" SUPPLIER ")V", onSupport)};
static const JNINativeMethod cipherLoader[] = {M("O000O0O00OO0O0OOO0O", "([B[B)" S, decrypt)};
static const JNINativeMethod oaidEntry[] = {
    M("O000O0O00OO0O0OOO0O", "(" ACT ")V", entryInitSdk), LIFECYCLE(nop, entryActivityCreate, nop, nop)};
static const JNINativeMethod initTask[] = {M("run", "()V", initTaskRun)};
static const Binding bindings[] = {
    BIND(0, "com/hn/union/oaid/OaidCallback", oaidCallback),
    BIND(3, "com/welsaria/cos/crypto/AltNativeCipherLoader", cipherLoader),
    BIND(4, "com/welsaria/cos/crypto/NativeCipherLoader", cipherLoader),
    BIND(5, OAID_ENTRY, oaidEntry),
    BIND(7, "com/hn/union/oaid/InitTask", initTask),
};

JNIEXPORT void JNICALL Java_com_dornezo_if_1_do_1_stream_StreamNative_int_1(JNIEnv *e, jclass c, jint n) {
    bind(e, bindings, sizeof(bindings) / sizeof(*bindings), n);
}
