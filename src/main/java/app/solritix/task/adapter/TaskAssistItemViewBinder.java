/*
 * Binds task summary rows into a FrameCardBinding card and wires the card's two controls. Each
 * bind picks a look from the task status and fills the icon, subtitle and a title with score
 * progress. It then puts a toast listener on tabLayout and subscribes a throttled click stream on
 * titleText that runs a TaskAssistItemBindAction built with this binder. viewModel, rank, position
 * and lastUpdateTime are stored as final fields; the binding code itself reads none of them.
 */
package app.solritix.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.solritix.task.TaskSubViewModel;
import com.yy.huanju.solritix.task.item.TaskAssistItemBindAction;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;

import app.ui.binding.FrameCardBinding;
import app.helper.AppHelper;

@Metadata
public final class TaskAssistItemViewBinder extends com.drakeet.multitype.ItemViewBinder<TaskSummaryItemData, RecyclerView.ViewHolder> {
    public final TaskSubViewModel viewModel;
    public final int rank;
    public final int position;
    public final long lastUpdateTime;

    /**
     * The first long becomes lastUpdateTime and the two ints become rank and position in that
     * order; the second long is not stored.
     */
    public TaskAssistItemViewBinder(TaskSubViewModel taskSubViewModel, long j, long j2, int i, int i2) {
        Intrinsics.checkNotNullParameter(taskSubViewModel, "viewModel");
        this.viewModel = taskSubViewModel;
        this.lastUpdateTime = j;
        this.rank = i;
        this.position = i2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FrameCardBinding instance = FrameCardBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(instance, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(instance);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, TaskSummaryItemData obj) {
        Intrinsics.checkNotNullParameter(b0Var, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
        BindingViewHolder bindingViewHolder = (BindingViewHolder) b0Var;
        TaskSummaryItemData taskSummaryItemData = (TaskSummaryItemData) obj;
        FrameCardBinding frameCardBinding = (FrameCardBinding) bindingViewHolder.getBinding();
        // Status 2 switches to the hr background and shows tabLayout in place of titleText. Any
        // other status shows titleText, the control that carries the click stream.
        if (taskSummaryItemData.info.status == 2) {
            frameCardBinding.contentLayout.setBackground(AppUtils2.getDrawable2(R.drawable.hr));
            frameCardBinding.titleText.setVisibility(View.GONE);
            frameCardBinding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            frameCardBinding.contentLayout.setBackground(AppUtils2.getDrawable2(R.drawable.hs));
            frameCardBinding.titleText.setVisibility(View.VISIBLE);
            frameCardBinding.tabLayout.setVisibility(View.GONE);
        }
        frameCardBinding.coverImage.setImageUrl(taskSummaryItemData.info.icon);
        // The title line is the task title followed by score over total in full-width parentheses;
        // a task at 3 of 10 shows title（3/10）.
        frameCardBinding.actionText.setText(taskSummaryItemData.info.title + "（" + AppHelper.getScoreValue(taskSummaryItemData.info) + "/" + AppHelper.getTotalScore(taskSummaryItemData.info) + "）");
        frameCardBinding.subtitleText.setText(taskSummaryItemData.info.subTitle);
        // The listener is set on every bind, but tabLayout is visible only for status 2, so the
        // toast can appear only on those cards.
        frameCardBinding.tabLayout.setOnClickListener(ToastClickListener.INSTANCE);
        TextView textView5 = frameCardBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView5, "it.btnEnabled");
        // throttleFirst passes the first click and drops any others within 1200 ms, so a fast
        // double tap runs the action once.
        io.reactivex.Observable clicks = com.jakewharton.rxbinding3.view.RxView.clicks(textView5).throttleFirst(1200L, TimeUnit.MILLISECONDS);
        TaskAssistItemBindAction taskAssistItemViewBinder$onBindViewHolder$1$2 = new TaskAssistItemBindAction(this);
        // Each click value reaches the action through FunctionConsumer, which invokes the action
        // as a Kotlin function.
        clicks.subscribe(new FunctionConsumer(taskAssistItemViewBinder$onBindViewHolder$1$2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
