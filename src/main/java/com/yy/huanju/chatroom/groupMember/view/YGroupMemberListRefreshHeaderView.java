/*
 * Pull-to-refresh header that reuses a flip-arrow loading layout in start-pull, vertical mode,
 * styled from the L styleable. RecyclerRefreshLayout position callbacks drive its pull and release
 * labels. Refreshing shows the pull state, and complete does nothing.
 */
package com.yy.huanju.chatroom.groupMember.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yy.huanju.R;
import com.yy.huanju.widget.recyclerrefresh.RecyclerRefreshLayout;

import app.ui.gift.refresh.RefreshHeader;

public class YGroupMemberListRefreshHeaderView extends FlipLoadingLayout implements RefreshHeader {

    public YGroupMemberListRefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,
                PullToRefreshBase.Mode.PULL_FROM_START,
                PullToRefreshBase.Orientation.VERTICAL,
                context.obtainStyledAttributes(attrs, R.styleable.L));
        // mHeaderText comes from the superclass and may be null, so the colour is set only when it
        // exists.
        if (this.mHeaderText != null){
            this.mHeaderText.setTextColor(Color.BLACK);
        }
    }

    @Override public void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch, RecyclerRefreshLayout.State state) {
        // Downward crossing of the threshold. For example, with refreshPos 100, lastPos 110 and
        // currentPos 90, the header returns to the pull label, but only during a touch in PULL
        // state.
        if (currentPos < refreshPos && lastPos >= refreshPos) {
            if (isTouch && state == RecyclerRefreshLayout.State.PULL) {
                pullToRefresh();
            }
        } else if (currentPos > refreshPos && lastPos <= refreshPos && isTouch && state == RecyclerRefreshLayout.State.PULL) {
            releaseToRefresh();
        }
    }

    @Override public void onRefreshing() {
        pullToRefresh();
    }

    @Override public void complete() {
    }
}
