/*
 * Forwards host lifecycle events to the Cocos view: start, resume and stop pass straight through,
 * pause does nothing, and destroy only sets the detached flag. Each call does nothing while
 * helloCocosView is still null, that is, before startLoadAndPlayAnimation has assigned one.
 */
package com.yy.huanju.chatroom.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class FullScreenDiy3dGiftViewLifecycleObserver(private val view: FullScreenDiy3dGiftView) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        view.helloCocosView?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        view.helloCocosView?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        view.helloCocosView?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view.helloCocosView?.detached = true
    }
}
