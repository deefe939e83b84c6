package com.yy.huanju.guide

import dora.voice.changer.R
import guide.bubble.GuideBubbleController

/**
 * Bubble guide of the cross-room PK: over the view it is attached to, it tells the room to send
 * gifts to win the PK, and goes away after five seconds.
 */
class BrateZaGuide : GuideBubbleController() {

    override fun canCreate(): Boolean = true

    override fun canAttach(): Boolean = true

    override fun onContentInit() {
        super.onContentInit()
        dismissDelay = 5000L
    }

    override fun onContentRefresh(offsetX: Int, offsetY: Int) {
        val target = mTargetView ?: return
        showAt(R.string.brateza_pk_guide, 1, offsetX, offsetY, offsetX + target.width, offsetY + target.height)
    }
}
