/*
 * Base model bound to a lifecycle; it registers itself as an observer in its constructor and
 * forwards create, resume, pause and destroy events to overridable hooks, dropping its presenter
 * reference on destroy.
 */
package sg.bigo.core.mvp.mode;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import service.facet.Facet;
import service.plugin.Plugin;

import sg.bigo.core.lifecycle.LifecycleComponent;

public abstract class BaseMode<T extends Plugin> extends LifecycleComponent implements Facet {

    @Nullable
    public T mPresenter;

    public BaseMode(Lifecycle lifecycle) {
        this(lifecycle, null);
    }

    public BaseMode(Lifecycle lifecycle, @Nullable T presenter) {
        super(lifecycle);
        mPresenter = presenter;
        addLifeCycle();
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        super.onStateChanged(owner, event);
        // ON_START and ON_STOP are not forwarded, so there are no start or stop hooks. The parent
        // runs first, so on destroy this object is already unregistered when onDestroy runs.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
        }
    }
}
