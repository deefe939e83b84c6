package async;

import io.reactivex.disposables.Disposable;

/**
 * A delayed task handed out by AppExecutors; disposing it cancels the run if it has not started.
 */
public final class ScheduledTask implements Disposable {
    private final Disposable disposable;

    public ScheduledTask(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
