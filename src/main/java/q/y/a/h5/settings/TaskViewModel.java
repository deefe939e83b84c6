/*
 * View model holding one boolean result in a SafeLiveData; its init hook does nothing, so the
 * value starts unset.
 */
package q.y.a.h5.settings;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Metadata;

@Metadata
public final class TaskViewModel extends BaseViewModel {
    public final SafeLiveData<Boolean> resultData = new SafeLiveData<>();

    @Override // app.lifecycle.viewmodel.BaseViewModel
    public void init() {
    }
}
