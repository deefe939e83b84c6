package app.core3;

import android.os.Bundle;

/**
 * Bundle回调接口
 */
public interface BundleCallback {
    /**
     * 回调方法
     * 
     * @param result 结果Bundle
     */
    void onResult(Bundle result);
}
