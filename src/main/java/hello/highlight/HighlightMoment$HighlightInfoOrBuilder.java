/*
 * Read-only view implemented by both the highlight message and its builder, so code can read any
 * field without knowing which one it holds.
 */
package hello.highlight;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HighlightMoment$HighlightInfoOrBuilder {

  MessageLite getDefaultInstanceForType();

  int getHighlightId();

  int getUid();

  int getCreateTs();

  int getLevel();

  int getTypeId();

  int getIsVisible();

  int getFromUid();

  int getGiftId();

  int getGiftNum();

  int getTotalValue();

  String getOpId();
  /**
   * Returns the UTF-8 bytes of getOpId, which the message re-encodes on every call.
   */
  ByteString
      getOpIdBytes();

  /**
   * @return Whether this message is initialized.
   */
  boolean isInitialized();
}
