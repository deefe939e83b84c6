/*
 * Read-only accessors shared by the ActivityConfigRequest message and its Builder, so code can
 * read the seqid, type, hint ids, channel and other fields from either one.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$ActivityConfigRequestOrBuilder {

    int getSeqid();

    int getType();

    int getPlatform();

    int getOpType();

    List<Integer> getHintIdsList();

    int getHintIdsCount();

    int getHintIds(int index);

    int getVersion();

    int getAppid();

    String getChannel();

    /**
     * The message returns the channel text encoded as UTF-8 bytes, and the Builder forwards to it.
     */
    ByteString
    getChannelBytes();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
