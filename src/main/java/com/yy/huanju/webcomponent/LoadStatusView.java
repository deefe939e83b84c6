/*
 * An overlay that shows one of three states over a web page: nothing, a loading bar, or a failure
 * view with a retry button. initViews inflates both child layouts once, adds them, and starts with
 * everything hidden. showLoading, showFailed and hideAll each set both children, so only one state
 * is visible at a time. Taps on the failure view or its reload button go to a ClickListener as
 * retry requests, while taps on the loading view are consumed.
 */
package com.yy.huanju.webcomponent;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dora.voice.changer.R;

public class LoadStatusView extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the failure image and the reload button; visible only after showFailed.
     */
    public View failedView;
    public View loadingView;
    public ImageView failedImage;
    public ProgressBar progressBar;
    /**
     * Receives retry taps; it may be null, in which case the taps are ignored.
     */
    public ClickListener clickListener;

    public LoadStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initViews(context);
    }

    /**
     * Makes the bar visible if needed. The bar sits inside loadingView, though, so nothing appears
     * unless showLoading has made that view visible.
     */
    public void setProgress(int progress){
        if (progressBar != null) {
            if((progressBar.getVisibility()) != View.VISIBLE){
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(progress);
        }
    }
    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        //初始化加载失败ui
        failedView = inflater.inflate(R.layout.a67, null);
        failedImage = failedView.findViewById(R.id.web_load_failed_image);
        failedView.findViewById(R.id.webview_reload_btn).setOnClickListener(this);
        failedView.setOnClickListener(this);

        //初始化加载中ui
        loadingView = inflater.inflate(R.layout.a68, null);
        progressBar = loadingView.findViewById(R.id.web_view_loading_bar);
        loadingView.setOnClickListener(this);

        // The loading view is added last, so it draws above the failure view.
        addView(failedView);
        addView(loadingView);

        //初始化所有ui为空
        hideAll();
    }

    /**
     * The failure drawable is set only here and cleared to transparent in the other two states, so
     * the image is held only while failure is shown.
     */
    public void showFailed() {
        failedImage.setImageResource(R.drawable.aiu);
        progressBar.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        failedView.setVisibility(View.VISIBLE);
    }

    public void hideAll() {
        progressBar.setVisibility(GONE);
        failedImage.setImageResource(android.R.color.transparent);
        loadingView.setVisibility(GONE);
        failedView.setVisibility(View.GONE);
    }

    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        failedImage.setImageResource(android.R.color.transparent);
        loadingView.setVisibility(VISIBLE);
        failedView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // A retry fires for the reload button and for any clicked view whose id is
        // web_view_load_failed_root; the failure view itself reaches here through its own
        // listener.
        switch (v.getId()) {
            case R.id.web_view_load_failed_root:
            case R.id.webview_reload_btn:
                if (clickListener != null) {
                    clickListener.onRetryClick(v);
                }
                break;

            case R.id.web_view_loading_root:
                // clicks on the loading view are only swallowed
            default:
                break;
        }
    }

    /**
     * An abstract class rather than an interface, so callers subclass it and implement
     * onRetryClick, which receives the tapped view.
     */
    public abstract static class ClickListener {
        public abstract void onRetryClick(View view);
    }

    /**
     * Passing null turns retry taps into no-ops.
     */
    public void setLoadStatusViewClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
