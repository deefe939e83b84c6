/*
 * Abstract name-plate decoration that shows a lazily built MicNameLayout as its view and reports
 * R.id.mic_name_layout as its seat index.
 */
package com.yy.huanju.jaldevik.template.decorate.base

import android.content.Context
import android.view.View
import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameLayout
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode

/**
 * 名字坑位抽象类
 */
abstract class BaseMicNameDecor<T : BaseDecorateViewModel>(context: Context) : BaseDecorateView<T>() {

    /**
     * NONE mode skips locking, so first access should come from the main thread; the layout is
     * built only when micNameLayout is first read.
     */
    private val micNameLazy = lazy(LazyThreadSafetyMode.NONE) {
        MicNameLayout(context, null, 0)
    }

    override fun getSeatIndex(): Int = R.id.mic_name_layout

    override fun getView(): View? = micNameLayout

    val micNameLayout: MicNameLayout get() = micNameLazy.value
}
