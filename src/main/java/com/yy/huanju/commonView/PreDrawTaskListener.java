/*
 * Pre-draw listener that posts one queued step to the fragment's UI handler each frame. When the
 * queue is empty, it removes itself and posts an ExecuteRunQueueTask built with the fragment.
 */
package com.yy.huanju.commonView;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Queue;

import app.log.Log2;

import com.client.app.common.ExecuteRunQueueTask;

public final class PreDrawTaskListener implements ViewTreeObserver.OnPreDrawListener {

    public PreDrawTaskListener(Queue<Runnable> queue, View view, BaseTabFragment fragment) {
        this.queue = queue;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        Runnable task = queue.poll();
        if (task == null) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            fragment.mUIHandler.post(new ExecuteRunQueueTask(fragment));
            Log2.d(TAG, fragment.toString() + " post task end");
        } else {
            fragment.mUIHandler.post(task);
            Log2.d(TAG, fragment + " post task: " + task);
        }
        // Returning true lets every frame draw; each step runs as a post after the frame, one step
        // per frame.
        return true;
    }

    private static final String TAG = "BaseTabFragment";

    public final Queue<Runnable> queue;

    public final View view;

    public final BaseTabFragment fragment;

}
