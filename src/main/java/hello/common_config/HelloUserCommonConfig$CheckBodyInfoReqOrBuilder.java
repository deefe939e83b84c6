/*
 * Read-only accessors shared by the check-body-info request message and its builder, so callers
 * read seqid and both nested infos from either.
 */
package hello.common_config;

import com.google.protobuf.MessageLite;

public interface HelloUserCommonConfig$CheckBodyInfoReqOrBuilder {
    /**
     * The shown implementations return the default instance when unset, so use hasActListInfo to
     * tell an absent field from an empty one.
     */
    HelloUserCommonConfig$CommonActListInfo getActListInfo();

    HelloUserCommonConfig$CommonActTemplateInfo getActTemplateInfo();

    MessageLite getDefaultInstanceForType();

    long getSeqid();

    boolean hasActListInfo();

    boolean hasActTemplateInfo();

    boolean isInitialized();
}
