/*
 * Holds one game entry's metadata and can be carried in two forms: a binary ByteBuffer through
 * marshall, unmarshall and size, and an Android Parcel through the Parcel constructor and
 * writeToParcel. Each pair must read fields in the same order they are written, so adding a field
 * means changing both halves, and for the binary form also size. convertToPreloadGame turns the
 * entry into a PreloadGame that points at local archive and resource paths. Equality depends only
 * on gameNameId.
 */
package com.yy.sdk.protocol.gamelab;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;


import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GameItem implements Marshallable, Parcelable {

    /**
     * Values of the type field, checked by isNormalGame, isRandomGame and isMoreGame.
     */
    public static final int TYPE_GAME_NORMAL = 0;
    public static final int TYPE_GAME_RANDOM = 1;
    public static final int TYPE_GAME_MORE = 2;

    /**
     * Rebuilds items through the Parcel constructor, which reads fields in the same order
     * writeToParcel writes them.
     */
    public static final Creator<GameItem> CREATOR = new Creator<GameItem>() {
        @Override
        public GameItem createFromParcel(Parcel source) {
            return new GameItem(source);
        }

        @Override
        public GameItem[] newArray(int size) {
            return new GameItem[size];
        }
    };

    public int gameNameId;
    public int type;                //游戏类型：0:普通 1:随机 2:跳转更多
    public String localGameName;

    public String iconUrl;
    public String resourceUrl;
    public String resourceMd5;
    public long resourceSize;
    public int versionCode;         //资源版本号
    /**
     * Starts as an empty map, so marshall and size always have a map to encode on items built with
     * the no-argument constructor.
     */
    public HashMap<String, String> reserve = new HashMap<>();

    public boolean isNormalGame() {
        return type == TYPE_GAME_NORMAL;
    }

    public boolean isRandomGame() {
        return type == TYPE_GAME_RANDOM;
    }

    public boolean isMoreGame() {
        return type == TYPE_GAME_MORE;
    }

    /**
     * Example: with gameNameId 12 and a resourceUrl ending in a.zip, the suffix is zip, the
     * archive path is the game root plus zip/12.zip, and the resource dir is the game res path
     * plus 12.
     */
    public PreloadGame convertToPreloadGame(boolean isPreload) {
        String suffix = MimeTypeMap.getFileExtensionFromUrl(resourceUrl);
        String name = gameNameId + "." + suffix;
        String zipDir = StorageManager.getGameRootPath() + "zip" + File.separator;
        File file = new File(zipDir);
        // Creates the shared zip folder up front, so the archive path built below has an existing
        // parent directory.
        if (!file.exists())
            file.mkdirs();

        String dirName = zipDir + name;
        String dir = StorageManager.getGameResPath() + gameNameId;
        return new PreloadGame(isPreload, resourceUrl, resourceMd5, resourceSize, versionCode, dirName, dir, this);
    }

    /**
     * Returns the stored string for MIN_SUPPORT_APP_VER, or "2147483647" (Integer.MAX_VALUE) when
     * reserve is null or has no such key.
     */
    public String getMinSupportAppVer() {

        String minSupportAppVersion = String.valueOf(Integer.MAX_VALUE);
        if (reserve != null && reserve.containsKey(MIN_SUPPORT_APP_VER)) {
            minSupportAppVersion = reserve.get(MIN_SUPPORT_APP_VER);
        }
        return minSupportAppVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;

        if (!(o instanceof GameItem)) return false;

        // Two items with the same gameNameId are equal even if every other field differs.
        return this.gameNameId == ((GameItem) o).gameNameId;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Wire order is gameNameId, type, four strings, resourceSize, versionCode and then the
        // reserve map; unmarshall and size must follow this order.
        out.putInt(this.gameNameId);
        out.putInt(this.type);
        PushHelper.marshallString(out, this.localGameName);
        PushHelper.marshallString(out, this.iconUrl);
        PushHelper.marshallString(out, this.resourceUrl);
        PushHelper.marshallString(out, this.resourceMd5);
        out.putLong(this.resourceSize);
        out.putInt(this.versionCode);
        PushHelper.marshallMap(out, reserve, String.class);
        return out;
    }

    /**
     * 20 counts the fixed fields: gameNameId, type and versionCode as 4 bytes each plus
     * resourceSize as 8 (4+4+4+8=20).
     */
    @Override
    public int size() {
        return 20
                + PushHelper.calcStringMarshallSize(this.localGameName)
                + PushHelper.calcStringMarshallSize(this.iconUrl)
                + PushHelper.calcStringMarshallSize(this.resourceUrl)
                + PushHelper.calcStringMarshallSize(this.resourceMd5)
                + PushHelper.calcMapMarshallSize(reserve);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GameItem{gameNameId=").append(this.gameNameId);
        sb.append(",type=").append(this.type);
        sb.append(",localGameName=").append(this.localGameName);
        sb.append(",iconUrl=").append(this.iconUrl);
        sb.append(",resourceUrl=").append(this.resourceUrl);
        sb.append(",resourceMd5=").append(this.resourceMd5);
        sb.append(",resourceSize=").append(this.resourceSize);
        sb.append(",versionCode=").append(this.versionCode);
        sb.append(",reserve=").append(this.reserve);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer data) throws InvalidProtocolData {
        // A truncated buffer throws BufferUnderflowException, which is rethrown as
        // InvalidProtocolData; fields read before the failure keep their new values.
        try {
            this.gameNameId = data.getInt();
            type = data.getInt();
            this.localGameName = PushHelper.readShortString(data);
            this.iconUrl = PushHelper.readShortString(data);
            this.resourceUrl = PushHelper.readShortString(data);
            this.resourceMd5 = PushHelper.readShortString(data);
            this.resourceSize = data.getLong();
            this.versionCode = data.getInt();
            // Reads the trailing map into reserve with String keys and String values.
            PushHelper.unmarshallMap(data, reserve, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either one without the
     * other corrupts the data.
     */
    public GameItem(Parcel in) {
        gameNameId = in.readInt();
        type = in.readInt();
        localGameName = in.readString();
        iconUrl = in.readString();
        resourceUrl = in.readString();
        resourceMd5 = in.readString();
        resourceSize = in.readLong();
        versionCode = in.readInt();

        // Replaces the default empty map with the map read from the parcel.
        reserve = in.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameNameId);
        dest.writeInt(type);
        dest.writeString(localGameName);
        dest.writeString(iconUrl);
        dest.writeString(resourceUrl);
        dest.writeString(resourceMd5);
        dest.writeLong(resourceSize);
        dest.writeInt(versionCode);
        dest.writeMap(reserve);

    }

    /**
     * Leaves every field at its default and reserve empty, ready for unmarshall to fill it.
     */
    public GameItem() {

    }

    /**
     * Reserve-map key read by getMinSupportAppVer.
     */
    public static final String MIN_SUPPORT_APP_VER = "minSupportAppVersion";
}
