/*
 * Holds the picked photo URI and a one-shot toast channel. After a successful upload,
 * TieTieUploadCallback posts a toast and clears the URI.
 */
package app.chatbackground.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import sg.bigo.arch.mvvm.PublishData;

public final class TieTieViewModel extends BaseViewModel {
    public final LiveData<Uri> photoUriLiveData = new MutableLiveData<>();
    public final PublishData<String> toastEvent = new PublishLiveData<>();
}
