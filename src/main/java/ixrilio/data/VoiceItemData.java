/*
 * Describes one voice entry tied to an ixriLioId: fixed id, text, audio URL and duration fields,
 * plus nine LiveData holders for status, lock, audition, selection, collection, playback, sharing
 * and tips, and one PublishData for countdown text. The long constructor resolves each argument
 * against a bit mask and creates default holders where bits are set. It then checks the resolved
 * references for null before assigning them. When the tips holder is defaulted, it is a
 * MediatorLiveData fed by the lock and audition holders. Equality, hashing and the text form treat
 * every holder as an object, not by its value.
 */
package ixrilio.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.PublishLiveData;

import app.util.CommonUtils;

import com.yy.huanju.ixrilio.data.VoiceItemDataCallback1;
import com.yy.huanju.ixrilio.data.VoiceItemDataCallback2;
import com.yy.huanju.ixrilio.data.VoiceItemDataCheckEnableAuditionTips;

import sg.bigo.arch.mvvm.PublishData;

@kotlin.Metadata
public final class VoiceItemData {
    public final long voiceId;
    public final long ixriLioId;
    public final String voiceContent;
    public final String voiceAudioUrl;
    public final int voiceDuration;
    public final LiveData<Integer> voiceStatusLD;
    public final LiveData<Integer> ixriLioStatusLD;
    public final LiveData<Boolean> isLockedLD;
    public final LiveData<Boolean> isEnableAuditionLD;
    public final LiveData<Boolean> isSelectedLD;
    public final LiveData<Boolean> isCollectedLD;
    public final LiveData<Boolean> isPlayingLD;
    public final LiveData<Boolean> isShowShareChannelLD;
    public final LiveData<Boolean> isShowEnableAuditionTipsLD;
    public final PublishData<String> countDownTimeLD;

    public VoiceItemData() {
        // Mask 32767 sets all fifteen bits from 1 to 16384, so every field takes its default: ids
        // and duration 0, empty strings, both status holders at 1, six false flags, a
        // mediator-backed tips holder and a new PublishLiveData. Two objects made this way are
        // never equal, since each gets its own status holder and equals stops there.
        this(0L, 0L, null, null, 0, null, null, null, null, null, null, null, null, null, null, 32767);
    }

