/*
 * Handles media player errors for an effect preview. It logs an EffectPlayException carrying the
 * what and extra codes under the player's tag, then moves the view model back to PREVIEW.
 */
package app.prinolia.effect.player;

import android.media.MediaPlayer;

import app.logging.Logger;

import com.yy.huanju.prinolia.effect.EffectPlayException;
import com.yy.huanju.prinolia.effect.EffectPlayState;

public final class ErrorListener implements MediaPlayer.OnErrorListener { public final EffectPlayer player;

@Override
public final boolean onError(MediaPlayer mp, int what, int extra) {
        EffectPlayer player = this.player;
        EffectPlayException exception = new EffectPlayException("effect media error ,what=" + what + ",extra=" + extra,null);
        Logger.error(player.tag,"gift wall effect play failed",exception);
        player.viewModel.updateState(EffectPlayState.PREVIEW);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
        }

public ErrorListener(EffectPlayer player) {
        this.player = player;
        }
        }
