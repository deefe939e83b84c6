/*
 * Value object for one user on an anonymous room mic, holding a uid, an identity publish status
 * and optional contact info. equals and hashCode cover all three fields, so two instances with the
 * same values compare equal and hash alike.
 */
package app.torvevia.room.mic;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.constants.EIdentityPublishStatus;
import com.yy.huanju.contacts.SimpleContactStruct;

@Metadata
public final class AnonymousMicInfo {
    public final int uid;
    /**
     * publishStatus and userInfo can be reassigned, which changes equals and hashCode. An instance
     * therefore must not change while it is a key in a hash-based collection.
     */
    public EIdentityPublishStatus publishStatus;
    public SimpleContactStruct userInfo;

    public AnonymousMicInfo(int uid, EIdentityPublishStatus publishStatus, SimpleContactStruct simpleContactStruct, int defaultMask) {
        // Bit 2 of the mask selects the default publish status
        if ((defaultMask & 2) != 0) {
            publishStatus = EIdentityPublishStatus.UN_KNOW;
        }
        Intrinsics.checkNotNullParameter(publishStatus, "publishStatus");
        this.uid = uid;
        this.publishStatus = publishStatus;
        this.userInfo = simpleContactStruct;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnonymousMicInfo)) {
            return false;
        }
        AnonymousMicInfo anonymousMicInfo = (AnonymousMicInfo) obj;
        if (this.uid != anonymousMicInfo.uid) {
            return false;
        }
        if (this.publishStatus != anonymousMicInfo.publishStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.userInfo, anonymousMicInfo.userInfo);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.publishStatus.hashCode();
        int uidHash = this.uid;
        int combined = ((uidHash * 31) + hashCode) * 31;
        SimpleContactStruct simpleContactStruct = this.userInfo;
        return combined + (simpleContactStruct == null ? 0 : simpleContactStruct.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AnonymousMicInfo(uid=");
        builder.append(this.uid);
        builder.append(", publishStatus=");
        builder.append(this.publishStatus);
        builder.append(", userInfo=");
        builder.append(this.userInfo);
        builder.append(')');
        return builder.toString();
    }
}
