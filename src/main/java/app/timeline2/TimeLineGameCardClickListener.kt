/*
 * Handles a tap on the timeline's game-card control by running a TrySendGameCardAction in the view
 * model's scope, which is cancelled when that view model is cleared.
 */
package app.timeline2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.yy.huanju.chatroom.timeline.ChatRoomTimeLineFragment
import com.yy.huanju.chatroom.timeline.TrySendGameCardAction
import kotlinx.coroutines.launch

class TimeLineGameCardClickListener(val fragment: ChatRoomTimeLineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.chatRoomTimeLineVM
        viewModel.viewModelScope.launch { TrySendGameCardAction(viewModel)() }
    }
}
