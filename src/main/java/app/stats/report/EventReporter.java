/*
 * Turns an event id and its key/value map into a common event, queues it in one of two lists of
 * the EventCache2 singleton (type 1 or type 2), and either sends at once or defers. Deferring
 * flushes a queue that has reached its size threshold; otherwise it writes the queue to local
 * storage and arms a single delayed timer. A flush drains the queue, groups events by app version
 * code, fills one stats header per group from the info provider and device, encodes it and hands
 * the bytes to a StatSender. The uid, account and timestamp tracked in MessageIpcUtils are shared
 * between report and the header filling, and flushType resets the deferred flag and both timers.
 */
package app.stats.report;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import k0.a.x.c.cache.StatDbManager;
import k0.a.x.c.constants.IntervalConfig;
import app.core.AppState;
import app.crash.core.MiscUtils;
import app.info.AppInfoHolder;
import app.info.InfoProvider2;
import app.livestats.DauScheduler;
import app.livestats.StatisManager;
import app.message.ipc.CommonInfoUtils;
import app.message.ipc.DeviceInfo;
import app.message.ipc.MessageIpcUtils;
import app.message.ipc.SessionUtils;
import app.message.ipc.TaskScheduler;
import app.push.util.PushHelper;
import app.stat.params.CacheCommon;
import app.util.CommonUtils;
import log.util.DebugLog;
import log.util.LogDispatcher;
import log.util.TaggedLog;
import sender.api.StatSender;
import sender.api.StatSenderFactory;
import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.sdk.blivestat.info.eventstat.yy.AbstractCommonStats;
import sg.bigo.sdk.blivestat.info.eventstat.yy.BayernCommonStats;
import sg.bigo.sdk.blivestat.info.eventstat.yy.BigoCommonStats;
import sg.bigo.sdk.blivestat.info.eventstat.yy.CupidCommonStats;
import sg.bigo.sdk.blivestat.info.eventstat.yy.FireCommonStats;
import sg.bigo.sdk.blivestat.info.eventstat.yy.HelloCommonStats;
import sg.bigo.sdk.blivestat.info.eventstat.yy.IndigoCommonStats;
import sg.bigo.sdk.blivestat.info.eventstat.yy.KsingCommonStats;
import sg.bigo.sdk.blivestat.info.eventstat.yy.LikeCommonStats;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

/**
 * Holds the application context, extra parameters and timer state for one reporter. scheduleFlush
 * arms a timer only while its field is null, and flushType cancels and clears both, so repeated
 * reports do not stack timers.
 */
public class EventReporter {
    /**
     * Three minutes, 180000 ms; the timer delay used when sendDeferred is false.
     */
    public static final int FLUSH_DELAY_MS = (int) TimeUnit.MINUTES.toMillis(3L);
    /**
     * Queue size that forces a flush while sendDeferred is true; when false the threshold is a
     * fixed 20.
     */
    public static int DEFERRED_BATCH_SIZE = 10;
    /**
     * Ten seconds, 10000 ms; the timer delay used while sendDeferred is true.
     */
    public static int DEFERRED_DELAY_MS = (int) TimeUnit.SECONDS.toMillis(10L);

    /**
     * Null when the constructor got null; createCommonEvent then returns null, sendGeneralStats
     * returns false and report skips scheduling.
     */
    public Context appContext;
    /**
     * Extra parameters copied into each event's log_extra and, for the IndigoCommonStats header,
     * into abExtra; not assigned in this class.
     */
    public Map<String, String> commonExtras;
    /**
     * Set by urgent deferred reports and cleared by every flushType; it switches the flush
     * threshold from 20 to DEFERRED_BATCH_SIZE and the timer from three minutes to ten seconds.
     * Volatile because the timer tasks may read it on another thread.
     */
    public volatile boolean sendDeferred = false;
    public TaskScheduler.ListenerConfig immediateTimer = null;
    public TaskScheduler.ListenerConfig deferredTimer = null;

    /**
     * Nulling the field after cancelling lets scheduleFlush arm a fresh timer later.
     */
    public void cancelImmediateTimer() {
        TaskScheduler.cancel(immediateTimer);
        immediateTimer = null;
    }

    public void cancelDeferredTimer() {
        TaskScheduler.cancel(deferredTimer);
        deferredTimer = null;
    }

