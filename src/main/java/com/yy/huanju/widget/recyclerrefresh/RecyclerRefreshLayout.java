package com.yy.huanju.widget.recyclerrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.ui.gift.refresh.RefreshHeader;

/**
 * Pull-to-refresh list container with an optional load-more footer, on top of SmartRefreshLayout:
 * the app's own header and footer views are wrapped as SmartRefreshLayout components, and both
 * gestures end in one OnRefreshListener. Callers end them with finishRefresh() and
 * finishLoadMore().
 */
public class RecyclerRefreshLayout extends SmartRefreshLayout {

    /** Whether pulling up past the end loads more. */
    public enum LoadModel {
        NONE,
        COMMON_MODEL
    }

    /** What the header is told while it moves: PULL while the finger drags, RESET otherwise. */
    public enum State {
        RESET,
        PULL
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private OnRefreshListener refreshListener;

    /** Delivers a load-more request; removing it from the view's queue drops a pending one. */
    public final Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            if (refreshListener != null) {
                refreshListener.onLoadMore();
            }
        }
    };

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableLoadMore(false);
        super.setOnRefreshListener(layout -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
        setOnLoadMoreListener(layout -> post(loadMoreRunnable));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setLoadMoreModel(LoadModel model) {
        setEnableLoadMore(model != LoadModel.NONE);
    }

    /** The view follows the pull; one implementing RefreshHeader is told the positions. */
    public void setRefreshHeadView(View view) {
        setRefreshHeader(new HeadWrapper(view));
    }

    /** The view sits below the list; a SimpleLoadMoreView is switched between its looks. */
    public void setLoadMoreView(View view) {
        setRefreshFooter(new FootWrapper(view));
    }

    private static final class HeadWrapper extends SimpleComponent
            implements com.scwang.smart.refresh.layout.api.RefreshHeader {
        private float lastOffset;

        HeadWrapper(View view) {
            super(view);
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
            if (mWrappedView instanceof RefreshHeader) {
                ((RefreshHeader) mWrappedView).onPositionChange(offset, lastOffset, height, isDragging,
                        isDragging ? State.PULL : State.RESET);
            }
            lastOffset = offset;
        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
            if (mWrappedView instanceof RefreshHeader) {
                ((RefreshHeader) mWrappedView).onRefreshing();
            }
        }

        @Override
        public int onFinish(@NonNull RefreshLayout layout, boolean success) {
            if (mWrappedView instanceof RefreshHeader) {
                ((RefreshHeader) mWrappedView).complete();
            }
            return super.onFinish(layout, success);
        }
    }

    private static final class FootWrapper extends SimpleComponent implements RefreshFooter {
        private boolean noMoreData;

        FootWrapper(View view) {
            super(view);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            if (mWrappedView instanceof SimpleLoadMoreView) {
                if (noMoreData) {
                    ((SimpleLoadMoreView) mWrappedView).showEnd();
                } else {
                    ((SimpleLoadMoreView) mWrappedView).showIdle();
                }
            }
            return true;
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState,
                                   @NonNull RefreshState newState) {
            if (!(mWrappedView instanceof SimpleLoadMoreView)) {
                return;
            }
            SimpleLoadMoreView view = (SimpleLoadMoreView) mWrappedView;
            if (newState == RefreshState.Loading || newState == RefreshState.LoadReleased) {
                view.showLoading();
            } else if (newState == RefreshState.None || newState == RefreshState.LoadFinish) {
                if (noMoreData) {
                    view.showEnd();
                } else {
                    view.showIdle();
                }
            }
        }
    }
}
