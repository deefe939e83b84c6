/*
 * Inflates or binds the video_player_binding layout. The layout is a ConstraintLayout holding a
 * FrameLayout container, a crop-rate ImageView, a HelloVideoView and a stub image view. bind looks
 * up surface_container, crop_rate_view, texture_view and stub_view in that order and throws naming
 * the first missing one. inflate runs the same checks on a newly inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.bigo.BigoImageView;
import com.yy.huanju.theme.HelloVideoView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the video player layout.
 * Contains a container, the video view and an image view.
 */
public final class VideoPlayerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final HelloVideoView videoView;

  @NonNull
  public final BigoImageView imageView;

  /**
   * The container arrives as surfaceContainer and becomes containerLayout; textureView becomes
   * videoView and stubView becomes imageView.
   */
  public VideoPlayerBinding(@NonNull ConstraintLayout root,
                        @NonNull FrameLayout surfaceContainer,
                        @NonNull ImageView mCropRateView,
                        @NonNull HelloVideoView textureView,
                        @NonNull BigoImageView stubView) {
    this.root = root;
    this.containerLayout = surfaceContainer;
    this.videoView = textureView;
    this.imageView = stubView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

    /** Inflates res/layout/video_player_binding.xml under parent (added to it when attachToParent) and binds it. */
    @NonNull
    public static VideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root itself comes back; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(dora.voice.changer.R.layout.video_player_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of a video_player_binding.xml root; every view is required. */
    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup; the message below turns it into its full
        // resource name.
        missingId: {
            id = dora.voice.changer.R.id.surface_container;
            FrameLayout surfaceContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.crop_rate_view;
            ImageView cropRateView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cropRateView == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.texture_view;
            // texture_view must be a HelloVideoView and stub_view must match the stub image view
            // type. A view of another type fails with ClassCastException at its assignment, since
            // findChildViewById casts to the target type.
            HelloVideoView textureView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.stub_view;
            BigoImageView stubView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new VideoPlayerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, surfaceContainer, cropRateView, textureView, stubView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
