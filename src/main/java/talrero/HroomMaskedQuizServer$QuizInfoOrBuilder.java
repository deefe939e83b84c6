/*
 * Read-only accessors for a quiz record, implemented both by the message class, which reads its
 * own fields, and by its Builder, which delegates to the message it wraps, so either can be read
 * the same way.
 */
package talrero;

import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;

public interface HroomMaskedQuizServer$QuizInfoOrBuilder {
    boolean containsAnswer(int i);

    @Deprecated
    Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> getAnswer();

    int getAnswerCount();

    Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> getAnswerMap();

    HroomMaskedQuizServer$QuizUserAnswer getAnswerOrDefault(int i, HroomMaskedQuizServer$QuizUserAnswer hroomMaskedQuizServer$QuizUserAnswer);

    /**
     * The shown implementations throw IllegalArgumentException when the key is absent, while
     * getAnswerOrDefault returns the caller's fallback instead.
     */
    HroomMaskedQuizServer$QuizUserAnswer getAnswerOrThrow(int i);

    int getCreateTime();

    MessageLite getDefaultInstanceForType();

    int getFreezeTime();

    int getInitiator();

    long getMatchId();

    HroomMaskedQuizServer$QuizQuestion getQuestion(int i);

    int getQuestionCount();

    List<HroomMaskedQuizServer$QuizQuestion> getQuestionList();

    int getQuizId();

    int getServerTime();

    long getVersion();

    boolean isInitialized();
}
