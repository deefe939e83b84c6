/*
 * Read-only view of the request's scalar fields and its two string-valued maps, shared by the
 * message and its Builder so either can be read the same way.
 */
package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder {
    boolean containsExtra(String str);

    boolean containsUid2Relation(int i);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String> getExtra();

    int getExtraCount();

    Map<String, String> getExtraMap();

    /**
     * A null key throws NullPointerException; an absent key returns the second argument.
     */
    String getExtraOrDefault(String str, String str2);

    String getExtraOrThrow(String str);

    int getGroupId();

    int getOpType();

    long getRelationId();

    long getRoomId();

    int getSeqid();

    @Deprecated
    Map<Integer, String> getUid2Relation();

    int getUid2RelationCount();

    Map<Integer, String> getUid2RelationMap();

    String getUid2RelationOrDefault(int i, String str);

    /**
     * An absent key throws IllegalArgumentException instead of returning null.
     */
    String getUid2RelationOrThrow(int i);

    boolean isInitialized();
}
