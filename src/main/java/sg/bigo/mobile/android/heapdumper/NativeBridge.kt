/*
 * Loads the heap-dump native libraries on first use and forwards dump requests to them. Each
 * public call first runs ensureLoad, which uses double-checked locking on the volatile loaded flag
 * so that loading and nativeInit happen once. xhook is loaded before heap_dumper, and
 * Flags.enabled records that xhook was loaded so later attempts skip it. If the support check
 * fails or loading throws, loaded stays false: forkDump and stripDump return false, and setDebug
 * does nothing.
 */
package sg.bigo.mobile.android.heapdumper

import android.os.Build
import androidx.annotation.Keep
import app.apm.util.AppUtils2
import app.flags.Flags
import app.logging.Logger
import sg.bigo.mobile.android.support.SupportChecker

@Keep
object NativeBridge {

    /**
     * Volatile so the unlocked first check sees a true written inside the lock by another thread.
     */
    @Volatile
    private var loaded = false

    /**
     * A failed attempt leaves loaded false, so every later call tries loading again.
     */
    private fun ensureLoad(): Boolean {
        if (!loaded) {
            synchronized(this) {
                if (!loaded) {
                    val sdkVersion = Build.VERSION.SDK_INT
                    try {
                        if (SupportChecker.isSupported()) {
                            // heap_dumper depends on xhook, which is loaded only once
                            if (!Flags.enabled) {
                                AppUtils2.loadLibrarySafely("xhook")
                                Flags.enabled = true
                            }
                            if (Flags.enabled) {
                                AppUtils2.loadLibrarySafely("heap_dumper")
                                nativeInit(false, sdkVersion)
                                // Set only after heap_dumper is loaded and nativeInit has
                                // returned, so a throw in either leaves loaded false.
                                loaded = true
                            }
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from loading or init is logged here instead of reaching
                        // the caller.
                        Logger.error(TAG, "load failed: ${e.message}")
                    }
                }
            }
        }
        return loaded
    }

    /**
     * On a fresh object, setDebug(true) first runs nativeInit(false, sdk) inside ensureLoad, then
     * runs nativeInit(true, sdk) here.
     */
    fun setDebug(enable: Boolean) {
        if (ensureLoad()) {
            nativeInit(enable, Build.VERSION.SDK_INT)
        }
    }

    fun forkDump(fileName: String): Boolean {
        // Short-circuits, so the native dump never runs when loading failed.
        return ensureLoad() && nativeForkDump(fileName)
    }

    /**
     * Generates Java overloads for the trailing defaults, which are all true. Arguments go to the
     * native call in the same order.
     */
    @JvmOverloads
    fun stripDump(
        fileName: String,
        filterGlibcDomain: Boolean,
        filterFileRelevant: Boolean = true,
        filterHiddenObj: Boolean = true,
        filterGcRoots: Boolean = true
    ): Boolean {
        return ensureLoad() && nativeStripDump(
            fileName,
            filterGlibcDomain,
            filterFileRelevant,
            filterHiddenObj,
            filterGcRoots
        )
    }

    /**
     * These must only be called after ensureLoad has returned true, since they are bound to
     * symbols in the loaded library.
     */
    private external fun nativeInit(isDebug: Boolean, sdkLevel: Int)

    private external fun nativeForkDump(outPath: String): Boolean

    private external fun nativeStripDump(
        path: String,
        keepCspClass: Boolean,
        filterDex: Boolean,
        filterHidden: Boolean,
        filterGc: Boolean
    ): Boolean

    private const val TAG = "NativeBridge"
}
