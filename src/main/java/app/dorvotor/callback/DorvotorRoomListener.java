package app.dorvotor.callback;

/**
 * 房间相关监听，这里的意思是进房，离开房间，房间准备好了等等。
 */
public interface DorvotorRoomListener {

    /***
     * 进房成功的房间回调
     * @param roomId 房间id
     */
    void onRoomJoined(long roomId);

    /***
     * 离开房间
     */
    void onLeave();

    /***
     * 准备OK，后续可以进行匹配的环节
     */
    void onReady();

    /***
     * 真正开始游戏
     */
    void onStart();

    /***
     * 游戏错误回调
     */
    void onError(String msg, int errCode);

    /***
     * 游戏结束 -》结束回调
     *
     */
    void onFinish();
}
