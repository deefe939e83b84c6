/*
 * Reports whether the current process runs 64-bit and computes this lazily once. On API M and
 * above it asks Process.is64Bit. Below that it checks where the class loader finds libart, falling
 * back to whether any supported ABI names arm64. Any failure escaping the lazy block gives false.
 */
package sg.bigo.apm.plugins.memoryinfo.utils

import android.os.Build
import android.os.Process
import app.apm.util.AppUtils
import app.core.AppState

internal object ProcessUtils {

    private val sIs64Bit by lazy {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Process.is64Bit()
            } else {
                is64BitByLibArt()
            }
        }.onFailure {
            if (!AppState.enabled) it.printStackTrace()
        }.getOrDefault(false)
    }

    // 通过 libart 的加载路径判断，失败时退回到 ABI 列表判断
    private fun is64BitByLibArt(): Boolean {
        return try {
            val method = ClassLoader::class.java.getDeclaredMethod(
                "findLibrary",
                String::class.java
            )
            method.isAccessible = true
            val libArt = method.invoke(AppUtils.getContext().classLoader, "art")
            // A null or non-String result gives false without trying the ABI fallback.
            if (libArt is String) libArt.contains("lib64") else false
        } catch (t: Throwable) {
            if (!AppState.enabled) t.printStackTrace()
            Build.SUPPORTED_ABIS.any { it.contains("arm64") }
        }
    }

    fun is64Bit() = sIs64Bit
}
