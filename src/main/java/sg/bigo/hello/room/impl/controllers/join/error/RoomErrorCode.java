/*
 * Lists the failure causes of the room login and logout steps and the media group and media
 * channel steps. Each cause is paired with a numeric code and a readable description. toString
 * joins the two, and RoomException uses that text as its message when given one of these
 * constants.
 */
package sg.bigo.hello.room.impl.controllers.join.error;

public enum RoomErrorCode {

    IN_LOGIN_ROOM_ROOMID_NOT_MATCH(1, "Room Id Do Not Match In Login"),
    IN_LOGIN_ROOM_RES_ERROR(2, "Login Room, Res Code Is Error"),
    IN_LOGIN_ROOM_TIMEOUT(3, "Timeout In Login"),
    IN_LOGOUT_ROOM_TIMEOUT(4, "Timeout In LogoutChatRoom"),

    IN_JOINMEDIAGROUP_ROOMID_NOT_MATCH_(5, "Room Id Do Not Match In JoinMediaGroup"),
    IN_JOINMEDIAGROUP_RES_ERROR(6, "Join Group, Res Code Is Error"),
    /**
     * Code 16 is also used by TIMEOUT, so getValue alone cannot tell these two constants apart;
     * compare the constants themselves.
     */
    IN_JOINMEDIAGROUP_FAILED(16,"Failed In JoinMediaGroup"),
    IN_STARTSDK_FAILED(17,"Failed In StartSDK"),
    IN_JOINMEDIAGROUP_TIMEOUT(7, "Timeout In JoinMediaGroup"),
    IN_LEAVEMEDIAGROUP_TIMEOUT(8, "Timeout In LeaveMediaChannel"),

    IN_JOINMEDIACHANNEL_NOT_INROOM(9,"In Join Media Channel Res, But Not in Room"),
    IN_JOINMEDIACHANNEL_ROOMID_NOT_MATCH(10, "Room Id Do Not Match In JoinMediaChannel"),
    IN_JOINMEDIACHANNEL_FAILED(11, "Failed In JoinMediaChannel"),
    IN_JOINMEDIACHANNEL_TIMEOUT(12, "Timeout In JoinMediaChannel"),
    IN_LEAVEMEDIACHANNEL_TIMEOUT(13, "Timeout In LeaveMediaChannel"),

    IN_CREATEROOM_TIMEOUT(14, "Timeout In JoinMediaChannel"),

    IN_REGET_MEDIACHANNEL_TIMEOUT(15,"Timeout In RegetMediaChannel"),

    TIMEOUT(16, "Timeout In Current Transfer");

    private int value;
    private String desc;


    private RoomErrorCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * An enum constant is a single shared instance, so this setter and setValue change the
     * description or code for every user of that constant.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // For example, IN_LOGIN_ROOM_TIMEOUT gives "[3]Timeout In Login", with no space after the
        // bracket.
        return new StringBuilder("[").append(value).append("]").append(desc).toString();
    }
}
