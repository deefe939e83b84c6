/*
 * Immutable entry for one chat background: an id, a name, a full-size URL, a thumbnail URL, and a
 * LiveData flag that marks the entry as selected. equals and hashCode cover all five fields.
 * LiveData does not override equals, so the flags are compared by identity, and two entries with
 * the same id and URLs but separate flag objects are unequal.
 */
package app.chatbackground.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChatBgItemData {
    public final long bgId;
    public final String bgName;
    public final String bgOriginUrl;
    public final String bgThumbUrl;
    public final LiveData<Boolean> isSelectedLD;

    /**
     * Mask 31 sets all five bits, so every field takes its default: id -1, three empty strings,
     * and a new flag holding false.
     */
    public ChatBgItemData() {
        this(0L, null, null, null, null, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatBgItemData)) {
            return false;
        }
        ChatBgItemData chatBgItemData = (ChatBgItemData) obj;
        if (this.bgId != chatBgItemData.bgId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgName, chatBgItemData.bgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgOriginUrl, chatBgItemData.bgOriginUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgThumbUrl, chatBgItemData.bgThumbUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.isSelectedLD, chatBgItemData.isSelectedLD);
    }

    @Override
    public int hashCode() {
        // bgId's hash is multiplied by 31. The name, origin URL and thumbnail URL are then folded
        // in turn through CommonUtils.hashStep with 31. Finally the flag's own hashCode is added.
        return this.isSelectedLD.hashCode() + CommonUtils.hashStep(this.bgThumbUrl, CommonUtils.hashStep(this.bgOriginUrl, CommonUtils.hashStep(this.bgName, Long.hashCode(this.bgId) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("ChatBgItemData(id=");
        sb.append(this.bgId);
        sb.append(", name=");
        sb.append(this.bgName);
        sb.append(", bgOriginUrl=");
        sb.append(this.bgOriginUrl);
        sb.append(", bgThumbUrl=");
        sb.append(this.bgThumbUrl);
        sb.append(", isSelectedLD=");
        sb.append(this.isSelectedLD);
        sb.append(')');
        return sb.toString();
    }

    // each set bit of the mask replaces the matching argument with its default value
    public ChatBgItemData(long id, String name, String originUrl, String thumbUrl, LiveData liveData, int defaultMask) {
        // Example: mask 6 sets bits 2 and 4, so the given id, thumbnail URL and flag are kept,
        // while name and originUrl become empty strings.
        if ((defaultMask & 1) != 0) {
            id = -1L;
        }
        if ((defaultMask & 2) != 0) {
            name = "";
        }
        if ((defaultMask & 4) != 0) {
            originUrl = "";
        }
        if ((defaultMask & 8) != 0) {
            thumbUrl = "";
        }
        if ((defaultMask & 16) != 0) {
            liveData = new MutableLiveData<>(Boolean.FALSE);
        }
        // These checks run after the defaults are applied, so a null argument is accepted only
        // when its mask bit replaces it. The id needs no check because it is a primitive.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(originUrl, "bgOriginUrl");
        Intrinsics.checkNotNullParameter(thumbUrl, "bgThumbUrl");
        Intrinsics.checkNotNullParameter(liveData, "isSelectedLD");
        this.bgId = id;
        this.bgName = name;
        this.bgOriginUrl = originUrl;
        this.bgThumbUrl = thumbUrl;
        this.isSelectedLD = liveData;
    }
}
