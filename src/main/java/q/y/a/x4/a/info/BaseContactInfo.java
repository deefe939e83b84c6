/*
 * Holds the data for one relation list item: the contact, remark, uid, noble, room and
 * account-type data, all as public mutable fields with no checks. onlineStatus starts at 1 and the
 * others start at null or 0. toString prints every field in a fixed order.
 */
package q.y.a.x4.a.info;

import kotlin.Metadata;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.sdk.module.chatroom.RoomInfo;

/**
 * Relation所有item的数据基类
 */
@Metadata
public class BaseContactInfo {
    public ContactInfoStruct contactInfo;

    public String remark;

    public int uid;

    public UserNobleEntity userNobleEntity;

    public RoomInfo roomInfo;

    /**
     * Boxed, so it can be set to null, and toString then prints null.
     */
    public Integer onlineStatus = 1;
    public UserAccountTypeInfo userAccountTypeInfo;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BaseContactInfo(uid=").append(this.uid).append(", contactInfo=");
        sb.append(this.contactInfo);
        sb.append(", remark=");
        sb.append(this.remark);
        sb.append(", userNobleEntity=");
        sb.append(this.userNobleEntity);
        sb.append(", roomInfo=");
        sb.append(this.roomInfo);
        sb.append(", onlineStatus=");
        sb.append(this.onlineStatus);
        sb.append("， userAccountTypeInfo=");
        sb.append(this.userAccountTypeInfo);
        sb.append(')');
        return sb.toString();
    }
}
