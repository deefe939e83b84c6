/*
 * Collects timed steps per event id and reports each finished sequence as one event. recordStep
 * appends a (key, time) step to a CopyOnWriteArrayList created on the first step for an id.
 * reportSteps removes that list, appends the final step and posts a task to BghAgent.handler. If
 * the last step is named "#step_end#", the task computes each step's interval and the total
 * duration and merges every step's extraMap, then passes the JSON to EventSendTask. Under
 * POST_INTERVAL it also starts a shared 60-second flush timer the first time it sends.
 */
package app.upload;

import androidx.annotation.NonNull;

import com.yy.sdk.analytics.core.BghAgent;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache3.CacheSettings;
import app.stats.model.StatEvent;
import app.util.CommonUtils;

/**
 * 步骤埋点
 */
public class StepTracker {

    // 按事件 id 记录的步骤列表
    public static final Map<String, List<StatEvent>> stepsByName = new ConcurrentHashMap<>();

    /**
     * Copies each entry with a non-null key as a string, so null values become "". Later calls
     * overwrite earlier keys with the same name, and an entry that fails is skipped.
     */
    public static void copyMapToJson(JSONObject eventJson, Map<String, Object> extraMap) {
        if (extraMap != null) {
            for (Map.Entry<String, Object> entry : extraMap.entrySet()) {
                try {
                    if (entry.getKey() == null) {
                        continue;
                    }
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    String newValue = "";
                    if (value != null) {
                        newValue = String.valueOf(value);
                    }
                    eventJson.put(key, newValue);
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * 追加最后一个步骤并异步上报
     */
    public static void reportSteps(final String eventId, @NonNull final StatEvent stepEvent) {
        // Ids with no recorded steps are ignored, and stepEvent is discarded.
        if (!stepsByName.containsKey(eventId)) {
            return;
        }

        // Removing the list here means later recordStep calls for this id start a new sequence.
        final List<StatEvent> steps = stepsByName.remove(eventId);
        if (steps == null || steps.size() <= 0) {
            return;
        }

        steps.add(stepEvent);//设置最后一个埋点

        // PV耗时统计
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                final List<StatEvent> statEventList = steps;

                JSONObject eventJson = new JSONObject();

                // 1, 检查是否有时间攒完的结束标志
                boolean completed = false;
                // Completion needs at least two entries, the last named "#step_end#". An
                // incomplete list is still reported, but as an empty JSON object, because no step
                // data is copied.
                if (statEventList == null || statEventList.size() <= 1) {
                    completed = false;
                } else {
                    // The element that CommonUtils.getFromEnd returns for offset 1 is tested for
                    // the end marker.
                    final StatEvent lastEvent = (StatEvent) CommonUtils.getFromEnd(statEventList, 1);
                    if ("#step_end#".equals(lastEvent.name)) {
                        completed = true;
                    } else {
                        completed = false;
                    }
                }

                if (completed) {
                    final int size = statEventList.size();
                    StringBuilder builder = new StringBuilder();

                    // Each step's cost is the time until the next step. For a@100, b@250 and
                    // #step_end#@400, the builder becomes "a:150|b:150|", and the trailing "|" is
                    // trimmed below.
                    for (int i = 0; i < size - 1; ++i) {
                        StatEvent curEvent = statEventList.get(i);
                        StatEvent nextEvent = statEventList.get(i + 1);

                        long iInterval = nextEvent.time - curEvent.time;
                        final String eventName = curEvent.name;
                        // The last element is never curEvent here, so this skips only an end
                        // marker that appears earlier in the list.
                        if (!"#step_end#".equals(eventName)) {// 最后一个是#step_end#
                            builder.append(eventName);
                            builder.append(":");
                            builder.append(iInterval);
                            builder.append("|");
                        }

                        // 写入每个步骤自己的参数
                        copyMapToJson(eventJson, curEvent.extraMap);
                    }

                    // 取出最后一个的参数
                    try {
                        // The last step's extraMap is copied after the loop, so its keys override
                        // those of earlier steps.
                        long finalIntervalMs = 0;
                        int fixedSize = statEventList.size();
                        if (fixedSize > 0) {
                            int index = Math.max(fixedSize - 1, 0);

                            copyMapToJson(eventJson, statEventList.get(index).extraMap);

                            long lastRenderMs = statEventList.get(index).time;
                            long pvStartMs = statEventList.get(0).time;
                            // The total is last time minus first time, 300 in the example above. A
                            // negative difference is clamped to 0 below.
                            finalIntervalMs = lastRenderMs - pvStartMs;
                        }

                        // 总耗时
                        Long renderMs = Math.max(finalIntervalMs, 0L);
                        String newValue;
                        if (renderMs == null) {
                            newValue = "";
                        } else {
                            newValue = String.valueOf(renderMs);
                        }
                        eventJson.put("r_dur", newValue);

                        // 各分段耗时
                        eventJson.put("step_costs", builder.subSequence(0, builder.length() - 1));
                    } catch (JSONException e) {
                    }
                }// if (completed) {

                // The report is sent under the original event id. When BghAgent is not ready it is
                // dropped, and because the steps were already removed from the map they are lost.
                String sendEventId = eventId;
                String eventInfo = eventJson.toString();

                // 上报数据
                if (BghAgent.ready) {
                    // Handler.post calls the Thread's run(), so EventSendTask runs on the
                    // handler's thread and no new thread is started.
                    Thread task = new Thread(new EventSendTask(sendEventId, eventInfo));
                    BghAgent.handler.post(task);

                    // Locking on BghAgent.class makes two reports that arrive together create only
                    // one timer.
                    synchronized (BghAgent.class) {
                        if (CacheSettings.sendPolicy == BghAgent.SendPolicy.POST_INTERVAL) {
                            if (BghAgent.timer == null) {
                                // 创建定时器
                                BghAgent.timer = new Timer();
                                // The first flush comes 60 s after creation, then every 60 s.
                                BghAgent.timer.schedule(new FlushTimerTask(),
                                        60000L,
                                        60000L);
                            }
                        }
                    }
                }// if (BghAgent.ready) {
            }
        };

        // All JSON building and sending happens on the handler thread, not on the caller's thread.
        BghAgent.handler.post(task);
    }

    /**
     * 开始部件的统计
     */
    public static void recordStep(String eventId, String key, long time) {
        // The time is supplied by the caller and later used for the interval arithmetic above.
        StatEvent event = new StatEvent(key, time);

        // The list for an id is created on its first step, and later steps are appended in call
        // order.
        if (!stepsByName.containsKey(eventId)) {
            stepsByName.put(eventId, new CopyOnWriteArrayList<StatEvent>());
        }
        stepsByName.get(eventId).add(event);
    }
}
