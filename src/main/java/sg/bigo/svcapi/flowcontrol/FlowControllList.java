/*
 * Keeps a LinkedList that, after each add, remove or clear, maps its size to a fill level against
 * mThreshold and reports level changes to a FlowControlUpdater. onDataChange computes the level
 * and hands it to notify. notify posts mNotifyFlowControllRunnable on the handler from
 * solrilin.AppUtils.getOtherHandler(). The runnable reads mLastProp when it runs, so it reports
 * the latest level rather than the one that queued it. mLastNotifyMillies, mLastProp and
 * mIfScheduled are shared by notify and the runnable; in unit-test mode testNotify replaces the
 * handler with a sleeping thread.
 */
package sg.bigo.svcapi.flowcontrol;

import android.os.SystemClock;

import java.util.Collection;
import java.util.LinkedList;

import app.push.util.PushHelper;

/**
 * when content's size goes over a limit percent (60%, 75%, 80%) of mThreshold, we notify FlowControlUpdater.update
 */
public class FlowControllList<T> extends LinkedList<T> {

    /**
     * Milliseconds between immediate posts; also the delay of a deferred post and the length of
     * the test-mode sleep.
     */
    private static final long MIN_NOTIFY_GAP = 2000;
    private static final String TAG = "FlowControllList";

    // make sure notify at most once every 2s
    private boolean mIfScheduled = false;
    /**
     * Time of the last immediate post, read from elapsedRealtime normally and currentTimeMillis in
     * test mode; the delayed path never updates it, so a deferred report does not restart the gap.
     */
    private long mLastNotifyMillies;

    public int mUri;
    public int mSubUri;
    public FlowControlUpdater mFlowControllUpdater;
    public int mThreshold;
    /**
     * Last level handed to the updater or queued for it; starting at 0 means a list that stays
     * below the lowest band never reports anything.
     */
    private int mLastProp = 0;

