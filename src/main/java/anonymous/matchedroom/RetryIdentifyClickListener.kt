/*
 * Retries identification in a matched room: a logged-in user gets operateIdentify launched on the
 * held view model's scope, and anyone else gets a toast.
 */
package anonymous.matchedroom

import android.view.View
import app.core.LoginChecker
import app.torvevia.room.mic.AnonymousRoomInfo
import com.yy.huanju.torveVia.matchedroom.viewmodel.operateIdentify
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlinx.coroutines.launch

class RetryIdentifyClickListener(val viewModel: MatchedRoomInfoHolder, val data: AnonymousRoomInfo) : View
.OnClickListener  {
    override fun onClick(v: View) {
        if (LoginChecker.isLoggedIn()) {
            viewModel.viewModel.scope().launch {
                operateIdentify()
            }
        } else {
            HelloToast.showResToastDelayedDefault(R.string.e9)
        }
        // Runs for both branches, right after launch returns, so it does not wait for
        // operateIdentify to finish.
        data.operating = false
    }
}
