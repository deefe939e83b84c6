/*
 * Central statistics manager held as a single instance. It keeps sampling rates, disabled ids,
 * listeners and the app-session timestamps, and it routes reports. The public reporting methods
 * first forward to delegate when one is set and then return. Otherwise the work is posted to
 * TaskScheduler, where an event is dropped if its id is disabled, cached in EventCache2 while
 * initialized is false, passed through applySampling, announced to each EventListener and handed
 * to the EventReporter in sender. onForegroundChanged records launch, foreground and background
 * times, and QuitTask later turns them into a life-time event and clears them when state is 1.
 */
package app.livestats;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppState;
import app.crash.core.MiscUtils;
import k0.a.x.c.cache.StatDbManager;
import k0.a.x.c.constants.IntervalConfig;
import k0.a.x.c.constants.MessageCodes;
import app.info.AppInfoHolder;
import app.info.InfoProvider2;
import log.util.DebugLog;
import log.util.LogDispatcher;
import log.util.TaggedLog;
import sender.api.StatSenderFactory;
import app.net.retry.HttpUtils2;
import app.report2.ReportAggregator;
import app.stats.report.EventCache2;
import app.stats.report.EventReporter;
import app.livestats.store.queue.ReportTask;
import app.message.ipc.CommonInfoUtils;
import app.message.ipc.DeviceInfo;
import app.message.ipc.MessageIpcUtils;
import app.message.ipc.SessionUtils;
import app.message.ipc.TaskScheduler;

