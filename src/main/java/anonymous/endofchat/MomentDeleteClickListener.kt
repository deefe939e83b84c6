/*
 * Reads the clicked view's tag as a Long moment id and opens that moment's detail.
 */
package anonymous.endofchat

import android.view.View
import com.yy.huanju.torveVia.endofchat.view.MomentView

class MomentDeleteClickListener(val momentView: MomentView) : View.OnClickListener {
    override fun onClick(v: View) {
        val momentId = v.tag as Long
        momentView.openMomentDetail(momentId)
    }
}
