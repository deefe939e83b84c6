/*
 * When the row is clicked, sends its emotion through the holder's view model. The message is an
 * ImEmotionSendBean built from the item's URL, width and height. It is sent only while a network
 * connection is detected; otherwise the click does nothing.
 */
package com.yy.huanju.emoji.item

import android.view.View
import q.y.a.h2.adapter.ImEmotionAdapterDelegate as ImEmotionHolder
import q.y.a.h2.model.ImEmotionSendBean
import app.misc.checkNetworkConnected
import app.core.AppState

class ImEmotionHolderClickAction(
    private val view: View,
    private val holder: ImEmotionHolder,
    private val item: ImEmotionItem
) : (Unit) -> Unit{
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
