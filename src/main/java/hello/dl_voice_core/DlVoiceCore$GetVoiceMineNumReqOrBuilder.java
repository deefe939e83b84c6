package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder; the Builder's list getter wraps the list
 * as unmodifiable, so callers mutate only through Builder methods.
 */
public interface DlVoiceCore$GetVoiceMineNumReqOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seqid = 1;</code>
     */
    int getSeqid();

    /**
     * List方式
     */
    java.util.List<Integer> getVoiceTypeList();

    /**
     * List方式
     *
     * @return The count of voiceType.
     */
    int getVoiceTypeCount();

    /**
     * List方式
     *
     * @param index The index of the element to return.
     * @return The voiceType at the given index.
     */
    int getVoiceType(int index);

    /**
     * @return The uid.
     */
    long getUid();

    /**
     * Always true here, since the message has no required fields.
     */
    boolean isInitialized();
}
