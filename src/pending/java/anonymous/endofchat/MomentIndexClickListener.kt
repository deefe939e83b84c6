/*
 * Passes the clicked view's Int tag, as an index, to the moment view's item click listener.
 */
package anonymous.endofchat

import android.view.View
import com.yy.huanju.torveVia.endofchat.view.MomentView

class MomentIndexClickListener(val momentView: MomentView) : View.OnClickListener {

    override fun onClick(v: View) {
        val index = v.tag as Int
        momentView.mMomentViewClickListener.onItemClick(index)
    }

}
