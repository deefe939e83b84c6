/*
 * Runnable that hides a task row's progress bar and resets it to max 100 and progress 0, so a
 * reused row keeps no progress from the item it showed before. TaskViewBinder posts it at the
 * start of each bind.
 */
package app.solritix.task.adapter;

import android.widget.ProgressBar;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SolriTixItemBinding;

public final class HideProgressRunnable implements Runnable {
    public final SolriTixItemBinding binding;

    public HideProgressRunnable(SolriTixItemBinding solriTixItemBinding) {
        this.binding = solriTixItemBinding;
    }

    @Override
    public final void run() {
        SolriTixItemBinding solriTixItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(solriTixItemBinding, "$binding");
        ProgressBar progressBar = solriTixItemBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.taskProgress");
        progressBar.setVisibility(View.GONE);
        solriTixItemBinding.progressBar.setMax(100);
        solriTixItemBinding.progressBar.setProgress(0);
    }
}
