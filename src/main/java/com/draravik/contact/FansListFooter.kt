package com.draravik.contact

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * The fans list's load-more footer: a ClassicsFooter whose "no more data" text the screen sets for each page
 * (the cap reached, or simply the end of the list).
 */
class FansListFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs) {

    fun setRefreshFooterNothing(text: String) {
        mTextNothing = text
        // While the footer already shows the end of the list, the new text replaces the shown one.
        if (mNoMoreData) {
            mTitleText.text = text
        }
    }
}
