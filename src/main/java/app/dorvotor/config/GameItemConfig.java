package app.dorvotor.config;

import app.dorvotor.info.DorvoTorInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class GameItemConfig {
    /** 游戏对局人数 **/
    @SerializedName("personNum")
    public int personNum;
    /** 游戏详细配置 **/
    @SerializedName("config")
    public Map<Integer, List<String>> config;
    /** 多选配置项 **/
    @SerializedName("multipleOptions")
    public List<Integer> multipleOptions;
    /** 配置表版本号 **/
    @SerializedName("configVersion")
    public int configVersion;

    /**
     * The fields are filled straight from dorvoTorInfo. multipleOptions comes from its players list,
     * and config shares the same map object, so later changes to that map show here too.
     */
    public GameItemConfig(DorvoTorInfo dorvoTorInfo,int configVersion) {
        this.personNum = dorvoTorInfo.personNum;
        this.config = dorvoTorInfo.gameConfig;
        this.multipleOptions = dorvoTorInfo.players;
        this.configVersion = configVersion;
    }

    @Override
    public String toString() {
        return "GameItemConfig{" +
                "personNum=" + personNum +
                ", configVersion=" + configVersion +
                ", config=" + config +
                ", multipleOption=" + multipleOptions +
                '}';
    }
}
