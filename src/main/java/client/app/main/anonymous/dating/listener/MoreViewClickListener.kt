package client.app.main.anonymous.dating.listener

import android.view.View
import com.yy.huanju.torveVia.endofchat.view.MomentView

class MoreViewClickListener(val momentView: MomentView) : View.OnClickListener {

    override fun onClick(v: View) {
        // The view's tag holds the Int uid of the moments' owner, whose page the more button opens.
        val uid = v.tag as Int
        momentView.listener?.onAvatarClick(uid)
    }

}
