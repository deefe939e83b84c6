/*
 * A mutable event describing one friend-list operation on a user, with an optional untyped
 * argument. Its three public fields are assigned after construction, and toString prints all
 * three.
 */
package com.yy.huanju.contact.event;

public class FriendOpEvent {
    public int uid;
    public OP_FRIEND op;
    /**
     * Untyped payload whose meaning depends on op. StringBuilder.append prints a null here as
     * "null".
     */
    public Object arg;

    public enum OP_FRIEND {
        DELETE_FRIEND,
        UPDATE_FRIEND_INFO,
        ADD_SPEC_ATTENTION,
        REMOVE_SPEC_ATTENTION,
        OP_REMARK,
        ADD_TO_BLACK,
        REMOVE_FROM_BLACK,
        UPDATE_NOBLE_INFO
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FriendOpEvent{");
        sb.append("uid=").append(uid);
        sb.append(", op=").append(op);
        sb.append(", arg=").append(arg);
        sb.append('}');
        return sb.toString();
    }
}
