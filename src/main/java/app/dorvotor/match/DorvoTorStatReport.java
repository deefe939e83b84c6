/*
 * Collects optional fields for one stats event and sends them under a single fixed event id, keyed
 * by snake_case names. Callers construct it with an action, set whichever public fields apply,
 * directly or through the roomId and musicList setters, and then call report. Numeric fields start
 * at -1 and Strings at null. report leaves out any number still at -1 and any String that is null,
 * or for most Strings, empty. The values are read when report runs, so later changes to the fields
 * do not alter an event already sent.
 */
package app.dorvotor.match;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.livestats.StatisManager;
import solrilin.DeviceUtils;

public class DorvoTorStatReport {

    public int action;
    /**
     * For the primitive int and long fields from here on, -1 is the unset marker, so a real value
     * of -1 can never be reported.
     */
    public int enterType = -1;
    public int roomCount = -1;
    public int roomTag = -1;
    public String gameName;
    public int windowAction = -1;
    public int roomUsers = -1;
    public long roomUid = -1;
    public long teamInviteDuration = -1;
    public String inviteType;
    public int gameTeamPlayers = -1;
    public int dorvoTorId = -1;
    public String startGameErrMsg;
    public int roomMicUsers = -1;
    public long roomId = -1;
    public String infoList;
    public String matchFrom;
    public int tagName = -1;
    public String roomInfo;
    public String gameInfo;
    public int editInfoFrom = -1;
    public int isRecordPic = -1;
    public int zoomPicFrom = -1;
    public long matchTime = -1;
    /**
     * report passes this through DeviceUtils.unsignedIntToLong before sending, but the -1 check is
     * made on the raw int.
     */
    public int toUid = -1;
    public int isSend = -1;
    /**
     * Boxed so that null, not -1, marks it unset; any Integer value, -1 included, is sent.
     */
    public Integer isOverSelect = null;
    public String likeOrNot;
    public long rateDuration = -1;
    public long rateModelId = -1;
    public long rateModelVersion = -1;
    public int singMode = -1;
    public String musicList;
    public int undercoverMode = -1;
    public int exposureMode = -1;
    public int submitResult = -1;
    /** The game tab filter a report saves: its kind (GenderSaveHandler 0, OptionSaveHandler 2) and content. */
    public int filterType = -1;
    public String filterContent;
    /** The game partner search (SydaTecSearchActivity): the other user, already unsigned, and the picked search tags. */
    public long targetUid = -1;
    public String searchTags;

    /**
     * Leaves every other field at its unset default.
     */
    public DorvoTorStatReport(int action) {
        this.action = action;
    }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3, and any other value to -1; convertAction(2) is 3 and
     * convertAction(5) is -1, and a -1 stored in a numeric field keeps that field out of the
     * report.
     */
    public static int  convertAction(int action) {
        if (action == 0) {
            return 1;
        } else if (action == 1) {
            return 2;
        } else if (action == 2) {
            return 3;
        } else {
            return -1;
        }
    }

    /** Sets roomId, for chained calls. */
    public DorvoTorStatReport roomId(long roomId) {
        this.roomId = roomId;
        return this;
    }

    /** Sets musicList (the music library name), for chained calls. */
    public DorvoTorStatReport musicList(String musicList) {
        this.musicList = musicList;
        return this;
    }

