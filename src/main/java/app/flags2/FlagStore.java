/*
 * Holds process-wide static tables: a fixed list of three supported codes, plus two empty
 * insertion-ordered maps, one for flag values by code and one for string labels.
 */
package app.flags2;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Metadata
public final class FlagStore {
  public static final FlagStore instance;

  public static final List<Integer> supportedCodes;

  public static final Map<Integer, Integer> flags;

  public static final Map<String, String> labels;

  static {
    FlagStore flagStore = new FlagStore();
    instance = flagStore;
    supportedCodes = CollectionsKt.listOf(new Integer[] {
        Integer.valueOf(49987),
        Integer.valueOf(54505),
        Integer.valueOf(60285)
    });
    flags = new LinkedHashMap<>();
    labels = new LinkedHashMap<>();
  }

  public final boolean isFlagEnabled(int code) {
    Integer value = flags.get(code);
    // Only a stored value of exactly 1 counts as enabled; a missing code or any other value gives
    // false.
    return value != null && value == 1;
  }
}
