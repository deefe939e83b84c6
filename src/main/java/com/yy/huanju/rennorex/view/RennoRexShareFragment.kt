package com.yy.huanju.rennorex.view

import android.content.Intent
import com.yy.huanju.rennorex.utils.RennoRexGameMicResult
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R

/**
 * Shares the player's own game result (argument "key_my_game_result"): the result line the rank
 * list shows (robs, success rate, score) goes to the system share sheet, then the dialog closes.
 */
class RennoRexShareFragment : SafeDialogFragment() {

    override fun onStart() {
        super.onStart()
        val result = arguments?.getParcelable<RennoRexGameMicResult>("key_my_game_result")
        val context = context
        if (result != null && context != null) {
            val text = getString(R.string.bgo, result.rob, result.successRate, result.score)
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(intent, null))
        }
        dismissAllowingStateLoss()
    }
}
