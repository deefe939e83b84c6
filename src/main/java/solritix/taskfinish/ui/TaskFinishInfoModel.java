/*
 * Immutable value holding an avatar URL and a styled message, with equality, hashing and string
 * output over both.
 */
package solritix.taskfinish.ui;

import android.text.SpannableStringBuilder;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFinishInfoModel {
    public final String avatarUrl;
    public final SpannableStringBuilder msgContent;

    public TaskFinishInfoModel(String avatarUrl, SpannableStringBuilder msgContent) {
        // Both arguments must be non-null, otherwise checkNotNullParameter throws. This is why
        // equals and hashCode can dereference them without checks.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(msgContent, "msgContent");
        this.avatarUrl = avatarUrl;
        this.msgContent = msgContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskFinishInfoModel)) {
            return false;
        }
        TaskFinishInfoModel taskFinishInfoModel = (TaskFinishInfoModel) obj;
        return Intrinsics.areEqual(this.avatarUrl, taskFinishInfoModel.avatarUrl) && Intrinsics.areEqual(this.msgContent, taskFinishInfoModel.msgContent);
    }

    @Override
    public int hashCode() {
        // avatarUrl's hash * 31 + msgContent's hash. For example, hashes 3 and 5 give 98.
        return this.msgContent.hashCode() + (this.avatarUrl.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("TaskFinishInfoModel(avatarUrl=");
        newBuilderStr.append(this.avatarUrl);
        newBuilderStr.append(", msgContent=");
        // Passed through the Object overload, so the text comes from msgContent's toString.
        newBuilderStr.append((Object) this.msgContent);
        newBuilderStr.append(')');
        return newBuilderStr.toString();
    }
}
