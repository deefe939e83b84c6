/*
 * Stands in for the native audio engine that MediaEngine loads (libyyutil, libyycommonlib, libaudiosdk, libnewaudio
 * and their libc++_shared), which has no desktop build. Built for the test host by scripts/host-native-libs.sh under
 * those names; it loads as the engine does and binds every native method of the engine's Java classes: the engine
 * instance is created (yymedia_createSdkIns answers 1, as createSdk's "created" does), every other call does nothing
 * and answers zero, false or null. No audio is captured, played or sent.
 */
#include <jni.h>
#include <string.h>

static const char *ENGINE_CLASSES[] = {
    "com/lorlator/mobile/mediasdk/YYMediaJniProxy",
    "com/lorlator/mobile/mediasdk/PropertiesGet",
    "com/lorlator/mobile/audio/cap/AudioParams",
    "com/lorlator/mobile/audio/codec/SilkFileDecoder",
    "com/lorlator/hello/util/CPUFeatures",
    "com/lorlator/mobile/util/CPUFeatures",
    "com/lorlator/mobile/util/Recorder",
    "com/lorlator/mobile/util/PlayRecorder",
    "com/lorlator/mobile/util/Compress",
};

static void none(void) {}
static jlong zero(void) { return 0; }
static jfloat zero_f(void) { return 0; }
static jdouble zero_d(void) { return 0; }
static jobject null_ref(void) { return NULL; }
static jint created(void) { return 1; }

/* Appends the JNI descriptor of a java.lang.Class to buf. */
static void descriptor(JNIEnv *env, jobject type, char *buf, size_t size) {
    jclass classClass = (*env)->FindClass(env, "java/lang/Class");
    jmethodID getName = (*env)->GetMethodID(env, classClass, "getName", "()Ljava/lang/String;");
    jmethodID isPrimitive = (*env)->GetMethodID(env, classClass, "isPrimitive", "()Z");
    jmethodID isArray = (*env)->GetMethodID(env, classClass, "isArray", "()Z");
    jstring jname = (jstring) (*env)->CallObjectMethod(env, type, getName);
    const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
    char part[512];
    if ((*env)->CallBooleanMethod(env, type, isPrimitive)) {
        static const char *names[] = {"void", "V", "boolean", "Z", "byte", "B", "char", "C", "short", "S",
                                      "int", "I", "long", "J", "float", "F", "double", "D"};
        part[0] = 0;
        for (size_t i = 0; i < sizeof(names) / sizeof(names[0]); i += 2) {
            if (strcmp(name, names[i]) == 0) strcpy(part, names[i + 1]);
        }
    } else if ((*env)->CallBooleanMethod(env, type, isArray)) {
        strncpy(part, name, sizeof(part) - 1);
        part[sizeof(part) - 1] = 0;
    } else {
        part[0] = 'L';
        strncpy(part + 1, name, sizeof(part) - 3);
        part[sizeof(part) - 2] = 0;
        strcat(part, ";");
    }
    for (char *c = part; *c; c++) if (*c == '.') *c = '/';
    strncat(buf, part, size - strlen(buf) - 1);
    (*env)->ReleaseStringUTFChars(env, jname, name);
    (*env)->DeleteLocalRef(env, jname);
    (*env)->DeleteLocalRef(env, classClass);
}

static void bind_class(JNIEnv *env, const char *className) {
    jclass cls = (*env)->FindClass(env, className);
    if (cls == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    jclass classClass = (*env)->FindClass(env, "java/lang/Class");
    jclass methodClass = (*env)->FindClass(env, "java/lang/reflect/Method");
    jmethodID getMethods = (*env)->GetMethodID(env, classClass, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;");
    jmethodID getModifiers = (*env)->GetMethodID(env, methodClass, "getModifiers", "()I");
    jmethodID getName = (*env)->GetMethodID(env, methodClass, "getName", "()Ljava/lang/String;");
    jmethodID getParams = (*env)->GetMethodID(env, methodClass, "getParameterTypes", "()[Ljava/lang/Class;");
    jmethodID getReturn = (*env)->GetMethodID(env, methodClass, "getReturnType", "()Ljava/lang/Class;");
    jobjectArray methods = (jobjectArray) (*env)->CallObjectMethod(env, cls, getMethods);
    jsize count = (*env)->GetArrayLength(env, methods);
    for (jsize i = 0; i < count; i++) {
        jobject method = (*env)->GetObjectArrayElement(env, methods, i);
        if (((*env)->CallIntMethod(env, method, getModifiers) & 0x100) == 0) { /* not native */
            (*env)->DeleteLocalRef(env, method);
            continue;
        }
        char signature[2048] = "(";
        jobjectArray params = (jobjectArray) (*env)->CallObjectMethod(env, method, getParams);
        for (jsize p = 0; p < (*env)->GetArrayLength(env, params); p++) {
            jobject param = (*env)->GetObjectArrayElement(env, params, p);
            descriptor(env, param, signature, sizeof(signature));
            (*env)->DeleteLocalRef(env, param);
        }
        strcat(signature, ")");
        size_t returnAt = strlen(signature);
        jobject returnType = (*env)->CallObjectMethod(env, method, getReturn);
        descriptor(env, returnType, signature, sizeof(signature));
        jstring jname = (jstring) (*env)->CallObjectMethod(env, method, getName);
        const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
        void *fn;
        switch (signature[returnAt]) {
            case 'V': fn = (void *) none; break;
            case 'F': fn = (void *) zero_f; break;
            case 'D': fn = (void *) zero_d; break;
            case 'L': case '[': fn = (void *) null_ref; break;
            default: fn = strcmp(name, "yymedia_createSdkIns") == 0 ? (void *) created : (void *) zero; break;
        }
        JNINativeMethod native = {(char *) name, signature, fn};
        (*env)->RegisterNatives(env, cls, &native, 1);
        (*env)->ExceptionClear(env);
        (*env)->ReleaseStringUTFChars(env, jname, name);
        (*env)->DeleteLocalRef(env, jname);
        (*env)->DeleteLocalRef(env, returnType);
        (*env)->DeleteLocalRef(env, params);
        (*env)->DeleteLocalRef(env, method);
    }
    (*env)->DeleteLocalRef(env, methods);
    (*env)->DeleteLocalRef(env, methodClass);
    (*env)->DeleteLocalRef(env, classClass);
    (*env)->DeleteLocalRef(env, cls);
}

JNIEXPORT jint JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    for (size_t i = 0; i < sizeof(ENGINE_CLASSES) / sizeof(ENGINE_CLASSES[0]); i++) bind_class(env, ENGINE_CLASSES[i]);
    return JNI_VERSION_1_6;
}
