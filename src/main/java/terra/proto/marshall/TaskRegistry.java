/*
 * Keeps action lists registered under small integer ids and looks them up again. register stores a
 * TaskInfo in this instance's tasks map. get reads that map directly in the main process, while
 * any other process fetches the entry as JSON through a content provider.
 */
package terra.proto.marshall;

import android.net.Uri;

import io.flutter.plugin.common.JSONUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AppState;
import app.core.ProcessNameUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskRegistry {
    public Map<Integer, TaskInfo> tasks;
    /**
     * Shared instance; the public constructor still allows other instances, each with its own map.
     */
    public static TaskRegistry INSTANCE = new TaskRegistry();

    public int register(int uri, List<Map<String, Object>> actions, Map<String, List<Map<String, Object>>> marshallableActions) {
        int id = -1;
        // Takes the lowest free id from 0 to 99; when all 100 are taken it returns -1 and stores
        // nothing.
        for (int i = 0; i < 100; ++i) {
            TaskInfo taskInfo = tasks.get(i);
            if (taskInfo == null) {
                id = i;
                break;
            }
        }

        if(id >= 0) {
            TaskInfo taskInfo = new TaskInfo();
            taskInfo.uri = uri;
            taskInfo.actions = actions;
            taskInfo.marshallableActions = marshallableActions;
            tasks.put(id, taskInfo);
        }
        return id;
    }

    public TaskRegistry() {
        tasks = new HashMap<>();
    }

    public TaskInfo get(int id) {
        String currentProcessName = ProcessNameUtils.getProcessName();
        if (ProcessNameUtils.isMainProcess(currentProcessName)) {
            return tasks.get(id);
        } else {
            // Outside the main process, the JSON arrives as the string ContentResolver.getType
            // returns for a task uri built from the package name and id; unparseable JSON gives
            // null.
            final String uriString = "content://" + "sg.bigo.flutter.flutter_bsconnection." + AppState.getContext().getPackageName() + "/task/" + id;
            final Uri uri = Uri.parse(uriString);
            String value = AppState.getContext().getContentResolver().getType(uri);
            try {
                JSONObject object = new JSONObject(value);
                TaskInfo taskInfo = new TaskInfo();
                taskInfo.uri = object.getInt("uri");
                taskInfo.actions = (List) JSONUtil.unwrap(object.getJSONArray("actions"));
                taskInfo.marshallableActions = (Map) JSONUtil.unwrap(object.getJSONObject("marshallableActions"));
                return taskInfo;
            } catch (JSONException ignored) {
                return null;
            }
        }
    }
}
