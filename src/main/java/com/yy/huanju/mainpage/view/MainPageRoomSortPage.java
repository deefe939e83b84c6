/*
 * Full-screen popup that lists sort options in a three-column grid and animates them in and out
 * with value animators. The constructor inflates the content, wires the close button and the grid,
 * and sizes the spacing from the screen dimensions. setData installs a fresh adapter whose item
 * click listener is bound to this page. showWithAnimation shows the window before animating from 0
 * to 1, and dismissWithAnimation animates from 1 to 0 and dismisses only when that animation ends.
 */
package com.yy.huanju.mainpage.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration;

import dora.voice.changer.R;

import java.util.List;

import app.download2.DeviceUtils;
import app.mainpage.listener.SortPageClickListener;
import app.mainpage.listener.SortPageCollapseAnimListener;
import app.mainpage.listener.SortPageExpandAnimListener;
import app.mainpage.listener.SortPageItemClickListener;

import app.core.AppState;

public class MainPageRoomSortPage extends PopupWindow {
    public SortExpandAdapter adapter;
    public ImageView closeButton;
    public RecyclerView recyclerView;


    /**
     * A public field with no setter in this class.
     */
    public OnSortSelectListener sortListener;


    public MainPageRoomSortPage(Activity activity) {
        setWidth(-1);
        setHeight(-1);
        // Focusable so the popup takes input while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(LayoutInflater.from(activity).inflate(R.layout.vo, null));
        ImageView imageView = (ImageView) getContentView().findViewById(R.id.iv_close);
        this.closeButton = imageView;
        imageView.setOnClickListener(new SortPageClickListener(this));
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_list);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3, 1, false));
        // The horizontal gap is whatever remains of the narrow screen side after three 90 dp
        // cells, split into four equal parts. For example, a 1080 px side with 90 dp = 270 px
        // gives (1080 - 810) / 4 = 67 px. The vertical spacing is 40 dp.
        this.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, (DeviceUtils.getScreenMinSide() - (DeviceUtils.dpToPx(90.0f) * 3)) / 4, DeviceUtils.dpToPx(40.0f), true));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.recyclerView.getLayoutParams();
        // The top margin is a tenth of the screen height; for example, 2400 px gives 240 px.
        layoutParams.topMargin = (int) (((float) DeviceUtils.getScreenHeight()) * 0.1f);
        this.recyclerView.setLayoutParams(layoutParams);
    }

    public void dismissWithAnimation() {
        // Runs from 1 to 0, the reverse of showWithAnimation, over the same 300 ms.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat.setDuration(300L);
        ofFloat.addUpdateListener(new SortPageExpandAnimListener(this));
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                // Dismissing waits for the end callback, so the window stays up until the
                // animation finishes. Android also calls onAnimationEnd after a cancel, so a
                // cancelled animation still dismisses the popup.
                MainPageRoomSortPage.this.dismiss();
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
            }
        });
        ofFloat.start();
    }

    public void setData(List<String> list) {
        // Each call replaces the adapter, so the list is rebuilt from the given strings and a new
        // click listener is attached.
        adapter = new SortExpandAdapter(list);
        adapter.setOnItemClickListener(new SortPageItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    public void showWithAnimation(View view) {
        // The popup must be showing before its views are animated from 0 to 1.
        showAtLocation(view, 48, 0, 0);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(300L);
        ofFloat.addUpdateListener(new SortPageCollapseAnimListener(this));
        ofFloat.start();
    }


    public interface OnSortSelectListener {
        void onSelect(int i);
    }


    /**
     * Binds each sort label to a TextView item with a two-state background.
     */
    public static class SortExpandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SortExpandAdapter(@Nullable List<String> list) {
            super(R.layout.vp, list);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder baseViewHolder, String item) {
            if ((baseViewHolder.itemView instanceof TextView)) {
                // The background is built only once per item view; recycled views keep theirs.
                if (baseViewHolder.itemView.getBackground() == null) {
                    // mutate gives this copy its own state, so setting alpha to 127 (about half
                    // opacity) doesn't change other drawables loaded from the same resource.
                    Drawable drawable = AppState.getContext().getResources().getDrawable(R.drawable.io).mutate();
                    drawable.setAlpha(127);
                    Drawable drawable2 = AppState.getContext().getResources().getDrawable(R.drawable.io);
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // The state set with one attribute gets the half-transparent copy. The empty
                    // state set matches any state, so it must be added last, because
                    // StateListDrawable uses the first match.
                    stateListDrawable.addState(new int[]{16842919}, drawable);
                    stateListDrawable.addState(new int[0], drawable2);
                    baseViewHolder.itemView.setBackground(stateListDrawable);
                }
                ((TextView) baseViewHolder.itemView).setText(item);
            }
        }
    }
}
