/*
 * Read-only accessors shared by the request message and its builder, so callers can read appid,
 * uid, seqid, type, platform, request source and the repeated channel strings from either.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$RpcGetChannelConfigReqOrBuilder {
    public int getAppid();

    public String getChannelList(int index);

    /**
     * Returns the UTF-8 encoding of the string at that index.
     */
    public ByteString getChannelListBytes(int index);

    public int getChannelListCount();

    /**
     * The builder wraps this list as unmodifiable; the message returns its own list directly.
     */
    public List<String> getChannelListList();

    public MessageLite getDefaultInstanceForType();

    public int getPlatform();

    public String getRequestSource();

    public ByteString getRequestSourceBytes();

    public int getSeqid();

    public int getType();

    public long getUid();

    public boolean isInitialized();
}