    /**
     * Keeps the application context rather than the given one, so the reporter outlives no
     * shorter-lived context it was handed.
     */
    public EventReporter(Context context) {
        if (context == null) return;
        appContext = context.getApplicationContext();
    }

    /**
     * Returns null when the context is missing, eventId is empty or events is null. The caller's
     * map is copied, so adding the version key and cleaning values never changes it.
     */
    public final BigoCommonEvent createCommonEvent(String eventId, Map<String, String> events) {
        Context context = appContext;
        if (context == null) {
            TaggedLog.info("context is null when create common event");
            return null;
        }
        if (!TextUtils.isEmpty(eventId) && events != null) {
            Map<String, String> eventMap = new HashMap<>(events);
            int appVersionCode = CommonInfoUtils.getVersionCode(appContext);
            // The version code rides along in event_info under this key until sendGeneralStats
            // removes it to group events; for example code 120 puts the event in group "120".
            eventMap.put("bb423e061e09d0b0", String.valueOf(appVersionCode));
            BigoCommonEvent ev = new BigoCommonEvent();
            // Fills the event's standard fields from the context and the current info provider
            // before the id and info are set.
            ev.fillInfo(appContext, AppInfoHolder.getProvider());
            ev.event_id = eventId;
            ev.event_info = eventMap;

            // When the app's info provider is set, its header map (the common reserve map) wins over
            // commonExtras on equal keys; if reading it throws, commonExtras is used alone.
            if (AppInfoHolder.customProvider == null) {
                fillExtraInfo(ev, commonExtras);
            } else {
                Map<String, String> map = null;
                try {
                    map = AppInfoHolder.getProvider().getHeaders();
                    if (commonExtras != null) {
                        Map<String, String> temp = new HashMap<>(commonExtras);
                        // Example: commonExtras {a=1, b=2} with headers {b=9} gives {a=1, b=9}. A
                        // null header map makes putAll throw, which the catch below absorbs.
                        temp.putAll(map);
                        map = temp;
                    }
                } catch (Throwable th) {
                    th.getLocalizedMessage();
                }
                // The map is still null when getHeaders threw or returned null, so commonExtras
                // alone is used; if that is null too, fillExtraInfo starts from an empty map.
                if (map == null) {
                    map = commonExtras;
                }
                fillExtraInfo(ev, map);
            }
            // Applied to event_info here; fillExtraInfo applies the same call to log_extra on its
            // own.
            MessageIpcUtils.replaceNullValues(ev.event_info);
            return ev;
        }
        TaggedLog.info("eventId or events is null when create common event");
        return null;
    }

    /**
     * Builds log_extra as a copy of the extras plus "abi" and "androidId"; those two are written
     * after the copy, so they replace same-named extras. With null extras the map holds only these
     * two keys.
     */
    public final void fillExtraInfo(BigoCommonEvent event, Map<String, String> commonExtras) {
        if (commonExtras == null) {
            commonExtras = new HashMap<>();
        }
        Map<String, String> log_extra = new HashMap<>(commonExtras);
        log_extra.put("abi", CommonInfoUtils.getAbi());
        // Reads the device id through AppState's context, not appContext, so it does not depend on
        // how this reporter was constructed.
        log_extra.put("androidId", DeviceInfo.getAndroidId(AppState.getContext(), AppInfoHolder.getProvider().getInfo()));
        MessageIpcUtils.replaceNullValues(log_extra);
        event.log_extra = log_extra;
        TaggedLog.verbose(CommonUtils.newBuilderStr("fillExtraInfo  eventId=").append(event.event_id).append(", log_extra=").append(log_extra).toString());
    }

