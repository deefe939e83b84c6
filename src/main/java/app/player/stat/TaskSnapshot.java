/*
 * Captures at construction a point-in-time view of Nerv's transfers: a five-second real-time
 * speed, and a copy of each task's info map tagged by how it relates to a given URL. Task speeds
 * are scaled by 8, and their positive values are averaged. toJson turns the snapshot into a JSON
 * object for reporting. If Nerv is unavailable, the speed is 0 and there are no tasks.
 */
package app.player.stat;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import nerv.upload.UploadController;
import app.branelor.wrapper.NervWrapper;
import sg.bigo.nerv.Nerv;

public class TaskSnapshot {
    public long startTs = 0;
    public int avgSpeed = -1;
    public int realSpeed5s = -1;
    public ArrayList<HashMap<String, String>> tasks = new ArrayList<>();

    public TaskSnapshot(String url) {
        startTs = SystemClock.elapsedRealtime();
        NervWrapper wrapper = UploadController.instance;
        // ensureInitialized is called before each read of wrapper.nerv; when Nerv is still null,
        // the speed falls back to 0 and the task list to empty.
        wrapper.ensureInitialized();
        Nerv nerv = wrapper.nerv;
        int allSpeed5s;
        if (nerv == null) {
            allSpeed5s = 0;
        } else {
            allSpeed5s = nerv.getRealTimeSpeed(5000);
        }
        realSpeed5s = allSpeed5s;
        // Only positive speeds are scaled by 8, so 1250 becomes 10000; zero and negative values
        // are stored as given.
        if (allSpeed5s > 0) {
            realSpeed5s = allSpeed5s * 8;
        }

        wrapper.ensureInitialized();
        Nerv taskNerv = wrapper.nerv;
        ArrayList<HashMap<String, String>> allTaskInfo;
        if (taskNerv == null) {
            allTaskInfo = new ArrayList<>();
        } else {
            allTaskInfo = taskNerv.getAllTaskMapInfo();
        }
        String message = "SDKVideoAllTaskInfoStat: infos" + allTaskInfo;
        int total = 0;
        int counted = 0;

        // Each task map is copied key by key into a new map, and the url key is dropped, so the
        // URL itself never reaches the JSON.
        for (HashMap<String, String> info : allTaskInfo) {
            HashMap<String, String> hm = new HashMap<>();
            boolean isCurrentUrl = false;
            boolean isTaskType8 = false;

            for (Map.Entry<String, String> etr : info.entrySet()) {
                if ("url".equals(etr.getKey())) {
                    isCurrentUrl = url.equals(etr.getValue());
                    continue;
                }
                if ("task_type".equals(etr.getKey())) {
                    isTaskType8 = etr.getValue().equals("8");
                }
                if ("speed".equals(etr.getKey())) {
                    int speed;
                    try {
                        // A value that fails to parse is stored as -1; a non-positive value is
                        // kept as is and left out of the average. Example: speeds 100, 0 and 300
                        // are stored as 800, 0 and 2400, which gives avgSpeed 3200 / 2 = 1600.
                        speed = Integer.valueOf(etr.getValue());
                        // Speeds are reported in bytes; convert to bits.
                        if (speed > 0) {
                            speed *= 8;
                            total += speed;
                            counted++;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        speed = -1;
                    }
                    hm.put("speed", String.valueOf(speed));
                    continue;
                }
                hm.put(etr.getKey(), etr.getValue());
            }

            // A task matching the snapshot's url is type 0, which takes precedence over task_type
            // 8 (type 1); all other tasks are type 2.
            hm.put("type", isCurrentUrl ? "0" : isTaskType8 ? "1" : "2");
            tasks.add(hm);
        }

        // avgSpeed stays -1 when no task reported a positive speed, and the integer division
        // truncates.
        if (total > 0 && counted > 0) {
            avgSpeed = total / counted;
        }

    }

    /**
     * Serializes the snapshot with the task count under cnt; on a JSONException the error is
     * printed and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put("ts", startTs);
            object.put("avg_speed", avgSpeed);
            object.put("real_speed5s", realSpeed5s);
            object.put("cnt", tasks.size());
            JSONArray array = new JSONArray();

            for (HashMap<String, String> task : tasks) {
                array.put(new JSONObject(task));
            }

            object.put("tasks", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }
}
