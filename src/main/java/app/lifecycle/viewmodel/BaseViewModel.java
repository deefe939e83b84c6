package app.lifecycle.viewmodel;

@kotlin.Metadata
public abstract class BaseViewModel extends app.livedata.BaseViewModel {
    public boolean hasStarted;

    public void init() {
        onInit();
    }

    /** The start hook under the name some models override; init() runs it. */
    protected void onInit() {
    }

    /** The release hook under the name some models override; onCleared() runs it after releaseResources(). */
    protected void onRelease() {
    }

    public void releaseResources() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        releaseResources();
        onRelease();
    }
}
