package dl.voice_store;

import com.google.protobuf.MessageLite;

/**
 * Read side shared by the message and its Builder; the Builder forwards each getter to its current
 * instance, so both report the same values for seqid, rescode, voice_info_map and information.
 */
public interface DlVoiceStore$RpcVoiceBatchGetVoiceInfoResOrBuilder {

    /**
     * <code>uint32 seqid = 1;</code>
     *
     * @return The seqid.
     */
    int getSeqid();

    /**
     * <code>uint32 rescode = 2;</code>
     *
     * @return The rescode.
     */
    int getRescode();


    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */
    int getVoiceInfoMapCount();

    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */
    boolean containsVoiceInfoMap(
            long key);

    /**
     * Use {@link #getVoiceInfoMapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<Long, DlVoiceStore$VoiceInfo>
    getVoiceInfoMap();

    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */
    java.util.Map<Long, DlVoiceStore$VoiceInfo>
    getVoiceInfoMapMap();

    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */
    /* nullable */
    DlVoiceStore$VoiceInfo getVoiceInfoMapOrDefault(
            long key,
            /* nullable */
            DlVoiceStore$VoiceInfo defaultValue);

    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */

    DlVoiceStore$VoiceInfo getVoiceInfoMapOrThrow(
            long key);

    /**
     * <code>string information = 4;</code>
     *
     * @return The information.
     */
    String getInformation();

    /**
     * <code>string information = 4;</code>
     *
     * @return The bytes for information.
     */
    com.google.protobuf.ByteString
    getInformationBytes();

    /**
     * Returns the shared empty message, whose information is "" and whose map is empty.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * This message has no required fields, so the generated implementation always reports true.
     */
    boolean isInitialized();
}
