package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * without caring which one they hold.
 */
public interface DlVoiceStore$RpcVoiceGetVoiceClassificationResOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seqid = 1;</code>
     */
    int getSeqid();

    /**
     * <code>uint32 rescode = 2;</code>
     */
    int getRescode();

    /**
     * <code>repeated VoiceClassificationInfo tag_infos = 3;</code>
     */
    List<DlVoiceStore$VoiceClassificationInfo> getTagInfosList();
    /**
     * <code>repeated VoiceClassificationInfo tag_infos = 3;</code>
     */
    DlVoiceStore$VoiceClassificationInfo getTagInfos(int index);
    /**
     * <code>repeated VoiceClassificationInfo tag_infos = 3;</code>
     */
    int getTagInfosCount();

    /**
     * <code>string information = 4;</code>
     */
    String getInformation();
    /**
     * <code>string information = 4;</code>
     */
    ByteString
    getInformationBytes();

    /**
     * Always true here: no field of this message is required, so any instance counts as
     * initialized.
     */
    boolean isInitialized();
}
