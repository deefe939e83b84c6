package hello.sweetness;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder; builder getters read the builder's current
 * instance.
 */
public interface SweetnessManager$SweetnessLevelThresholdOrBuilder {

  /**
   * Declared here so callers holding only this interface can reach the default message.
   */
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();

  /**
   * <code>uint32 three_sweetness_score = 1;</code>
   * @return The threeSweetnessScore.
   */
  int getThreeSweetnessScore();

  /** <code>uint32 five_sweetness_score = 2;</code> */
  int getFiveSweetnessScore();

  /** <code>uint32 seven_sweetness_score = 3;</code> */
  int getSevenSweetnessScore();

  /** <code>uint32 full_sweetness_score = 4;</code> */
  int getFullSweetnessScore();
}