    /**
     * sendDeferred picks sending now over scheduling; isUrgent only matters when deferring. A type
     * other than 1 or 2 builds the event but queues it nowhere, while the send or schedule step
     * below still runs.
     */
    public void report(String eventId, Map<String, String> events, boolean sendDeferred, boolean isUrgent, int type) {
        // A uid that cannot be parsed becomes 0, and 0 never counts as a uid change in the check
        // below.
        int uid = (int) MiscUtils.toLongOrDefault(AppInfoHolder.getProvider().getInfo().getUid(), 0L, 1);
        String account = AppInfoHolder.getProvider().getInfo().getUserId();
        // A change of uid or account since the last send first flushes what is cached, so queued
        // events go out under the identity they were recorded with; then the tracked uid, account
        // and timestamp are reset to the current values.
        if (uid != 0 && uid != MessageIpcUtils.currentUid || !TextUtils.isEmpty(account) && !account.equals(MessageIpcUtils.currentAccount)) {
            // sendAll is skipped on an empty cache; the identity is reset either way.
            if (!EventCache2.InstanceHolder.instance.isEmpty()) {
                sendAll();
            }
            int uid2 = (int) MiscUtils.toLongOrDefault(AppInfoHolder.getProvider().getInfo().getUid(), 0L, 1);
            String account2 = AppInfoHolder.getProvider().getInfo().getUserId();
            MessageIpcUtils.currentUid = uid2;
            // Zero means no tracked timestamp; the uid64 exchanges in sendGeneralStats leave a
            // header untouched while it is zero.
            MessageIpcUtils.lastTimestamp = 0;
            MessageIpcUtils.currentAccount = account2;
        }
        // An empty or null eventId returns null here, and the null check below then returns.
        BigoCommonEvent ev = createCommonEvent(eventId, events);
        // Logs before the null check, so this event id is logged even when building it failed and
        // ev prints as null.
        if ("010106001".equals(eventId)) {
            LogDispatcher.info("BLiveStatisSDK", CommonUtils.newBuilderStr("ReportCurrentPage will send right now: ").append(!sendDeferred).append(", events: ").append(ev).toString());
        }
        if (ev == null) {
            return;
        }

        EventCache2 cache = EventCache2.InstanceHolder.instance;
        // Queue access is locked on the cache singleton, the same lock scheduleFlush uses when
        // reading sizes.
        synchronized (cache) {
            List<BigoCommonEvent> pending = null;
            if (type == 1) {
                pending = cache.generalEventsMain;
            } else if (type == 2) {
                pending = cache.generalEventsAux;
            }
            if (pending != null) {
                try {
                    // An add failure is only logged, so the send or schedule below still runs
                    // without this event.
                    pending.add(ev);
                } catch (Exception e) {
                    LogDispatcher.error("BLiveStatisSDK", "AddEventLock exception:" + e.getMessage());
                }
            }
        }
        if (!sendDeferred) {
            DebugLog.debug("BLiveStatisSDK", "SendImmediately -> eventId=" + eventId + ", events=" + events);
            // Flushes both queues, type 1 then type 2, not only the one this event joined.
            sendAll();
        } else {
            DebugLog.debug("BLiveStatisSDK", "SendDefer -> eventId=" + eventId + ", events=" + events);
            if (isUrgent) {
                // The flag stays set until the next flushType resets it, so later deferred reports
                // also use the shorter threshold and delay.
                this.sendDeferred = true;
            }

            if (appContext != null) {
                // Both types are checked on every deferred report; each either flushes at its
                // threshold or is persisted with a timer armed.
                scheduleFlush(1);
                scheduleFlush(2);
            }
        }
    }

