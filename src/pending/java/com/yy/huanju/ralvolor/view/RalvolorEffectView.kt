/*
 * Full-screen CP effect overlay that inflates its layout on construction and wires two controls.
 * The close button resets the view. The save button, throttled, sends a request to the top
 * activity with a SaveImageCallback bound to this view. reset hides every overlay part, tells the
 * callback that playback ended, then detaches and cancels any saveTask, which callers assign
 * through the public fields.
 */
package com.yy.huanju.ralvolor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.base.LifecycleBinder
import app.common.base.cpwar.view.SaveImageCallback
import app.common.base.request.RequestInfo
import app.common.base.request.RequestManager
import app.common.base.task.SaveTask
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.commonView.BaseActivity
import dora.voice.changer.R
import kotlinx.android.synthetic.main.ta.view.*
import app.core.AppState as ActivityHelper
import app.apm.util.AppUtils2 as ViewUtils
import java.util.concurrent.TimeUnit

/**
 * CP全屏特效view
 */
class RalvolorEffectView : FrameLayout {
    interface EffectCallback {
        fun onPlayEnd()
    }

    @JvmField
    var callback: EffectCallback? = null
    @JvmField var saveTask: SaveTask? = null

    companion object {
        const val SCENE_ID = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.ta, this)
        closeIv.setOnClickListener {
            reset()
        }
        // throttleFirst keeps only the first tap in each 600 ms window, so two taps 0.3 s apart
        // send one save request.
        var b1 = saveImageBtn.clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            val businessId = 1005
            val req = RequestInfo(context, businessId.toInt())
            req.callback = SaveImageCallback(this)
            RequestManager.Holder.INSTANCE.request(ActivityHelper.getTopActivity(), req)
        }
        LifecycleBinder.bind(b1, (context as? BaseActivity<*>)?.lifecycle)
    }

    private fun showViews(vararg views: View?) {
        views.forEach {
            ViewUtils.setVisibility(it, View.VISIBLE)
        }
    }

    /**
     * 重置
     */
    fun reset() {
        hideViews()
        callback?.onPlayEnd()
        // The listener is cleared before cancel, so nothing the task reports afterwards reaches
        // this view.
        saveTask?.apply {
            listener = null
            cancel()
        }
        saveTask = null
    }

    fun hideViews() {
        // The view itself is in this list, so the whole overlay disappears and not only loveImg
        // and countDownCl.
        arrayOf(this, loveImg, countDownCl).forEach {
            ViewUtils.setVisibility(it, View.GONE)
        }
        arrayOf(delayShow, saveImageBtn).forEach {
            ViewUtils.setVisibility(it, View.GONE)
        }
        // With alpha at 0, these two stay transparent after they are made visible again, until
        // something raises alpha.
        arrayOf(delayShow, saveImageBtn).forEach {
            it?.alpha = 0f
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending messages and callbacks tokened with this view so none runs on a detached
        // view; handler can be null here.
        handler?.removeCallbacksAndMessages(this)
    }
}
