/*
 * Touch listener that returns true for every event, so any view it is set on swallows all touches.
 */
package com.yy.huanju.diy3dgift

import android.view.MotionEvent
import android.view.View

class ConsumeTouchListener : View.OnTouchListener {

    companion object {
        val CONSUME_TOUCH_LISTENER = ConsumeTouchListener()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
