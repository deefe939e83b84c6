/*
 * Starts playback once the media player is prepared. It installs the first-frame callback, marks
 * the view model PREPARED, then plays muted in a loop. Any exception along the way is logged under
 * the player's tag, and the state falls back to PREVIEW, as in ErrorListener.
 */
package app.prinolia.effect.player;

import android.media.MediaPlayer;

import app.logging.Logger;

import com.yy.huanju.prinolia.effect.EffectPlayException;
import com.yy.huanju.prinolia.effect.EffectPlayState;

public final class PreparedListener implements MediaPlayer.OnPreparedListener { public final EffectPlayer player;

@Override
public final void onPrepared(MediaPlayer mp) {
        EffectPlayer player = this.player;
        try {
        // The info listener is set before start so the first-frame report that leads to PLAYING is
        // not missed.
        player.getVideoView().setOnInfoListener(new PlayingCallback(player));
        player.viewModel.updateState(EffectPlayState.PREPARED);
        // The preview loops silently
        mp.setVolume(0.0f, 0.0f);
        mp.setLooping(true);
        mp.start();
        }catch (Exception e){
        EffectPlayException exception = new EffectPlayException("effect play failed",e);
        Logger.error(player.tag,"gift wall effect play failed",exception);
        player.viewModel.updateState(EffectPlayState.PREVIEW);
        }
        }

public PreparedListener(EffectPlayer player) {
        this.player = player;
        }
}