    /**
     * Returns false only when the context is missing; an empty list and a completed pass both
     * return true whatever the sender does. It changes the events given to it: the version key
     * leaves event_info and log_extra is rebuilt.
     */
    public final boolean sendGeneralStats(List<BigoCommonEvent> list, boolean immediate, int type) {
        Context context = appContext;
        if (context == null) {
            LogDispatcher.info("BLiveStatisSDK", "sendGeneralStats but context is null");
            return false;
        }
        if (list != null && !list.isEmpty()) {
            // groups events by the version code stored in their event info
            HashMap<String, List<BigoCommonEvent>> hashMap = new HashMap<String, List<BigoCommonEvent>>();
            for (BigoCommonEvent ev : list) {
                if (ev == null) {
                    TaggedLog.info("common event in cache is null");
                    continue;
                }
                String key;
                // Events without the version key share group "1". Example: two events at code 120
                // and one without the key give groups "120" with two events and "1" with one, so
                // two packets.
                if (ev.event_info == null || !ev.event_info.containsKey("bb423e061e09d0b0")) {
                    key = "1";
                } else {
                    // Removing the key both yields the group name and keeps it out of the encoded
                    // event_info.
                    key = ev.event_info.remove("bb423e061e09d0b0");
                }
                List<BigoCommonEvent> group = hashMap.get(key);
                if (group == null) {
                    group = new ArrayList<BigoCommonEvent>();
                    hashMap.put(key, group);
                }
                group.add(ev);
            }
            // Each group becomes one header, one encoded packet and one reportEventData call.
            for (String key : hashMap.keySet()) {
                // Pairs of event id and recordTime, collected only for events whose recordTime is
                // above zero, passed to the sender with the packet.
                ArrayList recordTimes = new ArrayList();
                // Type 2 checks the PB holder and every other type the YY holder; a missing
                // channel aborts the whole send with an exception.
                if ((type == 2 ? PbProtoHolder.PB_PROTO : YyProtoHolder.YY_PROTO) == null) {
                    throw new IllegalStateException("proto not included in sdk");
                }
                // The header is picked by IntervalConfig.intervalSeconds, and its common fields
                // are filled from the provider and device for every group.
                AbstractCommonStats instance = AbstractCommonStats.getInstance(IntervalConfig.intervalSeconds);
                InfoProvider2 provider = AppInfoHolder.getProvider();
                if (instance != null) {
                    instance.deviceId = DeviceInfo.getDeviceId();
                    if (provider != null) {
                        instance.uid = (int) MiscUtils.toLongOrDefault(provider.getInfo().getUid(), 0L, 1);
                        instance.imei = provider.getInfo().getImei();
                        instance.imsi = provider.getInfo().getImsi();
                        instance.hdid = provider.getInfo().getHdid();
                        instance.sdk_version = provider.getInfo().getSdkVersion();
                        String mac = provider.getInfo().getMac();
                        if (mac != null) {
                            // Lowercased so the same address always gives the same value; a null
                            // address stays null.
                            mac = mac.toLowerCase();
                        }
                        instance.mac = mac;
                        instance.debug = (byte) (provider.getInfo().isDebug() ? 1 : 0);
                        instance.country = provider.getInfo().getCountry();
                        // These subtype checks are separate ifs, not else-ifs, so a header
                        // matching several subtypes gets every matching block.
                        if (instance instanceof LikeCommonStats) {
                            ((LikeCommonStats) instance).viewer_gender =  "";
                            ((LikeCommonStats) instance).market_source = "";
                            ((LikeCommonStats) instance).login_state =  0;
                            ((LikeCommonStats) instance).appsflyerId = "";
                        }
                        if (instance instanceof BigoCommonStats) {
                            ((BigoCommonStats) instance).appsflyerId = "";
                            // Copies provider headers into reserve, skipping pairs with an empty
                            // key or value; {"k"="", "a"="b"} adds only a=b.
                            Map<String, String> headers = provider.getHeaders();
                            if (headers != null && !headers.isEmpty()) {
                                for (Map.Entry<String, String> t : headers.entrySet()) {
                                    if (!TextUtils.isEmpty(t.getKey()) && !TextUtils.isEmpty(t.getValue())) {
                                        ((BigoCommonStats) instance).reserve.put(t.getKey(), t.getValue());
                                    }
                                }
                            }
                        }
                        if (instance instanceof HelloCommonStats) {
                            ((HelloCommonStats) instance).province = provider.getInfo().getProvince();
                        }
                        if (instance instanceof FireCommonStats) {
                            ((FireCommonStats) instance).province = provider.getInfo().getProvince();
                            ((FireCommonStats) instance).uid64 = 0;
                        }
                        if (instance instanceof IndigoCommonStats) {
                            ((IndigoCommonStats) instance).userId = provider.getInfo().getUserId();
                            ((IndigoCommonStats) instance).userType = provider.getInfo().getUserType();
                            ((IndigoCommonStats) instance).linkType = provider.getInfo().getLinkType();
                            ((IndigoCommonStats) instance).accountCountryCode = "";
                            ((IndigoCommonStats) instance).simCountryCode = "";
                            ((IndigoCommonStats) instance).uid64 = 0;
                        }
                        if (instance instanceof CupidCommonStats) {
                            ((CupidCommonStats) instance).appsflyerId = "";
                            Map<String, String> headers = AppInfoHolder.getProvider().getHeaders();
                            if (headers != null && !headers.isEmpty()) {
                                for (Map.Entry<String, String> t : headers.entrySet()) {
                                    String headerKey = t.getKey();
                                    String headerValue = t.getValue();
                                    if (!(TextUtils.isEmpty(headerKey) || TextUtils.isEmpty(headerValue))) {
                                        ((CupidCommonStats) instance).reserve.put(headerKey, headerValue);
                                    }
                                }
                            }
                            ((CupidCommonStats) instance).uid64 = 0;
                        }
                        if (instance instanceof KsingCommonStats) {
                            ((KsingCommonStats) instance).appsflyerId = "";
                            Map<String, String> headers = AppInfoHolder.getProvider().getHeaders();
                            if (headers != null && !headers.isEmpty()) {
                                for (Map.Entry<String, String> t : headers.entrySet()) {
                                    String headerKey = t.getKey();
                                    String headerValue = t.getValue();
                                    if (!(TextUtils.isEmpty(headerKey) || TextUtils.isEmpty(headerValue))) {
                                        ((KsingCommonStats) instance).reserve.put(headerKey, headerValue);
                                    }
                                }
                            }
                            ((KsingCommonStats) instance).uid64 = 0;
                        }
                        if (instance instanceof BayernCommonStats) {
                            ((BayernCommonStats) instance).appsflyerId = "";
                            Map<String, String> headers = AppInfoHolder.getProvider().getHeaders();
                            if (headers != null && !headers.isEmpty()) {
                                for (Map.Entry<String, String> t : headers.entrySet()) {
                                    String headerKey = t.getKey();
                                    String headerValue = t.getValue();
                                    if (!(TextUtils.isEmpty(headerKey) || TextUtils.isEmpty(headerValue))) {
                                        ((BayernCommonStats) instance).reserve.put(headerKey, headerValue);
                                    }
                                }
                            }
                            ((BayernCommonStats) instance).uid64 = 0;
                        }
                    }
                    // A nonzero tracked uid overrides the provider's uid. Example: provider 200
                    // and tracked 100 give a header uid of 100; tracked 0 keeps 200.
                    int newUid = (int) MiscUtils.toLongOrDefault(provider.getInfo().getUid(), 0L, 1);
                    int currentUid = MessageIpcUtils.currentUid;
                    if (newUid != currentUid && currentUid != 0) {
                        MessageIpcUtils.currentUid = currentUid;
                        newUid = currentUid;
                    }
                    instance.uid = newUid;
                    if (newUid != MessageIpcUtils.currentUid && MessageIpcUtils.currentUid != 0) {
                        if (instance instanceof LikeCommonStats) {
                            int temp = ((LikeCommonStats) instance).login_state;
                            ((LikeCommonStats) instance).login_state = MessageIpcUtils.retryCount;
                            MessageIpcUtils.retryCount = temp;
                        }
                    }
                    if (instance instanceof IndigoCommonStats) {
                        String oldAccount = ((IndigoCommonStats) instance).userId;
                        String currentAccount = MessageIpcUtils.currentAccount;
                        // When the tracked account is set and differs from the provider's user id,
                        // the header takes the tracked account and the tracked slot takes the
                        // provider's id. Example: tracked "a", provider "b" gives header "a" and
                        // tracked "b".
                        if (!TextUtils.isEmpty(currentAccount) && !currentAccount.equals(oldAccount)) {
                            ((IndigoCommonStats) instance).userId = currentAccount;
                            MessageIpcUtils.currentAccount = oldAccount;
                        }

                        // uid64 takes the tracked timestamp, or 0 when none is tracked.
                        long accountId = MessageIpcUtils.lastTimestamp;
                        if (0L != accountId && accountId != 0L) {
                            MessageIpcUtils.lastTimestamp = accountId;
                        } else {
                            accountId = 0L;
                        }
                        ((IndigoCommonStats) instance).uid64 = accountId;

                    }
                    if (instance instanceof CupidCommonStats) {
                        // When the tracked timestamp is nonzero and differs from uid64, the two
                        // are exchanged. With uid64 zeroed above and a tracked 5, the header gets
                        // 5 and the tracked value becomes 0.
                        long uid64 = ((CupidCommonStats) instance).uid64;
                        long lastTimestamp = MessageIpcUtils.lastTimestamp;
                        if (uid64 != lastTimestamp && lastTimestamp != 0) {
                            ((CupidCommonStats) instance).uid64 = lastTimestamp;
                            MessageIpcUtils.lastTimestamp = uid64;

                        }
                    }
                    if (instance instanceof KsingCommonStats) {
                        long uid64 = ((KsingCommonStats) instance).uid64;
                        long lastTimestamp = MessageIpcUtils.lastTimestamp;
                        if (!(uid64 == lastTimestamp || lastTimestamp == 0)) {
                            ((KsingCommonStats) instance).uid64 = lastTimestamp;
                            MessageIpcUtils.lastTimestamp = uid64;
                        }
                    }
                    if (instance instanceof BayernCommonStats) {
                        long uid64 = ((BayernCommonStats) instance).uid64;
                        long lastTimestamp =  MessageIpcUtils.lastTimestamp;
                        if (!(uid64 == lastTimestamp || lastTimestamp == 0)) {
                            ((BayernCommonStats) instance).uid64 = lastTimestamp;
                            MessageIpcUtils.lastTimestamp = uid64;
                        }
                    }
                    // Falls back to a device id read from the context when DeviceInfo had none.
                    if (TextUtils.isEmpty(instance.deviceId)) {
                        instance.deviceId = CommonInfoUtils.getDeviceId(context);
                    }
                    instance.os = provider.getInfo().getPlatform();
                    instance.os_version = Build.VERSION.RELEASE;
                    if (context != null) {
                        instance.client_version = String.valueOf(CommonInfoUtils.getVersionCode(context));
                        instance.isp = CommonInfoUtils.getIsp(context, provider.getInfo());
                        instance.channel =  provider.getInfo().getChannel();
                        // Measured once and cached in DeviceInfo for later packets. getRealSize
                        // gives the full display size; with no window manager the display metrics
                        // are used. A 1080 by 2400 screen gives "1080_2400".
                        if (TextUtils.isEmpty(DeviceInfo.resolution)) {
                            Point point;
                            WindowManager windowManager = (WindowManager) context.getSystemService("window");
                            if (windowManager == null) {
                                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                                point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
                            } else {
                                Display defaultDisplay = windowManager.getDefaultDisplay();
                                point = new Point();
                                defaultDisplay.getRealSize(point);
                            }
                            DeviceInfo.resolution = point.x + "_" + point.y;
                        }
                        instance.resolution = DeviceInfo.resolution;
                        // Zero marks the density as not yet read; once read it is reused.
                        if (DeviceInfo.densityDpi == 0) {
                            DeviceInfo.densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                        }
                        instance.dpi = DeviceInfo.densityDpi;
                    }
                    // Whole hours from the raw offset, which excludes daylight saving; integer
                    // division truncates toward zero, so +5:30 (19800000 ms) gives "5" and -3:30
                    // gives "-3".
                    instance.tz = "" + (TimeZone.getDefault().getRawOffset() / 3600000);
                    // US is used when resources or their locale are missing; the language is
                    // lowercased and a null one becomes empty, so a locale of en_GB gives "en".
                    Locale locale = Locale.US;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            Locale locale2 = resources.getConfiguration().locale;
                            if (locale2 != null) {
                                locale = locale2;
                            }
                        }
                    }
                    String language = locale.getLanguage();
                    if (language != null) {
                        language = language.toLowerCase();
                    }
                    if (language == null) {
                        language = "";
                    }
                    instance.locale = language;
                    instance.model = Build.MODEL;
                    instance.vendor = Build.MANUFACTURER;
                    // The app key is built from the same interval value that chose the header
                    // instance.
                    instance.appkey = CommonUtils.appendIntStr(new StringBuilder(), IntervalConfig.intervalSeconds, "");
                    // A new random id per packet, so each group sent gets its own guid.
                    instance.guid = UUID.randomUUID().toString();
                    if (instance instanceof BigoCommonStats) {
                        ((BigoCommonStats) instance).gaid = provider.getInfo().getGaid();
                    }
                    if (instance instanceof LikeCommonStats) {
                        ((LikeCommonStats) instance).gaid = provider.getInfo().getGaid();
                    }
                    if (instance instanceof IndigoCommonStats) {
                        ((IndigoCommonStats) instance).gaid = provider.getInfo().getGaid();
                    }

                    if (instance instanceof KsingCommonStats) {
                        ((KsingCommonStats) instance).gaid = provider.getInfo().getGaid();
                    }
                    if (instance instanceof BayernCommonStats) {
                        ((BayernCommonStats) instance).gaid = provider.getInfo().getGaid();
                    }
                }
                // Every group is given only that group's events, so each event is encoded once.
                instance.events = hashMap.get(key);
                instance.session_id = SessionUtils.getSessionId();
                // For this subtype abExtra copies commonExtras and adds "__bg__" ("1" while
                // AppInfoHolder.enabled is false, "0" otherwise) and "abi".
                if (instance instanceof IndigoCommonStats) {
                    if (commonExtras != null) {
                        ((IndigoCommonStats) instance).abExtra = new HashMap<>(commonExtras);
                    }
                    String background = String.valueOf(!AppInfoHolder.enabled ? 1 : 0);
                    ((IndigoCommonStats) instance).abExtra.put("__bg__", background);
                    ((IndigoCommonStats) instance).abExtra.put("abi", CommonInfoUtils.getAbi());
                }
                // For each event in the group: records its time if set, makes sure log_extra
                // exists, then merges the parameters from CacheCommon.buildParams, or clears
                // log_extra when the interval value is 62.
                for (BigoCommonEvent event : instance.events) {
                    if (event.recordTime > 0) {
                        recordTimes.add(new Pair(event.event_id, event.recordTime));
                    }
                    if (event.log_extra == null) {
                        event.log_extra = new HashMap<String, String>();
                    }

                    Map<String, String> tempExtra = CacheCommon.buildParams(event.uri(), event.event_id, true);
                    if (IntervalConfig.intervalSeconds != 62) {
                        event.log_extra.putAll(tempExtra);
                    }else {
                        event.log_extra.clear();
                    }


                }
                SystemClock.elapsedRealtimeNanos();
                // Encodes the filled header together with this group's events into one packet.
                ByteBuffer encodePacket = PushHelper.buildPacket(instance.uri(), instance);
                SystemClock.elapsedRealtimeNanos();
                byte[] payload;
                // A packet with no bytes becomes the shared empty array, and the length check
                // below then skips sending this group.
                if (encodePacket.limit() <= 0) {
                    payload = CacheConstants.EMPTY_BYTES;
                } else {
                    payload = encodePacket.array();
                }

                if (payload != null && payload.length > 0) {
                    // 10 for immediate sends and 5 otherwise; flushType always passes true, so its
                    // sends use 10.
                    int logType = immediate ? 10 : 5;
                    // When dauEnabled is set, the whole input list, not just this group, is
                    // scanned for the first of three event ids; that event gets four diagnostic
                    // values in event_info and the send is marked with log type 99.
                    if (StatisManager.InstanceHolder.instance.dauEnabled) {
                        Iterator<BigoCommonEvent> iterator = list.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                BigoCommonEvent next = iterator.next();
                                if ("010103001".equals(next.event_id) || "010106001".equals(next.event_id) || "010103099".equals(next.event_id)) {
                                    next.event_info.put("dauHighestPriority", String.valueOf(StatisManager.InstanceHolder.instance.dauEnabled));
                                    next.event_info.put("dauSendBeforeSave", String.valueOf(StatisManager.InstanceHolder.instance.pageEnabled));
                                    next.event_info.put("cacheCheckerInterval", String.valueOf(DauScheduler.intervalMs));
                                    next.event_info.put("highPriorityCache", String.valueOf(StatDbManager.getHighPriorityCacheSize()));
                                    logType = 99;
                                    LogDispatcher.info("BLiveStatisSDK", "ReportCurrentPage or 3001, pack event to send, event: " + next);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // The sender is looked up with 1 whatever the type; the type travels
                    // separately in the calls below.
                    StatSender sender = StatSenderFactory.getSender(AppState.getContext(), 1);
                    // A 99-marked send also goes straight to this type's report URL when
                    // pageEnabled is set and the sender is the HTTP one, in addition to
                    // reportEventData below.
                    if (logType == 99 && StatisManager.InstanceHolder.instance.pageEnabled && sender instanceof BLiveStatisHttpSender) {
                        BLiveStatisHttpSender httpSender = (BLiveStatisHttpSender) sender;
                        httpSender.postEncrypted(httpSender.getReportUrl(type), "", payload, null);
                    }
                    sender.reportEventData(type, payload, logType, recordTimes);
                }
            }
            ArrayList arrayList = new ArrayList();
            // Event ids are gathered only to log which events this pass handled and through which
            // channel.
            for (BigoCommonEvent bigoCommonEvent : list) {
                if (bigoCommonEvent.event_id != null) {
                    arrayList.add(bigoCommonEvent.event_id);
                }
            }
            DebugLog.debug("BLiveStatisSDK", CommonUtils.newBuilderStr("TriggerSend -> ").append(arrayList.toString()).append(" type:").append(type == 2? "PB":"YY").toString());
            if (type == 2){
                arrayList.toString();
            }
            return true;
        }
        LogDispatcher.info("BLiveStatisSDK", "sendGeneralStats but event list is empty!!");
        return true;
    }

