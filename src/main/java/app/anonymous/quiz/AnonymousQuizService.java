/*
 * Declares the contract for an anonymous-room quiz service: match-quiz requests (start, fetch,
 * store, answer), dice and identity operations, remaining-times queries and room leaving, plus
 * read-only accessors for quiz step, left time, score and freeze progress, opponent uid and room
 * status. Methods returning Object with a trailing Continuation are Kotlin suspend functions
 * called from Java, so they must be invoked from a coroutine. The other methods are plain calls
 * that read state, show dialogs on a given Activity, or cancel, clear and reset quiz state.
 */
package app.anonymous.quiz;

import android.app.Activity;

import app.masked.pcs.MaskedDiceOnRes;
import app.masked.pcs.MaskedGetRemainingTimesRes;
import anonymous.dating.tracking.QuizSession;

import com.yy.huanju.torveVia.constants.ELineLeaveReason;
import com.yy.huanju.torveVia.service.AnonymousExitData;
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;

import talrero.HroomMaskedQuizServer$AnswerQuizRes;
import talrero.HroomMaskedQuizServer$GetMatchQuizRes;
import talrero.HroomMaskedQuizServer$QuizInfo;
import talrero.HroomMaskedQuizServer$StartMatchQuizRes;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Metadata
public interface AnonymousQuizService {
    /**
     * Suspending call whose Object return is either the answer response or the coroutine
     * suspension marker, with the real result delivered through the continuation.
     */
    Object answerQuiz(int quizId, int step, int answer, Continuation<? super HroomMaskedQuizServer$AnswerQuizRes> continuation);

    void cancelQuiz();

    void clearQuiz();

    Object getRemainingTimes(Continuation<? super MaskedGetRemainingTimesRes> continuation);

    AnonymousExitData getExitData();

    String formatQuizTime(int first, int second);

    int getOpponentUid();

    Pair<Integer, Float> getScoreProgress();

    int getQuizStep();

    int getLeftTime();

    Pair<Integer, Float> getFreezeProgress();

    AnonymousRoomStatus getRoomStatus();

    boolean isMatching();

    boolean isQuizAvailable();

    boolean isQuizEnded();

    Object leaveAnonymousRoomSync2(boolean notify, ELineLeaveReason reason, Continuation<? super Boolean> continuation);

    Object operateIdentity(int operation, Continuation<? super Unit> continuation);

    Object playDice(long matchId, Continuation<? super MaskedDiceOnRes> continuation);

    /**
     * Suspending call that stores quiz info under the given quiz id and completes with Unit
     * instead of a value.
     */
    Object putMatchQuiz(int quizId, HroomMaskedQuizServer$QuizInfo quizInfo, Continuation<? super Unit> continuation);

    QuizSession getQuizRecord(int quizId);

    void reset();

    void showQuizDialog(Activity activity);

    void showResult(Activity activity, AnonymousRoomStatus roomStatus, int first, int second);

    Object startMatchQuiz(Continuation<? super HroomMaskedQuizServer$StartMatchQuizRes> continuation);

    Object getMatchQuiz(int quizId, Continuation<? super HroomMaskedQuizServer$GetMatchQuizRes> continuation);

    void onLeave(boolean notify, ELineLeaveReason reason);
}
