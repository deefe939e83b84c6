/*
 * Lists the reasons a group call can end, from a normal hang-up to join, device, network and
 * SDK-start failures.
 */
package sg.bigo.hello.room.impl.controllers.join;

public interface IJoinCallback {

    enum GroupCallEnd {
        NORMAL,//正常挂断
        JOIN_FAIL,//进频道错误
        CHANNEL_ERR,//频道错误
        DEVICE_ERR,//DeviceErr
        SYSTEM_BUSY,
        GROUP_NO_MATCH,
        MS_DISCONNECT,//媒体服务连接断开
        NET_WORK_CHANGE,
        UI_NOT_ALIVE,
        START_SDK_FAIL,
    }
}
