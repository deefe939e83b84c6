/*
 * Collects per-session room and media statistics into a PRoomStat and a PMediaStat, which callers
 * read directly through the public fields. The full constructor fills in device, app, memory and
 * power details, and sets startRealtime last; later durations are measured from it. During the
 * session, callers set baseTs, peerUid, playTimes and arriveTimes. The mark methods turn these
 * into 10 ms ticks, and most of those fields are written only once. A stop method then closes the
 * session with total and foreground durations in whole seconds.
 */
package app.room.pkstat

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import app.net.info.NetworkUtils2
import solrilin.SolriLinChecker.InstanceHolder as EmulatorDetector
import app.AppUtils
import app.media.transfer.NotificationPermissionUtil
import app.compat.guide.BatteryWhitelistHelper
import app.pref.Preferences.StatPrefHolder.HangingRoomSetting
import app.pref.Preferences.StatPrefHolder.SleepModeSetting
import app.core.AppState
import app.core.AppVersion2
import app.roomab.config.RoomAbHolder
import app.sdk.room.call.ext.AppHost
import app.crash.core.MiscUtils
import sg.bigo.hello.room.impl.stat.PMediaStat
import sg.bigo.hello.room.impl.stat.PRoomStat
import sg.bigo.sdk.network.util.DeviceId

class RoomStat {
  var peerUid = 0
  /**
   * updateMicNum removes muted uids from this set in place, so the set itself shrinks.
   */
  var micUids: MutableSet<Int>? = null
  var mutedUids: MutableSet<Int>? = null
  @JvmField
  val roomStat = PRoomStat()
  @JvmField
  val mediaStat = PMediaStat()
  @JvmField
  var isRoomActive = false
  var isAppForeground = true
  var isStopped = false
  @JvmField
  var startRealtime: Long = 0
  @JvmField
  var lastEventTs: Long = 0
  var pendingFlag: Short = 0
  /**
   * Reference time for the obs voice and video-show metrics; while it is 0, the voice marks record
   * -1 instead of a duration.
   */
  @JvmField
  var baseTs: Long = 0
  /** How many times the media SDK was started before its service was bound. */
  @JvmField
  var waitBindCount: Short = 0
  var isVideoShowLocked = false
  /**
   * Per-uid playback and arrival times are looked up for peerUid and subtracted from baseTs, so
   * they must use the same clock as baseTs.
   */
  @JvmField
  val playTimes: MutableMap<Int, Long> = HashMap()
  @JvmField
  val arriveTimes: MutableMap<Int, Long> = HashMap()

  constructor(
    sessionStatId: Long,
    uid: Int,
    roomType: Short,
    context: Context,
    dependency: AppHost
  ) {
    roomStat.appId = 18
    roomStat.deviceId = DeviceId.getDeviceId(context)
    roomStat.netType = NetworkUtils2.getNetworkType().toByte()
    roomStat.clientVersionCode = AppVersion2.getVersionCode()
    roomStat.clientVersionName = AppVersion2.getVersionName()
    roomStat.sdkVersionCode = 2395
    roomStat.statVersion = 1
    roomStat.model = Build.MODEL
    roomStat.osVersion = Build.VERSION.RELEASE
    roomStat.uid = uid
    roomStat.isBackGroundFinally = 0
    roomStat.phoneAvailMemory = MiscUtils.getAvailableMemory()
    roomStat.appAllocatedMemory = MiscUtils.getTotalMemory()
    roomStat.markMemory(RoomStatManager.getStatHandler(), dependency)
    roomStat.appFreeMemory = MiscUtils.getFreeMemory()
    roomStat.markGameMode(false)
    // Stays -1 below API 28, where the restriction query does not exist; otherwise it is 1 or 0.
    var restricted = -1
    if (Build.VERSION.SDK_INT >= 28) {
      val am = AppState.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      restricted = if (am.isBackgroundRestricted()) 1 else 0
    }
    roomStat.markIsBackgroundRestricted(restricted.toByte())
    // Stays -1 below API 23, where the battery-optimization query does not exist; otherwise it is
    // 1 or 0.
    var whitelisted = -1
    if (Build.VERSION.SDK_INT >= 23) {
      val pm = AppState.getSystemService(Context.POWER_SERVICE) as PowerManager
      whitelisted = if (pm.isIgnoringBatteryOptimizations(AppVersion2.getPackageName3())) 1 else 0
    }
    roomStat.markIsIgnoringBatteryOptimizations(whitelisted.toByte())

    roomStat.statId = sessionStatId
    roomStat.startTs = (System.currentTimeMillis() / 1000).toInt()
    roomStat.isScreenOn = 1
    // Emulator detection runs later on the stat handler, so isSimulator keeps its default value
    // until that task has run.
    RoomStatManager.getStatHandler().post(object : Runnable {
      override fun run() {
        roomStat.isSimulator =
          (if (EmulatorDetector.INSTANCE.isEmulator()) 1 else 0).toByte()
      }
    })
    // firstLogin is shared by the whole process, so only the first RoomStat built with this
    // constructor gets the first_login entry.
    if (firstLogin) {
      firstLogin = false
      roomStat.timeMap["first_login"] = 1.toShort()
    }
    roomStat.uiType = roomType
    roomStat.notificationState =
      NotificationPermissionUtil.getNotificationState(AppState.getContext())
    // On special devices the hanging flag needs both the sleep-mode and hanging-room settings; on
    // other supported devices the hanging-room setting is enough; on unsupported devices the flag
    // is 0.
    val isSleepMode: Boolean = BatteryWhitelistHelper.getInstance().isSupported()
    var isHanging = false
    if (isSleepMode) {
      if (BatteryWhitelistHelper.getInstance().isSpecialDevice()) {
        if (SleepModeSetting.get() && HangingRoomSetting.get()) {
          isHanging = true
        }
      } else {
        if (HangingRoomSetting.get()) {
          isHanging = true
        }
      }
    }
    roomStat.isHangingRoomSettingSwitchOn = (if (isHanging) 1 else 0).toByte()
    roomStat.isEarMonitorUsed = 0
    roomStat.isUseHighBitRate =
      (if (RoomAbHolder.isDebug()) 1 else 0).toByte()
    //---房间统计-----------------------
    //---媒体统计-----------------------
    mediaStat.appId = roomStat.appId
    mediaStat.uid = uid
    mediaStat.netType = NetworkUtils2.getNetworkType().toByte()
    mediaStat.clientVersionCode = AppVersion2.getVersionCode()
    mediaStat.sdkVersionCode = 2395
    mediaStat.statId = sessionStatId
    //---媒体统计-----------------------
    // start刷新起始时间
    startRealtime = SystemClock.elapsedRealtime()
  }

