package highlight.moment.share;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

import app.livedata.a;

@Metadata
public final class HighlightMomentViewModel extends a {
    public final MutableLiveData<Integer> highlightId = new MutableLiveData<>();
}
