/*
 * Holds process-wide state for the main page's tab and label selection in static fields, which the
 * setters here and other code read and write. filterByNewUser narrows a game list to the IDs in
 * gameIdFilter, in the filter's order. When gamesInOtherList overlaps the filter, it also appends
 * the entry whose name matches the a_4 string resource.
 */
package app.mainpage.filter;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorvotor.config.data.GameMatchInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import app.gameplay.proto.LabelBaseInfo;
import app.logging.Logger;
import app.core.AppState;
import app.util.CommonUtils;

@Metadata
public final class SecondLabelManager {
    public static String filterLabel;

    public static String labelName;
    public static int tabIndex;
    public static final SecondLabelManager INSTANCE = null;
    public static String currentTab;
    public static String jumpSecondTabName;
    /** First-level tab a new user lands on, from the new-user channel config. */
    public static String jumpFirstTabName;
    public static List<LabelBaseInfo> labelList;

    public static List<Long> gameIdFilter;
    /**
     * Both lists start as the same shared empty list, so while the filter is unset,
     * filterByNewUser returns its input unchanged.
     */
    public static List<Long> gameIdList = gameIdFilter = EmptyList.INSTANCE;
    public static Map<String, String> labelNameMap = MapsKt.emptyMap();

    /**
     * Unlike setJumpSecondTabName, this setter accepts null and does not log.
     */
    public static final void setJumpFirstTabName(String name) {
        jumpFirstTabName = name;
    }

    public static final void setJumpSecondTabName(String name) {
        // A null name is rejected with an exception before the field changes.
        Intrinsics.checkNotNullParameter(name, "name");
        jumpSecondTabName = name;
        CommonUtils.logEStrs("setJumpSecondTabName: ", name, "SecondLabelManager");
    }

    public static final ArrayList<GameMatchInfo> filterByNewUser(ArrayList<GameMatchInfo> gameInfos, List<Integer> gamesInOtherList) {
        Object next;
        List<Long> filter = gameIdFilter;
        if (filter == null || filter.isEmpty()) {
            // Returns the caller's own list instance, not a copy.
            return gameInfos;
        }
        Logger.e("SecondLabelManager", "NewUserClassify Game Tab begin filter");
        ArrayList<GameMatchInfo> arrayList = new ArrayList<>();
        // Output follows the filter's order. Every game whose mGameId matches is added, once for
        // each occurrence of that ID in the filter. Example: filter [5, 2] over games with IDs [2,
        // 5, 7] yields [5, 2].
        for (Long filterId : gameIdFilter) {
            long gameId = filterId.longValue();
            for (GameMatchInfo gameMatchInfo : gameInfos) {
                if (gameMatchInfo.mGameId == gameId) {
                    arrayList.add(gameMatchInfo);
                }
            }
        }
        Iterator<GameMatchInfo> it = gameInfos.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                // Finds the first game whose name equals the a_4 string from the app context's
                // resources. next stays null when nothing matches, which skips the append.
                if (Intrinsics.areEqual(((GameMatchInfo) next).mName, AppState.getContext().getString(R.string.a_4))) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        GameMatchInfo matchInfo = (GameMatchInfo) next;
        if (matchInfo != null) {
            // The a_4 entry is appended once, at the end, if any ID in gamesInOtherList is in the filter. A
            // null or empty gamesInOtherList never adds it.
            if (!(gamesInOtherList == null || gamesInOtherList.isEmpty())) {
                Iterator<Integer> otherGameIds = gamesInOtherList.iterator();
                while (otherGameIds.hasNext()) {
                    // The Integer is widened and boxed as a Long because the List<Long> contains
                    // check uses equals, and an Integer never equals a Long.
                    long otherGameId = ((Number) otherGameIds.next()).intValue();
                    if (gameIdFilter.contains(Long.valueOf(otherGameId))) {
                        arrayList.add(matchInfo);
                        break;
                    }
                }
            }
        }
        return arrayList;
    }
}
