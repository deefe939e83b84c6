/*
 * Read access, shared by the response message and its Builder, to the error code and the
 * level-info list.
 */
package intimate;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Intimate$GetSortedIntimateInfoResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getErr();

    /**
     * The index must be below getInfoListCount().
     */
    Intimate$IntimateLevelInfo getInfoList(int index);

    int getInfoListCount();

    List<Intimate$IntimateLevelInfo> getInfoListList();

    boolean isInitialized();
}
