package app.timeline2

import android.view.View
import com.yy.huanju.chatroom.timeline.ChatRoomTimeLineFragment

/**
 * Only forwards the click; the fragment's ViewModel decides whether a card is sent.
 */
class TimeLineGameCardClickListener(val fragment: ChatRoomTimeLineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.chatRoomTimeLineVM
        viewModel.trySendGameCard()
    }
}
