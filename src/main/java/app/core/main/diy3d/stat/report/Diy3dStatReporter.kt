package app.core.main.diy3d.stat.report

import lib.core.main.gift.GiftSignatureBuilder

/** Reports the Cocos engine library's state when the 3D gift panel opens, with the 3D gift stats. */
object Diy3dStatReporter {
    fun reportSoReady() = report("ready")

    fun reportSoDownloadStart() = report("download_start")

    private fun report(state: String) {
        GiftSignatureBuilder(null).apply {
            put("so_state", state)
            report()
        }
    }
}
