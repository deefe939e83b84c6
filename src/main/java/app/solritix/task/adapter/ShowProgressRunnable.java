/*
 * Runnable that makes a task row's progress bar visible and sets it to the item's progress on a 0
 * to 100 scale. TaskViewBinder posts it after HideProgressRunnable on the same bar, so it runs
 * second and its values stay.
 */
package app.solritix.task.adapter;

import android.widget.ProgressBar;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SolriTixItemBinding;

public final class ShowProgressRunnable implements Runnable {
    public final SolriTixItemBinding binding;
    public final TaskInfoItemData data;

    public ShowProgressRunnable(SolriTixItemBinding solriTixItemBinding, TaskInfoItemData taskInfoItemData) {
        this.binding = solriTixItemBinding;
        this.data = taskInfoItemData;
    }

    @Override
    public final void run() {
        SolriTixItemBinding solriTixItemBinding = this.binding;
        TaskInfoItemData taskInfoItemData = this.data;
        Intrinsics.checkNotNullParameter(solriTixItemBinding, "$binding");
        Intrinsics.checkNotNullParameter(taskInfoItemData, "$data");
        ProgressBar progressBar = solriTixItemBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.taskProgress");
        progressBar.setVisibility(View.VISIBLE);
        solriTixItemBinding.progressBar.setMax(100);
        // The ratio times 100 is truncated to an int: a ratio of 0.375 gives 37.5, shown as 37.
        solriTixItemBinding.progressBar.setProgress((int) (taskInfoItemData.getProgressRatio() * ((float) 100)));
    }
}
