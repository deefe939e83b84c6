/*
 * Read accessors shared by the init response and its builder, covering seqid, rescode and
 * information.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcEsInitResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    /**
     * UTF-8 bytes of getInformation, encoded anew on each call.
     */
    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
