/*
 * Read accessors for the paged timbre package response, implemented by both the message and its
 * Builder, which forwards each read to its wrapped instance.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    boolean getIsFinish();

    int getNextBeginIndex();

    int getRescode();

    int getSeqid();

    /**
     * Valid indexes run from 0 to getTimerPkgInfosCount() minus one.
     */
    DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int i);

    int getTimerPkgInfosCount();

    List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList();

    boolean isInitialized();
}
