/*
 * Draws TaskInfoItemData rows into a SolriTixItemBinding. Holders are reused, so each bind first
 * clears the icon, texts and progress views. It then fills the icon, title and subtitle from the
 * task info. A task whose ratio is exactly 1.0 shows only the finish text. Otherwise the progress
 * bar and a color text with score over total are shown. Progress bar changes are posted as
 * runnables, not made directly.
 */
package app.solritix.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.solritix.view.ColorChangeTextView;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.SolriTixItemBinding;
import app.helper.AppHelper;

@Metadata
public final class TaskViewBinder extends com.drakeet.multitype.ItemViewBinder<TaskInfoItemData, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SolriTixItemBinding instance = SolriTixItemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(instance, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(instance);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, TaskInfoItemData obj) {
        Intrinsics.checkNotNullParameter(b0Var, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
        TaskInfoItemData taskInfoItemData = (TaskInfoItemData) obj;
        SolriTixItemBinding solriTixItemBinding = (SolriTixItemBinding) ((BindingViewHolder) b0Var).getBinding();
        // Clearing before refilling stops values from the row's previous item showing through when
        // the new item's fields are empty.
        solriTixItemBinding.avatarImage.setImageUrl("");
        solriTixItemBinding.countText.setText("");
        solriTixItemBinding.subtitleText.setText("");
        // Both runnables are posted to the same bar, so they run in posting order, and
        // ShowProgressRunnable, when posted, runs after this reset.
        solriTixItemBinding.progressBar.post(new HideProgressRunnable(solriTixItemBinding));
        ColorChangeTextView colorChangeTextView = solriTixItemBinding.colorText;
        Intrinsics.checkNotNullExpressionValue(colorChangeTextView, "binding.taskProgressText");
        colorChangeTextView.setVisibility(View.GONE);
        solriTixItemBinding.colorText.setText("");
        TextView textView = solriTixItemBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.taskProgressFinishText");
        textView.setVisibility(View.GONE);
        solriTixItemBinding.avatarImage.setImageUrl(taskInfoItemData.taskInfo.icon);
        solriTixItemBinding.countText.setText(taskInfoItemData.taskInfo.title);
        solriTixItemBinding.subtitleText.setText(taskInfoItemData.taskInfo.subTitle);
        // Exact equality holds whenever the score reaches or passes the total. A capped ratio is
        // exactly 1.0, and a score divided by an equal nonzero total is exactly 1. The early
        // return leaves the bar hidden.
        if (taskInfoItemData.getProgressRatio() == 1.0f) {
            TextView textView2 = solriTixItemBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.taskProgressFinishText");
            textView2.setVisibility(View.VISIBLE);
            return;
        }
        solriTixItemBinding.progressBar.post(new ShowProgressRunnable(solriTixItemBinding, taskInfoItemData));
        ColorChangeTextView colorChangeTextView2 = solriTixItemBinding.colorText;
        Intrinsics.checkNotNullExpressionValue(colorChangeTextView2, "updateProgress$lambda$2");
        colorChangeTextView2.setVisibility(View.VISIBLE);
        // For a score of 3 and a total of 10 the text reads 3/10 and the color fill gets 0.3.
        colorChangeTextView2.setText(AppHelper.getScoreValue(taskInfoItemData.taskInfo) + "/" + AppHelper.getTotalScore(taskInfoItemData.taskInfo));
        colorChangeTextView2.setProcess(taskInfoItemData.getProgressRatio());
    }
}
