/*
 * Quiz event callbacks: onQuizAnswered and onQuizInfoReceived pair a long id with their payload,
 * whereas onQuizInfoUpdated takes only the quiz info.
 */
package app.torvevia.room.listener;

import talrero.HroomMaskedQuizServer$QuizInfo;

import kotlin.Metadata;

import anonymous.dating.tracking.QuizSession;

@Metadata
public interface QuizListener {
    void onQuizAnswered(long id, QuizSession quizSession);

    void onQuizCountDown(int seconds);

    void onQuizInfoReceived(long id, HroomMaskedQuizServer$QuizInfo quizInfo);

    void onQuizInfoUpdated(HroomMaskedQuizServer$QuizInfo quizInfo);
}
