/*
 * A settings row with a title, subtitle and state label, each filled from a string resource id
 * resolved through AppUtils2.getString. The three setters are independent and can be called in any
 * order.
 */
package com.yy.huanju.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.core.databinding.SystemPermissionSettingItemBinding
import app.apm.util.AppUtils2
class SystemPermissionSettingItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout is inflated and attached to this view on the first setter call, not at
     * construction.
     */
    private val viewBindingLazy = lazy { SystemPermissionSettingItemBinding.inflate(LayoutInflater.from(context), this, true) }

    private val mViewBinding by viewBindingLazy
    /**
     * 设置状态
     */
    fun setSystemPermissionState(stateRes: Int) {
        mViewBinding.tvSystemPermissionState.text = AppUtils2.getString(stateRes)
    }

    /**
     * 设置副标题
     */
    fun setSystemPermissionSubtitle(subtitleRes: Int) {
        mViewBinding.tvSystemPermissionSubtitle.text = AppUtils2.getString(subtitleRes)
    }

    /**
     * 设置标题
     */
    fun setSystemPermissionTitle(titleRes: Int) {
        mViewBinding.tvSystemPermissionTitle.text = AppUtils2.getString(titleRes)
    }
}
