/*
 * Read-only accessors for the repeated list-info field, implemented by both the message and its
 * builder so either can be read the same way.
 */
package hello.common_config;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloUserCommonConfig$CommonActListInfoVecOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * The index must run from zero to getListInfoCount() minus one, because it goes straight to
     * the backing list.
     */
    HelloUserCommonConfig$CommonActListInfo getListInfo(int i);

    int getListInfoCount();

    List<HelloUserCommonConfig$CommonActListInfo> getListInfoList();

    boolean isInitialized();
}
