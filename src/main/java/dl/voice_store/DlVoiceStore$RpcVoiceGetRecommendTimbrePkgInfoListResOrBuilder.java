/*
 * Read-only getters that the response message and its Builder both implement, so code can read
 * seqid, rescode, package list, finish flag and information from either one.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    boolean getIsFinish();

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
