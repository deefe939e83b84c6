/*
 * A Function0 that runs the real-name check only when the captured context is a MainActivity, then
 * always reports event 0100097, and returns null.
 */
package app.media.transfer;

import android.content.Context;

import com.draravik.MainActivity;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class MainEntryReporter implements Function0 {
    public final Context $context;
    public final RealNameAuthUtil $this_apply;

    public MainEntryReporter(RealNameAuthUtil realNameAuthUtil, Context context) {
        this.$this_apply = realNameAuthUtil;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        RealNameAuthUtil realNameAuthUtil = this.$this_apply;
        Context context = this.$context;
        // A null helper fails here with a NullPointerException, before any check or report is
        // made.
        Objects.requireNonNull(realNameAuthUtil);
        if (context instanceof MainActivity) {
            realNameAuthUtil.checkRealNameAuth(context, null);
        }
        realNameAuthUtil.reportEvent("0100097", null);
        return null;
    }
}