  /**
   * Leaves every stat at its default and startRealtime at 0, so durations from this instance count
   * from device boot.
   */
  constructor()

  fun isAppInForeground(): Boolean {
    // A cached true returns at once. Otherwise the running processes are scanned for one named
    // like the package, and a missing manager or process list counts as background.
    if (isAppForeground) return true
    val context = AppState.getContext()
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
      ?: return false
    val appProcesses: List<RunningAppProcessInfo> = AppUtils.getRunningAppProcesses(activityManager)
      ?: return false
    for (appProcess in appProcesses) {
      if (appProcess.processName == context.packageName) {
        val importance = appProcess.importance
        // 前台、可见或前台休眠状态都视为在前台
        if (importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
          importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE ||
          importance == 325
        ) {
          return true
        }
      }
    }
    return false
  }

  /**
   * Writes only while the field is still 0, and needs a non-zero peerUid and a recorded arrival.
   * It stores 10 ms ticks: arrival 12,345 with baseTs 12,000 gives 34. The value goes through
   * toShort, so gaps above 327,670 ms wrap. A gap under 10 ms stores 0, which leaves the field
   * open to a later write.
   */
  fun markFirstObsVoiceArrive() {
    if (roomStat.firstObsVoicePacketArriveTs == 0.toShort()) {
      val uid = peerUid
      if (uid != 0) {
        val arriveTime: Long? = arriveTimes[uid]
        if (arriveTime != null) {
          if (baseTs == 0L) {
            roomStat.firstObsVoicePacketArriveTs = (-1).toShort() //进房未调用过，入场声音统计无效
          } else {
            val diff: Long = arriveTime - baseTs
            roomStat.firstObsVoicePacketArriveTs = (diff / 10).toInt().toShort()
          }
        }
      }
    }
  }

  /**
   * Follows the same rules as markFirstObsVoiceArrive, but reads playTimes and writes the play
   * field.
   */
  fun markFirstObsVoicePlay() {
    if (roomStat.firstObsVoicePacketPlayTs == 0.toShort()) {
      val uid = peerUid
      if (uid != 0) {
        val playTime: Long? = playTimes[uid]
        if (playTime != null) {
          if (baseTs == 0L) {
            roomStat.firstObsVoicePacketPlayTs = (-1).toShort()
          } else {
            val diff: Long = playTime - baseTs
            roomStat.firstObsVoicePacketPlayTs = (diff / 10).toInt().toShort()
          }
        }
      }
    }
  }

  /**
   * Unlike the voice marks, this overwrites the field on every call until isVideoShowLocked is
   * set; passing false stores -1.
   */
  fun markVideoSetShow(anyOn: Boolean) {
    if (isVideoShowLocked) return
    if (anyOn) {
      val diff = SystemClock.elapsedRealtime() - baseTs
      roomStat.firstVideoSetShow = (diff / 10).toInt().toShort()
    } else {
      roomStat.firstVideoSetShow = (-1).toShort()
    }
  }

