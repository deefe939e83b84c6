/*
 * Stateless task that asks the media manager to play the locally stored count-down sound path.
 */
package rennorex.model;

import com.yy.huanju.rennorex.download.RennoRexSoundEffectManager;
import com.yy.huanju.rennorex.service.RennoRexMediaManager;

public final class MediaUpdateTask implements Runnable {
    /**
     * One shared instance serves every post, since run uses no instance state.
     */
    public static final MediaUpdateTask INSTANCE = new MediaUpdateTask();
    @Override
    public final void run() {
        RennoRexMediaManager instance = RennoRexMediaManager.instance;
        RennoRexSoundEffectManager.Companion companion = RennoRexSoundEffectManager.companion;
        // The path is read at run time, not at construction, so each run plays the path current at
        // that moment.
        String value = RennoRexSoundEffectManager.localCountDownSoundPath.getValue();

        RennoRexMediaManager.INSTANCE.play(value);
    }
}
