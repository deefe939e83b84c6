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
   * mCropRateView is accepted but not stored. surfaceContainer fills containerLayout, textureView
   * fills videoView and stubView fills imageView.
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

  /**
   * Returns the root ConstraintLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
