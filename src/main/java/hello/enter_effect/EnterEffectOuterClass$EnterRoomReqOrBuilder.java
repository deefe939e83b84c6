/*
 * Declares the read methods shared by the enter-room request message and its Builder, so callers
 * can read seqid, room id and both int-keyed maps from either; the Builder answers from its
 * wrapped message.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface EnterEffectOuterClass$EnterRoomReqOrBuilder {
    boolean containsMapCarInfo(int i);

    boolean containsMapUserInfo(int i);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> getMapCarInfo();

    int getMapCarInfoCount();

    /**
     * Both implementations return an unmodifiable view; edits go through the Builder's put, remove
     * and clear methods.
     */
    Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> getMapCarInfoMap();

    EnterEffectOuterClass$EffectGarageCarInfo getMapCarInfoOrDefault(int i, EnterEffectOuterClass$EffectGarageCarInfo enterEffectOuterClass$EffectGarageCarInfo);

    /**
     * Both implementations throw IllegalArgumentException for an absent key.
     */
    EnterEffectOuterClass$EffectGarageCarInfo getMapCarInfoOrThrow(int i);

    @Deprecated
    Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> getMapUserInfo();

    int getMapUserInfoCount();

    Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> getMapUserInfoMap();

    EnterEffectOuterClass$EffectUserEnterInfo getMapUserInfoOrDefault(int i, EnterEffectOuterClass$EffectUserEnterInfo enterEffectOuterClass$EffectUserEnterInfo);

    EnterEffectOuterClass$EffectUserEnterInfo getMapUserInfoOrThrow(int i);

    long getRoomId();

    int getSeqid();

    boolean isInitialized();
}