    /**
     * Reports whatever mLastProp holds at run time, with type 1 and seqid 0.
     */
    private Runnable mNotifyFlowControllRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared before posting so a level change arriving during update can schedule a new
            // delayed post.
            // Drops any other pending copy of this runnable, so an immediate and a delayed post
            // queued together deliver one update.
            solrilin.AppUtils.getOtherHandler().removeCallbacks(this);
            mIfScheduled = false;
            mFlowControllUpdater.update(mUri, mSubUri, 1, mLastProp, 0);
        }
    };


    /**
     * Posts at once when more than 2 s have passed since the last immediate post and the level
     * changed. Inside the gap, a change to 0, 50 or 99 is stored and at most one delayed post is
     * queued. A change to 100 inside the gap is neither stored nor queued, so it reaches the
     * updater only through a mutation after the gap. Example: post at t=0 with 50; at t=0.5 s, 99
     * is stored and a post is queued for t=2.5 s; at t=1 s, 0 overwrites it, and the single queued
     * post reports 0.
     */
    private void notify(int best) {
        long now = SystemClock.elapsedRealtime();

        if (now - mLastNotifyMillies > MIN_NOTIFY_GAP) {
            if (best != mLastProp) {
                mLastNotifyMillies = now;
                mLastProp = best;
                solrilin.AppUtils.getOtherHandler().post(mNotifyFlowControllRunnable);
            }
        } else {
            if (best != mLastProp && best < 100) {
                mLastProp = best;
                if (!mIfScheduled) {
                    mIfScheduled = true;
                    solrilin.AppUtils.getOtherHandler().postDelayed(mNotifyFlowControllRunnable, MIN_NOTIFY_GAP);
                }
            }
        }
    }

    private boolean mUnitTestMode = false;

    /**
     * Test-mode variant: changes inside the gap are dropped, and each accepted change starts a
     * thread that sleeps 2 s and then reports mLastProp as it stands at wake-up.
     */
    private void testNotify(final int best) {

        long now = System.currentTimeMillis();
        if ((now - mLastNotifyMillies) > MIN_NOTIFY_GAP && best != mLastProp) {
            mLastNotifyMillies = now;
            mLastProp = best;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(MIN_NOTIFY_GAP);
                    } catch (Exception e) {
                    }
                    mFlowControllUpdater.update(mUri, mSubUri, 1, mLastProp, 0);
                }
            }).start();
        }

    }

    @Override
    public boolean add(T e) {
        boolean ret = super.add(e);
        onDataChange();
        return ret;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean ret = super.addAll(collection);
        onDataChange();
        return ret;
    }

    @Override
    public void addFirst(T e) {
        super.addFirst(e);
        onDataChange();
    }

    @Override
    public void addLast(T e) {
        super.addLast(e);
        onDataChange();
    }

    @Override
    public void clear() {
        super.clear();
        onDataChange();
    }

    /**
     * Band edges use integer division on mThreshold. With mThreshold 10 the edges are 8, 7 and 6,
     * so size 8 or more gives 100, size 7 gives 50 and size 6 gives 0, and 99 can never occur.
     * With mThreshold 0 every size, including empty, gives 100. It is public, so a caller that
     * changes mThreshold can call it to re-evaluate.
     */
    public void onDataChange() {
        int n = size();
        int best;
        if (n >= mThreshold * 4 / 5) {
            best = 100;
        } else if (n > mThreshold * 3 / 4) {
            best = 99;
        } else if (n > mThreshold * 3 / 5) {
            best = 50;
        } else {
            best = 0;
        }

        if (!mUnitTestMode) {
            notify(best);
        } else {
            testNotify(best);
        }
    }


    @Override
    public T remove(int index) {
        T ret = super.remove(index);
        onDataChange();
        return ret;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean ret = super.removeAll(collection);
        onDataChange();
        return ret;
    }

    @Override
    public T removeFirst() {
        T ret = super.removeFirst();
        onDataChange();
        return ret;
    }

    @Override
    public boolean removeFirstOccurrence(Object o) {
        boolean ret = super.removeFirstOccurrence(o);
        // Re-evaluates only when an element was removed; the other overrides re-evaluate even when
        // nothing changed, which notify ignores because the level stays the same.
        if (ret) onDataChange();
        return ret;
    }

    @Override
    public T removeLast() {
        T ret = super.removeLast();
        onDataChange();
        return ret;
    }

    @Override
    public boolean removeLastOccurrence(Object o) {
        boolean ret = super.removeLastOccurrence(o);
        if (ret) onDataChange();
        return ret;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        onDataChange();
    }


    public void setUnitTestMode() {
        mUnitTestMode = true;
    }



    /**
     * Does not evaluate the level, so nothing is reported until the first mutation.
     */
    public FlowControllList(FlowControlUpdater updator, int uri, int suburi, int thredshold) {
        super();
        mFlowControllUpdater = updator;
        mUri = uri;
        mSubUri = suburi;
        mThreshold = thredshold;
    }

    @Override
    public void add(int index, T e) {
        super.add(index, e);
        onDataChange();
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean ret = super.addAll(index, collection);
        onDataChange();
        return ret;
    }

    @Override
    public boolean remove(Object object) {
        boolean ret = super.remove(object);
        onDataChange();
        return ret;
    }

    @Override
    public T remove() {
        T ret = super.remove();
        onDataChange();
        return ret;
    }

    /**
     * Fields are set before the collection is added through addAll, so the starting level is
     * computed against the real threshold and reported to the assigned updater.
     */
    public FlowControllList(Collection<T> collection, FlowControlUpdater updator, int uri, int suburi, int threshold) {
        super();
        mFlowControllUpdater = updator;
        mUri = uri;
        mSubUri = suburi;
        mThreshold = threshold;
        addAll(collection);
    }

    public interface FlowControlUpdater {
        /**
         * From this class, type is always 1, prop is the level (0, 50, 99 or 100) and seqid is 0.
         */
        void update(int uri, int suburi, int type, int prop, int seqid);
    }
}
