/* Natives of com.hn.union.oaid and com.welsaria.cos.crypto. */
#include "common.h"

#define ENTRY "com/hn/union/oaid/Entry"

/* Hands the bytes back as UTF-8 text: the key is ignored and nothing is decoded. */
static jobject decrypt(JNIEnv *e, jclass c, jbyteArray data, jbyteArray key) { return new_(e, "java/lang/String", "([B" S ")V", data, STR("UTF-8")); }
static void entryActivityCreate(ARGS, jobject activity) { call(e, NULL, ENTRY, "dispatchInitSdk", "(L" ENTRY ";" ACT ")V", self, activity); }

static void entryInitSdk(ARGS, jobject activity) {
    jobject task = new_(e, "com/hn/union/oaid/InitTask", "(L" ENTRY ";" ACT ")V", self, activity);
    call(e, new_(e, "java/lang/Thread", "(Ljava/lang/Runnable;)V", task), NULL, "start", "()V");
}

static void initTaskRun(ARGS) {
    call(e, NULL, "com/bun/miitmdid/core/MdidSdkHelper", "InitSdk", "(" CTX "ZLcom/bun/miitmdid/interfaces/IIdentifierListener;)V",
         GET(self, "activity", ACT).l, JNI_TRUE, new_(e, "com/hn/union/oaid/OaidCallback", "(Lcom/hn/union/oaid/InitTask;)V", self));
}

static void onSupport(ARGS, jboolean support, jobject supplier) {
    if (support && supplier) SPUT("com/hn/union/umeng/Entry", "oaidValue", S, .l = call(e, supplier, NULL, "getOAID", "()" S).l);
    else log_(e, SGET(ENTRY, "vendorTag", S).l, STR("OAID not supported"));
}

static const Binding bindings[] = {
    BIND(0, "com/hn/union/oaid/OaidCallback", M("OnSupport", "(ZLcom/bun/miitmdid/interfaces/IdSupplier;)V", onSupport)),
    BIND(3, "com/welsaria/cos/crypto/AltNativeCipherLoader", M("decrypt", "([B[B)" S, decrypt)),
    BIND(4, "com/welsaria/cos/crypto/NativeCipherLoader", M("decrypt", "([B[B)" S, decrypt)),
    BIND(5, ENTRY, M("initSdk", "(" ACT ")V", entryInitSdk), LIFECYCLE(nop, entryActivityCreate, nop, nop)),
    BIND(7, "com/hn/union/oaid/InitTask", M("run", "()V", initTaskRun)),
};

JNIEXPORT void JNICALL Java_com_dornezo_if_1_do_1_stream_StreamNative_register(JNIEnv *e, jclass c, jint n) { BIND_ALL(e, bindings, n); }
