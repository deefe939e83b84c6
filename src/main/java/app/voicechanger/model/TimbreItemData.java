/*
 * Per-timbre state for a list of voice timbres. It holds fixed ids, icon, name, tag and example
 * audio data, three mutable fields (changeAudioUrl, playAudioDuration, voiceId), and LiveData
 * holders for lock, selection, changing, playing, remaining plays, mask visibility and progress
 * visibility. The masked constructor swaps in defaults for any argument whose bit is set, builds
 * fresh holders where asked, and wires isShowMaskLD to follow the playing and changing holders.
 * The no-argument constructor sets every mask bit, and equals and hashCode cover all fields,
 * holders included.
 */
package app.voicechanger.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Metadata;

@Metadata
public final class TimbreItemData {
    public final LiveData<Boolean> canShowProgressLD;
    public String changeAudioUrl;
    public final long modelId;
    /**
     * Non-final and part of equals and hashCode, like changeAudioUrl and voiceId; changing any of
     * them after the item is stored as a hash key changes the hash it was filed under.
     */
    public int playAudioDuration;
    public final LiveData<Integer> playLeftTimesLD;
    public final String timbreIconUrl;
    public final String timbreName;
    public final String timbreTagUrl;
    public final int unlockNeedCouponNum;
    public long voiceId;
    public final long timbreId;
    /**
     * Besides changeAudioUrl, the only url that may be null; it defaults to null and hashes as 0.
     */
    public final String exampleAudioUrl;
    public final int exampleAudioDuration;

    public final LiveData<Boolean> isChangingLD;
    public final LiveData<Boolean> isLockLD;
    public final LiveData<Boolean> isPlayingLD;
    public final LiveData<Boolean> isSelectedLD;
    /**
     * When built by the constructor it is TRUE while either isPlayingLD or isChangingLD holds
     * TRUE.
     */
    public final LiveData<Boolean> isShowMaskLD;

