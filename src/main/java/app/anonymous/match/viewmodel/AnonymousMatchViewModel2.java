/*
 * View model holding an observable integer match status and the current match source; this class
 * writes neither of them.
 */
package app.anonymous.match.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.torveVia.matching.api.EMatchSource;

import app.livedata.BaseViewModel;

@kotlin.Metadata
public final class AnonymousMatchViewModel2 extends BaseViewModel {
    public final LiveData<Integer> matchStatus = new MutableLiveData();
    public EMatchSource matchSource;
}
