package com.client.app.common;

import com.yy.huanju.commonView.BaseTabFragment;

/**
 * Runnable wrapper that calls executeRunQueue on the fragment it was built with, so the call can
 * be posted or scheduled like any other task.
 */
public final class ExecuteRunQueueTask implements Runnable {
    public final BaseTabFragment fragment;

    public ExecuteRunQueueTask(BaseTabFragment baseTabFragment) {
        this.fragment = baseTabFragment;
    }

    @Override
    public final void run() {
        BaseTabFragment baseTabFragment = this.fragment;
        baseTabFragment.executeRunQueue();
    }
}
