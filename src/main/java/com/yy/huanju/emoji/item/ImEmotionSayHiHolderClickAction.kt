/*
 * When the say-hi row is clicked, sends its emotion through the say-hi holder's view model. The
 * message is an ImEmotionSendBean made from the item's URL, width and height. Nothing is sent
 * unless a network connection is detected at click time.
 */
package com.yy.huanju.emoji.item

import android.view.View
import q.y.a.h2.adapter.ImEmotionSayHiBinder as ImEmotionSayHiHolder
import q.y.a.h2.model.ImEmotionSendBean
import app.misc.checkNetworkConnected
import app.core.AppState

class ImEmotionSayHiHolderClickAction(
    private val view: View,
    private val holder: ImEmotionSayHiHolder,
    private val item: ImEmotionSayHiItem
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (checkNetworkConnected(AppState.getContext())) {
            holder.viewModel.sendEmotion(
                ImEmotionSendBean(
                    item.emotionUrl,
                    item.width,
                    item.height
                )
            )
        }
    }
}
