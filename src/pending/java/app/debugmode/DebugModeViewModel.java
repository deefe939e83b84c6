package app.debugmode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

import kotlin.Metadata;

/**
 * ViewModel：调试模式开关面板
 *
 * <p>状态通过 LiveData 暴露；
 */
@Metadata
public final class DebugModeViewModel extends BaseViewModel {

    /** 调试模式是否开启 */
    public final LiveData<Boolean> debugEnabled = new MutableLiveData<Boolean>();

    /** 输入框提示 */
    public final LiveData<String> hint = new MutableLiveData<String>();

    /** 开关按钮文案 */
    public final LiveData<String> toggleLabel = new MutableLiveData<String>();

    /** 入口是否可见 */
    public final LiveData<Boolean> entryVisible = new MutableLiveData<Boolean>();

    {
        // 初始值：关闭、空文本、可见
        emitLiveData(debugEnabled, false);
        // An empty hint rather than null, so observers can read the text without a null check.
        emitLiveData(hint, "");
        emitLiveData(entryVisible, true);
        // The label starts as the text for turning debug mode off, even though the enabled flag
        // starts false.
        emitLiveData(toggleLabel, "关闭调试模式");
    }
}
