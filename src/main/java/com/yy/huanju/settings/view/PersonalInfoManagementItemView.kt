/*
 * A settings row that shows a title and one of three content views (plain text, an avatar image or
 * a flow of tags), plus an avatar verification badge that is toggled on its own. Each content
 * setter first calls resetContentVisibility to hide all three content views and then shows its
 * own, so whichever setter ran last decides what is displayed. The layout is inflated lazily
 * through the binding and attached to this view. Tags are rendered through a nested adapter that
 * inflates one TextView per string.
 */
package com.yy.huanju.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.ScreenUtils as DisplayUtils
import app.ui.binding.PersonalInfoManagementItemBinding
import app.tagflow.adapter.TagAdapter
import app.apm.util.AppUtils2
import com.yy.huanju.widget.flowlayout.FlowLayout
import dora.voice.changer.R

class PersonalInfoManagementItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflation happens on the first access to mViewBinding, with attachToParent true, so the row
     * has no children until one of the methods below is called.
     */
    private val mViewBindingLazy = lazy { PersonalInfoManagementItemBinding.inflate(LayoutInflater.from(context), this, true) }

    private val mViewBinding by mViewBindingLazy

    /**
     * 重置所有内容控件为GONE
     */
    fun resetContentVisibility() {
        mViewBinding.run {
            personalInfoTextContent.visibility = View.GONE
            personalInfoAvatarContent.visibility = View.GONE
            personalInfoTagContent.visibility = View.GONE
        }
    }

    /**
     * 设置头像内容
     */
    fun setPersonalInfoAvatarContent(avatarUrl: String) {
        resetContentVisibility()
        mViewBinding.personalInfoAvatarContent.run {
            visibility = View.VISIBLE
            setImageUrl(avatarUrl)
        }
    }

    /**
     * 设置头像审核状态
     */
    fun setPersonalInfoAvatarVerifyStatus(verified: Boolean) {
        // Not touched by resetContentVisibility, so the badge keeps its state when the content
        // type changes.
        mViewBinding.personalInfoAvatarVerifyStatus.root.visibility = if (verified) View.VISIBLE else View.GONE
    }

    /**
     * 设置标签内容
     */
    fun setPersonalInfoTagContent(tags: List<String>) {
        // An empty list hides the whole row, not only the tag area; only a later non-empty call
        // here sets it back to VISIBLE, because the text and avatar setters never change the row's
        // own visibility.
        if (tags.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        resetContentVisibility()
        mViewBinding.personalInfoTagContent.run {
            visibility = VISIBLE
            val adapter = PersonalInfoTagAdapter()
            adapter.items = tags
            setAdapter(adapter)
            setGravity(Gravity.CENTER_HORIZONTAL)
            // Deferred with post so that currentLineNumber is read after the flow layout has
            // arranged the tags into lines.
            post {
                // 根据标签行数调整上下边距
                val params = layoutParams as ConstraintLayout.LayoutParams
                // More than one line uses the smaller margins; for example, if dp2px(5) returns
                // 10, two lines give top 20 and bottom 10, while a single line gives top 24 and
                // bottom 14.
                if (currentLineNumber > 1) {
                    params.topMargin = 20
                    params.bottomMargin = 20 - DisplayUtils.dp2px(5)
                } else {
                    params.topMargin = 24
                    params.bottomMargin = 24 - DisplayUtils.dp2px(5)
                }
                // Reassigning layoutParams requests a new layout, so the changed margins take
                // effect.
                this.layoutParams = params
            }
        }
    }

    /**
     * 设置文本内容
     */
    fun setPersonalInfoTextContent(textContent: String) {
        resetContentVisibility()
        mViewBinding.personalInfoTextContent.run {
            visibility = View.VISIBLE
            text = textContent
        }
    }

    /**
     * 设置title
     */
    fun setPersonalInfoTitle(titleRes: Int) {
        mViewBinding.personalInfoTitle.text = AppUtils2.getString(titleRes)
    }

    class PersonalInfoTagAdapter: TagAdapter<String>() {
        override fun createView(parent: FlowLayout, position: Int, item: String): View {
            // The root of R.layout.pw must be a TextView, or this cast throws.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.pw, parent, false) as TextView
            view.text = item
            return view
        }
    }
}
