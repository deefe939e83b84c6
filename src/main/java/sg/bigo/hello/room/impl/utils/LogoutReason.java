/*
 * Eight logout reasons as plain constants, from Normal to AutoLoginLeaveRoom.
 */
package sg.bigo.hello.room.impl.utils;

public enum LogoutReason {
    Normal,
    SlideToNext,
    Exception,
    Exception_In_SlideToNext,
    LoginInRoom,
    UserKickedOff,
    ChatRoomCloseByReportNotify,
    AutoLoginLeaveRoom
}
