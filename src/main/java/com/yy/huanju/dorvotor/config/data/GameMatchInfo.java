/*
 * Describes one game of the match config, serialized both as Gson JSON through the SerializedName
 * keys and as binary through Marshallable. marshall, size and unmarshall must all follow the same
 * field order and set of fields.
 */
package com.yy.huanju.dorvotor.config.data;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import app.dorvotor.config.GameMatchConfig;
import com.google.gson.annotations.SerializedName;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GameMatchInfo implements Marshallable {
    //其他项id 10000是兜底id
    public static final int GAME_ID_OTHER = 10000;
    @SerializedName("dorvoTorTimeout")
    public int dorvoTorTimeout;
    @SerializedName("extraInfo")
    public Map<String, String> extraInfo = new HashMap<>();
    @SerializedName("mStrategy")
    public String mStrategy;
    @SerializedName("mGameId")
    public int mGameId;
    @SerializedName("mConfigList")
    public List<GameMatchConfig> mConfigList = new ArrayList<>();
    @SerializedName("mStartDeeplink")
    public String mStartDeeplink;
    @SerializedName("mName")
    public String mName;
    @SerializedName("mImageUrl")
    public String mImageUrl;
    @SerializedName("matchTimeout")
    public int matchTimeout;      // seconds
    @SerializedName("mTeamNumbers")
    public List<Integer> mTeamNumbers = new ArrayList<>();    //玩法数

    /**
     * Returns null when the payload carries no category_icon key.
     */
    public String getIcon() {
        return extraInfo.get("category_icon");
    }

    @Override
    public ByteBuffer marshall(ByteBuffer inByteBuffer) {
        // The field order here is the wire format: id, four strings, matchTimeout, dorvoTorTimeout,
        // then the team list, the config list and the extra map. Reordering any of these breaks
        // peers.
        inByteBuffer.putInt(this.mGameId);
        PushHelper.marshallString(inByteBuffer, this.mName);
        PushHelper.marshallString(inByteBuffer, this.mImageUrl);
        PushHelper.marshallString(inByteBuffer, this.mStrategy);
        PushHelper.marshallString(inByteBuffer, this.mStartDeeplink);
        inByteBuffer.putInt(this.matchTimeout);
        inByteBuffer.putInt(this.dorvoTorTimeout);
        PushHelper.marshallCollection(inByteBuffer, this.mTeamNumbers, Integer.class);
        PushHelper.marshallCollection(inByteBuffer, this.mConfigList, GameMatchConfig.class);
        PushHelper.marshallMap(inByteBuffer, this.extraInfo, String.class);
        return inByteBuffer;
    }

    @Override
    public int size() {
        // The three 4s are mGameId, matchTimeout and dorvoTorTimeout. Any new field must be added
        // here too, or the buffer will be sized wrongly.
        return PushHelper.calcCollectionMarshallSize(this.mConfigList) + PushHelper.calcMapMarshallSize(this.extraInfo) + PushHelper.calcCollectionMarshallSize(this.mTeamNumbers) + PushHelper.calcStringMarshallSize(this.mStartDeeplink) + 4 + 4 + PushHelper.calcStringMarshallSize(this.mStrategy) + PushHelper.calcStringMarshallSize(this.mImageUrl) + PushHelper.calcStringMarshallSize(this.mName) + 4;
    }

    @Override
    public String toString() {
        // Lists are shown only by size, while extraInfo is printed in full.
        StringBuilder b = new StringBuilder("GameMatchInfo{mGameId=");
        b.append(this.mGameId);
        b.append(", mName='");
        b.append(this.mName).append('\'').append(", mImageUrl='");
        b.append(this.mImageUrl).append('\'').append(", mStrategy='");
        b.append(this.mStrategy).append('\'').append(", mStartDeeplink='");
        b.append(this.mStartDeeplink).append('\'').append(", matchTimeout=");
        b.append(this.matchTimeout);
        b.append(", dorvoTorTimeout=");
        b.append(this.dorvoTorTimeout);
        b.append(", mTeamNumbers.size=");
        List list = this.mTeamNumbers;
        b.append(list != null ? list.size() : 0);
        b.append(", mConfigList.size=");
        List list2 = this.mConfigList;
        b.append(list2 != null ? list2.size() : 0);
        b.append(", extraInfo=");
        Map map = this.extraInfo;
        b.append(map).append('}');
        return b.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Reads the fields in exactly the order marshall writes them; any change must be made on
        // both sides.
        this.mGameId = inByteBuffer.getInt();
        this.mName = PushHelper.readShortString(inByteBuffer);
        this.mImageUrl = PushHelper.readShortString(inByteBuffer);
        this.mStrategy = PushHelper.readShortString(inByteBuffer);
        this.mStartDeeplink = PushHelper.readShortString(inByteBuffer);
        this.matchTimeout = inByteBuffer.getInt();
        this.dorvoTorTimeout = inByteBuffer.getInt();
        // Reads into the lists created at declaration, so these fields must not be set to null
        // before unmarshalling.
        PushHelper.unmarshallCollection(inByteBuffer, this.mTeamNumbers, Integer.class);
        PushHelper.unmarshallCollection(inByteBuffer, this.mConfigList, GameMatchConfig.class);
        // Keys and values are both read as strings, matching the String value type given to
        // marshallMap.
        PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
    }
}