  /**
   * Unlike stopNormally, this leaves isAppForeProcess untouched. totalTs is whole seconds since
   * startRealtime, and the foreground share subtracts every background stay: 600 s in total with
   * stays summing to 120 gives 480.
   */
  fun stopWithReason(reason: Int, linkdState: Byte, networkState: Boolean, ) {
    roomStat.linkdState = linkdState.toByte()
    roomStat.networkState = (if (networkState) 1 else 0).toByte()
    roomStat.stopReason = reason
    roomStat.totalTs = ((SystemClock.elapsedRealtime() - startRealtime) / 1000).toInt()
    var sum = 0
    for (cost in roomStat.backGroundStayTimes) sum += cost
    roomStat.foreGroundTotalTs = roomStat.totalTs - sum
    mediaStat.totalTs = roomStat.totalTs
  }

  fun stopNormally(linkdState: Byte, networkState: Boolean) {
    roomStat.linkdState = linkdState
    roomStat.networkState = (if (networkState) 1 else 0).toByte()
    roomStat.stopReason = 1
    // When the cached flag is false, isAppInForeground may scan the running processes.
    roomStat.isAppForeProcess = (if (isAppInForeground()) 1 else 0).toByte()
    roomStat.totalTs = ((SystemClock.elapsedRealtime() - startRealtime) / 1000).toInt()
    var sum = 0
    for (cost in roomStat.backGroundStayTimes) sum += cost
    roomStat.foreGroundTotalTs = roomStat.totalTs - sum
    mediaStat.totalTs = roomStat.totalTs
  }

  fun markEarMonitorUsed() {
    roomStat.isEarMonitorUsed = 1
  }

  fun updateMicNum() {
    val micUids = micUids ?: return
    // Muted uids are removed from micUids itself, so they stay out of the set even after unmuting
    // unless a caller adds them back.
    mutedUids?.let {
      micUids.removeAll(it)
    }
    roomStat.micNum = micUids.size.toByte()
  }

  fun markSwitchRoomType(switchType: Byte) {
    // Only the first switch type is kept: the field is written only while it still holds -1.
    if (roomStat.switchRoomType == (-1).toByte()) {
      roomStat.switchRoomType = switchType
    }
  }

  // 记录时间点
  fun markTimePoint(key: String) {
    // Measured from startRealtime in 10 ms ticks, and the first call for each key wins: 2.5 s
    // after start stores 250.
    val diff = SystemClock.elapsedRealtime() - startRealtime
    val `val` = (diff / 10).toInt().toShort()
    if (roomStat.timeMap[key] == null) {
      roomStat.timeMap[key] = `val`
    }
  }

  override fun toString(): String {
    val sb = StringBuilder("RoomStat:").append("\n")
    sb.append(" statId : ").append(roomStat.statId)
      .append(" first_rev : ").append(roomStat.msFirstPacketRecvTs)
      .append(" first_play : ").append(roomStat.msFirstPacketPlayTs).append("\n")
      .append(roomStat.timeMap).append("\n")

    // roomOwnerUid is printed as an unsigned 32-bit value, so -1 shows as 4294967295.
    sb.append(" roomId : ").append(roomStat.roomId)
      .append(" roomOwnerUid : ").append(roomStat.roomOwnerUid.toLong() and 0xffffffffL).append("\n")
      .append(" enterRoomStrategy : ").append(roomStat.enterRoomStrategy).append("\n")
      .append(" switchType : ").append(roomStat.switchRoomType)
      .append(" startSwitch : ").append(roomStat.startSwitchRoomTs)

      .append(" startLogin : ").append(roomStat.startLoginTs).append("\n")
      .append(" sessionLoginTs : ").append(roomStat.sessionLoginTs)
      .append(" mediaLoginTs : ").append(roomStat.mediaLoginTs).append("\n")

      .append(" msRecvPkgs : ").append(mediaStat.msRecvPkgs)
      .append(" msRecvLossPkgs : ").append(mediaStat.msRecvLossPkgs).append("\n")

    return sb.toString()
  }

  companion object {
    @JvmField
    // 是否是第一次进房
    var firstLogin = true
  }

  /** Sets the obs (live-video) peer uid; with mark, the first voice arrive/play already recorded for it is marked now. */
  fun setPeerUid(uid: Int, mark: Boolean) {
    peerUid = uid
    // With mark false only peerUid changes. Either way, each mark still writes at most once.
    if (mark) {
      markFirstObsVoiceArrive()
      markFirstObsVoicePlay()
    }
  }
}
