/*
 * Provides a full-size overlay that inflates its layout when built, wires a close button and a
 * throttled save button, and offers helpers to show or hide its child views. All child lookups go
 * through findView, which keeps each found view in viewCache so later calls skip findViewById. A
 * save click runs doSave, which starts a permission request whose callback is bound to this view.
 * release hides the views, fires callback and drops saveHelper, while detaching from the window
 * clears the handler's pending work.
 */
package com.yy.huanju.jaldevik.template.love.anim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppUtils
import core.main.app.bindLifeCycle
import app.jaldevik.love.anim.LoveEffectClickListener
import app.jaldevik.love.anim.LoveEffectPermissionCallback
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import app.logging.ScreenUtils
import app.media.transfer.CountDownTimer2
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.R
import com.yy.huanju.commonView.BaseActivity
import java.util.concurrent.TimeUnit
import app.core.AppState
import app.apm.util.AppUtils2

class LoveEffectView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    // Only non-null lookups are stored, so an id that is missing now is searched again on the next
    // call, and once an id is cached that view is returned from then on.
    private val viewCache = LinkedHashMap<Int, View>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Inflation must come first, because the non-null casts below throw if closeIv or saveImageBtn
    // cannot be found.
    init {
        LayoutInflater.from(context).inflate(dora.voice.changer.R.layout.vg, this)
        (findView(R.id.closeIv) as ImageView).setOnClickListener(LoveEffectClickListener(this))
        val saveImageBtn = findView(R.id.saveImageBtn) as TextView
        // throttleFirst lets the first click through and drops the rest for 600 ms, so taps at 0,
        // 300 and 700 ms call doSave twice, at 0 and 700.
        val disposable = saveImageBtn.clicks().throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe {
            doSave()
        }
        // The safe cast gives a null lifecycle when the context is not a BaseActivity.
        disposable.bindLifeCycle((context as? BaseActivity<*>)?.lifecycle)
    }

    // 头像宽高和间距按屏幕宽度比例设置
    fun adjustAvatarLayout(avatar: View?, contextAndMargin: Int) {
        if (avatar == null) return
        ScreenUtils.ensureInit()
        val screenWidth = ScreenUtils.screenWidth
        // The sizes are truncated by toInt; on a 1080 px wide screen the avatar side is 194 (from
        // 194.4) and the margin is 34 (from 34.56).
        val safeWidth: Int = (0.18f * screenWidth).toInt()
        val margin: Int = (screenWidth * 0.032f).toInt()
        val avatarLayout = avatar.layoutParams
        // Only ConstraintLayout params are changed; an avatar in any other parent is left as it
        // is.
        if (avatarLayout is ConstraintLayout.LayoutParams) {
            avatarLayout.width = safeWidth
            avatarLayout.height = safeWidth
            // avatar1 takes its gap on the end side and every other avatar takes it on the start
            // side.
            if (avatar == findView(R.id.avatar1)) {
                avatarLayout.marginEnd = margin
            } else {
                avatarLayout.marginStart = margin
            }
            // Assigning the params back is what makes the new size and margin take effect.
            avatar.layoutParams = avatarLayout
        }
    }

    fun findView(@IdRes id: Int): View? = viewCache[id] ?: findViewById<View?>(id)?.also {
        viewCache[id] = it
    }

    // Hides the root view as well as its children, so the whole overlay disappears.
    fun hideEffectViews() {
        val hideViews = arrayOf<View?>(
                this,
                findView(R.id.loveImg),
                findView(R.id.countDownCl))
        hideViews.forEach { AppUtils2.setVisibilitySafe(it, View.GONE) }
        // 延迟显示的控件同时把透明度重置为0
        val delayViews = arrayOf(
                findView(R.id.delayShow),
                findView(R.id.saveImageBtn))
        delayViews.forEach { AppUtils2.setVisibilitySafe(it, View.GONE) }
        delayViews.forEach { it?.alpha = 0f }
    }

    // 申请权限
    private fun doSave() {
        // The request is sent through the current top activity rather than this view's context.
        val request = PermissionRequest(context, 1005)
        request.callback = LoveEffectPermissionCallback(this)
        PermissionsManager.InstanceHolder.instance.request(AppState.getTopActivity(), request)
    }

    // Only visibility is set, so views whose alpha hideEffectViews reset to 0 stay transparent
    // until their alpha is raised.
    fun showViews(vararg showViews: View) {
        if (showViews.isNotEmpty()) {
            showViews.forEach { AppUtils2.setVisibilitySafe(it, View.VISIBLE) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the pending messages and runnables posted with this view as token on detach
        // stops delayed steps from touching a view that left the window.
        handler?.removeCallbacksAndMessages(this)
    }

    // Called by release each time it runs.
    @JvmField
    var callback: EffectCallback? = null
    interface EffectCallback {
        fun onEffectEnd()
    }

    // The timer steps are null-safe and saveHelper is cleared at the end, so a second release
    // skips them, but callback fires again.
    fun release() {
        hideEffectViews()
        callback?.onEffectEnd()
        saveHelper?.listener=null
        saveHelper?.cancel()
        saveHelper = null
    }

    // Set from outside; this class only cancels and clears it in release.
    @JvmField
    var saveHelper: CountDownTimer2? = null
}
