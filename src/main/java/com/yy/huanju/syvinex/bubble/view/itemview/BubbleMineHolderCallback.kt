/*
 * Turns preview events into the holder's switch dialog: onSelect opens it as if the bubble were in
 * use, onCancel as if not.
 */
package com.yy.huanju.syvinex.bubble.view.itemview

import syvinex.mallbubble.BubbleMineListener

class BubbleMineHolderCallback(private val holder: BubbleMineHolder): BubbleMineListener {
    override fun onSelect(bubble: BubbleMineBean) {
        holder.showSwitchBubbleDialog(bubble.bubbleInfo.bubbleId, true)
    }

    override fun onCancel(bubble: BubbleMineBean) {
        holder.showSwitchBubbleDialog(bubble.bubbleInfo.bubbleId, false)
    }
}
