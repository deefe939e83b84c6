/*
 * Holds one PublishLiveData that is created with the view model and never replaced. Observers
 * subscribe to it for slide signals typed as Unit.
 */
package app.fennozo;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import kotlin.Metadata;
import kotlin.Unit;

import sg.bigo.arch.mvvm.PublishData;

/**
 * Publishes payload-less slide events.
 */
@Metadata
public final class FennoZoViewModel extends BaseViewModel {
    public final PublishData<Unit> slideEvents = new PublishLiveData<>();
}
