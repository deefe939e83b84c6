/*
 * Process-wide singleton of AB test switches and parameters, filled in by assigning its public
 * fields and maps. getInstance creates the one instance lazily with double-checked locking on a
 * volatile field. String maps back the key lookups. The derived getters parse or compare map
 * entries and hold the class lock while they read. The game-live getters return their option only
 * when liveType equals the ordinal of ANDROID_GAME_LIVE.
 */
package com.lorlator.mobile.util;

import java.util.HashMap;
import java.util.Map;

/**
 * AB配置项管理类
 *
 * 包含了开关，配置参数，和多种不同类型的数据
 *
 */


public class ABConfig {

    /**
     * volatile, so a thread that sees a non-null value also sees the fully built object under
     * double-checked locking.
     */
    public static volatile ABConfig instance = null;

    public boolean flagA = false;
    public int rateLevel = 6;

    /**------------------------------------------------------------------
     * 运行时自定义的参数，键值对
     * -----------------------------------------------------------------*/
    public Map<String, String> abValues = new HashMap<String, String>();
    public Map<String, String> abStringValues = new HashMap<String, String>();

    /**-------------------------------------------------------------------
     * 直播类型，liveType=ANDROID_GAME_LIVE时游戏直播选项生效
     * -----------------------------------------------------------------*/
    public enum LIVETYPE {
        /**
         * Ordinals are compared with liveType, so reordering or inserting constants changes which
         * int each live type maps to. ANDROID_GAME_LIVE is ordinal 1.
         */
        NORMAL_LIVE,           //普通直播
        ANDROID_GAME_LIVE,     //Android游戏直播
        IOS_GAME_TOOL_LIVE,    //IOS游戏伴侣直播
        MULTI_LIVE,
        LOCK_ROOM,             //加密房
        RESUME_PC_LIVE,
        MULTI_LOCK_LIVE,
        MULTI_VOICE_LIVE,      //双人语音
        MULTI_LIVE_FOUR,       //多人视频直播4人
        MULTI_LIVE_SIX,        //多人视频直播6人
        MULTI_LOCK_LIVE_FOUR,  //多人视频加密房直播4人
        MULTI_LOCK_LIVE_SIX,   //多人视频加密房直播6人
        MULTI_VOICE_LOCK_LIVE, //双人语音加密房
        MULTI_VIDEO_DATE,      //双人视频1V1
        MULTI_VOICE_DATE       //双人语音1V1
    }

    /**
     * Holds a LIVETYPE ordinal. The default -1 matches no constant, so both game-live getters
     * return false until it is set.
     */
    public int liveType = -1;
    public boolean flagF = false;
    public boolean flagG = false;

    public boolean flagH = true;

    public boolean flagI = true;
    public int levelJ = 3;

    public boolean flagK = false;
    public boolean flagL = false;

    public boolean flagM = false;

    public boolean flagN = true;

    public boolean flagO = true;
    public int levelP = 3;

    public boolean flagQ = false;
    public int valueR = -1;
    public int valueS = -1;

    public boolean flagT = false;
    public boolean flagU = false;
    public int valueV = -1;
    public int valueW = -1;
    public int valueX = -1;

    /*-------------------------------------------------------------------
     * 游戏直播选项，仅在ANDROID_GAME_LIVE时生效
     *-----------------------------------------*/
    public boolean gameLiveOptionOne = false;
    public boolean gameLiveOptionTwo = false;

    public boolean flagCapitalA = false;

    public boolean flagCapitalB = false;


    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from building two instances.
     */
    public static ABConfig getInstance() {
        if (instance == null) {
            synchronized (ABConfig.class) {
                if (instance == null) {
                    instance = new ABConfig();
                }
            }
        }
        return instance;
    }


    /**
     * Returns null for a missing key. The empty string comes back only when the map itself is
     * null.
     */
    public final String getAbValue(String key) {
        if (abValues != null) {
            return abValues.get(key);
        } else {
            return "";
        }
    }

    /**
     * Reads hwrate_weight from abStringValues. Null or "0" gives 0.0, "1.5" parses to 1.5, and
     * text that Float.parseFloat rejects is caught and also gives 0.0.
     */
    public float getHwRateWeight() {
        synchronized (ABConfig.class) {
            try {
                String vbr = getStringAbValue("hwrate_weight");
                return vbr != null && !vbr.equals("0") ? Float.parseFloat(vbr) : 0.0F;
            } catch (Exception e) {
                e.printStackTrace();
                return 0.0F;
            }
        }
    }

    /**
     * With liveType at 1 (ANDROID_GAME_LIVE) this returns gameLiveOptionOne. With the default -1
     * or any other type it returns false, whatever the option holds.
     */
    public boolean isGameLiveOptionOne() {
        synchronized (ABConfig.class) {
            return this.liveType != LIVETYPE.ANDROID_GAME_LIVE.ordinal() ? false
                    : this.gameLiveOptionOne;
        }
    }

    /**
     * Applies the same liveType gate as isGameLiveOptionOne, to gameLiveOptionTwo.
     */
    public boolean isGameLiveOptionTwo() {
        synchronized (ABConfig.class) {
            return this.liveType != LIVETYPE.ANDROID_GAME_LIVE.ordinal() ? false
                    : this.gameLiveOptionTwo;
        }
    }


    /**
     * Uses the same lookup rules as getAbValue, but over abStringValues.
     */
    public final String getStringAbValue(String key) {
        if (abStringValues != null) {
            return abStringValues.get(key);
        } else {
            return "";
        }
    }

    /**
     * True only for the exact string "1". A missing key, "true" or " 1" all give false.
     */
    public boolean isLiveCdfEnabled() {
        synchronized (ABConfig.class) {
            String vbr = getStringAbValue("livecdf_enabled");
            if (vbr != null && vbr.equals("1")) {
                return true;
            }
            return false;
        }
    }
}
