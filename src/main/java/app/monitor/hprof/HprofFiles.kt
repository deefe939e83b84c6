package app.monitor.hprof

import app.apm.util.AppUtils
import java.io.File

/**
 * Where heap dumps live: one full and one stripped dump in the app's external files directory,
 * the storage whose free space OomDumpController checks before dumping.
 */
class HprofFiles {

    /** Path for a new full dump; null when external storage is unavailable. */
    fun getHprofPath(): String? = pathOf(HPROF_NAME)

    /** Path for a new stripped dump; null when external storage is unavailable. */
    fun getStrippedHprofPath(): String? = pathOf(STRIPPED_NAME)

    /** The existing full dump, or null when there is none. */
    fun findHprof(): String? = existing(HPROF_NAME)

    /** The existing stripped dump, or null when there is none. */
    fun findStrippedHprof(): String? = existing(STRIPPED_NAME)

    private fun dir(): File? = AppUtils.getContext().getExternalFilesDir(null)?.let { File(it, "hprof") }

    private fun pathOf(name: String): String? {
        val dir = dir() ?: return null
        if (!dir.exists() && !dir.mkdirs()) return null
        return File(dir, name).path
    }

    private fun existing(name: String): String? {
        val file = File(dir() ?: return null, name)
        return if (file.exists()) file.path else null
    }

    private companion object {
        const val HPROF_NAME = "dump.hprof"
        const val STRIPPED_NAME = "dump_stripped.hprof"
    }
}
