/*
 * Immutable value holding a local user message's type, uid, nickname, done flag and source type.
 * The create factory turns a null nickname into an empty string and always sets source type 12.
 * equals and hashCode use all five fields.
 */
package app.chatroom.msg;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalUserMsgParam {

    /**
     * The companion has no members; the factory is a static method on the class itself.
     */
    public static final Companion Companion = new Companion(null);

    public final int msgType;
    public final int uid;
    public final String nickName;
    public final boolean isHaveDone;
    public final int sourceType;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final LocalUserMsgParam create(int msgType, int uid, String nickName, boolean isHaveDone) {
        LocalUserMsgParam param;
        // Example: create(1, 42, null, true) gives nickName "" and sourceType 12.
        param = new LocalUserMsgParam(msgType, uid, nickName == null ? "" : nickName, isHaveDone, 12);

        return param;
    }

    @Override
    public final String toString() {
        return "LocalUserMsgParam(msgType=" + this.msgType + ", uid=" + this.uid + ", nickName=" + this.nickName + ", isHaveDone=" + this.isHaveDone + ", sourceType=" + this.sourceType + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (LocalUserMsgParam.this == other) {
            return true;
        } else if (!(other instanceof LocalUserMsgParam)) {
            return false;
        } else {
            if (this.msgType != ((LocalUserMsgParam)other).msgType) {
                return false;
            } else if (this.uid != ((LocalUserMsgParam)other).uid) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickName, ((LocalUserMsgParam)other).nickName)) {
                return false;
            } else if (this.isHaveDone != ((LocalUserMsgParam)other).isHaveDone) {
                return false;
            } else {
                if (this.sourceType != ((LocalUserMsgParam)other).sourceType) {
                    return false;

                } else {
                    return true;
                }
            }
        }
    }

    public LocalUserMsgParam(int msgType, int uid, String nickname,boolean isdone,int sourcetype) {
        this.msgType=msgType;
        this.uid=uid;
        nickName=nickname;
        isHaveDone=isdone;
        sourceType=sourcetype;


    }

    @Override
    public int hashCode() {
        // Combines the fields in order with multiplier 31. Example: msgType 1 and uid 2 give
        // (1*31+2)*31 = 1023 before the nickname hash is added.
        int result = (this.msgType * 31 + this.uid) * 31;
        result = (result + this.nickName.hashCode()) * 31;
        // The done flag contributes 1 for true and 0 for false.
        int haveDone = this.isHaveDone ? 1 : 0;
        return (result + haveDone) * 31 + this.sourceType;
    }
}
