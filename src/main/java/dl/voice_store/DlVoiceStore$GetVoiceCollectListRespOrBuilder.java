/*
 * Read-only accessors shared by the voice collect list response and its builder, so callers can
 * read seqid, rescode, voice infos, count, next offset and message from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$GetVoiceCollectListRespOrBuilder {
    int getNextBeginOffset();

    int getNum();

    int getRescode();

    int getSeqid();

    DlVoiceStore$VoiceInfo getVoiceInfos(int i);

    int getVoiceInfosCount();

    List<DlVoiceStore$VoiceInfo> getVoiceInfosList();

    MessageLite getDefaultInstanceForType();

    String getMsg();

    /**
     * The message builds a new UTF-8 encoding of msg on each call.
     */
    ByteString getMsgBytes();

    boolean isInitialized();
}
