package com.draravik.torveVia.matchedroom

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.mvvm.util.ViewModelUtils
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.torveVia.base.AnonymousCommonDialog
import com.yy.huanju.torveVia.matchedroom.AnonymousRoomMainFragment
import com.yy.huanju.torveVia.matchedroom.AnonymousRoomScreenFragment
import com.yy.huanju.torveVia.matchedroom.viewmodel.AnonymousRoomActivityViewModel
import com.yy.huanju.torveVia.quiz.QuizDialogFragment
import dora.voice.changer.R
import service.plugin.Plugin

/**
 * Room of an anonymous match: the seats and controls on top, the message screen below. Both
 * fragments share this activity's AnonymousRoomActivityViewModel.
 */
class AnonymousRoomActivity : BaseActivity<Plugin>() {

    private val viewModel: AnonymousRoomActivityViewModel by lazy {
        ViewModelProvider(this).get(AnonymousRoomActivityViewModel::class.java).also { ViewModelUtils.initModel(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainContainer = FrameLayout(this).apply { id = View.generateViewId() }
        val screenContainer = FrameLayout(this).apply { id = View.generateViewId() }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(mainContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(screenContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        setContentView(root)
        supportFragmentManager.beginTransaction()
            .replace(mainContainer.id, AnonymousRoomMainFragment())
            .replace(screenContainer.id, AnonymousRoomScreenFragment())
            .commitAllowingStateLoss()
        // A quiz the view model has fetched and stored (startQuiz, showQuizDialog) opens in its dialog.
        viewModel.quizIdLiveData.observe(this) { quizId ->
            QuizDialogFragment().apply { arguments = Bundle().apply { putInt("quizId", quizId) } }
                .show(supportFragmentManager, QuizDialogFragment.TAG)
        }
    }

    /** Asks before leaving the room; confirming hangs up. */
    fun showDetainDialog() {
        if (isFinishedOrFinishing()) {
            return
        }
        AnonymousCommonDialog.newInstance(
            null,
            getString(R.string.anonymous_exit_room_message),
            getString(R.string.anonymous_exit_room_confirm),
            getString(R.string.anonymous_exit_room_cancel),
            { viewModel.doHangUp() },
            {}
        ).show(supportFragmentManager, "exitRoomDetain")
    }
}
