/*
 * Moves the player's view model to PLAYING when the first video frame is reported.
 * PreparedListener installs this as the video view's info listener once preparation finishes.
 */
package app.prinolia.effect.player;

import com.yy.huanju.prinolia.effect.EffectPlayState;

import app.theme.FirstFrameListener;

public final class PlayingCallback extends FirstFrameListener { public final EffectPlayer player;

        public PlayingCallback(EffectPlayer player){
        super();
        this.player = player;

        }
@Override
public void onFirstFrame(){
        player.viewModel.updateState(EffectPlayState.PLAYING);
        }
        }
