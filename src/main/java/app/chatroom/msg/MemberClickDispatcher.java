/*
 * Forwards member clicks to MemberClickView targets. Uid 0 sends null to each of them; any other
 * uid is put in a MemberClickInfo (uid in position, plus the name) whose level gets bit flags.
 * Flags: 8 and 4 when the clicked uid is admin or owner of the current room, 16 when it is the
 * self uid, 2 on remote state, 1 when ContactPool has it, 32 when the face module is on, and 128
 * and 64 when the uid from ConfigUidCache is admin or owner. Example: an admin with contact info,
 * module off, local user the owner gives 8|1|64 = 73.
 */
package app.chatroom.msg;

import app.AppUtils;
import app.chatroom.effect.ChatTargetView;
import app.chatroom.effect.MemberClickView;
import app.contact.loader.ContactPool;
import app.room.session.RoomSessionManager;
import app.callbacks.RennoRexUtils;
import app.config.uidcache.ConfigUidCache;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

public class MemberClickDispatcher extends ChatMsgHandler<MemberClickView> {

    public boolean faceModuleEnabled;

    public MemberClickDispatcher() {
        this.faceModuleEnabled = false;
        // Read from the "userinfo" preferences once, at construction; a missing key gives false.
        this.faceModuleEnabled = AppUtils.getSharedPreferences(context.getApplicationContext(), "userinfo", 0).getBoolean("module_enable_face_packet", false);
    }

    public final boolean isInFacePacketList(int uid) {
        RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
        // Without a current room no uid counts as admin or owner, so bits 8, 4, 128 and 64 stay
        // clear.
        if (session == null) {
            return false;
        }
        // The session is cast to RoomEntity; its admin uid list is looked up with the uid boxed as
        // an Integer.
        return ((RoomEntity) session).getAdminUids().contains(Integer.valueOf(uid));
    }

    public final boolean isFacePacketOwner(int uid) {
        RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
        if (session == null) {
            return false;
        }
        return ((RoomEntity) session).ownerUid == uid;
    }

    public void onMemberClicked(int uid, String userName) {
        // Uid 0 skips building any info, and each target gets null instead.
        if (uid == 0) {
            for (ChatTargetView targetView : targets) {
                if (targetView instanceof MemberClickView) {
                    ((MemberClickView) targetView).memberClickTimeline((MemberClickView.MemberClickInfo) null);
                }
            }
            return;
        }
        MemberClickView.MemberClickInfo userInfo = new MemberClickView.MemberClickInfo();
        userInfo.position = uid;
        userInfo.name = userName;
        fillMemberFlags(userInfo);
        for (ChatTargetView targetView : targets) {
            if (targetView instanceof MemberClickView) {
                ((MemberClickView) targetView).memberClickTimeline(userInfo);
            }
        }
    }

    public final void fillMemberFlags(MemberClickView.MemberClickInfo userInfo) {
        if (isInFacePacketList(userInfo.position)) {
            userInfo.level = userInfo.level | 8;
        }
        if (isFacePacketOwner(userInfo.position)) {
            userInfo.level = userInfo.level | 4;
        }
        boolean interEnabled = true;
        // Bit 16 needs a non-zero uid equal to getSelfUid, so uid 0 never gets it.
        if (userInfo.position == 0 || userInfo.position != RennoRexUtils.getSelfUid()) {
            interEnabled = false;
        }
        if (interEnabled) {
            userInfo.level = userInfo.level | 16;
        }
        if (RennoRexUtils.checkRemoteState(userInfo.position)) {
            userInfo.level = userInfo.level | 2;
        }
        if (ContactPool.getInstance().hasContactInfo(userInfo.position)) {
            userInfo.level = userInfo.level | 1;
        }
        if (faceModuleEnabled) {
            userInfo.level = userInfo.level | 32;
        }
        if (isInFacePacketList(ConfigUidCache.getInstance().getUid())) {
            userInfo.level = userInfo.level | 128;
        }
        if (isFacePacketOwner(ConfigUidCache.getInstance().getUid())) {
            userInfo.level = userInfo.level | 64;
        }
    }
}
