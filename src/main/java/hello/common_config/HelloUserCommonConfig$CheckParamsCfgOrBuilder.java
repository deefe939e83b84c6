/*
 * Read-only accessors that CheckParamsCfg and its Builder both implement; each string field has a
 * String getter plus a ByteString getter encoding it as UTF-8.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloUserCommonConfig$CheckParamsCfgOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getRpcMethodName();

    ByteString getRpcMethodNameBytes();

    String getRpcServiceName();

    ByteString getRpcServiceNameBytes();

    String getServerDaemonName();

    ByteString getServerDaemonNameBytes();

    boolean isInitialized();
}
