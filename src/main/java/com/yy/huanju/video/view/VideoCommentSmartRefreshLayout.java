/*
 * A SmartRefreshLayout whose vertical scroll check is delegated entirely to its first child, and
 * which exposes the library's manual load-more flag through a getter and setter.
 */
package com.yy.huanju.video.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.CommonUtils;

@Metadata
public final class VideoCommentSmartRefreshLayout extends SmartRefreshLayout {
    /**
     * Returns whatever the first child reports, so callers see the content's scroll limits instead
     * of the layout's own; at least one child must exist.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return getChildAt(0).canScrollVertically(direction);
    }

    /**
     * The two-argument constructor used for XML inflation forwards to the three-argument one with
     * defStyleAttr 0.
     */
    public VideoCommentSmartRefreshLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public VideoCommentSmartRefreshLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        CommonUtils.checkParamNotNull(context, "context");
    }

    // the manual load-more flag the comment sheet sets (Kotlin property manualLoadMore)
    public boolean getManualLoadMore() {
        return mManualLoadMore;
    }

    public void setManualLoadMore(boolean manual) {
        mManualLoadMore = manual;
    }
}
