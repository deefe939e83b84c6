/*
 * Stands in for the local audio library (liblocalaudiosdk) that AudioRecordImpl loads before it sets up
 * LocalAudioSdkManager; the library has no desktop build. Built for the test host by scripts/host-native-libs.sh
 * under that name, it binds only the native methods of sg.bigo.media.localaudiosdk.LocalAudioSdkJniProxy that the
 * recorder's set-up calls: localAudioSdkCreateSdk keeps a session (its handle in the proxy's native_mediaHandler, as
 * the library keeps its own) holding the debug mode, simulator delay and log switch it is then given, and while the
 * log switch is on each call is logged back through the proxy's onLogHandlerCallback, as the library logs. No audio
 * is recorded, played or mixed.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>

typedef struct {
    jobject proxy;
    jboolean debugMode;
    jboolean logEnabled;
    jint simulatorDelay;
} Session;

static Session *session_of(JNIEnv *env, jobject proxy) {
    jclass cls = (*env)->GetObjectClass(env, proxy);
    jfieldID handle = (*env)->GetFieldID(env, cls, "native_mediaHandler", "J");
    (*env)->DeleteLocalRef(env, cls);
    return handle == NULL ? NULL : (Session *) (intptr_t) (*env)->GetLongField(env, proxy, handle);
}

/* One line to the Java log handler, as the library sends its own log lines. */
static void log_line(JNIEnv *env, Session *s, const char *line) {
    if (s == NULL || !s->logEnabled) return;
    jclass cls = (*env)->GetObjectClass(env, s->proxy);
    jmethodID callback = (*env)->GetMethodID(env, cls, "onLogHandlerCallback", "(Ljava/lang/String;)V");
    (*env)->DeleteLocalRef(env, cls);
    if (callback == NULL) return;
    jstring text = (*env)->NewStringUTF(env, line);
    (*env)->CallVoidMethod(env, s->proxy, callback, text);
    (*env)->DeleteLocalRef(env, text);
}

JNIEXPORT jboolean JNICALL Java_sg_bigo_media_localaudiosdk_LocalAudioSdkJniProxy_localAudioSdkCreateSdk(
        JNIEnv *env, jobject thiz, jobject context, jstring configPath) {
    if (session_of(env, thiz) != NULL) return JNI_TRUE;
    Session *s = calloc(1, sizeof(Session));
    if (s == NULL) return JNI_FALSE;
    s->proxy = (*env)->NewGlobalRef(env, thiz);
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jfieldID handle = (*env)->GetFieldID(env, cls, "native_mediaHandler", "J");
    (*env)->DeleteLocalRef(env, cls);
    if (handle == NULL) {
        (*env)->DeleteGlobalRef(env, s->proxy);
        free(s);
        return JNI_FALSE;
    }
    (*env)->SetLongField(env, thiz, handle, (jlong) (intptr_t) s);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_sg_bigo_media_localaudiosdk_LocalAudioSdkJniProxy_setDebugMode(
        JNIEnv *env, jobject thiz, jboolean enabled) {
    Session *s = session_of(env, thiz);
    if (s == NULL) return;
    s->debugMode = enabled;
    log_line(env, s, enabled ? "setDebugMode: true" : "setDebugMode: false");
}

JNIEXPORT void JNICALL Java_sg_bigo_media_localaudiosdk_LocalAudioSdkJniProxy_enableLogHandler(
        JNIEnv *env, jobject thiz, jboolean enable) {
    Session *s = session_of(env, thiz);
    if (s == NULL) return;
    s->logEnabled = enable;
    log_line(env, s, "enableLogHandler: true");
}

JNIEXPORT void JNICALL Java_sg_bigo_media_localaudiosdk_LocalAudioSdkJniProxy_setSimulatorDelay(
        JNIEnv *env, jobject thiz, jint delay) {
    Session *s = session_of(env, thiz);
    if (s == NULL) return;
    s->simulatorDelay = delay;
    char line[64];
    snprintf(line, sizeof(line), "setSimulatorDelay: %d", (int) delay);
    log_line(env, s, line);
}
