package com.yy.huanju.solritix.proto;

import java.io.Serializable;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * A fan group's base data: its id, owner and room, name, state and nameplate picture.
 */
public final class SolriTixBaseInfoYY implements Marshallable, Serializable {
    private long groupId;
    private int uid;
    private long roomId;
    private String groupName = "";
    private int groupState;
    private String nameplatePic = "";

    public final long getGroupId() {
        return this.groupId;
    }

    public final int getUid() {
        return this.uid;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final int getGroupState() {
        return this.groupState;
    }

    public final String getNameplatePic() {
        return this.nameplatePic;
    }

    public final void setNameplatePic(String nameplatePic) {
        this.nameplatePic = nameplatePic;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.groupId);
        out.putInt(this.uid);
        out.putLong(this.roomId);
        PushHelper.marshallString(out, this.groupName);
        out.putInt(this.groupState);
        PushHelper.marshallString(out, this.nameplatePic);
        return out;
    }

    @Override
    public int size() {
        return 24 + PushHelper.calcStringMarshallSize(this.groupName) + PushHelper.calcStringMarshallSize(this.nameplatePic);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.groupId = in.getLong();
        this.uid = in.getInt();
        this.roomId = in.getLong();
        this.groupName = PushHelper.readShortString(in);
        this.groupState = in.getInt();
        this.nameplatePic = PushHelper.readShortString(in);
    }

    @Override
    public String toString() {
        return "SolriTixBaseInfoYY{groupId=" + this.groupId + ", uid=" + this.uid + ", roomId=" + this.roomId
                + ", groupName=" + this.groupName + ", groupState=" + this.groupState + ", nameplatePic=" + this.nameplatePic + '}';
    }
}
