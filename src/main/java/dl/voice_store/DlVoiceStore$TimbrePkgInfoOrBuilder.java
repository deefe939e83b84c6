/*
 * Read-only accessors for one timbre package entry: ids, name, cover images, audition URL,
 * per-platform start and end versions, validity period, unlock settings, ordering and timestamps.
 * DlVoiceStore$TimbrePkgListInfo hands out its list entries through this view.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$TimbrePkgInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getIosStartVersion();

    boolean getIsUnlock();

    int getAndroidStartVersion();

    int getAndroidEndVersion();

    int getIosEndVersion();

    int getValidityPeriodEnd();

    String getCornerMarkUrl();

    /**
     * Each String field also has a ByteString accessor for the same value.
     */
    ByteString getCornerMarkUrlBytes();

    int getCornerMarkId();

    int getUpdateTime();

    String getCoverPic();

    ByteString getCoverPicBytes();

    long getTimbrePkgId();

    String getTimbrePkgName();

    ByteString getTimbrePkgNameBytes();

    int getValidityPeriodBegin();

    int getUnlockType();

    String getCoverPicIos();

    ByteString getCoverPicIosBytes();

    int getCreateTime();

    String getAuditionUrl();

    ByteString getAuditionUrlBytes();

    boolean getIsFilter();

    int getTimbreOrder();

    int getVoiceCouponNum();

    int getDuration();

    int getStatus();

    long getModelId();

    boolean isInitialized();
}