    public void report() {
        // A new map is built on each call, from the field values as they are at that moment.
        Map<String, String> params = new HashMap<>();

        // action has no unset check, so it is sent on every report.
        params.put("action", String.valueOf(action));

        if (enterType != -1) {
            params.put("enter_type", String.valueOf(enterType));
        }

        if (roomCount != -1) {
            params.put("room_count", String.valueOf(roomCount));
        }

        if (roomTag != -1) {
            params.put("room_tag", String.valueOf(roomTag));
        }

        // TextUtils.isEmpty treats null and "" alike, so empty strings are left out.
        if (!TextUtils.isEmpty(gameName)) {
            params.put("game_name", gameName);
        }

        if (windowAction != -1) {
            params.put("window_action", String.valueOf(windowAction));
        }


        if (roomUsers != -1) {
            params.put("room_users", String.valueOf(roomUsers));
        }
        if (roomUid != -1) {
            params.put("room_uid", String.valueOf(roomUid));
        }
        if (teamInviteDuration != -1) {
            params.put("team_invite_duration", String.valueOf(teamInviteDuration));
        }
        if (!TextUtils.isEmpty(inviteType)) {
            params.put("invite_type", inviteType);
        }
        if (gameTeamPlayers != -1) {
            params.put("game_team_players", String.valueOf(gameTeamPlayers));
        }
        if (dorvoTorId != -1) {
            params.put("dorvotor_id", String.valueOf(dorvoTorId));
        }
        if (!TextUtils.isEmpty(startGameErrMsg)) {
            params.put("start_game_err_msg", String.valueOf(startGameErrMsg));
        }
        if (roomMicUsers != -1) {
            params.put("room_mic_users", String.valueOf(roomMicUsers));
        }
        if (roomId != -1) {
            params.put("roomid", String.valueOf(roomId));
        }
        if (!TextUtils.isEmpty(infoList)) {
            params.put("info_list", String.valueOf(infoList));
        }
        // matchFrom is checked only for null, so an empty string is still sent as match_from.
        if (matchFrom != null) {
            params.put("match_from", String.valueOf(matchFrom));
        }
        if (editInfoFrom != -1) {
            params.put("edit_info_from", String.valueOf(editInfoFrom));
        }
        if (isRecordPic != -1) {
            params.put("is_record_pic", String.valueOf(isRecordPic));
        }
        if (zoomPicFrom != -1) {
            params.put("zoom_pic_from", String.valueOf(zoomPicFrom));
        }
        if (matchTime != -1) {
            params.put("match_time", String.valueOf(matchTime));
        }
        if (tagName != -1) {
            params.put("tag_name", String.valueOf(tagName));
        }
        if (!TextUtils.isEmpty(roomInfo)) {
            params.put("room_info", String.valueOf(roomInfo));
        }
        if (!TextUtils.isEmpty(gameInfo)) {
            params.put("game_info", String.valueOf(gameInfo));
        }
        // A toUid of -1 never reaches the conversion.
        if (toUid != -1) {
            params.put("to_uid", String.valueOf(DeviceUtils.unsignedIntToLong(toUid)));
        }
        if (isSend != -1) {
            params.put("is_send", String.valueOf(isSend));
        }
        if (isOverSelect != null) {
            params.put("is_over_select", String.valueOf(isOverSelect));
        }
        if (!TextUtils.isEmpty(likeOrNot)) {
            params.put("like_or_not", String.valueOf(likeOrNot));
        }
        if (rateDuration != -1) {
            params.put("rate_duration", String.valueOf(rateDuration));
        }
        if (rateModelId != -1) {
            params.put("rate_model_id", String.valueOf(rateModelId));
        }
        if (rateModelVersion != -1) {
            params.put("rate_model_version", String.valueOf(rateModelVersion));
        }
        if (singMode != -1) {
            params.put("sing_mode", String.valueOf(singMode));
        }
        if (!TextUtils.isEmpty(musicList)) {
            params.put("music_list", String.valueOf(musicList));
        }
        if (undercoverMode != -1) {
            params.put("undercover_mode", String.valueOf(undercoverMode));
        }
        if (exposureMode != -1) {
            params.put("exposure_mode", String.valueOf(exposureMode));
        }
        if (submitResult != -1) {
            params.put("submit_result", String.valueOf(submitResult));
        }
        if (filterType != -1) {
            params.put("filter_type", String.valueOf(filterType));
        }
        // Checked only for null, so an empty filterContent is still sent.
        if (filterContent != null) {
            params.put("filter_content", filterContent);
        }
        if (targetUid != -1) {
            params.put("target_uid", String.valueOf(targetUid));
        }
        if (!TextUtils.isEmpty(searchTags)) {
            params.put("search_tags", searchTags);
        }

        // Every report goes out under this single event id, with action always among its params.
        StatisManager.instance.reportEvent("0102036", params);
    }

    /**
     * Only creates the report with the given action; callers then set fields on mStatReport
     * directly.
     */
    public static class Builder {
        public DorvoTorStatReport mStatReport;

        public Builder(int action) {
            mStatReport = new DorvoTorStatReport(action);
        }
    }

    /** The two-argument form callers use; the second argument is not used. */
    public DorvoTorStatReport(int action, Object unused) {
        this(action);
    }

    /**
     * Callers pass the action and, where they know it, the game name.
     */
    public DorvoTorStatReport(int action, String gameName) {
        this.action = action;
        this.gameName = gameName;
    }
}
