/*
 * Exposes a single contact as LiveData. It starts with no value and is typed read-only, so writers
 * need the mutable type.
 */
package q.y.a.k3.publish;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

import kotlin.Metadata;

import com.yy.huanju.contacts.SimpleContactStruct;

@Metadata
public final class ContactViewModel extends BaseViewModel {
    public final LiveData<SimpleContactStruct> contactData = new MutableLiveData<>();
}
