/*
 * Declares the read-only field getters shared by the VoicePkgInfo message and its Builder, whose
 * getters forward to the message it wraps, so callers can read fields the same way from either
 * one.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$VoicePkgInfoOrBuilder {
    long getVoicePkgId();

    String getCoverPic();

    /**
     * Each Bytes getter returns the UTF-8 encoding of its String field, built anew on each call.
     */
    ByteString getCoverPicBytes();

    String getVoicePkgName();

    ByteString getVoicePkgNameBytes();

    int getCount();

    String getIcon();

    ByteString getIconBytes();

    boolean getIsUnlock();

    int getStatus();

    int getUnlockType();

    int getValidityPeriodBegin();

    int getValidityPeriodEnd();

    int getVoiceCouponNum();

    int getWeights();

    int getCreateTime();

    int getUpdateTime();

    String getVoicePkgIdStr();

    ByteString getVoicePkgIdStrBytes();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
