/*
 * Maps each AchievementImageState to the visibility, badges, mask, alpha and picture of one
 * GameAchievementView, working through two bindings. getBinding holds the add-picture layout and
 * its placeholder image. getShowBinding holds the shown picture with its mask and badges, and it
 * may return null, so every use of it is checked first. The state's subtype decides each setting
 * through instanceof tests. Any ImageStateBase also carries the uploaded image, whose URL and pass
 * flag drive the final picture load.
 */
package app.sydatec.achievement.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.yy.huanju.feature.sydatec.gfsearch.widget.GameAchievementView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.DensityUtils;
import app.ui.binding.ViewStubBinding;
import app.sydatec.profile.upload.AchievementImageState;
import app.ui.binding.RelativeTwoTextBinding;
import app.image.loader.ImageUrlUtils;

/**
 * Applies each AchievementImageState emitted by the view model to the bound GameAchievementView.
 * The empty state shows the add-picture layout and hides the content. Every other state hides the
 * add-picture layout and shows the content.
 */
public final class AchievementStatusObserver implements Observer {
    /**
     * Set once at construction; every state change is applied to this one view.
     */
    public final GameAchievementView achievementView;

    public AchievementStatusObserver(GameAchievementView achievementView) {
        this.achievementView = achievementView;
    }

    @Override
    public final void onChanged(Object obj) {
        GameAchievementView view = this.achievementView;
        AchievementImageState status = (AchievementImageState) obj;
        // True only for EmptyImageState. Despite its name, it selects the add-picture path, and
        // every other subtype takes the shown-picture path.
        boolean isLoading = status instanceof AchievementImageState.EmptyImageState;
        RelativeLayout contentLayout = null;
        if (isLoading) {
            ViewStubBinding layout = view.getBinding();
            layout.contentLayout.setVisibility(View.VISIBLE);
            // The placeholder image URL comes from a string resource, not from an uploaded
            // picture.
            view.getBinding().avatarImage.setImageUrl(AppUtils2.getString2(R.string.a85));
        } else {
            view.getBinding().contentLayout.setVisibility(View.GONE);
        }
        if (!isLoading) {
            RelativeTwoTextBinding binding = view.getShowBinding();
            if (binding != null) {
                binding.root.setVisibility(View.VISIBLE);
                // The mask covers the image while it is picked but not uploaded, failed or under
                // review. The approved state leaves it uncovered.
                if (status instanceof AchievementImageState.FilePathImageState
                        || status instanceof AchievementImageState.LocalImageState
                        || status instanceof AchievementImageState.UrlImageState) {
                    binding.firstImage.setVisibility(View.VISIBLE);
                } else {
                    binding.firstImage.setVisibility(View.GONE);
                }
                // Only RemoteImageState counts here. It and LocalImageState are the two states
                // that get badges below.
                boolean isSucceeded = status instanceof AchievementImageState.RemoteImageState;
                // The icon and text badges appear only for approved or failed, and each of those
                // states sets its own icon and label.
                if (isSucceeded || status instanceof AchievementImageState.LocalImageState) {
                    binding.secondLayout.setVisibility(View.VISIBLE);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    if (isSucceeded) {
                        binding.secondImage.setImageResource(R.drawable.alw);
                        binding.thirdText.setText(R.string.a89);
                    } else if (status instanceof AchievementImageState.LocalImageState) {
                        binding.secondImage.setImageResource(R.drawable.alv);
                        binding.thirdText.setText(R.string.a88);
                    }
                } else {
                    binding.secondLayout.setVisibility(View.GONE);
                    binding.firstLayout.setVisibility(View.GONE);
                }
                // Every ImageStateBase subtype loads its picture, whatever mask or badges were set
                // above.
                if (status instanceof AchievementImageState.ImageStateBase) {
                    RelativeTwoTextBinding imageBinding = view.getShowBinding();
                    if (imageBinding != null) {
                        AchievementImageState.ImageStateBase loaded = (AchievementImageState.ImageStateBase) status;
                        // A picture that has not passed is drawn at 70% opacity and a passed one
                        // at full opacity. Setting it both ways resets the alpha when the view
                        // moves from one state to another.
                        boolean approved = loaded.image.pass;
                        AppState.getContext();
                        // The stored URL is adapted to the current screen width before it is
                        // parsed into a URI.
                        Uri uri = Uri.parse(ImageUrlUtils.getSuitableImageUrl(loaded.image.url, DensityUtils.getScreenWidth()));
                        if (!approved) {
                            imageBinding.avatarImage.setAlpha(0.7F);
                        } else {
                            imageBinding.avatarImage.setAlpha(1.0F);
                        }
                        // Evicting the URI from Fresco's caches makes the view fetch the picture
                        // again instead of showing an earlier copy cached under the same URI.
                        Fresco.getImagePipeline().evictFromCache(uri);
                        imageBinding.avatarImage.setImageURI(uri, null);
                    }
                }
            }
        } else if (view.getShowLayoutBinding() != null) {
            RelativeTwoTextBinding binding = view.getShowBinding();
            if (binding != null) {
                contentLayout = binding.root;
            }
            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
            }
        }
    }
}
