/*
 * Holds two observable outputs for a screen: a loading flag and one-off toast messages. This class
 * never writes to either of them.
 */
package app.zalmefen.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import kotlin.Metadata;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class ZalmeFenViewModel extends BaseViewModel {
    public final LiveData<Boolean> loading = new MutableLiveData<>();
    public final PublishData<String> toast = new PublishLiveData<>();
}
