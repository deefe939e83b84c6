/*
 * Handles a tap on one answer row of a list question. When the tap picks a different answer, it
 * stores the item's id as the fragment's selection, redraws the list, rechecks whether the next
 * button is enabled, tells the presenter and counts a statistics step.
 */
package app.zalmefen.listener;

import android.view.View;

import app.zalmefen.stats.VerifyStatistics;

import com.yy.huanju.login.zalmefen.view.CommonListQuestionFragment;

public class CommonQuestionClickListener implements View.OnClickListener {
    public final CommonListQuestionFragment.QuestionViewHolder holder;

    public CommonQuestionClickListener(CommonListQuestionFragment.QuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Tapping the answer already chosen does nothing, so a step is counted only when the
        // choice changes.
        if (this.holder.fragment.mCurSelId != this.holder.item.id) {
            this.holder.fragment.mCurSelId = this.holder.item.id;
            if (this.holder.fragment.mCommonQuestionListAdapter != null) {
                this.holder.fragment.mCommonQuestionListAdapter.notifyDataSetChanged();
            }
            this.holder.fragment.checkNextBtnEnable();
            CommonListQuestionFragment commonListQuestionFragment = this.holder.fragment;
            commonListQuestionFragment.mOtherInfoPresenter.onAnswerSelected(commonListQuestionFragment.mQuestionType, this.holder.fragment.mCurSelId, false);
            VerifyStatistics.getInstance().countStep(this.holder.fragment.getStatisticsPageIndex());
        }
    }
}
