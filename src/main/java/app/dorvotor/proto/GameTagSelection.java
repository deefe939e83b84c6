/*
 * Tracks which string values have been picked under each config id for one game, and turns those
 * picks into a JSON object keyed by config name. Values live in insertion-ordered sets inside an
 * insertion-ordered map, so duplicates are dropped and first-added order is kept. addValue creates
 * a set on first use, and removeValue leaves an emptied set in place. buildConfigJson walks the
 * game's config list rather than the map, so picks under ids missing from that list never reach
 * the JSON.
 */
package app.dorvotor.proto;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Metadata;

import com.google.gson.JsonIOException;
import com.yy.huanju.dorvotor.config.data.GameMatchInfo;
import com.yy.huanju.util.GsonUtils;

import app.dorvotor.config.GameMatchConfig;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.EmptySet;

@Metadata
public final class GameTagSelection {

    public final GameMatchInfo game;

    /**
     * Key is a config id; the value is the ordered set of values picked for it.
     */
    public final Map<Integer, LinkedHashSet<String>> selectedTags;

    public GameTagSelection(GameMatchInfo game) {
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.selectedTags = new LinkedHashMap();
    }

    /**
     * Entries follow the order of game.mConfigList. For example, picks "a" then "b" under a config
     * named mode give {"mode":"a|b"}. Any Throwable thrown by GsonUtils.toJson is caught rather
     * than propagated.
     */
    public final String buildConfigJson() {
        Object result;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (GameMatchConfig gameMatchConfig : this.game.mConfigList) {
            LinkedHashSet<String> linkedHashSet = this.selectedTags.get(Integer.valueOf(gameMatchConfig.configId));
            String configName = gameMatchConfig.name;
            Intrinsics.checkNotNullExpressionValue(configName, "config.mName");
            // A config without selected values maps to "不限", otherwise its values joined by '|'.
            linkedHashMap.put(configName, (linkedHashSet == null || linkedHashSet.isEmpty() ? 1 : 0) != 0 ? "不限" : CollectionsKt.joinToString(linkedHashSet, "|", "", "", -1, "...", null));
        }
        try {
            result = GsonUtils.toJson(linkedHashMap);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Both a failure wrapper and a null JSON string end up as an empty-string return.
        if (result instanceof Result.Failure) {
            result = null;
        }
        String json = (String) result;
        return json == null ? "" : json;
    }

    public final void removeValue(int i, String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Does nothing when the id never had a set. A set emptied here stays in the map, and
        // buildConfigJson treats it the same as no picks.
        LinkedHashSet<String> linkedHashSet = this.selectedTags.get(Integer.valueOf(i));
        if (linkedHashSet != null) {
            linkedHashSet.remove(v);
        }
    }

    @Override
    public String toString() {
        try {
            String bean2Json = GsonUtils.toJson(this.selectedTags);
            Intrinsics.checkNotNullExpressionValue(bean2Json, "bean2Json(map)");
            return bean2Json;
        } catch (JsonIOException e) {
            return "";
        }
    }

    public final void addValue(int i, String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        LinkedHashSet<String> linkedHashSet = this.selectedTags.get(Integer.valueOf(i));
        if (linkedHashSet == null) {
            linkedHashSet = new LinkedHashSet<>();
            this.selectedTags.put(Integer.valueOf(i), linkedHashSet);
        }
        linkedHashSet.add(v);
    }

    /**
     * Returns a fresh ArrayList, so changes by the caller do not touch the selection; an unknown
     * id gives an empty list.
     */
    public final List<String> getValues(int i) {
        Set valueSet;
        List<String> arrayList = new ArrayList<>();
        LinkedHashSet<String> linkedHashSet = this.selectedTags.get(Integer.valueOf(i));
        if (linkedHashSet == null || (valueSet = CollectionsKt.toSet(linkedHashSet)) == null) {
            valueSet = EmptySet.INSTANCE;
        }
        arrayList.addAll(valueSet);
        return arrayList;
    }

    public GameTagSelection(GameTagSelection other) {
        Intrinsics.checkNotNullParameter(other, "other");
        GameMatchInfo game = other.game;
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.selectedTags = new LinkedHashMap();
        // Each set is copied into a new LinkedHashSet, so later adds or removes on one selection
        // do not show in the other; the GameMatchInfo object itself is shared.
        for (Map.Entry<Integer, LinkedHashSet<String>> entry : other.selectedTags.entrySet()) {
            int intValue = entry.getKey().intValue();
            LinkedHashSet newSet = new LinkedHashSet();
            newSet.addAll(entry.getValue());
            this.selectedTags.put(Integer.valueOf(intValue), newSet);
        }
    }
}