    // Each set bit of mask replaces the matching argument with its default value
    public TimbreItemData(long timbreId, long modelId, String timbreIconUrl, String timbreName, String timbreTagUrl, String exampleAudioUrl, String changeAudioUrl, int exampleAudioDuration, int playAudioDuration, int unlockNeedCouponNum, long voiceId, LiveData isLockLD, LiveData isSelectedLD, LiveData isChangingLD, LiveData isPlayingLD, LiveData playLeftTimesLD, LiveData isShowMaskLD, LiveData canShowProgressLD, int mask) {
        LiveData lockLD;
        LiveData selectedLD;
        MediatorLiveData<Boolean> showMaskLD;
        LiveData showProgressLD;
        // Bits follow argument order: 1 timbreId, 2 modelId, 4 icon url, 8 name, 16 tag url, 32
        // example url (default null), 128 example duration, 256 play duration, 512 coupon count,
        // 1024 voiceId; the holders take 2048 upward.
        timbreId = (mask & 1) != 0 ? 0 : timbreId;
        modelId = (mask & 2) != 0 ? 0 : modelId;
        timbreIconUrl = (mask & 4) != 0 ? "" : timbreIconUrl;
        timbreName = (mask & 8) != 0 ? "" : timbreName;
        timbreTagUrl = (mask & 16) != 0 ? "" : timbreTagUrl;
        exampleAudioUrl = (mask & 32) != 0 ? null : exampleAudioUrl;
        exampleAudioDuration = (mask & 128) != 0 ? 0 : exampleAudioDuration;
        playAudioDuration = (mask & 256) != 0 ? 0 : playAudioDuration;
        unlockNeedCouponNum = (mask & 512) != 0 ? 0 : unlockNeedCouponNum;
        if ((mask & 1024) != 0) {
            voiceId = 0;
        }
        // Bits 2048 and 4096 give fresh lock and selection holders starting at FALSE.
        if ((mask & 2048) != 0) {
            lockLD = new MutableLiveData(Boolean.FALSE);
        } else {
            lockLD = isLockLD;
        }
        if ((mask & 4096) != 0) {
            selectedLD = new MutableLiveData(Boolean.FALSE);
        } else {
            selectedLD = isSelectedLD;
        }
        // The changing, playing, remaining-plays and progress holders are created only when their
        // bit is set; otherwise the caller's holder is used.
        LiveData changingLD = (mask & 8192) != 0 ? new MutableLiveData(Boolean.FALSE) : isChangingLD;
        LiveData playingLD = (mask & 16384) != 0 ? new MutableLiveData(Boolean.FALSE) : isPlayingLD;
        // The default remaining-plays holder has no sources and no value, so getValue returns null
        // until something sets it.
        LiveData leftTimesLD = (32768 & mask) != 0 ? new MediatorLiveData<Integer>() : playLeftTimesLD;

        // The mask holder is built after playingLD and changingLD are resolved, because its
        // function captures those two locals.
        if ((65536 & mask) != 0) {
            showMaskLD = new MediatorLiveData<>();
            // The mask state is recomputed whenever the playing or changing state changes
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> checkIfShowMask = value -> { showMaskLD.setValue(Boolean.TRUE.equals(playingLD.getValue()) || Boolean.TRUE.equals(changingLD.getValue())); return kotlin.Unit.INSTANCE; };
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> onPlayingChanged = checkIfShowMask;
            // Both sources share one function: with playing TRUE and changing FALSE it sets TRUE,
            // with both FALSE or unset it sets FALSE, since Boolean.TRUE.equals treats null as
            // false.
            showMaskLD.addSource(playingLD, new ChangeObserver(onPlayingChanged));
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChangingChanged = checkIfShowMask;
            // MediatorLiveData observes its sources only while it has active observers, so the
            // mask value stays unset until someone observes isShowMaskLD.
            showMaskLD.addSource(changingLD, new ChangeObserverAlt(onChangingChanged));
        } else {
            // With bit 65536 clear, the caller's isShowMaskLD is kept as is and is not linked to
            // the other holders.
            showMaskLD = null;
        }

        if ((mask & 131072) != 0) {
            // The default progress holder starts at TRUE, unlike the Boolean state holders that
            // start at FALSE.
            showProgressLD = new MutableLiveData(Boolean.TRUE);
        } else {
            showProgressLD = canShowProgressLD;
        }
        // Checks run after defaults are applied, so a null argument is accepted only when its bit
        // is set; exampleAudioUrl and changeAudioUrl are not checked and may be null.
        Intrinsics.checkNotNullParameter(timbreIconUrl, "timbreIconUrl");
        Intrinsics.checkNotNullParameter(timbreName, "timbreName");
        Intrinsics.checkNotNullParameter(timbreTagUrl, "timbreTagUrl");
        Intrinsics.checkNotNullParameter(lockLD, "isLockLD");
        Intrinsics.checkNotNullParameter(selectedLD, "isSelectedLD");
        Intrinsics.checkNotNullParameter(changingLD, "isChangingLD");
        Intrinsics.checkNotNullParameter(playingLD, "isPlayingLD");
        Intrinsics.checkNotNullParameter(leftTimesLD, "playLeftTimesLD");
        Intrinsics.checkNotNullParameter(showMaskLD != null ? showMaskLD : isShowMaskLD, "isShowMaskLD");
        Intrinsics.checkNotNullParameter(showProgressLD, "canShowProgressLD");

        this.timbreId = timbreId;
        this.modelId = modelId;
        this.timbreIconUrl = timbreIconUrl;
        this.timbreName = timbreName;
        this.timbreTagUrl = timbreTagUrl;
        this.exampleAudioUrl = exampleAudioUrl;
        // changeAudioUrl takes the passed value and can be changed later through the public mutable
        // field.
        this.changeAudioUrl = changeAudioUrl;
        this.exampleAudioDuration = exampleAudioDuration;
        this.playAudioDuration = playAudioDuration;
        this.unlockNeedCouponNum = unlockNeedCouponNum;
        this.voiceId = voiceId;
        this.isLockLD = lockLD;
        this.isSelectedLD = selectedLD;
        this.isChangingLD = changingLD;
        this.isPlayingLD = playingLD;
        this.playLeftTimesLD = leftTimesLD;
        this.isShowMaskLD = showMaskLD != null ? showMaskLD : isShowMaskLD;
        this.canShowProgressLD = showProgressLD;

    }
    public TimbreItemData() {
        // 262143 is 2^18 - 1, setting every bit from 1 through 131072, so each argument above is
        // replaced by its default; changeAudioUrl is not governed by the mask and stays null.
        this(0, 0, null, null, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, 262143);

    }

