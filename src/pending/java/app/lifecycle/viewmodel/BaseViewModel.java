package app.lifecycle.viewmodel;

@kotlin.Metadata
public abstract class BaseViewModel extends app.livedata.BaseViewModel {
    public boolean hasStarted;

    public abstract void init();

    public void releaseResources() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        releaseResources();
    }
}
