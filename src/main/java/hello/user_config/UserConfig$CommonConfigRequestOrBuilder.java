/*
 * Read accessors shared by the config request message and its builder: four int fields and a
 * repeated int hint-id list, read whole, by count or by index.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$CommonConfigRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getHintIds(int i);

    int getHintIdsCount();

    List<Integer> getHintIdsList();

    int getOpType();

    int getPlatform();

    int getSeqid();

    int getType();

    boolean isInitialized();
}
