/*
 * Handles a click on a collect toggle: reports the click, then collects or uncollects the item
 * through the holder's view model, based on the item's collected state read at click time.
 */
package app.ixrilio.ui

import android.view.View
import ixrilio.data.IxriLioData
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams

class CollectIxriLioClickListener2(
    val holder: CollectIxriLioViewHolder,
    val item: IxriLioData
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = holder.viewModel
        // A null collected value counts as not collected, giving type "2" and a collect call.
        val type =
            if (item.isCollectedLD.value != true) {
                "2"
            } else {
                "3"
            }
        VoiceChangerStatReport.ACTION_CLICK_COLLECT_VOICE_PKG_COLLECT.ReportParams(
            buttonType = type,
            audioPackId = item.ixriLioId.toString()
        ).report()
        if (item.isCollectedLD.value != true) {
            viewModel.collectIxriLio(item)
        } else {
            viewModel.cancelCollectIxriLio(item)
        }
    }
}
