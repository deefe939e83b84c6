/*
 * Picks the next guide each time the shower fires. On MainActivity it checks the head entry
 * against the current tab badges; if the head is refused, it freezes the queue and takes the first
 * entry that fits. An empty queue moves a live MainActivity's manager lifecycle to DESTROYED. An
 * entry that no filter accepts is dropped, and the next dispatch is scheduled.
 */
package app.guide2;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import app.lifecycle.viewmodel.ViewModelProviderHelper;
import app.logging.Logger;
import app.main.content2.MainContentViewModel;

import com.draravik.MainActivity;

import java.util.Iterator;

public final class GuideDispatcher implements Runnable {

    public final GuideManager manager;

    public GuideDispatcher(GuideManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        GuideManager mgr = manager;
        // While suspended the queue is left untouched; resumeIfVisible or onTabChanged schedules
        // again later.
        if (mgr.suspended) return;

        Activity activity = mgr.getCurrentActivity();
        GuideManager.QueueEntry entry = mgr.queue.poll();

        if (entry != null && activity instanceof MainActivity) {
            mgr.frozenAtTab = false;
            MainContentViewModel viewModel = ViewModelProviderHelper.INSTANCE.getViewModel(activity, MainContentViewModel.class);
            Byte msgUnreadTab = viewModel.msgUnreadBadges.getValue();
            Byte momentUnreadTab = viewModel.momentUnreadBadges.getValue();

            if (msgUnreadTab != null && momentUnreadTab != null && !entry.guideView.canAttachAtTab(msgUnreadTab, momentUnreadTab)) {
                mgr.frozenAtTab = true;
                // The refused head goes back to the front so onTabChanged can test it again. The
                // scan below rechecks it and skips it. Example: for queue A, B, C where only B
                // fits, B becomes current and A, C remain.
                mgr.queue.addFirst(entry);
                Logger.info("GuideViewGroup", "freeze " + entry.guideView.getClass().getSimpleName() + "@" + msgUnreadTab + "/" + momentUnreadTab);
                // 找到队列中第一个可以在当前tab显示的引导
                Iterator<GuideManager.QueueEntry> queueEntryIterator = mgr.queue.iterator();
                entry = null;
                while (queueEntryIterator.hasNext()) {
                    GuideManager.QueueEntry candidate = queueEntryIterator.next();
                    if (candidate.guideView.canAttachAtTab(msgUnreadTab, momentUnreadTab)) {
                        queueEntryIterator.remove();
                        entry = candidate;
                        break;
                    }
                }

                if (entry == null) {
                    // Nothing fits, so this returns before currentEntry is assigned and leaves the
                    // queue frozen until onTabChanged clears it.
                    return;
                }
            }
        }

        mgr.currentEntry = entry;
        if (entry == null) {
            if (activity instanceof MainActivity && ((MainActivity) activity).isNotFinishedOrFinishing()) {
                try {
                    mgr.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                } catch (IllegalStateException e) {
                    Logger.error("GuideViewGroup", "IllegalStateException DESTROYED:" + e.getMessage());
                }

            }
        } else {
            GuideView guideView = mgr.currentEntry.guideView;
            boolean canShow = false;
            // With no filters, every entry is dropped; a single accepting filter is enough.
            for (GuideManager.GuideFilter filter : mgr.filters) {
                if (filter.accept(guideView)) {
                    canShow = true;
                    break;
                }
            }

            if (canShow) {
                // Through this listener, removeGuide later schedules the next guide using the
                // current entry's delay.
                mgr.currentEntry.guideView.setGuideViewListener(new GuideListener(mgr));
            } else {
                if (mgr.timer != null) {
                    mgr.timer.schedule(0);
                }
                mgr.currentEntry = null;
            }
        }
    }
}
