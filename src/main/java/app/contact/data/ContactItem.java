/*
 * Holds one contact row keyed by uid, with mutable contact info, list position, nickname, state
 * and remark. Equality and hashing use only uid, so two items with the same uid match in sets and
 * maps whatever their other fields hold.
 */
package app.contact.data;

import kotlin.Metadata;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.util.CommonUtils;

@Metadata
public final class ContactItem {
    public ContactInfoStruct contactInfo;
    public int position;
    public final int uid;

    public ContactItem(int uid) {
        this.uid = uid;
        this.nickname = "";
        this.state = 1;
        this.remark = "";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ContactItem) && ((ContactItem) obj).uid == this.uid;
    }

    @Override
    public int hashCode() {
        return this.uid;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("uid=");
        builder.append(this.uid);
        builder.append(", viewType=");
        builder.append(0);
        return builder.toString();
    }
    public String nickname;
    public int state;
    public String remark;
}