import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;
import sg.bigo.sdk.blivestat.info.basestat.proto.BigoLogin;
import sg.bigo.sdk.blivestat.info.basestat.proto.BigoRegister;
import sg.bigo.sdk.blivestat.info.eventstat.CacheEvent;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public final class StatisManager {
    /**
     * Starts at -1; QuitTask does its work only when this is 1 and then sets it to 2, so one quit
     * is handled once.
     */
    public int state = -1;
    public String versionName = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public app.stat.report3.StatReporter cache = app.stat.report3.StatReporter.getInstance();
    public EventReporter sender;
    public DailyReporter2 statReporter;
    public ReportAggregator sessionState;
    public QuitTask quitHandler = new QuitTask();
    /**
     * Cleared by QuitTask when it handles a quit.
     */
    public	AtomicBoolean flushing = new AtomicBoolean(false);
    public String stayPlace = "";
    public JSONArray pendingEvents = new JSONArray();
    public JSONObject extraInfo = null;

    public DailyReporter2.Listener2 listener = new InstallListener();

    /**
     * Wall-clock millisecond timestamps from System.currentTimeMillis, with 0 meaning unset;
     * QuitTask reads them to compute the life time and then resets all four.
     */
    public long foregroundTime = 0;
    public long backgroundTime = 0;
    public long launchTime = 0;
    public long pageTime = 0;
    /**
     * Volatile because it is read inside tasks posted to TaskScheduler and by DailyReporter and
     * InstallReporter; while false, events are cached and login, register, daily and install
     * reports are skipped.
     */
    public volatile boolean initialized = false;
    /**
     * Maps an event id to a keep percentage that applySampling compares with the device's 0..99
     * bucket; ids with no entry are always kept.
     */
    public HashMap<String, Integer> eventSampling = new HashMap<>();
    /**
     * Checked inside the posted tasks rather than at call time, so an id disabled before a queued
     * task runs is still dropped.
     */
    public HashSet<String> disabledEvents = new HashSet<>();
    /**
     * Copy-on-write, so the posted tasks can iterate while listeners are added or removed.
     */
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    public boolean dauEnabled = true;
    public boolean pageEnabled = true;
    public boolean eventEnabled = true;
    /**
     * Read by DailyReporter to send the current-page event before (true) or after (false) the
     * daily report.
     */
    public boolean reportFirst = true;
    /**
     * When non-null, the public reporting methods hand their arguments to this callback and skip
     * all local handling.
     */
    public ReportCallback delegate = null;
    /** Callers reach the report methods as instance.reporter; the manager reports itself. */
    public final StatisManager reporter = this;

   /**
    * Private so the static instance field holds the only manager.
    */
   private StatisManager() {
   }

   @Deprecated
   public synchronized void onForegroundChanged(boolean v) {
      if(!initialized) return;

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.setAppLifeChange(v);
         return;
      }

      if (v) {
         TaggedLog.debug("app enter foregroun"+"d");
         TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
               BLiveStatisHttpSender.getInstance(AppState.getContext()).sendBlocked = false;
               Context context = AppState.getContext();
               BLiveStatisHttpSender.getInstance(context);
               int i = 5;
               HttpUtils2.getHttpClient().dispatcher().setMaxRequests(i);

               // sender must already be set when this task runs, since it is used without a null
               // check.
               EventReporter senderAgent = StatisManager.this.sender;
               senderAgent.cancelImmediateTimer();
               senderAgent.cancelDeferredTimer();
               // The cache is flushed only when the sender has a context and EventCache2 holds
               // events.
               if (senderAgent.appContext != null && !EventCache2.InstanceHolder.instance.isEmpty()) {
                  senderAgent.sendAll();
               }
               StatSenderFactory.triggerSendAll(AppState.getContext(), false);
            }
         });

         ReportAggregator aggregator = this.sessionState;
         if (aggregator != null) {
            aggregator.buckets.isEmpty();
         }

         LogDispatcher.info("BLiveStatisSDK", "setLaunchTime in state: " + state);
         // Overwritten on every foreground switch, so it marks the latest launch rather than the
         // first.
         this.launchTime = System.currentTimeMillis();
      } else {
         TaggedLog.debug("app enter background"+"");
         TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
               BLiveStatisHttpSender.getInstance(AppState.getContext()).sendBlocked = true;
               Context context = AppState.getContext();
               BLiveStatisHttpSender.getInstance(context);
               int i = 5;
               HttpUtils2.getHttpClient().dispatcher().setMaxRequests(i);

               EventReporter senderAgent = StatisManager.this.sender;
               senderAgent.cancelImmediateTimer();
               senderAgent.cancelDeferredTimer();
               if (senderAgent.appContext != null && !EventCache2.InstanceHolder.instance.isEmpty()) {
                  senderAgent.sendAll();
               }
               StatSenderFactory.triggerSendAll(AppState.getContext(), false);
            }
         });

         ReportAggregator aggregator = this.sessionState;
         if (aggregator != null) {
            // Cancelling and clearing the listener stops the aggregator's scheduled work while the
            // app is in the background.
            TaskScheduler.cancel(aggregator.listener);
            aggregator.listener = null;
         }
      }

      if (v) {
         // Only the first foreground switch after a reset sets the start, so a session keeps its
         // earliest start; backgroundTime below is overwritten on each switch.
         if (foregroundTime <= 0L) {
            this.foregroundTime = System.currentTimeMillis();
         }
      } else {
         this.backgroundTime = System.currentTimeMillis();
      }

      LogDispatcher.info("BLiveStatisSDK", "AppLifeChanged, foreground: " + v + ",st:" + this.foregroundTime + ",et:" + this.backgroundTime
        + ",lt:" + this.launchTime + ",pt:" + this.pageTime + ", current activity: " + AppState.getTopActivity());
   }

   @Deprecated
   public synchronized void updateAppLifeTime(boolean v) {

      if (!initialized) {
         return;
      }

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.setAppLifeTime(v);
         return;
      }

      AppLifeTimer.trackLifeTime(v);
   }

   @Deprecated
   public void onPause() {

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.onPause();
         return;
      }

      if (AppInfoHolder.enabled) {
            TaskScheduler.post(new SessionEndTask(this));
      }
   }

   @Deprecated
   public void onResume(String pageId) {
      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.onPageResume(pageId);
         return;
      }

      LogDispatcher.info("BLiveStatisSDK", "statistic sdk call innerOnResume");

      // A session start is posted only when reporting is enabled and the manager is initialized.
      if (AppInfoHolder.enabled && initialized) {
         TaskScheduler.post(new SessionStartTask(this, true, true, pageId));
      }
   }

   @Deprecated
   public void reportBaseEvent(Context context, BaseStaticsInfo info, boolean isHighPri) {

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.reportCustom(context, info, isHighPri);
         return;
      }

      if (context == null) {
         LogDispatcher.verbose("BLiveStatisSDK", "reportBaseEvent context==null");
      } else {
         Context appContext = context.getApplicationContext();
         InfoProvider2 provider = AppInfoHolder.getProvider();
         info.appkey = "" + IntervalConfig.intervalSeconds;

         info.ver = "" + CommonInfoUtils.getVersionCode(appContext);
         // A new random guid is made for each call, so two reports of the same info object never
         // share one.
         info.guid = UUID.randomUUID().toString();
         if (provider != null) {
            info.from = provider.getInfo().getChannel();
            info.sys = provider.getInfo().getBuildNumber();
            info.hdid = provider.getInfo().getOsVersion();
            info.uid = MessageIpcUtils.getDeviceId();
            info.alpha = provider.getInfo().isForeground()  ? "1" : "0";
            info.countryCode = provider.getInfo().getDeviceId();
            info.netType = (byte) DeviceInfo.getNetworkType(appContext, provider.getInfo());
         }

         info.model = Build.MODEL;
         info.osVersion = Build.VERSION.RELEASE;
         // delegate is read again after filling; if one was set meanwhile, the filled info goes to
         // it instead of the local send task.
         ReportCallback readCallback1 = this.delegate;
         if (readCallback1 != null) {
            readCallback1.reportInfo(appContext, info, isHighPri);
            return;
         }

         TaskScheduler.post(new StaticsSendTask(this, info, isHighPri));
      }

   }

    /**
     * Sends the stored stayPlace and the afterDauSuccess flag as an immediate type-1 event.
     */
    public void reportCurrentPage(boolean afterDauSuccess) {
        LogDispatcher.info("BLiveStatisSDK", "ReportCurrentPage, HighPriority Cache size: " + StatDbManager.getHighPriorityCacheSize() + " after dau success " + afterDauSuccess);
        HashMap<String, String> map = new HashMap<>();
        map.put("stay_place", this.stayPlace);
        map.put("afterDauSuccess", String.valueOf(afterDauSuccess));

        ReportCallback readCallback = this.delegate;
        if (readCallback != null) {
            readCallback.reportImmediately("010106001", map);
        } else {
            reportEventImmediately("010106001", map, 1);
        }
    }

   /**
    * Same as reportEvent.
    */
   public void report(String eventId, Map<String, String> events) {
      reportEvent(eventId, events);
   }

   @Deprecated
   public void reportEvent(String eventId, Map<String, String> events) {

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.reportDefer(eventId, events);
         return;
      }

      if(readCallback != null) {
         readCallback.reportDeferWithFlag(eventId, events, false);
      } else {
         this.reportEventDefer(eventId, events, false, 1);
      }

   }

   @Deprecated
   public void reportEventDefer(String eventId, Map<String, String> events, final boolean isHighPri, final int type) {

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.reportDefer(eventId, events, isHighPri, type);
         return;
      }

      if (events == null) {
         LogDispatcher.verbose("BLiveStatisSDK", "reportGeneralEventDefer but events is null");
      } else {
         // The copy keeps later changes to the caller's map out of the queued event; applySampling
         // also writes its marker into this copy only.
         final HashMap<String, String> eventsEntity = new HashMap<>(events);
         if (MessageIpcUtils.checkValueLengths(eventId, eventsEntity)) {
            return;
         }

         TaskScheduler.post(new Runnable() {
            public void run() {
               if (disabledEvents.contains(eventId)) {
                  DebugLog.debug("BLiveStatisSDK", "reportGeneralEventDefer but this event is disabled, eventId = " + eventId);
                  return;
               }

               // Before initialization the event is cached with isDefer true, skipping sampling
               // and listeners.
               if (!initialized) {
                  StatisManager.cacheEvent(StatisManager.this, eventId, eventsEntity, isHighPri, type, true);
               } else {
                     // A false result drops the event before listeners or the sender see it.
                     if (!StatisManager.applySampling(StatisManager.this, eventId, eventsEntity)) {
                           // the event is dropped due to sampling
                     } else {
                        Iterator<EventListener> iterator = StatisManager.this.listeners.iterator();
                        while(iterator.hasNext()) {
                           EventListener eventListener = iterator.next();
                           eventListener.onEvent(eventId, eventsEntity, type, true);
                        }

                        EventReporter senderAgent = StatisManager.this.sender;
                        String id = eventId;
                        HashMap<String, String> params = eventsEntity;
                        boolean highPri = isHighPri;
                        int eventType = type;
                        int queryCode = MessageCodes.statQueryCode;
                        // With no sender yet, the event reaches the listeners but is not sent.
                        if(senderAgent != null) {
                           senderAgent.report(id, params, true, highPri, eventType);
                        }
                     }
               }
            }
         });
      }
   }

   @Deprecated
   public void reportEventImmediately(final String eventId, final Map<String, String> events, final int type) {

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.reportImmediately(eventId, events, type);
         return;
      }

      if (events == null) {
         LogDispatcher.info("BLiveStatisSDK", "reportGeneralEventImmediately but events is null");
      } else {

         final HashMap<String, String> eventsEntity = new HashMap<>(events);
         if (MessageIpcUtils.checkValueLengths(eventId, eventsEntity)) {
            return;
         }

         TaskScheduler.post(new Runnable() {
            public void run() {
               if (disabledEvents.contains(eventId)) {
                  LogDispatcher.info("BLiveStatisSDK", "reportGeneralEventImmediately but this event is disabled, eventId = " + eventId);
                  return;
               }

               if (!initialized) {
                  StatisManager.cacheEvent(StatisManager.this, eventId, eventsEntity,  false, type, false);
               } else {
                  if (applySampling(StatisManager.this, eventId, eventsEntity)) {
                     Iterator<EventListener> iterator = StatisManager.this.listeners.iterator();
                     while(iterator.hasNext()) {
                        EventListener eventListener = iterator.next();
                        eventListener.onEvent(eventId, eventsEntity, type, true);
                     }

                     EventReporter senderAgent = StatisManager.this.sender;
                     String id = eventId;
                     HashMap<String, String> params = eventsEntity;
                     int eventType = type;
                     int queryCode = MessageCodes.statQueryCode;
                     if (senderAgent != null) {
                        senderAgent.report(id, params, false, false, eventType);
                     }
                  } else {
                     // Only the current-page event logs when sampling drops it; other dropped
                     // events are silent.
                     if (eventId.equals("010106001")) {
                        LogDispatcher.info("BLiveStatisSDK", "ReportCurrentPage not report");
                     }

                     // the event is dropped due to sampling
                  }
               }
            }
         });
      }
   }

   /**
    * Runs on TaskScheduler: skipped before initialization or with a null context; otherwise builds
    * a login entity with the type, current session id and provider app id, fills the shared info,
    * reports it and then sends the daily report.
    */
   @Deprecated
   public void reportLogin(Context context, String loginType) {

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.reportLogin(context, loginType);
         return;
      }

      TaskScheduler.post(new Runnable() {
         public void run() {
            if (!StatisManager.this.initialized) {
               LogDispatcher.verbose("BLiveStatisSDK", "report login before sdk init!!");
            } else {
               DailyReporter2 view = StatisManager.this.statReporter;
               // statReporter must be set once initialized is true; a null value throws inside the
               // task.
               Objects.requireNonNull(view);
               if (context == null) {
                  LogDispatcher.verbose("BLiveStatisSDK", "reportLogin context==null");
               } else {
                  BigoLogin loginEntity = new BigoLogin();
                  loginEntity.putEventMap("logintype", loginType);
                  loginEntity.sessionid = SessionUtils.getSessionId();
                  loginEntity.putEventMap("googleadid", AppInfoHolder.getProvider().getInfo().getAppId());
                  MiscUtils.fillStaticsInfo(context, loginEntity, AppInfoHolder.getProvider());
                  app.stat.report3.StatReporter.getInstance().reportEvent(loginEntity, true);
                  view.reportDaily(context);
               }
            }
         }
      });
   }

   /**
    * Same flow as reportLogin with a register entity, except that no session id is attached.
    */
   @Deprecated
   public void reportRegister(Context context, String registerType) {

      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.reportRegister(context, registerType);
         return;
      }

      TaskScheduler.post(new Runnable() {
         public void run() {
            if (!StatisManager.this.initialized) {
               LogDispatcher.verbose("BLiveStatisSDK", "report register before sdk init!!");
            } else {
               DailyReporter2 view = StatisManager.this.statReporter;
               Objects.requireNonNull(view);
               if (context == null) {
                  LogDispatcher.verbose("BLiveStatisSDK", "reportRegister context==null");
               } else {
                  BigoRegister registerEntity = new BigoRegister();
                  registerEntity.putEventMap("registertype", registerType);
                  registerEntity.putEventMap("googleadid", AppInfoHolder.getProvider().getInfo().getAppId());
                  MiscUtils.fillStaticsInfo(context, registerEntity, AppInfoHolder.getProvider());
                  app.stat.report3.StatReporter.getInstance().reportEvent(registerEntity, true);
                  view.reportDaily(context);
               }
            }
         }
      });
   }

   @Deprecated
   public void setLogExtra(Map<String, String> extra, boolean isHighPri) {
      ReportCallback readCallback = this.delegate;
      if (readCallback != null) {
         readCallback.setEventExtra(extra, isHighPri);
         return;
      }

      // delegate is read again under the lock, so a callback set after the first check still
      // receives the extras.
      synchronized (this) {
         ReportCallback readCallback1 = this.delegate;
         if (readCallback1 != null) {
            readCallback1.setEventExtraWithCallback(extra, isHighPri, null);
         } else {
            MessageIpcUtils.replaceNullValuesWithLog(extra);
            EventReporter senderAgent = this.sender;
            if (senderAgent != null) {
                  TaskScheduler.post(new ReportTask(senderAgent, isHighPri,
                          new HashMap<>(extra), null));
            }

            DebugLog.debug("BLiveStatisSDK", "No tcp channel, can't not use setLogExtra method");
         }
      }
   }

   // Listener given to the reporter; keeps a reference back to the owning manager
   public final class InstallListener implements DailyReporter2.Listener2 {
      /**
       * InstallReporter uses this to reach the manager whose delegate or reportEventImmediately
       * sends the new_install event.
       */
      public final StatisManager owner = StatisManager.this;
   }

   public class QuitTask {
      /**
       * Handles a quit only when state is 1, then sets it to 2 so a repeated run does nothing. It
       * clears expired stored data, reports the life-time event while reporting is enabled, queues
       * the page-list report, clears the session id and stops the session timer.
       */
      public final Runnable quitRunnable = new Runnable() {
         public void run() {
            if (state == 1) {
               StatDbManager.deleteExpiredData();
               state = 2;
               flushing.set(false);
               if (AppInfoHolder.enabled) {
                  // foregroundTime is preferred as the session start; launchTime is used when no
                  // foreground switch was recorded.
                  long t1 = foregroundTime > 0L ? foregroundTime : launchTime;
                  long t2 = System.currentTimeMillis();
                  long ongoing = backgroundTime;
                  // a background gap between 15 and 45 seconds ends the app time at the background switch
                  if (ongoing < t2 && ongoing - t1 > 0 && ((double) (t2 - ongoing)) > 15000.0 &&
                                    ((double) (t2 - ongoing)) < 45000.0) {
                     // Example: start 100000, background at 160000, now 180000; the 20000 ms gap
                     // lies between 15 and 45 seconds, so the end becomes 160000 and lifeTime is
                     // 60000. With now 210000 the 50000 ms gap is too long and lifeTime stays
                     // 110000.
                     t2 = ongoing;
                  }
                  long lifeTime = t2 - t1;
                  // app_staytime1 is pageTime minus launchTime, and app_staytime2 is that value
                  // plus 30000 ms.
                  long pageTotal = pageTime - launchTime;
                  LogDispatcher.info("BLiveStatisSDK", "AppLifeChanged Report AppLifeTime: " + lifeTime + ", old interval is: " + pageTotal);
                  HashMap<String, String> lifeTimeParams = new HashMap<>();
                  lifeTimeParams.put("app_life_time", "" + lifeTime);
                  lifeTimeParams.put("app_staytime1", "" + pageTotal);
                  lifeTimeParams.put("app_staytime2", "" + (pageTotal + 30000L));
                  lifeTimeParams.put("login_timestamp", "" + launchTime);
                  ReportCallback readCallback = StatisManager.this.delegate;
                  if (readCallback != null) {
                     readCallback.reportImmediately("010103001", lifeTimeParams);
                  } else {
                     StatisManager.this.reportEventImmediately("010103001", lifeTimeParams, 1);
                  }

                  // 删除本轮的数据
                  pageTime = 0L;
                  launchTime = 0L;
                  foregroundTime = 0L;
                  backgroundTime = 0L;
               }

               // The page-list report is skipped when IntervalConfig.intervalSeconds is 48 or 85.
               if (IntervalConfig.intervalSeconds != 48 && IntervalConfig.intervalSeconds != 85) {
                  TaskScheduler.post(new PageListReportTask(StatisManager.this));
               }
               SessionUtils.sessionId = null;

               // cancel(false) lets a running tick finish; the timer fields are then reset so the
               // next session starts from zero.
               ScheduledFuture future = SessionTimer.future;
               if (future != null) {
                  future.cancel(false);
               }
               SessionTimer.future = null;
               SessionTimer.running = false;
               SessionTimer.elapsed = 0L;
               TaggedLog.debug("Simulate quit app");
            }

         }
      };
   }

   public static final class InstanceHolder {
      // The manager's own static holds the one instance, so it is set whichever class is reached first.
      public static final StatisManager INSTANCE = StatisManager.INSTANCE;
      public static final StatisManager instance = INSTANCE;
   }

   /**
    * The single manager, created during this class's static initialization.
    */
   public static final StatisManager instance = new StatisManager();

   /**
    * Declared after instance so it reads a non-null value; swapping the two lines would leave this
    * alias null.
    */
   public static final StatisManager INSTANCE = instance;

   /**
    * Returns the same object as instance and INSTANCE, through InstanceHolder.
    */
   public static StatisManager getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static final class Holder {
      public static final StatisManager INSTANCE = InstanceHolder.INSTANCE;
      public static final StatisManager instance = INSTANCE;
   }

   private static final String TAG = "BLiveStatisSDK";

    /**
     * Stores an event raised before initialization. The manager lock is held throughout, and the
     * cache lock only while reading the queue size.
     */
    public static void cacheEvent(StatisManager statisManager, String eventId, Map<String, String> events, boolean isHightPri, int type, boolean isDefer) {
        synchronized (statisManager) {
            EventCache2 eventCache = EventCache2.InstanceHolder.instance;
            int size;
            synchronized (eventCache) {
                // Type 1 counts the main queue and type 2 the auxiliary one; any other type counts
                // as 0 and is never capped.
                if (type == 1) {
                    size = eventCache.cachedEventsMain.size();
                } else if (type == 2) {
                    size = eventCache.cachedEventsAux.size();
                } else {
                    size = 0;
                }
            }
            // Each queue holds at most 1000 cached events; the 1001st is dropped with a log line.
            if (size >= 1000) {
                LogDispatcher.verbose(TAG, "cache event more than 1000, will drop it !! eventId:" + eventId + ", type:" + type);
                return;
            }
            DebugLog.debug(TAG, "cache event before sdk init !! eventId:" + eventId + ", type:" + type);
            CacheEvent cache = new CacheEvent();
            cache.eventId = eventId;
            cache.events = events;
            cache.type = type;
            cache.isHightPri = isHightPri;
            cache.isDefer = isDefer;
            // Added with the app-wide context from AppState, not a caller's context.
            EventCache2.InstanceHolder.instance.addEvent(AppState.getContext(), cache, type);
        }
    }

   /**
    * Returns false to drop an event. Ids with no rate (or an empty id) pass unchanged; otherwise
    * the device bucket is compared with the rate and kept events get "_p_" set to the rate.
    */
   public static boolean applySampling(StatisManager statisManager, String eventId, Map map) {
      Integer rate;
      int sampleRate;
      if (!TextUtils.isEmpty(eventId) &&
                ((rate = statisManager.eventSampling.get(eventId)) != null)) {
         sampleRate = rate;
      } else {
         sampleRate = -1;
      }
      if (sampleRate != -1) {
         String uId = MessageIpcUtils.getDeviceId();
         int i = 0;
         if (!TextUtils.isEmpty(uId)) {
            // The bucket is abs(hash % 100), so it lies in 0..99 and is fixed per device id; an
            // empty id gives bucket 0, which is kept for any rate above 0.
            i = Math.abs(uId.hashCode() % 100);
         }
         // Example: rate 10 and hash % 100 of -37 give bucket 37, which is not below 10, so the
         // event is dropped. A rate of 0 drops every event, and 100 keeps every event.
         if (i < sampleRate) {
            map.put("_p_", String.valueOf(sampleRate));
         } else {
            return false;
         }
      }
      return true;
   }
}
