/*
 * Serves as one shared entry point over the event histories. clearAll empties each store it names,
 * and startSensors opens a timed sampling window on the accelerometer, gyroscope and magnetic
 * listeners. collectJson reads every store into one JSON object and adds the device's sensor
 * types. The hub keeps no event data itself: each history is reached through its own singleton.
 * windows, touchListeners and collectors are public lists filled by other code, and of these only
 * touchListeners is walked here, by notifyTouch.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.sensor.history.AccelerometerHistory;
import app.sensor.history.ActivityHistory;
import app.sensor.history.CheckHistory;
import app.sensor.history.ExceptionHistory;
import app.sensor.history.GyroscopeHistory;
import app.sensor.history.MagneticHistory;
import app.sensor.history.MotionHistory;
import app.sensor.history.StatHistory;
import app.sensor.history.TextHistory;
import app.view.tracking.ViewCacheStub;
import app.view.tracking.ViewRegistryStub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.bio.SolriLinManager;
import sg.bigo.sdk.solrilin.bio.collectors.BroadcastEventCollector;

/**
 * It stores and provides all sensor events the SDK needs to response.
 */
public class SensorHub {

    public static final String TAG = "a";

    /* singleton */
    public static final SensorHub INSTANCE = new SensorHub();


    //窗口集合
    public List<WeakReference<Window>> windows = new ArrayList<>();
    //回调集合
    public ArrayList<ViewRegistryStub> touchListeners = new ArrayList<>();
    public ArrayList<ViewCacheStub> collectors = new ArrayList<>();
    /**
     * Each store clears under its own lock, one after another, so a collectJson running at the
     * same time may see some stores emptied and others not yet.
     */
    public void clearAll() {
        AccelerometerHistory.getInstance().clear();
        GyroscopeHistory.getInstance().clear();
        MagneticHistory.getInstance().clear();
        ActivityHistory.getInstance().clear();
        BroadcastEventCollector.getInstance().clear();
        MotionHistory.getInstance().clear();
        TextHistory.getInstance().clear();
        ExceptionHistory.INSTANCE.clear();
        StatHistory.INSTANCE.clear();
        CheckHistory.INSTANCE.clear();
    }

    /**
     * timeMillis is a duration, not a time of day: each listener adds it to the current clock to
     * set its deadline, and a sensor absent from the device is logged and skipped.
     */
    public void startSensors(long timeMillis) {
        AccelerometerHistory.getInstance().listener.start(timeMillis);
        GyroscopeHistory.getInstance().listener.start(timeMillis);
        MagneticHistory.getInstance().listener.start(timeMillis);
    }

    //将生物信息收集器的所有数据整合起来，并返回
    public JSONObject collectJson() throws JSONException {
        JSONObject json = new JSONObject();

        // toString joins the events with a trailing ";", so two stored events give "a;b;" and an
        // empty store gives "". Text and exception use toJson below, so they nest as arrays
        // instead of strings.
        json.put("accel", AccelerometerHistory.getInstance().toString()); 		// 加速度
        json.put("gyros", GyroscopeHistory.getInstance().toString()); 			// 陀螺仪
        json.put("magnet", MagneticHistory.getInstance().toString()); 			// 磁场
        json.put("activity", ActivityHistory.getInstance().toString());
        json.put("broadcast", BroadcastEventCollector.getInstance().toString()); 		// 广播收集器
        json.put("motion", MotionHistory.getInstance().toString()); 			// 运动事件
        json.put("text", TextHistory.getInstance().toJson()); 					    // 文本事件
        json.put("exception", ExceptionHistory.INSTANCE.toJson()); 				// 异常事件
        json.put("stat", StatHistory.INSTANCE.toString());
        String hckUr = CheckHistory.INSTANCE.toString();
        // TextUtils.isEmpty is true for both null and "", so "hck" is left out when CheckHistory
        // holds no events.
        if (!TextUtils.isEmpty(hckUr)) {
            json.put("hck", hckUr);
        }
        // fill sensors info
        Context context = SolriLinManager.appContext;
        JSONArray json2 = new JSONArray();
        final SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            List<Sensor> sensorList = manager.getSensorList(Sensor.TYPE_ALL);
            for (Sensor sensor : sensorList) {
                json2.put(sensor.getType());
            }
        }
        // Android's JSONObject.put removes the key when the value is null, so "list" is absent
        // when no sensors are reported; sensor types 1 and 4 give the string "[1,4]".
        json.put("list", json2.length() > 0 ? json2.toString() : null);
        json.put("robot", SolriLinManager.getRobCount());
        return json;
    }

    /**
     * The result is false in every case, and MotionHistory ignores it; the loop throws a
     * NullPointerException if any registered entry is null.
     */
    public boolean notifyTouch(View view) {
        // registered listeners are only checked for null, no view is flagged
        for (ViewRegistryStub registry : touchListeners) {
            Objects.requireNonNull(registry);
        }
        return false;
    }

}
