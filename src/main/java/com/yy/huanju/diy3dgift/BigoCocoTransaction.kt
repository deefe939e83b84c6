/*
 * Enforces one user of the cocos view at a time. occupy() creates a transaction with a new id and
 * installs its load and play proxies as the view's static listeners. It then sets occupied to true
 * and records that id as current. createView builds a HelloCocosView only for the current
 * transaction, or when no transaction is recorded, and wires the same proxies into it. report()
 * delivers a single frame rate reading through one shared proxy.
 */
package com.yy.huanju.diy3dgift

import android.content.Context
import androidx.annotation.MainThread
import java.util.concurrent.atomic.AtomicInteger
import app.lifecycle.viewmodel.SafeLiveData
import sg.bigo.android.cocos.BigoCocosView

/**
 * 同一时间只允许一个事务占用 BigoCocosView
 */
class BigoCocoTransaction private constructor(val transactionId: Int) {

  var loadListener: CocosAnimationLoadListenerProxy? = CocosAnimationLoadListenerProxy()

  var playListener: CocosAnimationPlayListenerProxy? = CocosAnimationPlayListenerProxy()

  fun createView(context: Context, isPerson3dGift: Boolean): HelloCocosView {
    // For example, after occupy() returns id 3, transaction 3 can create views, while an older
    // transaction with id 2 gets IllegalStateException.
    if (currentTransactionId == NONE_TRANSACTION_ID || transactionId == currentTransactionId) {
      return HelloCocosView(context, isPerson3dGift).apply {
        this.loadListener = this@BigoCocoTransaction.loadListener
        this.playListener = this@BigoCocoTransaction.playListener
      }
    } else {
      throw IllegalStateException("create BigoCocosView failed for is not valid now")
    }
  }

  companion object Center {
    private const val NONE_TRANSACTION_ID = -1

    val NONE: BigoCocoTransaction? = null

    @JvmStatic
    var occupied = SafeLiveData(false)

    private val transactionIdCounter = AtomicInteger(0)

    // 当前事务id
    var currentTransactionId: Int = NONE_TRANSACTION_ID

    /**
     * Because this is lazy, the proxy is registered with BigoCocosView only once, on the first
     * report() call.
     */
    private val frameRateListener by lazy {
      CocosAnimationFrameRateListenerProxy().also {
        BigoCocosView.frameRateListener = it
      }
    }

    /**
     * Hands the next frame rate the cocos view reports to [callback], once.
     */
    fun report(callback: (Float) -> Unit) {
      frameRateListener.addListener(object : BigoCocosView.FrameRateListener {
        override fun onFrameRate(fps: Float) {
          // The listener removes itself before calling back, so each report() callback receives a
          // single reading.
          frameRateListener.listeners.remove(this)
          callback(fps)
        }
      })
    }

    @MainThread
    fun occupy(): BigoCocoTransaction {
      // The id is drawn before the occupied check, so a rejected call still uses up a counter
      // value.
      val bigoCocoTransaction = BigoCocoTransaction(
              transactionIdCounter.incrementAndGet()
      )
      // A null value counts as not occupied.
      if (occupied.getValue() == true) {
        throw IllegalStateException("can`t occupy BigoCocosView occupied now ")
      } else {
        BigoCocosView.loadListener = bigoCocoTransaction.loadListener
        BigoCocosView.playListener = bigoCocoTransaction.playListener
        occupied.setValue(true)
        currentTransactionId = bigoCocoTransaction.transactionId
        return bigoCocoTransaction
      }
    }
  }
}
