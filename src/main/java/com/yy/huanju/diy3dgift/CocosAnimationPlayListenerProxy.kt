/*
 * Relays the cocos view's play-failed and play-done callbacks through dispatch to listeners added
 * here, so several observers share one play listener slot.
 */
package com.yy.huanju.diy3dgift

import module.app.core.cocos.ListenerDispatcher
import sg.bigo.android.cocos.BigoCocosView

class CocosAnimationPlayListenerProxy :
        ListenerDispatcher<BigoCocosView.PlayListener>(),
        BigoCocosView.PlayListener {
  override fun onPlayFail() {
    dispatch {
      it.onPlayFail()
    }
  }

  override fun onPlayDone() {
    dispatch {
      it.onPlayDone()
    }
  }
}
