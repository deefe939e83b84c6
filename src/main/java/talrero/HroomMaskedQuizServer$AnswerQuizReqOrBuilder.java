/*
 * Read-only accessors implemented by both AnswerQuizReq and its Builder, which forwards each to
 * its message.
 */
package talrero;

import com.google.protobuf.MessageLite;

public interface HroomMaskedQuizServer$AnswerQuizReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * The only 64-bit field; the others are int.
     */
    long getMatchId();

    int getOptionIdx();

    int getQuestionIdx();

    int getQuizId();

    int getSeqId();

    boolean isInitialized();
}
