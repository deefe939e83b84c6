package app.prinolia.effect.carousel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.theme.HelloVideoView;

import com.yy.huanju.prinolia.effect.EffectPlayer;
import app.prinolia.effect.player.EffectView;
import app.prinolia.presenter.PreViewEffect;
import app.ui.binding.VideoPlayerBinding;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the effect carousel: the video page's views serve as the player's effect view (the
 * cover image and the video), player holds the preview's state and effectPlayer downloads and plays
 * the effect when the page is selected. The page's stream subscriptions go to its composite and end
 * with clearObserver.
 */
public final class PreViewEffectViewHolder extends RecyclerView.ViewHolder implements EffectView {
    public final VideoPlayerBinding binding;
    public final app.prinolia.effect.player.EffectPlayer player;
    public final EffectPlayer effectPlayer;
    public PreViewEffect previewEffect;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PreViewEffectViewHolder(LifecycleOwner lifecycleOwner, VideoPlayerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.player = new app.prinolia.effect.player.EffectPlayer(lifecycleOwner, this);
        this.effectPlayer = new EffectPlayer(this.player);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /** Drops the subscriptions of the item the page showed before. */
    public void clearObserver() {
        compositeDisposable.clear();
    }

    @Override
    public void setVisible(boolean flag) {
        binding.videoView.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setFrameUrl(String url) {
        binding.imageView.setImageURI(url);
    }

    @Override
    public HelloVideoView getVideoView() {
        return binding.videoView;
    }
}
