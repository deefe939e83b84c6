/*
 * Shared zero-argument callback that reports event 0100128 through StatisManager with
 * window_action set to 0, then returns null.
 */
package settings.ui;

import app.livestats.StatisManager;

import java.util.HashMap;

public final class WindowActionReport implements kotlin.jvm.functions.Function0 {
    public static final WindowActionReport instance = new WindowActionReport();

    @Override // b0.s.a.a
    public final Object invoke() {
        HashMap<String, String> newHashMapOne = new HashMap<>();
        // A new map is built on each call, so reports never share parameter state.
        newHashMapOne.put("window_action", "0");
        StatisManager statisManager = StatisManager.instance;
        statisManager.reportEvent("0100128", newHashMapOne);
        return null;
    }
}
