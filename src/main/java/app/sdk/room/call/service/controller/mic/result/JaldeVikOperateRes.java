package app.sdk.room.call.service.controller.mic.result;

/**
 * The result a seat operation (take, leave, lock a seat ...) hands back beside its result code;
 * the seat listeners pass it on as it is.
 */
public class JaldeVikOperateRes {
    public int seatNo;
    public int op;
    public int targetUid;
    public final java.util.Map<String, String> extras = new java.util.HashMap<>();
}
