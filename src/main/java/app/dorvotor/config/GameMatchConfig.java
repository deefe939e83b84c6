/*
 * Holds one match rule entry that can be read from JSON through the Gson field names or from the
 * binary protocol. marshall and unmarshall write and read configId, name, preConfig, content and
 * extraInfo in that fixed order. size adds up the same fields term by term, so it tracks the byte
 * count that marshall produces.
 */
package app.dorvotor.config;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import com.google.gson.annotations.SerializedName;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/***
 * 规则配置说明
 */
public class GameMatchConfig implements Marshallable {

    /**规则配置id */
    @SerializedName("mConfigId")
    public int configId;
    /**游戏名称*/
    @SerializedName("mName")
    public String name;
    /**玩法配置, 64位*/
    @SerializedName("mPreConfig")
    public long preConfig;
    /**玩法内容*/
    @SerializedName("mContent")
    public List<String> content = new ArrayList<>();
    /**
     * 拓展字段
     * 支持多选：multi_choice: 1（支持） 0（不支持）
     */
    @SerializedName("mExtraInfo")
    public HashMap<String, String> extraInfo;

    public GameMatchConfig() {
        this.content = new ArrayList<>();
        this.extraInfo = new HashMap<>();
    }

    public boolean isMultiChoice() {
        // A missing multi_choice key, or any value other than "1", gives false, because calling
        // equals on the constant accepts a null lookup result.
        return "1".equals(extraInfo.get("multi_choice"));
    }

    /**
     * @return 返回 preConfig 的前32位
     */
    public int getPreConfigHigh() {
        // The mask keeps the upper 32 bits and the shift moves them down, so preConfig
        // 0x0000000500000003 gives 5. When the top bit is set the shift sign-extends, but the int
        // cast keeps only the low 32 bits, so the high word's bit pattern comes back unchanged.
        return (int) ((preConfig & 0xffffffff00000000L) >> 32);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(configId);
        PushHelper.marshallString(out, name);
        out.putLong(preConfig);
        PushHelper.marshallCollection(out, content, String.class);
        PushHelper.marshallMap(out, extraInfo, String.class);
        return out;
    }

    @Override
    public int size() {
        int len = 0;
        len += 4; // configId
        len += PushHelper.calcStringMarshallSize(name); // name;
        len += 8; // preConfig
        len += PushHelper.calcCollectionMarshallSize(content);
        len += PushHelper.calcMapMarshallSize(extraInfo);
        return len;
    }

    @Override
    public String toString() {
        return "GameMatchConfig{" +
                "mConfigId=" + configId +
                ", mName='" + name + '\'' +
                ", mPreConfig=" + preConfig +
                ", mContent=" + content +
                ", mExtraInfo=" + extraInfo +
                '}';
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        configId = buffer.getInt();
        name = PushHelper.readShortString(buffer);
        preConfig = buffer.getLong();
        PushHelper.unmarshallCollection(buffer, content, String.class);
        PushHelper.unmarshallMap(buffer, extraInfo, String.class, String.class);
    }


}
