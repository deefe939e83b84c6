package drabelor.window;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SendAudioInfo {
    public int type;
    public String icon;
    public Integer duration;

    public SendAudioInfo(int i, String str, Integer num) {
        this.type = i;
        this.icon = str;
        this.duration = num;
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

    /**
     * Null icon or duration hashes as 0, so nulls are accepted here and in equals.
     */
    @Override
    public int hashCode() {
        int i = this.type * 31;
        String str = this.icon;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.duration;
        if (num != null) {
            i2 = num.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendAudioInfo)) {
            return false;
        }
        // Cheap type comparison first, then the nullable fields.
        if (this.type != ((SendAudioInfo) obj).type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, ((SendAudioInfo) obj).icon)) {
            return false;
        }
        return Intrinsics.areEqual(this.duration, ((SendAudioInfo) obj).duration);
    }
}
