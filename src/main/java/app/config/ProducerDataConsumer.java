/*
 * Turns producer callbacks into state changes on a ClosingDataSource. A new result moves an open,
 * in-progress source to SUCCESS with progress 100 and notifies its subscribers. A progress update
 * only raises the stored progress and gives each subscriber a ProgressNotifier on that
 * subscriber's executor. A failure is handed to markFailed. Result, completion and failure all end
 * by clearing the weak app-context reference held by the producer context; progress updates do
 * not.
 */
package app.config;

import android.content.Context;
import android.util.Pair;

import com.opensource.svgaplayer.datasource.AbstractDataSource;
import com.opensource.svgaplayer.producer.ProducerContext;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.datasource.ClosingDataSource;
import app.datasource.DataSubscriber2;
import app.datasource.ProgressNotifier;
import app.producer.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProducerDataConsumer implements Consumer {

    public final ProducerContext producerContext;

    public final ClosingDataSource dataSource;

    @Override
    public void onNewResult(Object newResult) {
        final AbstractDataSource ds = dataSource;
        final Object result = newResult;
        final boolean notShort = true;
        Objects.requireNonNull(ds);
        Objects.requireNonNull(result);
        boolean changed;
        // Status and result are read and written under the data source's own lock, so concurrent
        // producer callbacks see a consistent state.
        synchronized (ds) {
            boolean flag2 = ds.getClosed();
            AbstractDataSource.DataSourceStatus status = ds.getStatus();
            // Only the first result for an open, in-progress source is accepted. If the source is
            // closed or already finished, its state stays as it is and no notification goes out.
            if (!flag2 && status == AbstractDataSource.DataSourceStatus.IN_PROGRESS) {
                ds.setStatus(AbstractDataSource.DataSourceStatus.SUCCESS);
                ds.progress = 100;
                Object old = ds.result;
                if (old != result) {
                    ds.result = result;
                }
                changed = notShort;
            } else {
                changed = false;
            }
        }
        // Subscribers are notified after the lock is released, so their callbacks never run while
        // the data source is locked.
        if (changed) {
            ds.notifySubscribers();
        }
        // The context is released even when the result was ignored.
        releaseContext();
    }

    @Override
    public void onCompletion() {
        releaseContext();
    }

    @Override
    public void onProgressUpdate(int progress) {
        AbstractDataSource it = dataSource;
        final boolean flag;
        synchronized (it) {
            boolean closed = it.getClosed();
            // Progress may not go backwards. With a stored value of 40, an update of 30 is
            // dropped, while an update of 40 is accepted because of >= and still notifies
            // subscribers.
            flag = !closed && it.getStatus() == AbstractDataSource.DataSourceStatus.IN_PROGRESS && progress >= it.progress;
            if (flag) {
                it.progress = progress;
            }
        }
        if (flag) {
            // Each pair holds a subscriber and the executor it wants its callbacks on, and the
            // notifier is run on that executor.
            for (Iterator iterator = it.subscriberList().iterator(); iterator.hasNext();) {
                Pair pair = (Pair) iterator.next();
                DataSubscriber2 sub = (DataSubscriber2) pair.first;
                ((Executor) pair.second).execute(new ProgressNotifier(it, sub));
            }
        }
    }

    public final void releaseContext() {
        WeakReference<Context> wk = producerContext.getAppContextRef();
        if (wk != null) {
            // Clearing the weak reference drops the context for every holder of this same
            // reference object, not just for this consumer.
            wk.clear();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "t");
        dataSource.markFailed(throwable);
        releaseContext();
    }

    public ProducerDataConsumer(ProducerContext producerContext, ClosingDataSource result) {
        super();
        this.producerContext = producerContext;
        this.dataSource = result;
    }

}
