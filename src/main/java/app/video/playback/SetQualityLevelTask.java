/*
 * Runnable that sets a video view model's selected quality from a level string. It looks the level
 * up in VideoQualityKt.getQualities() and publishes the first match, or null, to
 * selectedQualityLd.
 */
package app.video.playback;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.base.VideoPlayVM;
import com.yy.huanju.video.data.VideoQualityKt;

import q.y.a.x5.model.VideoQuality;

public final class SetQualityLevelTask implements Runnable {
    public final String level;
    public final VideoPlayVM viewModel;

    public SetQualityLevelTask(VideoPlayVM viewModel, String level) {
        this.viewModel = viewModel;
        this.level = level;
    }

    @Override
    public final void run() {
        VideoPlayVM videoPlayVM = this.viewModel;
        String level = this.level;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        if(level != null) {
            LiveData liveData = videoPlayVM.selectedQualityLd;
            Lazy qualitiesLazy = VideoQualityKt.localQualitiesLazy;
            Intrinsics.checkNotNullParameter(level, "level");
            VideoQuality selected = null;
            // Linear search with exact string equality, where the first match wins. A level found
            // in no entry leaves selected null, the same result as a null level.
            for(VideoQuality quality : VideoQualityKt.getQualities()) {
                if(Intrinsics.areEqual(quality.level, level)) {
                    selected = quality;
                    break;
                }
            }
            videoPlayVM.setLiveValue(liveData, selected);
            return;
        }
        videoPlayVM.setLiveValue(videoPlayVM.selectedQualityLd, null);
    }
}
