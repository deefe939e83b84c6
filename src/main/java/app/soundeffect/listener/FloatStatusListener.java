package app.soundeffect.listener;

/**
 * 快捷音效组件中，快捷音效浮层显示状态变化回调
 */
@kotlin.Metadata
public interface FloatStatusListener {

    /**
     * 快捷音效浮窗是否显示的变化
     */
    void onFastSoundFloatStatusChanged(boolean isShow);

}
