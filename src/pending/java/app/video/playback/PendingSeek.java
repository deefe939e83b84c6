package app.video.playback;

import androidx.lifecycle.MutableLiveData;

import b0.Unit;
import b0.s.a.Function1;
import b0.s.b.Intrinsics;

@b0.Metadata
public final class PendingSeek {
    public boolean pending;
    public final MutableLiveData<Long> useSeekFinalProgressLd;
    public final Function1<Long, Unit> finalSeeker;

    /**
     * Both arguments are checked for null before they are stored.
     */
    public PendingSeek(MutableLiveData<Long> mutableLiveData, Function1<? super Long, Unit> finalSeeker) {
        Intrinsics.f(mutableLiveData, "useSeekFinalProgressLd");
        Intrinsics.f(finalSeeker, "finalSeeker");
        this.useSeekFinalProgressLd = mutableLiveData;
        this.finalSeeker = (Function1<Long, Unit>) finalSeeker;
    }
}
