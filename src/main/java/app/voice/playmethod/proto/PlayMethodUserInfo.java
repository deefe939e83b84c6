/*
 * Marshallable element holding a uid, nickName, avatar and an extras map, used as the element type
 * of HelloPlayMethodGlobalRoomNotify's uidInfos list. It has no seq or uri of its own. Its size,
 * marshall and unmarshall follow one layout: int uid, nickName, avatar, extras.
 */
package app.voice.playmethod.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class PlayMethodUserInfo implements Marshallable {

    public int uid;
    /**
     * nickName and avatar start empty rather than null, so a fresh instance passes no null strings
     * to PushHelper.
     */
    public String nickName = "";
    public String avatar = "";
    public Map<String, String> extras = new LinkedHashMap();

    @Override
    public int size() {
        // 4 bytes for the int uid plus the encoded sizes of both strings and the map.
        return 4 + PushHelper.calcStringMarshallSize(this.nickName) + PushHelper.calcStringMarshallSize(this.avatar) + PushHelper.calcMapMarshallSize(this.extras);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Rejects a null buffer before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.uid);
        PushHelper.marshallString(out, this.nickName);
        PushHelper.marshallString(out, this.avatar);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");

        // An early end of data becomes InvalidProtocolData; because the enclosing message decodes
        // its list through this method, the failure arises from inside that list read.
        try {
            this.uid = inByteBuffer.getInt();
            // Strings are read with readShortString and written with marshallString, and these
            // must stay matched with calcStringMarshallSize in size.
            this.nickName = PushHelper.readShortString(inByteBuffer);
            this.avatar = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" UserInfo{uid=");
        sb.append(this.uid);
        sb.append(",nickName=").append(this.nickName);
        sb.append(",avatar=").append(this.avatar);
        sb.append(",extras=");
        return CommonUtils.appendAndBuild(sb, this.extras, '}');
    }
}
