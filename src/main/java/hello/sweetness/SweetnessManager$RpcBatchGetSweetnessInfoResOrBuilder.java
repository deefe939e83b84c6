/*
 * Read-only accessors shared by the batch sweetness-info response and its Builder, so callers can
 * read seqid, rescode, the keyed info map, threshold and text from either.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface SweetnessManager$RpcBatchGetSweetnessInfoResOrBuilder {
    boolean containsInfoMap(int key);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<Integer, SweetnessManager$SweetnessInfo> getInfoMap();

    int getInfoMapCount();

    Map<Integer, SweetnessManager$SweetnessInfo> getInfoMapMap();

    SweetnessManager$SweetnessInfo getInfoMapOrDefault(int key, SweetnessManager$SweetnessInfo defaultValue);

    /**
     * Implementations throw IllegalArgumentException when the key is absent.
     */
    SweetnessManager$SweetnessInfo getInfoMapOrThrow(int key);

    String getInformation();

    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    /**
     * Implementations return the default instance when unset, so use hasSweetnessThreshold to
     * detect absence.
     */
    SweetnessManager$SweetnessLevelThreshold getSweetnessThreshold();

    boolean hasSweetnessThreshold();

    boolean isInitialized();
}
