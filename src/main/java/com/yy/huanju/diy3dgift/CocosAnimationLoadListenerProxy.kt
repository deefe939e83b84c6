/*
 * Relays the cocos view's load-failed and load-done callbacks through dispatch to listeners added
 * here, so several observers share one load listener slot.
 */
package com.yy.huanju.diy3dgift

import module.app.core.cocos.ListenerDispatcher
import sg.bigo.android.cocos.BigoCocosView

class CocosAnimationLoadListenerProxy :
        ListenerDispatcher<BigoCocosView.LoadListener>(),
        BigoCocosView.LoadListener {
  override fun onLoadFail() {
    dispatch {
      it.onLoadFail()
    }
  }

  override fun onLoadDone() {
    dispatch {
      it.onLoadDone()
    }
  }
}
