/*
 * Unchecked exception carrying a room failure: an error code object of any type, a response code,
 * the room id and a reason. Its message is the error code's toString.
 */
package sg.bigo.hello.room.impl.controllers.join.error;

public class RoomException extends RuntimeException {
    private int mReason;
    private int mResCode;

    private Object mErrorCode;

    private long mRoomId;


    /**
     * Reason is set to -1 when not given. A null o throws a NullPointerException at o.toString()
     * before any field is set.
     */
    public RoomException(Object o, int resCode, long roomId) {
        super(o.toString());
        this.mErrorCode = o;
        this.mResCode = resCode;
        this.mRoomId = roomId;
        this.mReason = -1;
    }


    /**
     * Same as the other constructor, but keeps the given reason.
     */
    public RoomException(Object o, int resCode, long roomId, int reason) {
        super(o.toString());
        this.mErrorCode = o;
        this.mResCode = resCode;
        this.mRoomId = roomId;
        this.mReason = reason;
    }

    public Object getErrorCode() {
        return this.mErrorCode;
    }

    public int getReason() {
        return this.mReason;
    }

    public int getResCode() {
        return this.mResCode;
    }

    public long getRoomId() {
        return this.mRoomId;
    }
}
