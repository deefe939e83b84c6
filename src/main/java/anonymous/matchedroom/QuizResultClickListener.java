/*
 * Click handler for a quiz result row, using only the item and holder captured at construction;
 * the clicked view is ignored.
 */
package anonymous.matchedroom;

import android.view.View;

import com.yy.huanju.torveVia.matchedroom.model.QuizResultItemData;
import com.yy.huanju.torveVia.stat.TorveViaStatReport;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the quiz-result click report first, then opens that quiz (showQuizDialog with its quiz id).
 */
public final class QuizResultClickListener implements View.OnClickListener {
    public final QuizResultItemData data;
    public final QuizResultHolder holder;

    public QuizResultClickListener(QuizResultItemData quizResultItemData, QuizResultHolder quizResultHolder) {
        this.data = quizResultItemData;
        this.holder = quizResultHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizResultItemData quizResultItemData = this.data;
        QuizResultHolder quizResultHolder = this.holder;
        Intrinsics.checkNotNullParameter(quizResultItemData, "$data");
        Intrinsics.checkNotNullParameter(quizResultHolder, "this$0");
        // The report carries the other user's uid and the match id in the fifth and sixth builder
        // slots; every other slot is null.
        TorveViaStatReport.Builder builder = TorveViaStatReport.CLICK_QUIZ_RESULT.new Builder(null, null, null, null, quizResultItemData.getInfoAnonymousRoomScreen().otherUid, quizResultItemData.getMatchId(), null, null, null, null, null, null, null);
        int quizId = quizResultItemData.getQuizId();
        // The quiz id goes into the extra parameters as a decimal string (for example, 42 becomes
        // "42") before send() is called.
        builder.getExtraParams().put("quiz_id", String.valueOf(quizId));
        builder.send();
        // Uses the holder's own view model and reads the quiz id again from the item.
        quizResultHolder.viewModel.showQuizDialog(quizResultItemData.getQuizId());
    }
}
