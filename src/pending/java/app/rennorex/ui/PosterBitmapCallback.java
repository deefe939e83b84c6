/*
 * Runs when a bitmap for the results poster has loaded. It shows the bitmap in the poster's avatar
 * view, then queues a PosterBitmapTask to build the rest of the poster image. The poster view,
 * game result and listener are captured at construction and passed on unchanged.
 */
package app.rennorex.ui;

import android.graphics.Bitmap;

import com.yy.huanju.rennorex.utils.RennoRexGameMicResult;
import com.yy.huanju.rennorex.view.RennoRexResultsPosterView;

import app.media.transfer.FrescoBitmapLoader;
import app.ui.binding.UserCardBinding2;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class PosterBitmapCallback implements FrescoBitmapLoader.BitmapCallback {
    public final RennoRexGameMicResult gameResult;
    public final RennoRexResultsPosterView.DisplayCompleteListener listener;
    public final RennoRexResultsPosterView posterView;

    public PosterBitmapCallback(RennoRexResultsPosterView rennoRexResultsPosterView, RennoRexGameMicResult rennoRexGameMicResult, RennoRexResultsPosterView.DisplayCompleteListener displayCompleteListener) {
        this.posterView = rennoRexResultsPosterView;
        this.gameResult = rennoRexGameMicResult;
        this.listener = displayCompleteListener;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        RennoRexResultsPosterView rennoRexResultsPosterView = this.posterView;
        RennoRexGameMicResult rennoRexGameMicResult = this.gameResult;
        RennoRexResultsPosterView.DisplayCompleteListener displayCompleteListener = this.listener;
        int i = RennoRexResultsPosterView.DEFAULT_INDEX;
        // A null bitmap leaves the avatar as it was but does not stop the poster, because the task
        // below is queued either way.
        if (bitmap != null) {
            UserCardBinding2 userCardBinding2 = rennoRexResultsPosterView.binding;
            userCardBinding2.avatarView.setImageBitmap(bitmap);
        }
        // The poster code bitmap is built off the main thread
        AppExecutors executors = AppExecutors.k();
        TaskType taskType = TaskType.IO;
        PosterBitmapTask posterBitmapTask = new PosterBitmapTask(rennoRexGameMicResult, displayCompleteListener, rennoRexResultsPosterView);
        // The task is wrapped in an AppExecutors.RunnableTask and passed with TaskType.IO; the two
        // trailing arguments are null.
        executors.h(taskType, new AppExecutors.RunnableTask(executors, posterBitmapTask), null, null);
    }
}
