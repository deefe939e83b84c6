/*
 * Runnable that turns one event id and its JSON string into a single event record, adding time,
 * network type, uid and carrier coordinates. The record is wrapped by PayloadBuilder, and then the
 * send policy decides what happens to it. Under POST_NOW it is posted at once and cached only if
 * the post fails. Under any other policy it is only cached. Cached records all go to the file
 * keyed "eventInfo", not to a file per event id.
 */
package app.upload;

import android.content.Context;

import com.yy.sdk.analytics.core.BghAgent;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache3.CacheSettings;
import app.cache3.EventCacheFile;
import app.callbacks.RennoRexUtils;
import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.stats.model.Result2;
import app.threading.SdkHelper;
import solrilin.DeviceUtils;

public class EventSendTask implements Runnable {

    public final String eventId;
    public final String eventInfo;

    public EventSendTask(String eventId, String eventInfo) {
        this.eventId = eventId;
        this.eventInfo = eventInfo;
    }

    @Override
    public void run() {
        // The context is read when the task runs, not when it is created.
        Context context = BghAgent.appContext;
        String eventId = this.eventId;
        String eventInfo = this.eventInfo;

        // 事件 json
        JSONObject eventJson = new JSONObject();

        // 事件内置参数
        try {
            // event_id
            eventJson.put("event_id", eventId);

            // 业务方发送数据过来的 json 参数
            eventJson.put("event_info", SdkHelper.stringToJsonObject2("eventsender_event_json", eventInfo));

            // 时间
            eventJson.put("time", System.currentTimeMillis());

            // 网络类型
            eventJson.put("net_type", DeviceUtils.getCachedNetworkState());

            // uid
            eventJson.put("uid", (RennoRexUtils.getUid() & 0xFFFFFFFFL));

            // lng & lat
            int[] lngAndLat = new int[]{0, 0};
            // Longitude and latitude stay 0 when no carrier info is held.
            CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
            if (carrierInfo != null) {
                lngAndLat[0] = carrierInfo.longitude;
                lngAndLat[1] = carrierInfo.latitude;
            }

            eventJson.put("lng", lngAndLat[0]);
            eventJson.put("lat", lngAndLat[1]);
        } catch (Exception e) {
            e.toString();
        }

        // The record is sent even if building it threw partway; any fields after the failing put
        // are simply absent.
        JSONArray eventsArr = new JSONArray();
        eventsArr.put(eventJson);

        // The payload is built before the policy check, so device info is gathered even when the
        // event is only cached.
        String sendingString = PayloadBuilder.buildPayload(eventsArr, context);

        if (CacheSettings.sendPolicy == BghAgent.SendPolicy.POST_NOW) {
            Result2 result = SdkHelper.postJsonRequest("https://stats.example", sendingString);

            result.toString();

            // Only the bare event record is cached, without the device header that PayloadBuilder
            // adds.
            if (!result.success) {
                // 发送失败，缓存本次事件
                ReentrantReadWriteLock lock = EventCacheFile.lock;
                JSONArray events = new JSONArray();
                events.put(eventJson);

                try {
                    // The path is keyed by the literal "eventInfo", so failed sends for every
                    // event id share one cache file.
                    String filePath = EventCacheFile.cacheFilePath("eventInfo", context);
                    EventCacheFile.appendEvents(filePath, events);
                } catch (Exception e) {
                    // 缓存失败时忽略
                }
            }
        } else {
            // 缓存本次事件
            ReentrantReadWriteLock lock = EventCacheFile.lock;
            // Non-POST_NOW policies defer every event to the cache file, to be sent by a later
            // flush.
            JSONArray events = new JSONArray();
            events.put(eventJson);

            try {
                String filePath = EventCacheFile.cacheFilePath("eventInfo", context);
                EventCacheFile.appendEvents(filePath, events);
            } catch (Exception e) {
                // 缓存失败时忽略
            }
        }
    }
}
