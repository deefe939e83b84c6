package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

/**
 * Read-only view of the response fields, shared by the message and its Builder, so callers can
 * read either one without caring which they hold.
 */
public interface DlVoiceCore$GetVoiceMineNumRespOrBuilder {

    /**
     * Returns the shared empty instance, whose fields all read as zero, an empty map or an empty
     * string.
     */
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();

    /**
     * <code>uint32 seqid = 1;</code>
     */
    int getSeqid();

    /**
     * <code>uint32 rescode = 2;</code>
     */
    int getRescode();

    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */
    int getVoiceTypeNumCount();
    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */
    boolean containsVoiceTypeNum(
            int key);
    /**
     * Use {@link #getVoiceTypeNumMap()} instead.
     */
    @Deprecated
    Map<Integer, Integer>
    getVoiceTypeNum();
    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */
    Map<Integer, Integer>
    getVoiceTypeNumMap();
    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */

    int getVoiceTypeNumOrDefault(
            int key,
            int defaultValue);
    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */

    int getVoiceTypeNumOrThrow(
            int key);

    /**
     * <code>string msg = 4;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 4;</code>
     */
    ByteString
    getMsgBytes();
}
