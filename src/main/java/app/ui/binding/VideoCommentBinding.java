/*
 * Inflates and binds a comment sheet whose views include several ConstraintLayouts, images and
 * texts, a VideoCommentSmartRefreshLayout with a RecyclerView, a CustomRotateView, a
 * VideoCommentMoreFunctionView and a nested bottom bar binding. inflate hands the inflated root to
 * bind. bind checks fourteen child ids in order, binds the view under R.id.toolbar through
 * VideoCommentBottomBarBinding.bind, and throws a NullPointerException naming the first id it
 * cannot find. The constructor then maps the found views onto fields whose names differ from the
 * lookup variables.
 */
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
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Field-to-id map: videoCommentNoCommentView from content_layout, videoCommentBottomInputBox from
 * toolbar, videoCommentClose from icon_image, videoCommentLoadingView from rotate_view,
 * videoCommentMoreFunctionView from more_function_view, videoCommentLoadFailView from
 * footer_layout, videoCommentRefresh from title_text, videoCommentRrl from refresh_layout,
 * videoCommentRv from recycler_view, bodyLayout from body_layout.
 */
public final class VideoCommentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout videoCommentNoCommentView;
    @NonNull
    public final ConstraintLayout videoCommentLoadFailView;
    @NonNull
    public final ImageView videoCommentClose;
    @NonNull
    public final VideoCommentMoreFunctionView videoCommentMoreFunctionView;
    @NonNull
    public final VideoCommentSmartRefreshLayout videoCommentRrl;
    @NonNull
    public final CustomRotateView videoCommentLoadingView;
    @NonNull
    public final RecyclerView videoCommentRv;
    @NonNull
    public final TextView videoCommentRefresh;
    @NonNull
    public final VideoCommentBottomBarBinding videoCommentBottomInputBox;

    /**
     * Parameters are positional and several share a type (three ConstraintLayouts besides the
     * root, three ImageViews, three TextViews), so a reordering in bind compiles but stores the
     * wrong view.
     */
    public VideoCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText, @NonNull ConstraintLayout contentLayout, @NonNull VideoCommentBottomBarBinding toolbar, @NonNull ImageView iconImage, @NonNull ImageView secondImage, @NonNull TextView linearText, @NonNull ConstraintLayout bodyLayout, @NonNull CustomRotateView leftArrow, @NonNull VideoCommentMoreFunctionView rightIcon, @NonNull ImageView image1, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull VideoCommentSmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.videoCommentNoCommentView = contentLayout;
        this.videoCommentBottomInputBox = toolbar;
        this.videoCommentClose = iconImage;
        this.bodyLayout = bodyLayout;
        this.videoCommentLoadingView = leftArrow;
        this.videoCommentMoreFunctionView = rightIcon;
        this.videoCommentLoadFailView = constraintLayout;
        this.videoCommentRefresh = textView;
        this.videoCommentRrl = refreshLayout;
        this.videoCommentRv = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent only when attachToParent is true;
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.video_comment_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCommentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the thrown message names the first absent id; for
        // example, with icon_image missing, desc_text, content_layout and toolbar have passed and
        // the message names icon_image.
        int id;
        missingId: {
            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The toolbar is fetched as a plain View because it serves as the root handed to
            // VideoCommentBottomBarBinding.bind rather than being stored directly.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining checks, so any failure it raises surfaces
            // ahead of a missing id later in this list.
            VideoCommentBottomBarBinding toolbar = VideoCommentBottomBarBinding.bind(toolbarView);
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.linear_text;
            TextView linearText = ViewBindings.findChildViewById(rootView, id);
            if (linearText == null) {
                break missingId;
            }
            id = R.id.body_layout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.rotate_view;
            CustomRotateView leftArrow = ViewBindings.findChildViewById(rootView, id);
            if (leftArrow == null) {
                break missingId;
            }
            id = R.id.more_function_view;
            VideoCommentMoreFunctionView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            VideoCommentSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only after all fourteen lookups succeed; the root must be a ConstraintLayout
            // for this cast.
            return new VideoCommentBinding((ConstraintLayout) rootView, descText, contentLayout, toolbar, iconImage, secondImage, linearText, bodyLayout, leftArrow, rightIcon, image1, constraintLayout, textView, refreshLayout, recyclerView);
        }
        // getResourceName turns the failing numeric id into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // the sheet's content area (R.id.content_layout), read by VideoCommentFragment to size the sheet
    public ConstraintLayout getContentLayout() {
        // Looks the view up again from rootView on every call instead of reading a field, and
        // returns null if no view under rootView has that id.
        return rootView.findViewById(R.id.content_layout);
    }
}
