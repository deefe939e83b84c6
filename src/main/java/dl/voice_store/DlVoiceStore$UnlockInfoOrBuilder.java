/*
 * Read-only accessors implemented by both DlVoiceStore$UnlockInfo and its Builder for the uid,
 * type, id and unlock time fields.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

public interface DlVoiceStore$UnlockInfoOrBuilder {

  MessageLite getDefaultInstanceForType();

  long getUid();

  int getType();

  long getId();

  int getUnlockTime();

  boolean isInitialized();
}
