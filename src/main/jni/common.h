/* Helpers of the three libraries: call a method, read or write a field, bind a class's natives. */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

#define S "Ljava/lang/String;"
#define O "Ljava/lang/Object;"
#define CTX "Landroid/content/Context;"
#define ACT "Landroid/app/Activity;"
#define VIEW "Landroid/view/View;"
#define VG "Landroid/view/ViewGroup;"
#define JS "Lorg/json/JSONObject;"
#define LSN "Lcom/hn/union/ad/sdk/platform/IHNAdListener;"
#define M(name, sig, fn) {name, sig, (void *) fn}
#define ARGS JNIEnv *e, jobject self

/* An Entry's fifteen lifecycle natives: the four named here do the work, the others nothing. */
#define LIFECYCLE(appCreate, actCreate, resume, pause) \
    M("onApplicationCreate", "()V", appCreate), M("onApplicationLowMemory", "(" CTX ")V", nop), \
    M("onApplicationTerminate", "(" CTX ")V", nop), M("onApplicationConfigurationChanged", "(" CTX CONF ")V", nop), \
    M("onActivityCreate", "(" ACT ")V", actCreate), M("onStart", "(" ACT ")V", nop), M("onResume", "(" ACT ")V", resume), \
    M("onPause", "(" ACT ")V", pause), M("onStop", "(" ACT ")V", nop), M("onDestroy", "(" ACT ")V", nop), \
    M("onRestart", "(" ACT ")V", nop), M("onNewIntent", "(" ACT INTENT ")V", nop), M("onConfigurationChanged", "(" ACT CONF ")V", nop), \
    M("onActivityResult", "(" ACT "II" INTENT ")V", nop), M("onRequestPermissionsResult", "(" ACT "I[" S "[I)V", nop)
#define CONF "Landroid/content/res/Configuration;"
#define INTENT "Landroid/content/Intent;"

typedef struct { int n; const char *cls; const JNINativeMethod *m; int count; } Binding;
/* Class cls's natives, bound when its static block passes n. */
#define BIND(n, cls, ...) {n, cls, (const JNINativeMethod[]){__VA_ARGS__}, sizeof((const JNINativeMethod[]){__VA_ARGS__}) / sizeof(JNINativeMethod)}
#define BIND_ALL(e, bindings, n) bind(e, bindings, sizeof(bindings) / sizeof(*bindings), n)

static inline void nop(void) {}

/* Binds the natives of the class whose static block passed n. */
static void bind(JNIEnv *e, const Binding *b, int size, int n) {
    for (int i = 0; i < size; i++)
        if (b[i].n == n) (*e)->RegisterNatives(e, (*e)->FindClass(e, b[i].cls), b[i].m, b[i].count);
}

#define CALLS(T, m, F) case T: r.m = cls ? (*e)->CallStatic##F##MethodV(e, c, id, a) : (*e)->Call##F##MethodV(e, o, id, a); break;
/* Calls method name of o, or the static one of class cls; sig gives the return type. */
static jvalue call(JNIEnv *e, jobject o, const char *cls, const char *name, const char *sig, ...) {
    jvalue r = {0};
    jclass c = cls ? (*e)->FindClass(e, cls) : (*e)->GetObjectClass(e, o);
    jmethodID id = cls ? (*e)->GetStaticMethodID(e, c, name, sig) : (*e)->GetMethodID(e, c, name, sig);
    if (!id) return r;
    va_list a;
    va_start(a, sig);
    switch (strchr(sig, ')')[1]) {
    case 'V': if (cls) (*e)->CallStaticVoidMethodV(e, c, id, a); else (*e)->CallVoidMethodV(e, o, id, a); break;
    CALLS('Z', z, Boolean) CALLS('I', i, Int) CALLS('J', j, Long) CALLS('L', l, Object)
    }
    va_end(a);
    return r;
}

static inline jobject new_(JNIEnv *e, const char *cls, const char *sig, ...) {
    jclass c = (*e)->FindClass(e, cls);
    jmethodID id = (*e)->GetMethodID(e, c, "<init>", sig);
    va_list a;
    va_start(a, sig);
    jobject r = id ? (*e)->NewObjectV(e, c, id, a) : NULL;
    va_end(a);
    return r;
}

#define FIELDS(T, m, F) case T: { if (!set) r.m = cls ? (*e)->GetStatic##F##Field(e, c, id) : (*e)->Get##F##Field(e, o, id); \
    else if (cls) (*e)->SetStatic##F##Field(e, c, id, set->m); else (*e)->Set##F##Field(e, o, id, set->m); } break;
/* Reads field name of o, or the static one of class cls; writes *set instead when given. */
static jvalue field(JNIEnv *e, jobject o, const char *cls, const char *name, const char *sig, const jvalue *set) {
    jvalue r = {0};
    jclass c = cls ? (*e)->FindClass(e, cls) : (*e)->GetObjectClass(e, o);
    jfieldID id = cls ? (*e)->GetStaticFieldID(e, c, name, sig) : (*e)->GetFieldID(e, c, name, sig);
    if (id) switch (sig[0]) { FIELDS('Z', z, Boolean) FIELDS('I', i, Int) FIELDS('J', j, Long) FIELDS('D', d, Double) FIELDS('L', l, Object) }
    return r;
}

#define GET(o, name, sig) field(e, o, NULL, name, sig, NULL)
#define PUT(o, name, sig, ...) field(e, o, NULL, name, sig, &(jvalue){__VA_ARGS__})
#define SGET(cls, name, sig) field(e, NULL, cls, name, sig, NULL)
#define SPUT(cls, name, sig, ...) field(e, NULL, cls, name, sig, &(jvalue){__VA_ARGS__})
#define STR(text) (*e)->NewStringUTF(e, text)

static inline void log_(JNIEnv *e, jstring tag, jobject what) {
    call(e, NULL, "android/util/Log", "i", "(" S S ")I", tag, call(e, NULL, "java/lang/String", "valueOf", "(" O ")" S, what).l);
}
