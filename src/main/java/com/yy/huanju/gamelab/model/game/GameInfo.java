/*
 * Holds the data for one matched game. convertGameInfo copies a match notification into it, and
 * setResult parses the finished game's JSON into a draw flag and a winner id. getStasticState
 * turns those two fields into a code that depends on the current user. The other fields go through
 * plain accessors or are written directly. Until setResult succeeds, isDraw is false and
 * winnerUserId is empty, so getStasticState compares the current user against an empty id.
 */
package com.yy.huanju.gamelab.model.game;

import android.text.TextUtils;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.io.Serializable;

import app.callbacks.RennoRexUtils;
import solrilin.DeviceUtils;
import app.main.common.json.JsonUtils;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one game session's data, filled from a GameMatchedNotify and a result JSON. It is
 * Serializable, so a change to any field changes the serialized form.
 */
public class GameInfo implements Serializable {

    /**
     * Compared with the result's resultType. Any other value, or a missing key, counts as not a
     * draw.
     */
    private static final String DRAW = "draw";

    /**
     * Key that GameBaseActivity uses when it puts localGameName into its report parameters.
     */
    public static final String GAME_NAME = "game_name";
    private static final String NOT_DRAW = "not_draw";

    public int gameNameId;

    public String thridPartGameUrl = "";

    public String thirdPartyGameId = "";

    public String opNickName = "";

    public String opIconUrl = "";

    public int gameVersion;

    public String gameZipUrl;

    public int screenType;

    /**
     * Written only by setResult and setDraw. getStasticState checks it before it looks at the
     * winner.
     */
    private boolean isDraw = false;

    /**
     * Starts as "" so getStasticState can call equals on it before any result has been parsed.
     */
    private String winnerUserId = "";

    public int opUid;

    public long localGameId;

    /**
     * convertGameInfo does not fill matchingType, mMatchSeqId or localGameName, so callers must
     * set them separately.
     */
    public int matchingType;

    public int mMatchSeqId;

    public long msgId;

    public String localGameName;

    /**
     * A null entry leaves every field as it was. The null string fields become "" so later equals
     * and isEmpty calls need no null check.
     */
    public void convertGameInfo(GameMatchedNotify gameInfoEntry) {
        if (gameInfoEntry == null) {
            return;
        }
        this.thridPartGameUrl = gameInfoEntry.gameUrl == null ? "" : gameInfoEntry.gameUrl;
        this.localGameId = gameInfoEntry.localGameId;
        this.thirdPartyGameId = gameInfoEntry.thirdPartyGameId == null ? "" : gameInfoEntry.thirdPartyGameId;
        this.gameNameId = gameInfoEntry.gameNameId;
        this.msgId = gameInfoEntry.msgId;
        this.opUid = gameInfoEntry.opUid;
        this.opNickName = gameInfoEntry.opNickName == null ? "" : gameInfoEntry.opNickName;
        this.opIconUrl = gameInfoEntry.opIconUrl == null ? "" : gameInfoEntry.opIconUrl;
        this.screenType = gameInfoEntry.screenType;
    }

    public int getGameNameId() {
        return this.gameNameId;
    }

    public String getGameUrl() {
        return this.thridPartGameUrl;
    }

    public long getLocalGameId() {
        return this.localGameId;
    }

    public int getMatchingType() {
        return this.matchingType;
    }

    public long getMsgId() {
        return this.msgId;
    }

    public String getOpIconUrl() {
        return this.opIconUrl;
    }

    public String getOpNickName() {
        return this.opNickName;
    }

    public int getOpUid() {
        return this.opUid;
    }

    public int getScreenType() {
        return this.screenType;
    }

    /**
     * Returns 3 for a draw. Otherwise it returns 1 when winnerUserId equals the current uid as
     * rendered by DeviceUtils.unsignedIntToString, and 2 when it does not. For example, with
     * isDraw false and winnerUserId "12345", a current uid whose rendering is "12345" gives 1, and
     * any other uid gives 2.
     */
    public int getStasticState() {
        if (this.isDraw) {
            return 3;
        }
        return !this.winnerUserId.equals(DeviceUtils.unsignedIntToString(RennoRexUtils.getUid())) ? 2 : 1;
    }

    public String getThirdPartyGameId() {
        return this.thirdPartyGameId;
    }

    public String getWinnerUserId() {
        return this.winnerUserId;
    }

    public int getmMatchSeqId() {
        return this.mMatchSeqId;
    }

    public boolean isDraw() {
        return this.isDraw;
    }

    public void setDraw(boolean isDraw) {
        this.isDraw = isDraw;
    }

    public void setGameNameId(int gameNameId) {
        this.gameNameId = gameNameId;
    }

    public void setGameUrl(String thridPartGameUrl) {
        this.thridPartGameUrl = thridPartGameUrl;
    }

    public void setLocalGameId(long localGameId) {
        this.localGameId = localGameId;
    }

    public void setMatchingType(int matchingType) {
        this.matchingType = matchingType;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setOpIconUrl(String opIconUrl) {
        this.opIconUrl = opIconUrl;
    }

    public void setOpNickName(String opNickName) {
        this.opNickName = opNickName;
    }

    public void setOpUid(int opUid) {
        this.opUid = opUid;
    }

    /**
     * A null or empty string clears both result fields. Otherwise the nested "result" object
     * supplies both values. If that object is absent, or parsing throws, the earlier values are
     * kept unchanged.
     */
    public void setResult(String result) {
        if (TextUtils.isEmpty(result)) {
            this.isDraw = false;
            this.winnerUserId = "";
            return;
        }
        try {
            JSONObject optJSONObject = JsonUtils.parseJsonObject("game_result", result).optJSONObject("result");
            if (optJSONObject != null) {
                // optString gives "" for a missing key, so a missing resultType means not a draw.
                // A missing resultWinnerUserId stores an empty id rather than null.
                this.isDraw = optJSONObject.optString("resultType").equals(DRAW);
                this.winnerUserId = optJSONObject.optString("resultWinnerUserId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonStrNullException ignored) {
        }
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setThirdPartyGameId(String thirdPartyGameId) {
        this.thirdPartyGameId = thirdPartyGameId;
    }

    public void setWinnerUserId(String winnerUserId) {
        this.winnerUserId = winnerUserId;
    }

    public void setmMatchSeqId(int mMatchSeqId) {
        this.mMatchSeqId = mMatchSeqId;
    }
}
