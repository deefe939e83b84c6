package q.y.a.h5.settings;

import app.lifecycle.viewmodel.LifecycleViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Metadata;

@Metadata
public final class TaskViewModel extends LifecycleViewModel {
    public final SafeLiveData<Boolean> resultData = new SafeLiveData<>();

    @Override // app.lifecycle.viewmodel.LifecycleViewModel
    public void init() {
    }
}
