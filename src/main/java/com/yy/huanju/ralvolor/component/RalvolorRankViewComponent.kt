/*
 * Binds the rank area of the mic-seat layout to the RalvolorViewModel taken from the view's
 * fragment, which is the instance the other ralvolor components there share. onCreate observes the
 * top-user list for the two avatars and a switch value for the rank entry. It also makes the entry
 * open the rank web page for the current room and send a click report.
 */
package com.yy.huanju.ralvolor.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.livedata.observer.LiveDataHost
import app.ui.binding.RalvolorMicSeatsBinding
import app.room.session.RoomSessionManager
import app.helper.getViewFragment
import app.web.WebPageLauncher
import sg.bigo.arch.mvvm.viewModels
import app.core.AppState
import com.yy.huanju.ralvolor.report.RalvoLorReport
import com.yy.huanju.ralvolor.report.ReportParams
import com.yy.huanju.ralvolor.viewmodel.RalvolorViewModel
import sg.bigo.arch.mvvm.ViewComponent

/**
 * Shows the top two rank avatars from the fragment's shared RalvolorViewModel and opens the rank page
 * when the rank entry is tapped.
 */
internal class RalvolorRankViewComponent(lifecycleOwner: LifecycleOwner, private val binding: RalvolorMicSeatsBinding) : ViewComponent(lifecycleOwner) {
    private val viewModel: LiveDataHost by viewModels<LiveDataHost>()

    /**
     * Looked up on first access; NONE means the lazy holder does no locking.
     */
    private val fragmentViewModel: RalvolorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(getViewFragment()).get(RalvolorViewModel::class.java)
    }


    override fun onCreate() {
        super.onCreate()
        fragmentViewModel.cpRankTopUserLD.observe(lifecycleOwner) {
            // With 0 or 1 users both avatars are hidden; with 2 or more they show entries 0 and 1
            // and ignore the rest.
            binding.rankAvatar1.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            binding.rankAvatar2.visibility = if (it.size > 1) View.VISIBLE else View.GONE

            if (it.size > 1) {
                binding.rankAvatar1.setImageUrl(it[0].avatar)
                binding.rankAvatar2.setImageUrl(it[1].avatar)
            }
        }
        fragmentViewModel.rankListSwitch.observe(lifecycleOwner) {
            // Any switch value other than 1 hides the entry.
            binding.rank.visibility = if (it == 1) View.VISIBLE else View.GONE
        }

        binding.rank.setOnClickListener {
            val url = "https://h5.example/live/ralvolor-rank/index.html?hl_immersive=1&room=${RoomSessionManager.getInstance().getCurrentRoomId()}#/"
            // The page opens only when a top activity exists, but the report below is sent either
            // way.
            AppState.getTopActivity()?.let { topActivity -> WebPageLauncher.openWebPage(topActivity, url, "", true) }

            RalvoLorReport.ACTION_CLICK_RANK.ReportParams(RoomSessionManager.getInstance().getCurrentRoomId(), RoomSessionManager.getInstance().getCurrentRoomType()).report()
        }
    }


}
