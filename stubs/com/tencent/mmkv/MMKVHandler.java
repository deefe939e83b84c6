// Stand-in for MMKV's handler of native log lines and file errors (see MMKV: the stand-in store
// never raises them).
package com.tencent.mmkv;

public interface MMKVHandler {
    void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message);

    void onMMKVCRCCheckFail(String mmapID, int recoverResult);

    void onMMKVError(String mmapID, int errCode, String message);

    void onValueClassCastError(String mmapID, @MMKV.Type int srcType, @MMKV.Type int dstType);

    boolean wantLogRedirecting();
}