    public final void sendAll() {
        //yy统计数据上报
        flushType(1);
        //PB统计数据上报
        flushType(2);
    }

    /**
     * Cancels both timers first so neither fires for a queue that is being drained here.
     */
    public final void flushType(int type) {
        cancelImmediateTimer();
        cancelDeferredTimer();
        List<BigoCommonEvent> events = EventCache2.InstanceHolder.instance.drainGeneralEvents(type, true);
        // An empty drain counts as a failure, so the stored cache is cleared only after a send of
        // a nonempty list.
        boolean sendSuccess = events != null && !events.isEmpty() ? sendGeneralStats(events, true, type) : false;
        // Reset whatever the outcome, returning the next schedule to the threshold of 20 and the
        // three-minute delay.
        sendDeferred = false;
        if (sendSuccess) {
            EventCache2.InstanceHolder.instance.clearGeneral(appContext, type);
        }
    }

    /**
     * Example: with sendDeferred false and 20 events queued for type 1, it flushes type 1 and then
     * checks type 2; with 5 events it persists them and arms the three-minute timer.
     */
    public final void scheduleFlush(int type) {
        int threshold = sendDeferred ? DEFERRED_BATCH_SIZE : 20;
        int size;
        EventCache2 cache = EventCache2.InstanceHolder.instance;
        synchronized (cache) {
            size = 0;
            if (type == 1) {
                size = cache.generalEventsMain.size();
            } else if (type == 2) {
                size = cache.generalEventsAux.size();
            }
        }
        // The size was read under the lock, but the flush runs outside it.
        if (size >= threshold) {
            flushType(type);
            // Re-checks the other queue right after the flush, now against the threshold flushType
            // has reset to 20.
            scheduleFlush(type == 1 ? 2 : 1);
        } else {
            boolean isEmpty = true;
            cache = EventCache2.InstanceHolder.instance;
            synchronized (cache) {
                if (type == 1) {
                    isEmpty = cache.generalEventsMain.isEmpty();
                } else if (type == 2) {
                    isEmpty = cache.generalEventsAux.isEmpty();
                }
            }
            if (!isEmpty) {
                //保存事件到本地缓存文件
                cache = EventCache2.InstanceHolder.instance;
                Context context = appContext;
                List<BigoCommonEvent> events = cache.drainGeneralEvents(type, false);
                synchronized (cache) {
                    // Writing to local storage runs under the cache lock, so report cannot add
                    // events to the queues meanwhile.
                    MiscUtils.saveGeneralEvents(context, events, cache.prefKeySuffix, type);
                }
                // A pending timer of the chosen kind is not restarted, so its deadline keeps
                // counting from the first report that armed it rather than moving back with each
                // new report.
                if (sendDeferred) {
                    if (deferredTimer == null) {
                        deferredTimer = TaskScheduler.postDelayed(new CacheStartSendTask(this), DEFERRED_DELAY_MS);
                    }
                } else if (immediateTimer == null) {
                    immediateTimer = TaskScheduler.postDelayed(new CacheCloseSendTask(this), FLUSH_DELAY_MS);
                }
            }
        }
    }

    /**
     * A nested holder class is initialized on first access, so the channel for type 2 is looked up
     * only when sendGeneralStats first checks it.
     */
    public static class PbProtoHolder {
        public static final CacheConstants PB_PROTO = MiscUtils.getChannelByType(2);
    }

    /**
     * Same lazy lookup for the type 1 channel, used by every type except 2.
     */
    public static class YyProtoHolder {
        public static final CacheConstants YY_PROTO = MiscUtils.getChannelByType(1);
    }

}
