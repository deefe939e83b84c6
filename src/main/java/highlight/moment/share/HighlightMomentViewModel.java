/*
 * View model exposing one observable highlight id, which holds no value until something sets it.
 */
package highlight.moment.share;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

import app.livedata.BaseViewModel;

@Metadata
public final class HighlightMomentViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> highlightId = new MutableLiveData<>();
}
