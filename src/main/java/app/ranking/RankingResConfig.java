/*
 * Keeps the ranking configuration as one static Ranking parsed from JSON with GsonUtils. The class
 * initializer loads it from the saved preference value, and update replaces it with newly supplied
 * JSON. getOverallRank reads the overall_rank block from it. Each load logs how many ranking
 * blocks were parsed, logging null when there is no Ranking or no block map.
 */
package app.ranking;

import com.yy.huanju.util.GsonUtils;
import app.logging.Logger;
import app.pref.Preferences;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.yy.huanju.ranking.Ranking;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.Gson;

@Metadata
public final class RankingResConfig {
    /**
     * May be null, for instance when the saved value parses to nothing, so readers must check it
     * the way getOverallRank does.
     */
    public static Ranking ranking;
    public static final RankingResConfig instance = new RankingResConfig();

    static {
        Logger.e("RankingResConfig", "init");
        String value = Preferences.ranking.rankingConfig.getValue();
        ranking = GsonUtils.fromJson(value, Ranking.class);
        StringBuilder builder = app.util.CommonUtils.newBuilderStr("init -> rankingConfig.rankingsBlock.size:");
        Ranking current = ranking;
        Integer num = null;
        if (current != null) {
            Map<String, Ranking.RankingsBlock> rankingsBlock = current.getRankingsBlock();
            if (rankingsBlock != null) {
                num = Integer.valueOf(rankingsBlock.size());
            }
        }
        builder.append(num);
        Logger.e("RankingResConfig", builder.toString());
        new ArrayList<>();
    }

    public final Ranking.RankingsBlock getOverallRank() {
        Map<String, Ranking.RankingsBlock> rankingsBlock;
        Ranking current = ranking;
        // Returns null when there is no Ranking, no block map, or no overall_rank key.
        if (current == null || (rankingsBlock = current.getRankingsBlock()) == null) {
            return null;
        }
        return rankingsBlock.get("overall_rank");
    }

    public final void update(String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        // Blank input returns early and keeps the current ranking rather than clearing it.
        if (StringsKt.isBlank(jsonStr) || jsonStr.length() == 0) {
            return;
        }
        // Only the in-memory ranking changes; the preference read at class load is not written
        // here.
        ranking = GsonUtils.fromJson(jsonStr, Ranking.class);
        StringBuilder builder = app.util.CommonUtils.newBuilderStr("checkUpdate -> rankingConfig.rankingsBlock.size:");
        Ranking current = ranking;
        Integer num = null;
        if (current != null) {
            Map<String, Ranking.RankingsBlock> rankingsBlock = current.getRankingsBlock();
            if (rankingsBlock != null) {
                num = Integer.valueOf(rankingsBlock.size());
            }
        }
        app.util.CommonUtils.logBuilderStrE(builder, String.valueOf(num), "RankingResConfig");
    }
}
