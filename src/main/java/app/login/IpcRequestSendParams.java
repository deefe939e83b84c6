package app.login;

import static app.util.CommonUtils.appendBoolChar;
import static app.util.CommonUtils.newBuilderStr;

import app.core3.TimeoutConfig;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the fixed send options for an IPC request (opt, timeout, resend count and two flags) and
 * exposes them as a string map with fixed keys or as readable text. Values are set once in the
 * constructor, where a bitmask picks which arguments are replaced by defaults.
 */
public final class IpcRequestSendParams {

    public final int timeout;
    public final int opt;
    public final int resendCount;
    public final boolean multiRes;
    public final boolean quickResend;

    /**
     * A new HashMap is built on each call; ints become decimal text and booleans "true" or
     * "false".
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("key_opt", String.valueOf(this.opt));
        map.put("key_timeout", String.valueOf(this.timeout));
        map.put("key_resend_count", String.valueOf(this.resendCount));
        map.put("key_multi_res", String.valueOf(this.multiRes));
        map.put("key_quick_resend", String.valueOf(this.quickResend));
        return map;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder newBuilderStr = newBuilderStr("IPCRequestSendParams(opt=");
        newBuilderStr.append(this.opt);
        newBuilderStr.append(", timeout=");
        newBuilderStr.append(this.timeout);
        newBuilderStr.append(", resendCount=");
        newBuilderStr.append(this.resendCount);
        newBuilderStr.append(", multiRes=");
        newBuilderStr.append(this.multiRes);
        newBuilderStr.append(", quickResend=");
        return appendBoolChar(newBuilderStr, this.quickResend, ')');
    }

    public IpcRequestSendParams() {
        // 31 sets all five bits, so every argument is ignored: opt 0, timeout from
        // TimeoutConfig.getTimeout(false), two resends and both flags false.
        this(0, 0, 0, false, false, 31);
    }

    // Each bit set in defaults replaces the matching argument with its default value.
    public IpcRequestSendParams(int opt, int timeout, int resendCount, boolean multiRes, boolean quickResend, int defaults) {
        // Example: defaults = 6 (bits 2 and 4) keeps the given opt and flags but takes the
        // configured timeout and a resend count of 2; defaults = 0 keeps every argument.
        timeout = (defaults & 2) != 0 ? TimeoutConfig.getTimeout(false) : timeout;
        opt = (defaults & 1) != 0 ? 0 : opt;
        resendCount = (defaults & 4) != 0 ? 2 : resendCount;
        multiRes = (defaults & 8) != 0 ? false : multiRes;
        quickResend = (defaults & 16) != 0 ? false : quickResend;
        this.opt = opt;
        this.timeout = timeout;
        this.resendCount = resendCount;
        this.multiRes = multiRes;
        this.quickResend = quickResend;
    }
}