    // Each set bit of defaultsMask makes the matching argument take its default value.
    public VoiceItemData(long voiceId, long ixriLioId, String voiceContent, String voiceAudioUrl, int voiceDuration, LiveData voiceStatusLD, LiveData ixriLioStatusLD, LiveData isLockedLD, LiveData isEnableAuditionLD, LiveData isSelectedLD, LiveData isCollectedLD, LiveData isPlayingLD, LiveData isShowShareChannelLD, LiveData isShowEnableAuditionTipsLD, PublishData countDownTimeLD, int defaultsMask) {
        String content;
        LiveData<Boolean> auditionTipsLD;
        // One shared Boolean.FALSE seeds each of the six default flag holders.
        Boolean bool = Boolean.FALSE;
        // Bits map to arguments in order: 1 voiceId, 2 ixriLioId, 4 voiceContent, 8
        // voiceAudioUrl, 16 voiceDuration, 32 voiceStatusLD, up to 16384 countDownTimeLD. For
        // example, mask 16 keeps every argument except duration, which becomes 0.
        long id = (defaultsMask & 1) != 0 ? 0 : voiceId;
        long packageId = (defaultsMask & 2) != 0 ? 0 : ixriLioId;
        if ((defaultsMask & 4) != 0) {
            content = "";
        } else {
            content = voiceContent;
        }
        String audioUrl = (defaultsMask & 8) != 0 ? "" : voiceAudioUrl;
        // Both status holders default to 1, unlike the ids and duration, which default to 0.
        LiveData statusLD = (defaultsMask & 32) != 0 ? new MutableLiveData(1) : voiceStatusLD;
        LiveData packageStatusLD = (defaultsMask & 64) != 0 ? new MutableLiveData(1) : ixriLioStatusLD;
        // The locked and audition holders are settled before the tips mediator is built, because
        // the mediator subscribes to whichever holders end up here, whether defaults or the
        // caller's.
        LiveData lockedLD = (defaultsMask & 128) != 0 ? new MutableLiveData(bool) : isLockedLD;
        LiveData enableAuditionLD = (defaultsMask & 256) != 0 ? new MutableLiveData(bool) : isEnableAuditionLD;
        // Without bit 512 the field is the argument itself. The same holds for bits
        // 1024, 2048, 4096, 8192 and 16384.
        LiveData selectedLD = (defaultsMask & 512) != 0 ? new MutableLiveData(bool) : isSelectedLD;
        LiveData collectedLD = (defaultsMask & 1024) != 0 ? new MutableLiveData(bool) : isCollectedLD;
        LiveData playingLD = (defaultsMask & 2048) != 0 ? new MutableLiveData(bool) : isPlayingLD;
        LiveData shareChannelLD = (defaultsMask & 4096) != 0 ? new MutableLiveData(bool) : isShowShareChannelLD;
        if ((defaultsMask & 8192) != 0) {
            // A MediatorLiveData observes its sources only while it has active observers, so the
            // tips flag is updated only while something observes it. Until a source first emits,
            // the mediator holds no value.
            MediatorLiveData<Boolean> mediatorLD = new MediatorLiveData<>();
            auditionTipsLD = mediatorLD;
            // Recomputes the tips flag whenever the locked or audition state changes.
            VoiceItemDataCheckEnableAuditionTips checkTips = new VoiceItemDataCheckEnableAuditionTips(mediatorLD, lockedLD, enableAuditionLD);
            // Each source gets its own observer class, but both callbacks are given the same
            // checker, which holds the mediator and both source holders.
            mediatorLD.addSource(lockedLD, new CallbackObserver(new VoiceItemDataCallback1(checkTips)));
            mediatorLD.addSource(enableAuditionLD, new CallbackObserverAlt(new VoiceItemDataCallback2(checkTips)));
        } else {
            // Without bit 8192 the caller's holder is used as is, and no link to the lock or
            // audition holders is made here.
            auditionTipsLD = isShowEnableAuditionTipsLD;
        }
        PublishData<String> countDownLD = (defaultsMask & 16384) != 0 ? new PublishLiveData<>() : countDownTimeLD;
        // Checks run after all defaults are chosen, so only a cleared bit with a null argument
        // throws; for example, mask 0 with a null voiceContent throws here before any field is
        // set.
        Intrinsics.checkNotNullParameter(content, "voiceContent");
        Intrinsics.checkNotNullParameter(audioUrl, "voiceAudioUrl");
        Intrinsics.checkNotNullParameter(statusLD, "voiceStatusLD");
        Intrinsics.checkNotNullParameter(packageStatusLD, "ixriLioStatusLD");
        Intrinsics.checkNotNullParameter(lockedLD, "isLockedLD");
        Intrinsics.checkNotNullParameter(enableAuditionLD, "isEnableAuditionLD");
        Intrinsics.checkNotNullParameter(selectedLD, "isSelectedLD");
        Intrinsics.checkNotNullParameter(collectedLD, "isCollectedLD");
        Intrinsics.checkNotNullParameter(playingLD, "isPlayingLD");
        Intrinsics.checkNotNullParameter(shareChannelLD, "isShowShareChannelLD");
        Intrinsics.checkNotNullParameter(auditionTipsLD, "isShowEnableAuditionTipsLD");
        Intrinsics.checkNotNullParameter(countDownLD, "countDownTimeLD");
        this.voiceId = id;
        this.ixriLioId = packageId;
        this.voiceContent = content;
        this.voiceAudioUrl = audioUrl;
        this.voiceDuration = (defaultsMask & 16) != 0 ? 0 : voiceDuration;
        this.voiceStatusLD = statusLD;
        this.ixriLioStatusLD = packageStatusLD;
        this.isLockedLD = lockedLD;
        this.isEnableAuditionLD = enableAuditionLD;
        this.isSelectedLD = selectedLD;
        this.isCollectedLD = collectedLD;
        this.isPlayingLD = playingLD;
        this.isShowShareChannelLD = shareChannelLD;
        this.isShowEnableAuditionTipsLD = auditionTipsLD;
        this.countDownTimeLD = countDownLD;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceItemData)) {
            return false;
        }
        VoiceItemData voiceItemData = (VoiceItemData) obj;
        // Compares ids, strings and duration by value and every holder through
        // Intrinsics.areEqual, stopping at the first mismatch; LiveData holders match only when
        // they are the same objects.
        return this.voiceId == voiceItemData.voiceId && this.ixriLioId == voiceItemData.ixriLioId && Intrinsics.areEqual(this.voiceContent, voiceItemData.voiceContent) && Intrinsics.areEqual(this.voiceAudioUrl, voiceItemData.voiceAudioUrl) && this.voiceDuration == voiceItemData.voiceDuration && Intrinsics.areEqual(this.voiceStatusLD, voiceItemData.voiceStatusLD) && Intrinsics.areEqual(this.ixriLioStatusLD, voiceItemData.ixriLioStatusLD) && Intrinsics.areEqual(this.isLockedLD, voiceItemData.isLockedLD) && Intrinsics.areEqual(this.isEnableAuditionLD, voiceItemData.isEnableAuditionLD) && Intrinsics.areEqual(this.isSelectedLD, voiceItemData.isSelectedLD) && Intrinsics.areEqual(this.isCollectedLD, voiceItemData.isCollectedLD) && Intrinsics.areEqual(this.isPlayingLD, voiceItemData.isPlayingLD) && Intrinsics.areEqual(this.isShowShareChannelLD, voiceItemData.isShowShareChannelLD) && Intrinsics.areEqual(this.isShowEnableAuditionTipsLD, voiceItemData.isShowEnableAuditionTipsLD) && Intrinsics.areEqual(this.countDownTimeLD, voiceItemData.countDownTimeLD);
    }

    @Override
    public int hashCode() {
        // The voice id's hash seeds the running value, and each helper receives it with the
        // multiplier 31. Duration is added before one extra multiplication, and the countdown
        // holder's hash is added last with no multiplication.
        int result = Long.hashCode(this.voiceId) * 31;
        result = CommonUtils.hashLong(this.ixriLioId, result, 31);
        result = CommonUtils.hashString(this.voiceContent, result, 31);
        result = (CommonUtils.hashString(this.voiceAudioUrl, result, 31) + this.voiceDuration) * 31;
        result = CommonUtils.hashObject(this.voiceStatusLD, result, 31);
        result = CommonUtils.hashObject(this.ixriLioStatusLD, result, 31);
        result = CommonUtils.hashObject(this.isLockedLD, result, 31);
        result = CommonUtils.hashObject(this.isEnableAuditionLD, result, 31);
        result = CommonUtils.hashObject(this.isSelectedLD, result, 31);
        result = CommonUtils.hashObject(this.isCollectedLD, result, 31);
        result = CommonUtils.hashObject(this.isPlayingLD, result, 31);
        result = CommonUtils.hashObject(this.isShowShareChannelLD, result, 31);
        result = CommonUtils.hashObject(this.isShowEnableAuditionTipsLD, result, 31);
        return this.countDownTimeLD.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in declaration order, with each holder appended as an object
        // rather than as its current value.
        StringBuilder builder = CommonUtils.newBuilder("VoiceItemData(voiceId=");
        builder.append(this.voiceId);
        builder.append(", ixriLioId=");
        builder.append(this.ixriLioId);
        builder.append(", voiceContent=");
        builder.append(this.voiceContent);
        builder.append(", voiceAudioUrl=");
        builder.append(this.voiceAudioUrl);
        builder.append(", voiceDuration=");
        builder.append(this.voiceDuration);
        builder.append(", voiceStatusLD=");
        builder.append(this.voiceStatusLD);
        builder.append(", ixriLioStatusLD=");
        builder.append(this.ixriLioStatusLD);
        builder.append(", isLockedLD=");
        builder.append(this.isLockedLD);
        builder.append(", isEnableAuditionLD=");
        builder.append(this.isEnableAuditionLD);
        builder.append(", isSelectedLD=");
        builder.append(this.isSelectedLD);
        builder.append(", isCollectedLD=");
        builder.append(this.isCollectedLD);
        builder.append(", isPlayingLD=");
        builder.append(this.isPlayingLD);
        builder.append(", isShowShareChannelLD=");
        builder.append(this.isShowShareChannelLD);
        builder.append(", isShowEnableAuditionTipsLD=");
        builder.append(this.isShowEnableAuditionTipsLD);
        builder.append(", countDownTimeLD=");
        builder.append(this.countDownTimeLD);
        builder.append(')');
        return builder.toString();
    }
}
