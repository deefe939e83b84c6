/*
 * Upload-result callback bound to one heap-dump file. It logs the result and deletes the file,
 * then builds an HprofUploadStat from the result plus the issue id and memory-info JSON stored in
 * the apm_oom_plugin preferences. That stat is dispatched through the monitor's hooks for the
 * memory-info plugin.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof

import android.content.Context
import app.apm.core.AppMonitor
import app.apm.util.AppUtils
import app.memoryinfo.plugin.MemoryInfoPlugin as HprofPlugin
import app.monitor.hprof.upload.UploadResult
import app.logging.Logger
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HprofUploadStat
import java.io.File

internal class UploadCallback(private val hprofFile: File) : (UploadResult) -> Unit {

    override fun invoke(result: UploadResult) {
        Logger.log("HprofController", "uploadHprofFile done: ${result.toMap()}")
        // The file is deleted whatever the result holds, and the boolean returned by delete is
        // ignored.
        hprofFile.delete()

        val sp = AppUtils.getContext().getSharedPreferences("apm_oom_plugin", Context.MODE_PRIVATE)
        // When nothing is stored, the id falls back to 0 and the memory info to an empty string.
        val id = sp.getLong("key_issue_id", 0)
        val spM = AppUtils.getContext().getSharedPreferences("apm_oom_plugin", Context.MODE_PRIVATE)
        val memInfo = spM.getString("key_memory_info_json", null) ?: ""
        val stat = HprofUploadStat(id, memInfo, result)
        // If the plugin isn't registered, the stat is dropped without being dispatched.
        AppMonitor.getInstance().getPlugin(HprofPlugin::class.java)?.let { plugin ->
            AppMonitor.getInstance().hooks.dispatch(plugin, stat)
        }
    }


}
