package talrero;

import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Read-only view of answer_list; each entry is a plain int32.
 */
public interface HroomMaskedQuizServer$QuizUserAnswerOrBuilder {

  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  List<Integer> getAnswerListList();
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  int getAnswerListCount();
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  int getAnswerList(int index);

  MessageLite getDefaultInstanceForType();

  /**
   * Always true, with no required fields.
   */
  boolean isInitialized();
}
