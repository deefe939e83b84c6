package q.y.a.v1.i0.addfriend;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Pair;

/**
 * Events from the contact list; each view observes these fields.
 */
public final class ContactSearchViewModel extends BaseViewModel {
    public final SafeLiveData<Boolean> bindPhoneEvent = new SafeLiveData<>();
    public final SafeLiveData<Pair<Boolean, Integer>> addFriendResult = new SafeLiveData<>();
    public final SafeLiveData<Boolean> needHmVerify = new SafeLiveData<>();
    /** The same two events under the names the search screen observes them by: the verify prompt and the
     * progress show/hide pair. */
    public final SafeLiveData<Boolean> searchResultEvent = needHmVerify;
    public final SafeLiveData<Pair<Boolean, Integer>> progressEvent = addFriendResult;

    /**
     * Nothing to set up; the fields start with no value.
     */
    @Override
    public void init() {
    }
}
