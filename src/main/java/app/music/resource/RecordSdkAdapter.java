package app.music.resource;

import androidx.annotation.CallSuper;

import app.service.ServiceLocator;

/**
 * Both error and completion forward to the observer's onFailed with this adapter. Overrides must call
 * super to keep that.
 */
public class RecordSdkAdapter implements ResourceListener {
    @Override
    @CallSuper
    public void onError(RecordResource recordResource, int errCode) {
        ResourceObserver resourceObserver = ServiceLocator.get(ResourceObserver.class);
        if (resourceObserver != null) {
            resourceObserver.onFailed(recordResource, this);
        }
    }

    @Override
    @CallSuper
    public void onComplete(RecordResource recordResource, int reason) {
        ResourceObserver resourceObserver = ServiceLocator.get(ResourceObserver.class);
        if (resourceObserver != null) {
            resourceObserver.onFailed(recordResource, this);
        }
    }

    @Override
    public boolean onProgress(RecordResource recordResource, int progress) {
        // Progress returns false unless a subclass overrides this.
        return false;
    }
}
