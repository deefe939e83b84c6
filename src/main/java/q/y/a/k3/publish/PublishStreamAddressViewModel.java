/*
 * Holds a pair of strings, a countdown value and published character-sequence messages as
 * observable data. It also keeps one Rx subscription, which is unsubscribed when the view model is
 * cleared.
 */
package q.y.a.k3.publish;

import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Metadata;

import rx.Subscription;

import kotlin.Pair;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class PublishStreamAddressViewModel extends BaseViewModel {
    public final MutableLiveData<Pair<String, String>> addressData = new MutableLiveData<>();
    public final SafeLiveData<Long> countdownData = new SafeLiveData<>();
    public final PublishData<CharSequence> messageData = new PublishLiveData<>();
    /**
     * Only the subscription held here when the view model is cleared is unsubscribed, so one that
     * is replaced must be cancelled by whoever replaces it.
     */
    public Subscription subscription;

    @Override // app.livedata.BaseViewModel
    public void onCleared() {
        super.onCleared();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
