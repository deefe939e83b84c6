package app.dorvotor.callback;

import androidx.annotation.Nullable;

/**
 * 开黑 UI层 回调接口合集
 */
public interface DorvotorUiListener {

    /***
     * 用户调整一起玩按钮的状态
     */
    void onSwitchChanged(boolean checked);

    /**
     * 开黑信息回调
     *
     * @param type      玩法类型
     * @param gameName  游戏名字
     * @param personNum 游戏人数
     * @param version   配置表版本号
     * @param online    在线人数
     * @param config    配置
     */
    void onDorvotorInfo(int type, @Nullable String gameName, int personNum, int version, @Nullable String online, @Nullable String config);

    /****
     * 点击匹配后回调
     */
    void onStart();

    /***
     * 一起匹配的过程中用户 主动取消或者服务端取消
     */
    void onCancel();

    /***
     * 停止匹配回调
     */
    void onStop();

    /**
     * 匹配到人，可以进入房间了
     */
    void onMatched();
}
