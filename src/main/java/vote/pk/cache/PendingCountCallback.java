package vote.pk.cache;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * All tasks of one batch share this counter; each over call takes one off, so a task reporting
 * twice would clear the flag early.
 */
public final class PendingCountCallback implements BaseDownloadTask.FinishListener {
    public final PkResources owner;
    public final AtomicInteger pendingCount;

    @Override
    public final void over(BaseDownloadTask result) {
        PkResources owner = this.owner;
        AtomicInteger pendingCount = this.pendingCount;

        Objects.requireNonNull(owner);
        // The last finished task clears the in-progress flag.
        if (pendingCount.decrementAndGet() == 0) {
            owner.inProgress = false;
        }
    }

    public PendingCountCallback(PkResources owner, AtomicInteger pendingCount) {
        this.owner = owner;
        this.pendingCount = pendingCount;
    }
}
