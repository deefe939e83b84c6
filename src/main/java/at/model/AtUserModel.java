/*
 * Value holder for one mention inside a message: where it starts, how long it is, the mentioned
 * user's id and the mention text. Gson reads and writes it under the short keys s, l, u and at.
 * Only the start offset can change after construction, through setStart. Equality and hashing
 * cover all four fields.
 */
package at.model;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Metadata
public final class AtUserModel {

    /**
     * Not final, unlike the other three fields, so setStart can shift it. getStart and
     * getStartOffset both return it.
     */
    @SerializedName("s") private int start;
    @SerializedName("l") private final int length;
    @SerializedName("u") private final int uid;
    @SerializedName("at") private final String atName;

    /**
     * atName must be non-null; the Kotlin intrinsic throws before any field is assigned.
     */
    public AtUserModel(int start, int length, int uid, String atName) {
        Intrinsics.checkNotNullParameter(atName, "atName");
        this.start = start;
        this.length = length;
        this.uid = uid;
        this.atName = atName;
    }

    public final String getAtName() {
        return atName;
    }

    public final int getStartOffset() {
        return start;
    }

    public final int getUserId() {
        return uid;
    }

    public final void setStart(int start) {
        this.start = start;
    }

    public final int getStart() {
        return start;
    }

    public final int getLength() {
        return length;
    }

    public final int getUid() {
        return uid;
    }

    /**
     * Since start takes part here and in hashCode, calling setStart on an instance held in a
     * hash-based set or map key changes where it should be found.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AtUserModel)) {
            return false;
        }
        AtUserModel atUserModel = (AtUserModel) other;
        if (start != atUserModel.start) {
            return false;
        }
        if (length != atUserModel.length) {
            return false;
        }
        if (uid != atUserModel.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(atName, atUserModel.atName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds start, length and uid with multiplier 31, then adds the name's hash. For example,
        // start 2, length 5, uid 7 gives ((2*31+5)*31+7)*31 = 64604, plus atName.hashCode().
        return atName.hashCode() + ((((start * 31) + length) * 31 + uid) * 31);
    }

    @Override
    public String toString() {
        return CommonUtils.appendStrChar(CommonUtils.newBuilderStr("AtUserModel(start=").append(start).append(", length=").append(length)
                .append(", uid=").append(uid).append(", atName="), atName, ')');
    }
}
