package app.music.resource;

import androidx.annotation.CallSuper;

import app.service.ServiceLocator;

/**
 * Both select and remove forward to the observer's onFailed with this adapter. Overrides must call
 * super to keep that.
 */
public class RecordSdkAdapter implements ResourceListener {
    @Override
    @CallSuper
    public void onItemSelected(RecordResource recordResource, int position) {
        ResourceObserver resourceObserver = ServiceLocator.get(ResourceObserver.class);
        if (resourceObserver != null) {
            resourceObserver.onFailed(recordResource, this);
        }
    }

    @Override
    @CallSuper
    public void onItemRemoved(RecordResource recordResource, int position) {
        ResourceObserver resourceObserver = ServiceLocator.get(ResourceObserver.class);
        if (resourceObserver != null) {
            resourceObserver.onFailed(recordResource, this);
        }
    }

    @Override
    public boolean onItemLongClick(RecordResource recordResource, int position) {
        // Long clicks return false unless a subclass overrides this.
        return false;
    }
}
