/*
 * Handles a tap on one friend row of the friend question: it records the row's key as the choice,
 * tells the presenter, updates the friend selection UI and counts a statistics step.
 */
package app.zalmefen.listener;

import android.view.View;

import app.zalmefen.stats.VerifyStatistics;

import com.yy.huanju.login.zalmefen.view.FriendVerifyFragment;

public class FriendQuestionClickListener implements View.OnClickListener {
    public final FriendVerifyFragment.FriendViewHolder holder;

    public FriendQuestionClickListener(FriendVerifyFragment.FriendViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Rows without an item, and taps on the current choice, are ignored.
        if (this.holder.item != null && this.holder.item.key != this.holder.fragment.mCurSelId) {
            // Picking a friend first unchecks mCbAllNot if it is checked.
            if (this.holder.fragment.mCbAllNot.isChecked()) {
                this.holder.fragment.mCbAllNot.setChecked(false);
            }
            this.holder.fragment.mCurSelId = this.holder.item.key;
            FriendVerifyFragment friendVerifyFragment = this.holder.fragment;
            friendVerifyFragment.mOtherInfoPresenter.onAnswerSelected(friendVerifyFragment.mQuestionType, this.holder.fragment.mCurSelId, false);
            this.holder.fragment.updateUiStatusForFriendSel();
            VerifyStatistics.getInstance().countStep(this.holder.fragment.getStatisticsPageIndex());
        }
    }
}
