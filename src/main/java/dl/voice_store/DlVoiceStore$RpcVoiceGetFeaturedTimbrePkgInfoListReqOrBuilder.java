package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either;
 * the Builder's getters read its current instance.
 */
public interface DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReqOrBuilder {

    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    int getSeqid();

    /**
     * <code>uint32 appid = 2;</code>
     * @return The appid.
     */
    int getAppid();

    /**
     * <code>uint64 uid = 3;</code>
     * @return The uid.
     */
    long getUid();

    /**
     * <code>uint32 page_size = 4;</code>
     * @return The pageSize.
     */
    int getPageSize();

    /**
     * <code>uint32 begin_index = 5;</code>
     * @return The beginIndex.
     */
    int getBeginIndex();

    /**
     * <pre>
     * 请求渠道
     * </pre>
     *
     * <code>string request_source = 6;</code>
     * @return The requestSource.
     */
    String getRequestSource();

    /**
     * <pre>
     * 请求渠道
     * </pre>
     *
     * <code>string request_source = 6;</code>
     * @return The bytes for requestSource.
     */
    ByteString
    getRequestSourceBytes();

    /**
     * Returns the shared default instance, with every number field zero and request source empty.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * Always true here, since the message reports its initialized state as 1 and has no required
     * fields.
     */
    boolean isInitialized();
}
