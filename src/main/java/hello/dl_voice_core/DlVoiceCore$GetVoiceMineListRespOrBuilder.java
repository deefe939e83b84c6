/*
 * Read-only accessors shared by the response message and its Builder, whose getters read through
 * to the message instance the Builder currently holds.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceCore$GetVoiceMineListRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getIsFinish();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getSeqid();

    DlVoiceCore$VoiceInfo getVoiceInfos(int i);

    int getVoiceInfosCount();

    /**
     * The Builder wraps this list as unmodifiable, so changes go through its add, set and remove
     * methods.
     */
    List<DlVoiceCore$VoiceInfo> getVoiceInfosList();

    boolean isInitialized();
}
