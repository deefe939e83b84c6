/*
 * Read-only accessors that both the response message and its Builder implement, so callers can
 * read fields without caring which one they hold; the Builder forwards each read to its message.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface SweetnessManager$RpcGetImBackgroundListResOrBuilder {
    SweetnessManager$BackgroundInfo getBackgroundList(int i);

    int getBackgroundListCount();

    List<SweetnessManager$BackgroundInfo> getBackgroundListList();

    MessageLite getDefaultInstanceForType();

    String getInformation();

    /**
     * Both implementers build this by encoding the information string as UTF-8 on each call.
     */
    ByteString getInformationBytes();

    int getIsFinish();

    int getRescode();

    int getSeqid();

    int getTimeInterval();

    boolean isInitialized();
}
