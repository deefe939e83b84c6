/*
 * Getters shared by the message class and its Builder, so callers can read uid, rescode, msg,
 * total, lastVoiceId and infos from either.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceCore$QueryVoiceResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    DlVoiceCore$VoiceInfo getInfos(int index);

    int getInfosCount();

    /**
     * The Builder wraps this list as unmodifiable; change entries through its add, set and remove
     * methods.
     */
    List<DlVoiceCore$VoiceInfo> getInfosList();

    long getLastVoiceId();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getTotal();

    long getUid();

    boolean isInitialized();
}
