/*
 * Stateless shared action for the dismiss button of the close-tag dialog. It reports event 0102053
 * with window_action 0, the counterpart of TagCloseAction's 1, and changes no state.
 */
package app.lorvoro.tagview;

import com.yy.huanju.lorvoro.view.MatchTagView;

import app.livestats.StatisManager;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class TagWindowStatAction implements Function0 {
    public static final TagWindowStatAction INSTANCE = new TagWindowStatAction();

    @Override
    public final Object invoke() {
        int tagWidth = MatchTagView.TAG_WIDTH;
        StatisManager statisManager = StatisManager.InstanceHolder.INSTANCE;
        HashMap<String, String> map = new HashMap<>();
        map.put("window_action", String.valueOf(0));
        // A new map is built on each call, so the shared instance holds no state between clicks.
        statisManager.reportEvent("0102053", map);
        return null;
    }
}
