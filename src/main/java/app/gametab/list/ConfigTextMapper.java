/*
 * Turns a GameTagSelection into a TagText made of two parts. The first is a flag that is true when
 * no tag is picked anywhere. The second is a slash-separated line with one segment for each config
 * of the selected game. A segment is the config's name when nothing is picked for it; otherwise it
 * is the first of the config's content values that was picked, and it is wrapped in a format
 * string when more than one value was picked. A null selection gives a true flag and empty text.
 */
package app.gametab.list;

import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import app.dorvotor.config.GameMatchConfig;
import app.dorvotor.proto.GameTagSelection;
import androidx.arch.core.util.Function;
import app.apm.util.AppUtils2;

/** Maps the tags selected for a game to the summary text shown for it. */
public final class ConfigTextMapper implements Function {
    /**
     * The mapper keeps no state, so one shared instance serves every caller.
     */
    public static final ConfigTextMapper INSTANCE = new ConfigTextMapper();

    @Override
    public Object apply(Object obj) {
        String text;
        GameTagSelection gameTagSelection = (GameTagSelection) obj;
        if (gameTagSelection != null) {
            Map<Integer, LinkedHashSet<String>> map = gameTagSelection.selectedTags;
            // allEmpty stays true only if every entry's set is null or empty; the loop stops at
            // the first non-empty set.
            boolean allEmpty = true;
            Iterator<Map.Entry<Integer, LinkedHashSet<String>>> entries = map.entrySet().iterator();
            while (true) {
                if (!entries.hasNext()) {
                    break;
                }
                Map.Entry<Integer, LinkedHashSet<String>> next = entries.next();
                ((Number) next.getKey()).intValue();
                LinkedHashSet<String> value = next.getValue();
                if (!(value == null || value.isEmpty())) {
                    allEmpty = false;
                    break;
                }
            }
            // size lets "/" go between segments but not after the last one; e.g. three configs
            // produce "a/b/c".
            int size = gameTagSelection.game.mConfigList.size();
            int i = 0;
            StringBuilder builder = new StringBuilder();
            for (GameMatchConfig gameMatchConfig : gameTagSelection.game.mConfigList) {
                int nextIndex = i + 1;
                // Sets are looked up by config id; a config with no entry is treated as having
                // nothing picked and shows its name, or "" if the name is null.
                LinkedHashSet<String> set = gameTagSelection.selectedTags.get(Integer.valueOf(gameMatchConfig.configId));
                if (set == null || set.isEmpty()) {
                    text = gameMatchConfig.name;
                    if (text == null) {
                        text = "";
                    }
                } else {
                    if (gameMatchConfig.content != null) {
                        // Content is scanned in its own order and the first value found in the
                        // picked set wins, so the order of the config decides what is shown, not
                        // the order of picking; if nothing matches, "" is used.
                        Iterator<String> contents = gameMatchConfig.content.iterator();
                        while (true) {
                            if (contents.hasNext()) {
                                text = contents.next();
                                if (set.contains(text)) {
                                    break;
                                }
                            } else {
                                text = null;
                                break;
                            }
                        }
                        String selected = text;
                        if (selected == null) {
                            selected = "";
                        }
                        text = selected;
                    } else {
                        text = "";
                    }
                    // With two or more picked values only the first match appears, passed as the
                    // argument of the R.string.a97 format; with exactly one it is shown bare.
                    if (set.size() != 1) {
                        text = AppUtils2.getFormattedString(R.string.a97, text);
                    }
                }
                builder.append(text);
                if (nextIndex < size) {
                    builder.append("/");
                }
                i = nextIndex;
            }
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "txBuilder.toString()");
            return new TagText(allEmpty, result);
        }
        return new TagText(true, "");
    }
}
