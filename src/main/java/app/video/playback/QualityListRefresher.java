/*
 * Runnable that rebuilds the quality list shown to the user from the stream levels the player
 * reports. It keeps each known quality whose level appears in the stream list, appends the auto
 * quality, and emits the result to qualityListLd.
 */
package app.video.playback;

import androidx.lifecycle.LiveData;

import q.y.a.x5.model.VideoQuality;
import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.video.base.VideoPlayVM;
import com.yy.huanju.video.data.VideoQualityKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QualityListRefresher implements Runnable {
    public final VideoPlayVM viewModel;
    public final List streamList;

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayVM videoPlayVM = this.viewModel;
        List<String> list = this.streamList;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        Intrinsics.checkNotNullParameter(list, "$streamList");
        LiveData liveData = videoPlayVM.qualityListLd;
        kotlin.Lazy lazy = VideoQualityKt.localQualitiesLazy;
        ArrayList arrayList = new ArrayList();
        // Output order follows getQualities, not the stream list, and stream levels that match no
        // known quality are dropped. For example, qualities A, B, C and streams [C, A, X] give [A,
        // C, auto].
        for (VideoQuality videoQuality : VideoQualityKt.getQualities()) {
            boolean found = false;
            // An empty stream list matches nothing, so the emitted list then holds only the auto
            // quality.
            if (!list.isEmpty()) {
                Iterator<String> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual((String) it.next(), videoQuality.level)) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (found) {
                arrayList.add(videoQuality);
            }
        }
        // Auto is appended unconditionally, so it is always the last entry.
        arrayList.add(VideoQualityKt.getAutoQuality());
        videoPlayVM.emit(liveData, arrayList);
    }

    public QualityListRefresher(VideoPlayVM viewModel, List streamList) {
        this.viewModel = viewModel;
        this.streamList = streamList;
    }
}
