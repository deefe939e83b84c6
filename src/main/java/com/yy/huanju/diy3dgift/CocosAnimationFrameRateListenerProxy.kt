/*
 * Forwards each frame rate the cocos view reports through dispatch, so several listeners can share
 * one frame rate listener slot.
 */
package com.yy.huanju.diy3dgift

import module.app.core.cocos.ListenerDispatcher
import sg.bigo.android.cocos.BigoCocosView

class CocosAnimationFrameRateListenerProxy :
        ListenerDispatcher<BigoCocosView.FrameRateListener>(),
        BigoCocosView.FrameRateListener {
  override fun onFrameRate(fps: Float) {
    dispatch {
      it.onFrameRate(fps)
    }
  }
}
