/*
 * Base view model holding a mutable, initially empty list of MoreFunctionData items and a
 * loadingState channel; hideLoading publishes false to that channel through emitPublish.
 */
package q.y.a.voicechanger.ui;

import app.voicechanger.model.MoreFunctionData;

import kotlin.Metadata;

import app.livedata.PublishLiveData;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public abstract class BaseVoiceListViewModel extends ReportableViewModel {
    public final PublishData<Boolean> loadingState = new PublishLiveData();
    public final List<MoreFunctionData> items = new ArrayList();

    public void hideLoading() {
        emitPublish(this.loadingState, Boolean.FALSE);
    }
}
