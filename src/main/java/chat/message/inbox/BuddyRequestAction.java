/*
 * Sends a friend request to the captured contact when invoked as a Kotlin Function0, and logs
 * instead when either side's info is missing. It looks up a second contact record for the
 * message's uid through the span's adapter context. Both that record and the captured contact must
 * be non-null. It then calls FriendRequestSender with the contact's uid and name, the looked-up
 * record's name and a string resource. Every path returns null.
 */
package chat.message.inbox;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.datatypes.YYMessage;

import app.util.CommonUtils;
import app.contact.db.ContactInfoDao;
import app.contact.friends.FriendRequestSender;
import app.logging.Logger;
import dora.voice.changer.R;
import app.apm.util.AppUtils2;
import kotlin.jvm.functions.Function0;

public final class BuddyRequestAction implements Function0 {
    public final BindPhoneHintSpan span;
    public final YYMessage message;
    public final ContactInfoStruct contact;

    public BuddyRequestAction(BindPhoneHintSpan addBuddySpan, YYMessage message, ContactInfoStruct contactInfoStruct) {
        this.span = addBuddySpan;
        this.message = message;
        this.contact = contactInfoStruct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BindPhoneHintSpan addBuddySpan = this.span;
        YYMessage msg = this.message;
        ContactInfoStruct contactInfoStruct = this.contact;
        // The lookup runs before the null checks, so it happens even when the captured contact is
        // null.
        ContactInfoStruct myInfo = ContactInfoDao.getContactInfo(addBuddySpan.adapter.context, msg.uid);
        if (contactInfoStruct == null) {
            Logger.info("huanju-contact", "[msg]send addBuddyReq info null");
        } else if (myInfo == null) {
            Logger.info("huanju-contact", "[msg]send addBuddyReq myInfo null");
        } else {
            FriendRequestSender.requestAddBuddy(contactInfoStruct.uid, contactInfoStruct.name, myInfo.name, AppUtils2.getString(R.string.a0z), 10, null);
            // Masking with 4294967295L widens the int uid as unsigned for the log, so a uid of -1
            // is logged as 4294967295.
            CommonUtils.logBuilderLong(new StringBuilder().append("[msg]send addBuddyReq to uid:"), msg.uid & 4294967295L,
                    "huanju-contact");
        }
        return null;
    }
}
