/*
 * Turns a freshly loaded list of second-level labels into the channel tab names shown on the main
 * page, and pushes them to the shared MainPageDataModel. Label names become the channels, unless a
 * configured game-id list exists, in which case only labels matching those ids are kept, in the
 * config's order. An enabled team tab may then be inserted. If the current channel is missing, the
 * first channel is pulled instead, and an empty list clears the room view. Every registered
 * listener then receives the tags, and a stat event is reported when the current channel survived
 * and an original tab is stored.
 */
package app.mainpage.data;

import android.text.TextUtils;

import com.yy.huanju.mainpage.party.GameTeamTabConfig;
import com.yy.huanju.mainpage.party.GameTeamTabConfigObtain;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import q.y.a.eventcenter.EventCenter;
import app.logging.Logger;
import app.gameplay.proto.LabelBaseInfo;
import app.mainpage.filter.NewUserClassifierKt;
import app.mainpage.filter.SecondLabelManager;
import app.roomlist.view.RoomListView;
import app.core.AppState;
import app.livestats.StatReporter;

/**
 * 房间分类信息获取的callback
 */
public class ChannelListListener implements MoreRoomPullState.MoreListListener {
    /**
     * Model whose current channel and listener list this callback reads, and whose pulling flag
     * and current channel it writes.
     */
    public final MainPageDataModel manager;

    public ChannelListListener(MainPageDataModel manager) {
        this.manager = manager;
    }

    public void onLabelsLoaded(List<LabelBaseInfo> labels) {
        //已获取二级标签列表，缓存数据
        SecondLabelManager.labelList = labels;

        // Cleared before any branch, so the flag is reset even when labels is null or the channel
        // list ends up empty.
        manager.isPulling = false;
        List<String> channels = new ArrayList<>();
        if (labels != null) {
            for (LabelBaseInfo label : labels) {
                channels.add(label.name);
            }
        }
        // Captured before any switch, so the report below names the channel that was selected when
        // the labels arrived; it is set to null below if that channel gets replaced.
        String currentChannel = this.manager.currentChannel;
        List<LabelBaseInfo> labelList = SecondLabelManager.labelList;
        Collection gameIds = SecondLabelManager.gameIdList;
        if (gameIds != null && !gameIds.isEmpty() && labelList != null && !labelList.isEmpty()) {
            Logger.info("SecondLabelManager","NewUserClassify entertainment begin filter");
            List<String> classifyList = new ArrayList<>();
            //配置项中的id依次查找labelList中，有就提取label文字出来
            for (Object id : SecondLabelManager.gameIdList){
                // Ids are held as plain objects and cast to Number, so any boxed numeric type
                // matches labelId; a non-numeric entry would throw ClassCastException. Example:
                // ids [5, 2] with labels 2→"A", 5→"B", 7→"C" give ["B", "A"]; an id with no label
                // is skipped, and a null name becomes an empty string.
                long longValue = ((Number) id).longValue();
                for (LabelBaseInfo obj : labelList) {
                    if (longValue == obj.labelId) {
                        classifyList.add(obj.name != null ? obj.name : "");
                        break;
                    }
                }
            }
            // Replaces the name list entirely, so labels the config does not name are dropped from
            // the tabs.
            channels = classifyList;
        }
        GameTeamTabConfig teamTabConfig = GameTeamTabConfigObtain.obtain();
        if (teamTabConfig.getTabEnable()) {
            int tabIndex = teamTabConfig.getTabIndex();
            String tabName = teamTabConfig.getTabName();
            // Example with 3 channels: tabIndex 1 inserts the team tab as the second tab, tabIndex
            // 3 appends it through add(index), and tabIndex 5 or -1 appends it through add.
            if (tabIndex < 0 || tabIndex > channels.size()) {
                channels.add(tabName);
            } else {
                channels.add(tabIndex, tabName);
            }
        }

        // Example: with channels [A, B], a current channel C triggers a fresh pull of A, while a
        // current channel B triggers no pull; an empty list skips this and is handled by the next
        // branch.
        if (!channels.contains(manager.currentChannel) && channels.size() > 0) {
            Logger.info("MainPageDataModel", "channel change -> get room list again channels.get(0) = " + channels.get(0));
            // current channel not in categories, set current channel to default
            manager.pullRoomList(channels.get(0), true, false);
            // no tab report for a switched channel
            currentChannel = null;
        }
        if (channels.isEmpty()) {
            manager.currentChannel = "";
            // clear the room list when channels is empty
            EventCenter.publish(RoomListView.class).showRoomList(new LinkedList<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), "", true, true);
        }

        Logger.info("MainPageDataModel", "onGetRoomChannel, size=" + channels.size());
        // Listeners receive the final list, including any inserted team tab.
        for (MainPageDataModel.RoomListListener listener : this.manager.listeners) {
            listener.onTagsUpdated(channels);
        }

        // Reports only when the selected channel stayed valid: it is null after a switch above and
        // empty when no channel was set.
        if (!TextUtils.isEmpty(currentChannel)) {
            String originalChannel = AppState.getContext().getSharedPreferences("setting_pref", 0)
                    .getString("channel_main_original_tab", null);
            if (originalChannel != null) {
                HashMap map = new HashMap(3);
                map.put("type_name", originalChannel);
                map.put("actual_typename", String.valueOf(1));
                map.put("actual_secondtype", currentChannel);

                String selectName;
                // A new user who has not yet seen the new-user channel reports the jump tab name;
                // everyone else reports the stored main-tab selection, and the key is omitted when
                // that is null.
                if (NewUserClassifierKt.isNewUser() && !SharePrefManager.isNewUserChannelShown()) {
                    selectName = SecondLabelManager.jumpSecondTabName;
                }else {
                    selectName = AppState.getContext().getSharedPreferences("setting_pref", 0)
                            .getString("channel_main_tab_select", null);
                }
                if (selectName != null) {

                    map.put("second_type", selectName);
                }
                String reportLog = "reportMainTabChannel:" + map;
                // Resets the main-tab selection through SharePrefManager once this report has read
                // it.
                SharePrefManager.setMainTabSelect(null);

                StatReporter.reportEvent("0102067", map);
            }
        }
    }
}
