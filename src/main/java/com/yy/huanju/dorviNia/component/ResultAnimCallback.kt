/*
 * Bridges the SVGA view's end events to the lottery result tasks: onFinished and onStopped each
 * post a task built from the component, view and callback onto the view's queue.
 */
package com.yy.huanju.dorviNia.component

import app.lottery.result.LotteryResultAnimTask
import app.lottery.result.LotteryResultAnimTaskCopy
import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView

class ResultAnimCallback(private val view: FullScreenInRoomSVGAView,
                  private val component: LotteryComponent,
                  private val callback: () -> Unit) : FullScreenInRoomSVGAView.Callback {

    override fun onFinished() {
        view.post(LotteryResultAnimTaskCopy(component, view, callback))
    }

    override fun onStopped() {
        view.post(LotteryResultAnimTask(component, view, callback))
    }
}