    /**
     * Compares every field in constructor order and returns at the first mismatch. The holders are
     * compared as objects through areEqual, not by their current values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimbreItemData)) {
            return false;
        }
        TimbreItemData timbreItemData = (TimbreItemData) obj;
        if (this.timbreId != timbreItemData.timbreId) {
            return false;
        }
        if (this.modelId != timbreItemData.modelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timbreIconUrl, timbreItemData.timbreIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timbreName, timbreItemData.timbreName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timbreTagUrl, timbreItemData.timbreTagUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exampleAudioUrl, timbreItemData.exampleAudioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeAudioUrl, timbreItemData.changeAudioUrl)) {
            return false;
        }
        if (this.exampleAudioDuration != timbreItemData.exampleAudioDuration) {
            return false;
        }
        if (this.playAudioDuration != timbreItemData.playAudioDuration) {
            return false;
        }
        if (this.unlockNeedCouponNum != timbreItemData.unlockNeedCouponNum) {
            return false;
        }
        if (this.voiceId != timbreItemData.voiceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLockLD, timbreItemData.isLockLD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSelectedLD, timbreItemData.isSelectedLD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChangingLD, timbreItemData.isChangingLD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPlayingLD, timbreItemData.isPlayingLD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playLeftTimesLD, timbreItemData.playLeftTimesLD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isShowMaskLD, timbreItemData.isShowMaskLD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canShowProgressLD, timbreItemData.canShowProgressLD)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields with multiplier 31 in constructor order; the two nullable urls add 0 when
        // null, and Long.hashCode mixes the upper and lower 32 bits of each long.
        int hashCode = this.timbreTagUrl.hashCode();
        int hashCode2 = this.timbreName.hashCode();
        int hashCode3 = this.timbreIconUrl.hashCode();
        int hashCode4 = Long.hashCode(this.modelId);
        int hashCode5 = Long.hashCode(this.timbreId);
        int i = 0;
        String str = this.exampleAudioUrl;
        // hashCode6 already holds everything through exampleAudioUrl multiplied by 31, so
        // changeAudioUrl's hash in i is added next.
        int hashCode6 = (((hashCode + ((hashCode2 + ((hashCode3 + ((hashCode4 + (hashCode5 * 31)) * 31)) * 31)) * 31)) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.changeAudioUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Hashes the holder objects, not their values, so a holder's changing value leaves the
        // item's hash unchanged.
        return this.canShowProgressLD.hashCode() + ((this.isShowMaskLD.hashCode() + ((this.playLeftTimesLD.hashCode() + ((this.isPlayingLD.hashCode() + ((this.isChangingLD.hashCode() + ((this.isSelectedLD.hashCode() + ((this.isLockLD.hashCode() + ((Long.hashCode(this.voiceId) + ((((((((hashCode6 + i) * 31) + this.exampleAudioDuration) * 31) + this.playAudioDuration) * 31) + this.unlockNeedCouponNum) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Lists every field in constructor order, the holders printed through their own toString.
        StringBuilder builder = CommonUtils.newBuilder("TimbreItemData(timbreId=");
        builder.append(this.timbreId);
        builder.append(", modelId=");
        builder.append(this.modelId);
        builder.append(", timbreIconUrl=");
        builder.append(this.timbreIconUrl);
        builder.append(", timbreName=");
        builder.append(this.timbreName);
        builder.append(", timbreTagUrl=");
        builder.append(this.timbreTagUrl);
        builder.append(", exampleAudioUrl=");
        builder.append(this.exampleAudioUrl);
        builder.append(", changeAudioUrl=");
        builder.append(this.changeAudioUrl);
        builder.append(", exampleAudioDuration=");
        builder.append(this.exampleAudioDuration);
        builder.append(", playAudioDuration=");
        builder.append(this.playAudioDuration);
        builder.append(", unlockNeedCouponNum=");
        builder.append(this.unlockNeedCouponNum);
        builder.append(", voiceId=");
        builder.append(this.voiceId);
        builder.append(", isLockLD=");
        builder.append(this.isLockLD);
        builder.append(", isSelectedLD=");
        builder.append(this.isSelectedLD);
        builder.append(", isChangingLD=");
        builder.append(this.isChangingLD);
        builder.append(", isPlayingLD=");
        builder.append(this.isPlayingLD);

        builder.append(", playLeftTimesLD=");
        builder.append(this.playLeftTimesLD);
        builder.append(", isShowMaskLD=");
        builder.append(this.isShowMaskLD);
        builder.append(", canShowProgressLD=");
        builder.append(this.canShowProgressLD);
        builder.append(')');
        return builder.toString();
    }
}
