/*
 * Shows a post preview with up to two pictures and a more button, and opens the post's detail page
 * unless a youth-mode gate applies. The constructor inflates the layout and binds the three child
 * views. Callers set pictureCount, which onMeasure reads to size the pictures.
 */
package com.yy.huanju.torveVia.endofchat.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.draravik.youthmode.YouthModeActivity
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.sharepreference.SharePrefManager
import dora.voice.changer.R
import app.core.AppState
import app.bridge.FlutterRouter

@SuppressLint("ViewConstructor")
class MomentView : LinearLayout
{
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		LayoutInflater.from(context).inflate(R.layout.tw, this)
        mPicture1 = findViewById<View>(R.id.wonderful_moment_picture1) as HelloImageView
        mPicture2 = findViewById<View>(R.id.wonderful_moment_picture2) as HelloImageView
        moreButton = findViewById<View>(R.id.moment_more) as ImageView
    }

	var pictureCount = 0

    lateinit var mPicture1: HelloImageView
    lateinit var mPicture2: HelloImageView
    lateinit var moreButton: ImageView

	var listener: OnMomentClickListener? = null

	interface OnMomentClickListener {
		fun onAvatarClick(uid: Int)
	}

	// With no top activity the gate is skipped and the detail page opens at once. Otherwise the
	// server status call runs on every pass, and youth mode wins only when teenager control is on
	// and either parent control is on or the user counts as minor.
	fun openMomentDetail(postId: Long) {
        val ctx: Context? = AppState.getTopActivity()
        if (ctx != null) {
            val parentCtrl =
                SharePrefManager.isParentsCtrlOpen(AppState.getContext())
            // Minor means status 3 with a minor status other than 1: status 3 with minor status 0
            // gives true, and minor status 1 gives false.
            val realNameCheckStatus =
                SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext())
            //未成年
            val minor: Boolean =
                realNameCheckStatus == 3 && SharePrefManager.getMinorStatus(
                    AppState.getContext()
                ) != 1
            val teenagerOpen = SharePrefManager.isTeenagerCtrlOpen()
            SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
            if ((parentCtrl || minor) && teenagerOpen) {
                ctx.startActivity(Intent(ctx, YouthModeActivity::class.java))
                return;
            }
        }

		val bundle = Bundle()
		bundle.putString("postId", postId.toString())
		FlutterRouter.openPage("flutter://page/momentDetail", bundle)
	}

    // The new sizes are written after super.onMeasure has measured the children, so they apply
    // when the children are next measured. A pictureCount of zero or less leaves the params
    // untouched.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For a spec size of 1080 this is 1040: one picture gets width 1040, and two or more get
        // 520 by 520 each, with the second offset by a start margin of 20.
        val screenWidth = MeasureSpec.getSize(widthMeasureSpec) - 40

        when {
            pictureCount == 1 -> mPicture1.layoutParams.width = screenWidth
            pictureCount > 1 -> {
                mPicture1.layoutParams.apply {
                    val size = screenWidth / 2
                    width = size
                    height = size
                }

                mPicture2.layoutParams.apply {
                    this as LinearLayout.LayoutParams
                    val size = screenWidth / 2
                    width = size
                    height = size
                    marginStart = 20
                }
            }
            else -> {}
        }
    }

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
