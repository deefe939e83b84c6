package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.video.view.VideoCommentMoreFunctionView;
import com.yy.huanju.video.view.VideoCommentSmartRefreshLayout;
import com.yy.huanju.widget.CustomRotateView;

/**
 * Holds the video comment panel: list, refresh layout, spinner, more function view and an included
 * toolbar.
 */
public final class VideoCommentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final VideoCommentMoreFunctionView moreFunctionView;
    @NonNull
    public final VideoCommentSmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomRotateView rotateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final IncludedFooterBinding toolbar;

    /**
     * Parameter names do not match the fields they fill; see the assignments below.
     */
    public VideoCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText, @NonNull ConstraintLayout contentLayout, @NonNull IncludedFooterBinding toolbar, @NonNull ImageView iconImage, @NonNull ImageView secondImage, @NonNull TextView linearText, @NonNull ConstraintLayout bodyLayout, @NonNull CustomRotateView leftArrow, @NonNull VideoCommentMoreFunctionView rightIcon, @NonNull ImageView image1, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull VideoCommentSmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        // Description text, second image, linear text and image1 are required but dropped.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        // leftArrow is stored as rotateView and rightIcon as moreFunctionView.
        this.rotateView = leftArrow;
        this.moreFunctionView = rightIcon;
        // The ConstraintLayout argument named constraintLayout becomes footerLayout, and textView
        // becomes titleText.
        this.footerLayout = constraintLayout;
        this.titleText = textView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
