/*
 * Confirm action for closing the match tag. It hides the tag through the main-page view model and
 * sets closedTwiceTag when the last close was recent. It then stores the current time under
 * match_tag_closed_ts in the quick_match_config preferences and reports event 0102053 with
 * window_action 1.
 */
package app.lorvoro.tagview;

import android.content.SharedPreferences;

import com.yy.huanju.mainpage.model.MainPageRoomViewModel;
import com.yy.huanju.lorvoro.view.MatchTagView;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.AppUtils;
import app.core.AppState;
import app.livestats.StatisManager;
import app.pref.Preferences;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class TagCloseAction implements Function0 {
    public final MatchTagView tagView;

    public TagCloseAction(MatchTagView matchTagView) {
        this.tagView = matchTagView;
    }

    @Override
    public final Object invoke() {
        MainPageRoomViewModel roomViewModel = this.tagView.roomViewModel;
        roomViewModel.setLiveValue(roomViewModel.getMatchTagStatus(), Boolean.FALSE);
        // closed again within seven days of the last close
        if (System.currentTimeMillis() - SharePrefManager.getMatchTagClosedTs() <= 604800000L) {
            // 604800000 ms is 7×24×3600×1000. For example, a previous close 3 days ago gives
            // 259200000, so the flag is set.
            Preferences.gameMatch.closedTwiceTag.set(true);
        }
        // The new timestamp is written only after the comparison, so the comparison always uses
        // the earlier value.
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "quick_match_config", 0).edit();
        editor.putLong("match_tag_closed_ts", currentTimeMillis);
        // apply commits to memory at once and writes to disk in the background.
        editor.apply();
        StatisManager statisManager = StatisManager.InstanceHolder.INSTANCE;
        HashMap<String, String> map = new HashMap<>();
        // 1 marks the confirm button; TagWindowStatAction reports 0 for the other button.
        map.put("window_action", String.valueOf(1));
        statisManager.reportEvent("0102053", map);
        return null;
    }

}
