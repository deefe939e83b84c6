/*
 * Read-only accessors that the CheckBodyInfoRes message and its Builder both implement.
 */
package hello.common_config;

import com.google.protobuf.MessageLite;

public interface HelloUserCommonConfig$CheckBodyInfoResOrBuilder {
    MessageLite getDefaultInstanceForType();

    HelloUserCommonConfig$CommonActListInfo getActListInfo();

    int getRescode();

    long getSeqid();

    /**
     * Only way to tell an unset actListInfo apart, since getActListInfo returns a default instance
     * instead of null.
     */
    boolean hasActListInfo();

    boolean isInitialized();
}
