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
import app.databinding.LayoutGameAchievementBinding;
import app.sydatec.profile.upload.AchievementImageState;
import app.ui.binding.RelativeTwoTextBinding;
import app.image.loader.ImageUrlUtils;

/**
 * Applies each AchievementImageState emitted by the view model to the bound GameAchievementView.
 * Loading shows the spinner and hides the content. Every other state hides the spinner and shows
 * the content.
 */
public final class AchievementStatusObserver implements Observer {
    public final GameAchievementView achievementView;

    public AchievementStatusObserver(GameAchievementView achievementView) {
        this.achievementView = achievementView;
    }

    @Override
    public final void onChanged(Object obj) {
        GameAchievementView view = this.achievementView;
        AchievementImageState status = (AchievementImageState) obj;
        boolean isLoading = status instanceof AchievementImageState.Loading;
        RelativeLayout contentLayout = null;
        if (isLoading) {
            LayoutGameAchievementBinding layout = view.layout;
            layout.loadingView.setVisibility(View.VISIBLE);
            view.layout.loadingImage.setImageUrl(AppUtils2.getString2(R.string.a85));
        } else {
            view.layout.loadingView.setVisibility(View.GONE);
        }
        if (!isLoading) {
            RelativeTwoTextBinding binding = view.getShowBinding();
            if (binding != null) {
                binding.root.setVisibility(View.VISIBLE);
                // The mask covers the image while it is uploading, failed or under review. The
                // Succeeded and Loaded states leave it uncovered.
                if (status instanceof AchievementImageState.Uploading
                        || status instanceof AchievementImageState.Failed
                        || status instanceof AchievementImageState.Reviewing) {
                    binding.maskView.setVisibility(View.VISIBLE);
                } else {
                    binding.maskView.setVisibility(View.GONE);
                }
                boolean isSucceeded = status instanceof AchievementImageState.Succeeded;
                // The icon and text badges appear only for Succeeded or Failed, and each of those
                // states sets its own icon and label.
                if (isSucceeded || status instanceof AchievementImageState.Failed) {
                    binding.statusIconContainer.setVisibility(View.VISIBLE);
                    binding.statusTextContainer.setVisibility(View.VISIBLE);
                    if (isSucceeded) {
                        binding.statusIcon.setImageResource(R.drawable.alw);
                        binding.statusText.setText(R.string.a89);
                    } else if (status instanceof AchievementImageState.Failed) {
                        binding.statusIcon.setImageResource(R.drawable.alv);
                        binding.statusText.setText(R.string.a88);
                    }
                } else {
                    binding.statusIconContainer.setVisibility(View.GONE);
                    binding.statusTextContainer.setVisibility(View.GONE);
                }
                if (status instanceof AchievementImageState.ImageStateBase) {
                    RelativeTwoTextBinding imageBinding = view.getShowBinding();
                    if (imageBinding != null) {
                        AchievementImageState.ImageStateBase loaded = (AchievementImageState.ImageStateBase) status;
                        boolean approved = loaded.image.pass;
                        AppState.getContext();
                        // The image is requested at screen width so that Fresco decodes a bitmap
                        // sized for display.
                        Uri uri = Uri.parse(ImageUrlUtils.getSuitableImageUrl(loaded.image.url, DensityUtils.getScreenWidth()));
                        // An image that is not approved is drawn at 70% opacity to show that it is
                        // still pending.
                        if (!approved) {
                            imageBinding.avatarImage.setAlpha(0.7F);
                        } else {
                            imageBinding.avatarImage.setAlpha(1.0F);
                        }
                        // The cached entry for this URI is evicted first, so a re-uploaded image
                        // at the same URL is fetched again and not served from cache.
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
