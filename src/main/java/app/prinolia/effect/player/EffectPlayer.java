/*
 * Holds what one effect preview page shares with its listeners and observers: its own
 * EffectPlayViewModel, the lifecycle owner, the view it draws into and a log tag. The error,
 * prepared, first-frame, text and visibility callbacks all reach state through this object.
 */
package app.prinolia.effect.player;

import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.prinolia.effect.EffectPlayViewModel;
import com.yy.huanju.theme.HelloVideoView;

import kotlinx.coroutines.Job;

public final class EffectPlayer { public final EffectPlayViewModel viewModel;
public final LifecycleOwner lifecycleOwner;
public final EffectView effectView;
public final String tag;
/**
 * This is left unset by the constructor and is the only mutable field.
 */
public Job job;

        public EffectPlayer(LifecycleOwner lifecycleOwner,
        EffectView effectView){
        this.lifecycleOwner = lifecycleOwner;
        this.effectView = effectView;
        this.tag = "EffectPlayer";
        this.viewModel = new EffectPlayViewModel();
        }

/**
 * The video view is fetched from the effect view on each call.
 */
public final HelloVideoView getVideoView(){
        return effectView.getVideoView();
        }
        }
