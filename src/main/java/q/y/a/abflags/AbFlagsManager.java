/*
 * Keeps one lazily created shared instance and merges a list of group names into the JSON string
 * stored under the "abflags_v2" key of a string map. The merge unions the incoming names with any
 * names already in that JSON's "group_name" array. It then replaces the stored value with a new
 * JSON object whose only key is "group_name".
 */
package q.y.a.abflags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.main.common.json.JsonUtils;

import app.apm.util.AppUtils2;

import org.json.JSONArray;
import org.json.JSONObject;

public class AbFlagsManager {
    public static volatile AbFlagsManager instance;

    public Map<String, String> configs = new androidx.collection.ArrayMap<>();
    public List<String> groupNames;

    /**
     * Double-checked locking: the volatile field makes sure another thread sees the instance fully
     * built once it is non-null.
     */
    public static AbFlagsManager getInstance() {
        if (instance == null) {
            synchronized (AbFlagsManager.class) {
                if (instance == null) {
                    instance = new AbFlagsManager();
                }
            }
        }
        return instance;
    }

    /* Adds the given group names to the "group_name" list stored under "abflags_v2". */
    public final Map<String, String> mergeGroupNames(Map<String, String> map, List<String> list) {
        // An empty list returns the map unchanged, so any existing abflags_v2 value stays as it
        // was.
        if (AppUtils2.isCollectionEmpty(list)) {
            return map;
        }
        // The set removes duplicates. For example, incoming [a, b] and stored [b, c] give {a, b,
        // c}, in no fixed order.
        HashSet<String> groupNameSet = new HashSet<>(list);
        String abFlags = map.get("abflags_v2");
        if (abFlags != null) {
            // If the stored string has no group_name array, only the incoming names are written.
            JSONArray array = JsonUtils.toJsonObjectSafe(abFlags).optJSONArray("group_name");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    groupNameSet.add(array.optString(i));
                }
            }
        }
        HashMap<String, Object> merged = new HashMap<>();
        merged.put("group_name", groupNameSet);
        // The map is changed in place and also returned.
        map.put("abflags_v2", new JSONObject(merged).toString());
        return map;
    }
}
