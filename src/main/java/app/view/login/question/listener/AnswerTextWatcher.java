package app.view.login.question.listener;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.draravik.login.zalmefen.view.SafeQuestionVerifyActivity;

/**
 * Keeps the typed answer on the row's question and re-checks whether every question is answered,
 * which decides if the submit button is enabled.
 */
public final class AnswerTextWatcher implements TextWatcher {
    public final SafeQuestionVerifyActivity.AnswerViewHolder holder;

    public AnswerTextWatcher(SafeQuestionVerifyActivity.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (holder.question != null) {
            holder.question.value = s.toString();
        }
        Context context = holder.itemView.getContext();
        if (context instanceof SafeQuestionVerifyActivity) {
            ((SafeQuestionVerifyActivity) context).checkButtonEnable();
        }
    }
}
