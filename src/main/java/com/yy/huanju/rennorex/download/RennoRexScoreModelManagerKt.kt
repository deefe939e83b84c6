/*
 * Builds the score model download URL from the stored model version and a device level of 0 or 1
 * taken from the GPU renderer name. The level is computed once per process. A non-negative
 * GpuUtil.glVersion is used directly. Otherwise the renderer is read from the "gpuUtil"
 * preferences, or, if none is stored, from a short-lived offscreen EGL context whose GL strings
 * are saved before the context is torn down. Both lazy values stay fixed for the process, so the
 * URL uses the version stored at first call.
 */
@file:JvmName("RennoRexScoreModelManagerKt")

package com.yy.huanju.rennorex.download

import android.os.SystemClock
import android.text.TextUtils
import app.AppUtils as PreferencesHelper
import app.logging.Logger as LogUtil
import app.gpu.GpuUtil
import com.yy.huanju.rennorex.utils.rennoRexResourceUrl
import com.yy.huanju.sharepreference.SharePrefManager
import java.util.Locale
import java.util.regex.Pattern
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL10
import app.core.AppState

fun getScoreModelUrl(): String {
    return SCORE_MODEL_URL
}

private val SCORE_MODEL_URL by lazy {
    "${rennoRexResourceUrl}model-file/${SharePrefManager.getScoreModelVersion()}_${getScoreModelLevel()}.zip"
}

fun getScoreModelLevel(): Int {
    return SCORE_MODEL_LEVEL
}

/**
 * 1 when the GPU is an Adreno 540..660 or a Mali G57/G72/G76/G77/G78, otherwise 0.
 * The result is cached in GpuUtil, the renderer name in the "gpuUtil" preferences.
 */
private val SCORE_MODEL_LEVEL by lazy {
    val context = AppState.getContext()
    val cachedLevel = GpuUtil.glVersion
    var level = 0
    // Negative means not yet computed; any positive cached value maps to 1.
    if (cachedLevel >= 0) {
        level = if (cachedLevel > 0) 1 else 0
    } else {
        val preferences = PreferencesHelper.getSharedPreferences(context, "gpuUtil", 0)
        var renderer = preferences.getString("GL_RENDERER", null)
        // The EGL probe runs only when no renderer is stored; saving its strings lets later
        // processes skip it.
        if (TextUtils.isEmpty(renderer)) {
            // Read the renderer through a temporary offscreen EGL context
            SystemClock.elapsedRealtime()
            GpuUtil.egl = EGLContext.getEGL() as EGL10
            GpuUtil.display = GpuUtil.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            GpuUtil.checkEglError()
            val version = IntArray(2)
            GpuUtil.egl.eglInitialize(GpuUtil.display, version)
            GpuUtil.checkEglError()
            val configCount = IntArray(1)
            val configs = arrayOfNulls<EGLConfig>(1)
            val configAttribs = intArrayOf(12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12326, 0, 12339, 1, 12344)
            GpuUtil.egl.eglChooseConfig(GpuUtil.display, configAttribs, configs, 1, configCount)
            GpuUtil.config = configs[0]
            GpuUtil.context = GpuUtil.egl.eglCreateContext(GpuUtil.display, GpuUtil.config, EGL10.EGL_NO_CONTEXT,
                intArrayOf(12440, 2, 12344))
            GpuUtil.checkEglError()
            GpuUtil.surface = GpuUtil.egl.eglCreatePbufferSurface(GpuUtil.display, configs[0],
                intArrayOf(12375, 4, 12374, 4, 12344))
            GpuUtil.checkEglError()
            GpuUtil.egl.eglMakeCurrent(GpuUtil.display, GpuUtil.surface, GpuUtil.surface, GpuUtil.context)
            GpuUtil.checkEglError()
            val gl = GpuUtil.context.gl as GL10?
            val editor = preferences.edit()
            // With no GL object or an EGL error flagged, "error_renderer" is stored; it contains
            // neither name checked below, so the level stays 0.
            if (gl != null && !GpuUtil.hasError) {
                editor.putString("GL_RENDERER", gl.glGetString(7937))
                editor.putString("GL_VENDOR", gl.glGetString(7936))
                editor.putString("GL_VERSION", gl.glGetString(7938))
            } else {
                editor.putString("GL_RENDERER", "error_renderer")
            }
            editor.apply()
            // Read back from preferences, which apply() has already updated in memory.
            renderer = preferences.getString("GL_RENDERER", null)
            // Teardown unbinds the context first, then destroys the surface and the context, then
            // terminates the display.
            GpuUtil.egl.eglMakeCurrent(GpuUtil.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
            GpuUtil.checkEglError()
            GpuUtil.egl.eglDestroySurface(GpuUtil.display, GpuUtil.surface)
            GpuUtil.checkEglError()
            GpuUtil.egl.eglDestroyContext(GpuUtil.display, GpuUtil.context)
            GpuUtil.checkEglError()
            GpuUtil.egl.eglTerminate(GpuUtil.display)
            GpuUtil.checkEglError()
            SystemClock.elapsedRealtime()
        }
        LogUtil.i("GpuUtil", "GL_RENDERER $renderer")
        // Non-null here because it was either stored earlier or just written; lowercasing makes
        // the name checks case-insensitive.
        val simpleRendererName = renderer!!.trim().lowercase(Locale.getDefault())
        val isAdreno = simpleRendererName.contains("adreno")
        if (isAdreno || simpleRendererName.contains("mali")) {
            var supported = 1
            if (isAdreno) {
                // If the first number parsed is 640, it lies within 540..660 and support stays 1;
                // 530 or 730 gives 0.
                val version = GpuUtil.parseFirstInt(simpleRendererName)
                if (version < 540 || version > 660) {
                    supported = 0
                }
            } else {
                var versionNumber = 0
                if (!TextUtils.isEmpty(simpleRendererName) && !TextUtils.isEmpty("mali-g\\d+")) {
                    // "mali-g76 mc4" matches "mali-g76" and gives 76, which is accepted; a name
                    // with no "mali-g" plus digits leaves 0, which is rejected.
                    val matcher = Pattern.compile("mali-g\\d+").matcher(simpleRendererName)
                    if (matcher.find()) {
                        versionNumber = GpuUtil.parseFirstInt(matcher.group())
                    }
                }
                if (versionNumber != 72 && versionNumber != 76 && versionNumber != 57 && versionNumber != 77 && versionNumber != 78) {
                    supported = 0
                }
            }
            // Only Adreno or Mali renderers set the GpuUtil cache; other renderers leave it
            // negative, so each new process repeats the preference lookup.
            GpuUtil.glVersion = supported
            level = supported
        }
    }
    level
}
