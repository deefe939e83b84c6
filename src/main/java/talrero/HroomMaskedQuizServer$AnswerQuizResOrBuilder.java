/*
 * Accessors shared by AnswerQuizRes and its Builder, which forwards each to its message.
 */
package talrero;

import com.google.protobuf.MessageLite;

public interface HroomMaskedQuizServer$AnswerQuizResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
