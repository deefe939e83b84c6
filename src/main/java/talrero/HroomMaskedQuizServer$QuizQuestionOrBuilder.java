package talrero;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Read-only view shared by the message and its builder; strings are UTF-8 and unset fields read as
 * defaults, empty string for tag and question, an empty list for option_list.
 */
public interface HroomMaskedQuizServer$QuizQuestionOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>int64 id = 1;</code>
   */
  long getId();

  /**
   * <code>string tag = 2;</code>
   */
  String getTag();
  /**
   * <code>string tag = 2;</code>
   */
  ByteString
      getTagBytes();

  /**
   * <code>string question = 3;</code>
   */
  String getQuestion();
  /**
   * <code>string question = 3;</code>
   */
  ByteString
      getQuestionBytes();

  /**
   * <code>repeated string option_list = 4;</code>
   */
  List<String>
      getOptionListList();
  /**
   * <code>repeated string option_list = 4;</code>
   */
  int getOptionListCount();
  /**
   * <code>repeated string option_list = 4;</code>
   */
  String getOptionList(int index);
  /**
   * <code>repeated string option_list = 4;</code>
   */
  ByteString
      getOptionListBytes(int index);

  /**
   * Always true here, since proto3 fields carry no required checks.
   */
  boolean isInitialized();
}
