package app.login.dispatch;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.Map;

import app.room.session.EnterRoomInfo;
import app.stat2.ReportStat;

/**
 * Login results handed to the login callbacks and stats, the common stat reports whose action
 * code comes as a string, and the enter request built from a known room.
 */
public final class ProtoHelper {

    private ProtoHelper() {
    }

    public static ResultInfo success() {
        return new ResultInfo(true, 0, "");
    }

    public static ResultInfo buildSuccessResult() {
        return success();
    }

    public static ResultInfo error(int code, String errorInfo) {
        return new ResultInfo(false, code, errorInfo);
    }

    public static ResultInfo buildFailResult(int code, String errorInfo) {
        return error(code, errorInfo);
    }

    /** A failed result that has only its code. */
    public static ResultInfo fromCode(int code) {
        return new ResultInfo(false, code, "");
    }

    public static ResultInfo failResult(int code) {
        return fromCode(code);
    }

    public static ResultInfo buildErrorResult(int code) {
        return fromCode(code);
    }

    /** The common stat report, for callers that hold the action code as a string. */
    public static void reportEvent(String action, Map<String, String> map) {
        ReportStat.report(Integer.parseInt(action), map);
    }

    public static void report(String action, Map<String, String> map) {
        reportEvent(action, map);
    }

    /** An enter request for a room whose info is already known. */
    public static EnterRoomInfo buildEnterRoomInfo(RoomInfo roomInfo, int roomType) {
        EnterRoomInfo info = new EnterRoomInfo();
        info.roomInfo = roomInfo;
        info.roomId = roomInfo.roomId;
        info.entryType = roomType;
        return info;
    }
}
