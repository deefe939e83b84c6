/*
 * Static state for whether the room owner is present. checkAndUpdateOwnerStatus records the owner
 * flags only while ownerIn is unset, and recomputes inRoomCount only when forceOwner, inRoomUids
 * and excludedUids are all set; RoomStatManager.stopAndReport resets every field. For example,
 * inRoomUids {1,2,3} with owner uid 9 in and not out, and excludedUids {2}, gives {1,3,9} and a
 * count of 3.
 */
package k0.a.l.e.n.rxutil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

@kotlin.Metadata
public final class RoomOwnerStateKt {

    public static Boolean forceOwner;
    public static Boolean ownerIn;
    public static Boolean ownerOut;
    public static Set<Integer> inRoomUids;

    public static Set<Integer> excludedUids;
    public static int ownerUid;

    public static int inRoomCount;

    public static final boolean checkAndUpdateOwnerStatus(boolean newOwnerOut, boolean newOwnerIn,
                                                          int newOwnerUid) {
        // Once ownerIn is set, later calls change nothing and return false until the state is
        // reset.
        if (ownerIn != null) {
            return false;
        }
        ownerIn = newOwnerIn;
        ownerUid = newOwnerUid;
        ownerOut = newOwnerOut;
        String str = "checkAndUpdateOwnerStatus isOwnerIn = " + ownerIn;
        Set<Integer> inRoom = inRoomUids;
        Set<Integer> excluded = excludedUids;
        if (forceOwner == null) {
            return false;
        }
        if (ownerIn == null) {
            return false;
        }
        if (inRoom == null) {
            return false;
        }
        if (excluded == null) {
            return false;
        }
        // The set is copied so adding the owner and removing exclusions leaves inRoomUids
        // untouched.
        Set<Integer> newList = CollectionsKt.toMutableSet(inRoom);
        if (Intrinsics.areEqual(ownerOut, Boolean.FALSE) && Intrinsics.areEqual(ownerIn, Boolean.TRUE)) {
            int uid = ownerUid;
            // A uid of 0 is never added.
            if (uid != 0) {
                newList.add(Integer.valueOf(uid));
            }
        }
        newList.removeAll(excluded);
        inRoomCount = newList.size();
        return true;
    }

    public static final boolean hasOwnerPresence() {
        // A forced TRUE counts as presence even when the count is zero.
        return Intrinsics.areEqual(forceOwner, Boolean.TRUE) || inRoomCount > 0;
    }
}
