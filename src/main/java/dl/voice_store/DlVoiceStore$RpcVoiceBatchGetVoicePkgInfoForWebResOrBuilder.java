package dl.voice_store;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder. Map lookups through it reject a null key
 * with NullPointerException, and getVoicePkgInfoMapOrThrow throws IllegalArgumentException for an
 * absent key.
 */
public interface DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebResOrBuilder {

  /**
   * Returns the shared default instance, whose seqid and rescode are 0, information is "" and map
   * is empty.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * This message type always reports true, since no field is required.
   */
  boolean isInitialized();

  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  int getSeqid();

  /**
   * <code>uint32 rescode = 2;</code>
   * @return The rescode.
   */
  int getRescode();

  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */
  int getVoicePkgInfoMapCount();
  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */
  boolean containsVoicePkgInfoMap(
          java.lang.String key);
  /**
   * Use {@link #getVoicePkgInfoMapMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo>
  getVoicePkgInfoMap();
  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */
  java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo>
  getVoicePkgInfoMapMap();
  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */

  /* nullable */
  DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrDefault(
          java.lang.String key,
      /* nullable */
DlVoiceStore$VoicePkgInfo defaultValue);
  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */

  DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrThrow(
          java.lang.String key);

  /**
   * <code>string information = 4;</code>
   * @return The information.
   */
  java.lang.String getInformation();
  /**
   * <code>string information = 4;</code>
   * @return The bytes for information.
   */
  com.google.protobuf.ByteString
      getInformationBytes();

}
