/*
 * Holds one seek that has been requested but not yet confirmed. seekTo sets pending and stores the
 * target in the LiveData; player state 12 later clears the flag, hands the target to finalSeeker
 * and nulls the LiveData.
 */
package app.video.playback;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class PendingSeek {
    public boolean pending;
    public final MutableLiveData<Long> useSeekFinalProgressLd;
    public final Function1<Long, Unit> finalSeeker;

    public PendingSeek(MutableLiveData<Long> mutableLiveData, Function1<? super Long, Unit> finalSeeker) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "useSeekFinalProgressLd");
        Intrinsics.checkNotNullParameter(finalSeeker, "finalSeeker");
        this.useSeekFinalProgressLd = mutableLiveData;
        this.finalSeeker = (Function1<Long, Unit>) finalSeeker;
    }
}
