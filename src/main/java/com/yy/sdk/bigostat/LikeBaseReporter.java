/*
 * Base for stat reporters cached one per subclass and action: getInstance builds or reuses the
 * instance, with() fills its string parameter map, and report() sends a copy through StatReporter
 * asynchronously and then drops the instance. The static map from class to a SparseArray of action
 * to instance is shared by all threads and guarded by locking on that map. After remove() the
 * instance's map is null, so with() and reporting on it send nothing, and the next getInstance for
 * that action builds a fresh one.
 */
package com.yy.sdk.bigostat;

import android.util.SparseArray;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

import app.livestats.StatReporter;

/**
 * 统计上报的基类
 * {@link LikeBaseReporter#with(String, Object)}->{@link LikeBaseReporter#report()}
 * with追加字段，目前with添加的字段被保存在一个HashMap里面，没有加缓存优化，如果追加的字段过多，会有影响。
 * 最后调用{@link LikeBaseReporter#report()}上报，余下的字段会被置空
 */
@Keep
public abstract class LikeBaseReporter {
    private final static  String            TAG          = "LikeBaseReporter";
    private static final  String            ACTION       = "action";
    private final static HashMap<Class, SparseArray<LikeBaseReporter>> mReporterMaps = new HashMap<>();
    private Map<String, String> mParam;
    private int                 mAction;

    public static void init() {
    }

    public static <T extends LikeBaseReporter> void destroy(Class<T> classT) {
        if (mReporterMaps.get(classT) != null)
            mReporterMaps.get(classT).clear();
    }

    /**
     * Creates the per-class SparseArray with double-checked locking, then reads and, if needed,
     * builds the instance under the same lock. A new instance gets the action both as its "action"
     * parameter and in mAction, which remove() uses to find its cache slot. A newInstance failure,
     * such as no accessible no-arg constructor, becomes a RuntimeException.
     */
    public static <T extends LikeBaseReporter> T getInstance(int action, Class<T> classT) {
        LikeBaseReporter reporter = null;
        SparseArray<LikeBaseReporter> sparseArray = mReporterMaps.get(classT);
        if (sparseArray == null) {
            synchronized (mReporterMaps) {
                sparseArray = mReporterMaps.get(classT);
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    mReporterMaps.put(classT, sparseArray);
                }
            }
        }
        synchronized (mReporterMaps) {
            reporter = sparseArray.get(action);
        }
        if (reporter == null || !reporter.getClass().equals(classT)) {
            try {
                synchronized (mReporterMaps) {
                    reporter = sparseArray.get(action);
                    // Checked again, and cached, under the lock so two threads racing here build
                    // only one instance.
                    if (reporter == null || !reporter.getClass().equals(classT)) {
                        reporter = classT.newInstance();
                        reporter.mParam.put(ACTION, String.valueOf(action));
                        reporter.mAction = action;
                        sparseArray.put(action, reporter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("getInstance can't init");
            }
        }

        return (T) reporter;
    }

    /**
     * A 200-char value comes back as its first 127 chars, one of 128 or fewer passes unchanged,
     * and null passes through.
     */
    public static String limitMaxLength(String value) {
        if (value != null) {
            int l = value.length();
            if (l > 128) {
                value = value.substring(0, 127);
            }
        }
        return value;
    }

    public LikeBaseReporter() {
        mParam = new HashMap<>();
        valid = true;
    }

    public long time;
    public boolean valid;

    public LikeBaseReporter dump() {
        time = System.currentTimeMillis();
        return this;
    }

    /**
     * 获取统计上报的 EventId
     */
    public abstract String getEventId();

    public String get(String key) {
        if (mParam != null) {
            return mParam.get(key);
        }
        return null;
    }

    /**
     * Also clears this instance's cache slot and drops the class entry once its last action is
     * gone, so getInstance builds anew.
     */
    public void remove() {
        if (mParam != null) {
            mParam.clear();
            mParam = null;
        }
        time = 0;
        valid = true;
        Class classT = this.getClass();
        synchronized (mReporterMaps) {
            if (mReporterMaps.containsKey(classT)) {
                SparseArray<LikeBaseReporter> sparseArray = mReporterMaps.get(classT);
                if (sparseArray != null) {
                    sparseArray.remove(mAction);
                    if (sparseArray.size() == 0)
                        mReporterMaps.remove(classT);
                }
            }
        }
    }

    /**
     * 上报并移除相关数据
     */
    public void report() {
        if (mParam != null) {
            // A copy is sent so the clear in remove() right after cannot empty the map the async
            // report still holds.
            StatReporter.Holder.instance.reportAsync(getEventId(), new HashMap<>(mParam));
        }
        remove();
    }

    /**
     * 上报数据
     */
    public void reportN() {
        // Unlike report(), the instance stays cached with its fields, so later with() calls add to
        // the same set.
        if (mParam != null) {
            StatReporter.Holder.instance.reportAsync(getEventId(), new HashMap<>(mParam));
        }
    }

    public void reportWithCommonData() {
        report();
    }

    public LikeBaseReporter with(String key, Object value) {
        if (mParam != null) {
            try {
                mParam.put(key, String.valueOf(value));
            } catch(Exception e) {

            }
        }
        return this;
    }
}
