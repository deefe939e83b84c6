/*
 * Shows a confirmation dialog before blacklisting a user, with the tail of its message made into a
 * link that opens a web page in the given activity. The caller's positive and negative callbacks
 * are wired to the dialog's two buttons. Without an activity the call only logs a warning.
 */
@file:JvmName("BlackListUtil")

package com.yy.huanju.relationchain.friend.api

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import app.logging.Logger
import app.ui.gift.LinkSpan
import app.webview.launch.WebLauncher
import app.apm.util.AppUtils2
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R

fun showAddBlackListConfirmDialog(
    activity: BaseActivity<*>?,
    onPositiveEvent: () -> Unit,
    onNegativeEvent: (() -> Unit)?
) {
    // A null activity is logged rather than thrown, so neither callback runs and no dialog appears
    // in that case.
    if (activity == null) {
        Logger.warn("BlackListHelper", "activity should not be null here!")
        return
    }
    val content = SpannableStringBuilder(AppUtils2.getString2(R.string.gm))
    // the last four characters of the text open the rules page
    content.setSpanSafely(
        LinkSpan(AppUtils2.getColor2(R.color.m4), true) {
            // WebLauncher takes no page flag.
            WebLauncher.openWebPage(
                activity,
                "https://h5-static.example/live/hello/app-38862/index.html"
            )
        },
        content.length - 4,
        content.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    CommonDialogV3
        .newInstance(
            AppUtils2.getString2(R.string.gl),
            content,
            Gravity.CENTER,
            AppUtils2.getString2(R.string.b62),
            { onPositiveEvent() },
            true,
            AppUtils2.getString2(R.string.i5),
            { onNegativeEvent?.invoke() },
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            false,
            null,
            false,
            null,
            true
        )
        .show(activity.supportFragmentManager)
}
