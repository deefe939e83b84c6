package app.brateza.countdown

import app.apm.util.AppUtils2
import app.logging.Logger
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

/**
 * Toasts for the result code of a cross-room PK operation (op names it in the log), as the other
 * room-operation results do: 13 and 14 have their toasts; 200 and other codes show none.
 */
object BrateZaOperateTips {
    private const val TAG = "BrateZaOperateTips"

    fun showOperateResult(code: Int?, op: String) {
        Logger.info(TAG, "$op result code: $code")
        if (code != null) {
            showTips(code, op)
        }
    }

    fun showTips(code: Int, op: String) {
        when (code) {
            13 -> HelloToast.showTextToastShort(AppUtils2.getString(R.string.y0))
            14 -> HelloToast.showTextToastShort(AppUtils2.getString(R.string.y8))
            else -> Logger.info(TAG, "$op code $code, no tips")
        }
    }
}
