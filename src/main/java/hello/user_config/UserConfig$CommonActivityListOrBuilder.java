/*
 * Read-only indexed access to activity entries, shared by the activity list message and its
 * builder.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$CommonActivityListOrBuilder {
    MessageLite getDefaultInstanceForType();

    UserConfig$CommonActivityPB getList(int i);

    int getListCount();

    List<UserConfig$CommonActivityPB> getListList();

    boolean isInitialized();
}
