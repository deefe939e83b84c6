/*
 * Click handler for a quiz entrance row; the clicked view is ignored, and only the holder and item
 * captured at construction are used.
 */
package anonymous.matchedroom;

import android.view.View;

import com.yy.huanju.torveVia.matchedroom.model.QuizEntranceItemData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the entrance's quiz (AnonymousRoomActivityViewModel.showQuizDialog with its quiz id).
 */
public final class QuizEntranceClickListener implements View.OnClickListener {
    public final AnonymousQuizEntranceHolder holder;
    public final QuizEntranceItemData data;

    public QuizEntranceClickListener(AnonymousQuizEntranceHolder anonymousQuizEntranceHolder, QuizEntranceItemData quizEntranceItemData) {
        this.holder = anonymousQuizEntranceHolder;
        this.data = quizEntranceItemData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnonymousQuizEntranceHolder anonymousQuizEntranceHolder = this.holder;
        QuizEntranceItemData quizEntranceItemData = this.data;
        // Both captured values are checked for null on every click, so a listener built with null
        // fails here instead of inside the view model.
        Intrinsics.checkNotNullParameter(anonymousQuizEntranceHolder, "this$0");
        Intrinsics.checkNotNullParameter(quizEntranceItemData, "$data");
        // The quiz id is read at click time, so it reflects the item's current value.
        anonymousQuizEntranceHolder.viewModel.showQuizDialog(quizEntranceItemData.getQuizId());
    }
}
