/*
 * Turns four login-related broadcasts into integer states for a single listener. The constructor
 * registers a BroadcastReceiver through BroadcastUtils for the four actions. When given a
 * LifecycleOwner, it also attaches an observer that unregisters the receiver and drops the
 * listener on ON_DESTROY. Without an owner, the caller must unregister loginStateReceiver itself,
 * as getLoginStateFlow does when its flow closes.
 */
package com.yy.huanju.util

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.AppUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.core.BroadcastUtils

/**
 * 监听登录状态变化，如果被顶号或者登出，通知 listener，具体操作由 listener 处理
 */
class LoginStateObserver(
    listener: StateListener?,
    lifecycle: LifecycleOwner?,
) {
    /**
     * Receives one of the STATE_ constants from the companion.
     */
    fun interface StateListener {
        fun onLoginStateChanged(state: Int)
    }

    /**
     * Read on every broadcast, and set to null on destroy or flow close so later broadcasts reach
     * no one.
     */
    var listener: StateListener? = null

    var lifecycleOwner: LifecycleOwner? = null

    val loginStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Actions are compared by exact string, and any action outside these four is ignored
            // with no callback.
            if (TextUtils.equals(action, "dora.voice.changer.action.KICKOFF")) {
                this@LoginStateObserver.listener?.onLoginStateChanged(STATE_KICK_OFF)
            } else if (TextUtils.equals(action, "dora.voice.changer.action.REPORT_KICKOFF")) {
                this@LoginStateObserver.listener?.onLoginStateChanged(STATE_REPORT_KICK_OFF)
            } else if (TextUtils.equals(action, "dora.voice.changer.action.LOCAL_LOGOUT")) {
                this@LoginStateObserver.listener?.onLoginStateChanged(STATE_LOCAL_LOGOUT)
            } else if (TextUtils.equals(action, "dora.voice.changer.action.LOGIN_USER_CHANGED")) {
                this@LoginStateObserver.listener?.onLoginStateChanged(STATE_LOGIN_USER_CHANGED)
            }
        }
    }

    /**
     * Removes itself before unregistering, so no further lifecycle events reach it, and events
     * other than ON_DESTROY do nothing.
     */
    @SuppressLint("RestrictedApi")
    val lifecycleObserver: LifecycleObserver = object : GenericLifecycleObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                unregisterReceiver()
                this@LoginStateObserver.listener = null
            }
        }
    }

    /**
     * The filter starts with the kick-off action, and AppUtils.addAction adds the other three,
     * matching the four branches in onReceive.
     */
    private fun registerReceiver() {
        val infilter = IntentFilter("dora.voice.changer.action.KICKOFF")
        AppUtils.addAction(infilter, "dora.voice.changer.action.REPORT_KICKOFF")
        AppUtils.addAction(infilter, "dora.voice.changer.action.LOCAL_LOGOUT")
        AppUtils.addAction(infilter, "dora.voice.changer.action.LOGIN_USER_CHANGED")
        BroadcastUtils.register(loginStateReceiver, infilter)
    }

    private fun unregisterReceiver() {
        BroadcastUtils.unregister(loginStateReceiver)
    }

    companion object {
        const val STATE_KICK_OFF = 0
        const val STATE_REPORT_KICK_OFF = 1
        const val STATE_LOCAL_LOGOUT = 2
        const val STATE_LOGIN_USER_CHANGED = 3

        /**
         * This is a cold flow: each collection builds its own observer and receiver with no
         * lifecycle owner, and each broadcast is sent with trySend, whose failure result is
         * ignored. Cancelling the collector runs awaitClose, which unregisters that receiver.
         */
        fun getLoginStateFlow(): Flow<Int> = callbackFlow {
            val loginStateObserver = LoginStateObserver({ trySend(it) }, null)
            awaitClose {
                BroadcastUtils.unregister(loginStateObserver.loginStateReceiver)
                loginStateObserver.listener = null
            }
        }
    }

    /**
     * The receiver is registered before listener is assigned, so a broadcast delivered in between
     * meets a null listener and is skipped by the safe call.
     */
    init {
        if (lifecycle != null) {
            lifecycleOwner = lifecycle
            lifecycle.lifecycle.addObserver(lifecycleObserver)
        }
        registerReceiver()
        this.listener = listener
    }
}
