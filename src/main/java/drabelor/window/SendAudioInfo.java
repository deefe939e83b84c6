/*
 * Mutable value holder for an audio send: a type, an optional icon URL and an optional duration.
 * equals and hashCode both cover all three fields and accept nulls.
 */
package drabelor.window;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SendAudioInfo {
    public int type;
    public String icon;
    /**
     * Nullable boxed value. The methods here treat null as a distinct value.
     */
    public Integer duration;

    /**
     * Nothing is checked, so icon and duration may be null.
     */
    public SendAudioInfo(int sendType, String iconUrl, Integer audioDuration) {
        this.type = sendType;
        this.icon = iconUrl;
        this.duration = audioDuration;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("SendAudioInfo(type=");
        newBuilderStr.append(this.type);
        newBuilderStr.append(", icon=");
        newBuilderStr.append(this.icon);
        newBuilderStr.append(", duration=");
        newBuilderStr.append(this.duration);
        newBuilderStr.append(')');
        return newBuilderStr.toString();
    }

    @Override
    public int hashCode() {
        // A null field adds 0. Example: type 1 with icon and duration both null gives 31, then
        // (31+0)*31 = 961, plus 0 is 961.
        int typeHash = this.type * 31;
        String iconUrl = this.icon;
        int durationHash = 0;
        int hashCode = (typeHash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        Integer num = this.duration;
        if (num != null) {
            durationHash = num.hashCode();
        }
        return hashCode + durationHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendAudioInfo)) {
            return false;
        }
        if (this.type != ((SendAudioInfo) obj).type) {
            return false;
        }
        // areEqual treats two nulls as equal and a null against a non-null as unequal.
        if (!Intrinsics.areEqual(this.icon, ((SendAudioInfo) obj).icon)) {
            return false;
        }
        return Intrinsics.areEqual(this.duration, ((SendAudioInfo) obj).duration);
    }
}
