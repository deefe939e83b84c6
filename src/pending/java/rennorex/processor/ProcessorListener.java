/*
 * Karaoke status listener for a processor that reacts only to state changes. When the processor
 * reports the same music playing, it resets the lead progress and stops the lead player. It then
 * either posts the processor's lyric runnable after the rob-end time left, or switches to sing
 * audio at once.
 */
package rennorex.processor;

import kotlin.Metadata;
import com.yy.huanju.rennorex.service.processor.BaseProcessor;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import app.core.MainThreadHandler;
import karaoke.KaraokeStatusListener;

@Metadata
public final class ProcessorListener implements KaraokeStatusListener {
    public final BaseProcessor processor;

    public ProcessorListener(BaseProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onInfoChanged(int info) {
    }

    @Override
    public void onStateChanged(int state) {
        this.processor.getLogTag();
        RennoRexHelperKt.getRobEndLeftTime(this.processor.getNowSingInfo());
        // Nothing happens unless the processor reports the same music still playing.
        if (this.processor.isSameMusicPlaying()) {
            // Progress is reset before the lead player stops.
            this.processor.resetLeadMusicProgress();
            this.processor.stopLeadMusicPlayer();
            long remainingTime = RennoRexHelperKt.getRobEndLeftTime(this.processor.getNowSingInfo());
            // More than 50 ms left defers the lyric runnable by exactly that time: 200 ms left
            // posts it with a 200 ms delay, while 30 ms left switches to sing audio immediately.
            if (remainingTime > 50L) {
                MainThreadHandler.MainHandler.postDelayed(this.processor.lrcDisplayRunnable, remainingTime);
            } else {
                this.processor.toSingAudioPlay();
            }
        }
    }
}
