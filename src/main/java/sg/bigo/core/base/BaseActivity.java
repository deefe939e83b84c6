package sg.bigo.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import service.component.ComponentHost;
import service.component.ComponentImpl;
import service.component.ComponentProvider;
import service.component.bus.Bus;
import service.component.registry.ComponentLocator;
import service.component.wrapper.Wrapper;

/**
 * Activity that hosts components: it owns one component registry and bus (created on first use
 * around the wrapper of this activity), an optional presenter, and tracks whether it is running or
 * destroyed.
 */
public abstract class BaseActivity<T, W extends Wrapper> extends AppCompatActivity implements ComponentHost<W> {

    public T mPresenter;
    private ComponentProvider mComponentHelp;
    private boolean mIsRunning;
    private boolean mIsFinished;

    public T getPresenter() {
        return mPresenter;
    }

    @Override
    public ComponentProvider getComponentHelp() {
        if (mComponentHelp == null) {
            mComponentHelp = new ComponentImpl<>(getWrapper());
        }
        return mComponentHelp;
    }

    @Override
    public ComponentLocator getComponent() {
        return getComponentHelp().getRegistry();
    }

    @Override
    public Bus getPostComponentBus() {
        return getComponentHelp().getBus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mIsFinished = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsRunning = true;
    }

    @Override
    protected void onPause() {
        mIsRunning = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mIsFinished = true;
        super.onDestroy();
    }

    /**
     * True between onResume and onPause.
     */
    public boolean isRunning() {
        return mIsRunning;
    }

    /**
     * True once onDestroy has started.
     */
    public boolean isFinished() {
        return mIsFinished;
    }

    public boolean isFinishedOrFinishing() {
        return isFinished() || isFinishing();
    }

    public boolean isNotFinishedOrFinishing() {
        return !isFinishedOrFinishing();
    }

    /** Whether the screen is in portrait, from the current configuration. */
    public boolean isOrientationPortrait() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }
}
