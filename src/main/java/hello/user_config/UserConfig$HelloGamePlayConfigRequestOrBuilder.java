/*
 * Read-only accessors for a request's numeric fields; no setters are declared, so implementers
 * decide how values change.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

public interface UserConfig$HelloGamePlayConfigRequestOrBuilder {

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();

  int getAppid();

  long getVersion();

  int getSeqid();

  int getTab();

  long getUid();

  int getPlatform();
}
