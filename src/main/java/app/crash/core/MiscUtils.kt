/*
 * Gathers many unrelated static helpers in one Kotlin object, exposed to Java through @JvmStatic.
 * They cover Java serialization of objects into private files and SharedPreferences, device and
 * memory stats, rewriting HTTP requests, MIME and charset lookup for web resources, parsing ANR
 * thread dumps and CPU load text, filling short-video stat extensions, and small view, handler,
 * flow and JSON helpers. Most methods are independent. Shared state is limited to the mutable
 * fields at the top, the DeviceInfoCache and CpuUtils values filled lazily on first use, and the
 * script text that injectScript caches. The file-backed object helpers all lock the object itself,
 * so their reads, writes and deletes never interleave within one process.
 */
package app.crash.core

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.Px
import androidx.annotation.RestrictTo
import androidx.annotation.WorkerThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.AppUtils
import app.apm.util.AppUtils2
import app.base.common.CpuUtils
import app.base.common.PathUtils
import app.core.ProcessNameUtils as ProcessUtils
import nerv.upload.UploadController as TransferSdk
import app.lifecycle.viewmodel.BaseViewModel
import app.base.frame.perf.monitor.MonitorStatsListener
import app.apm.core.AppMonitor as MonitorCore
import app.fileutil.FileUtils
import app.logging.Logger as LogUtils
import app.video.preload.NervStatConfig
import app.anr.CpuStats as CpuLoadInfo
import app.anr.ThreadStackInfo
import app.httpdns.service.PingStatusCache as PortConfig
import app.push.util.PushHelper
import app.stat.core.log.LogHelper as StatLog
import app.stats.report.CacheConstants as StatChannel
import statinfo.encoder.StatInfoEncoder.SingletonHolder as HttpStatChannel
import app.stats.report2.CommonParams as AppKeyConfig
import app.logging.Logger as ReportLog
import app.info.InfoProvider2 as StatConfigProvider
import app.base.stat.report.util.DeviceInfoCache
import solrilin.DeviceUtils
import com.yy.huanju.sharepreference.SharePrefManager
import app.proxy.ConfigProxy as VideoAbConfig
import app.proxy.ConfigProxy as VideoDeviceInfo
import net.melvinor.ResourceRequest
import net.melvinor.Response as ResourceResponse
import app.stat.report.ReportHolder as WebStatConfig
import app.stat.report.page.StatBase as WebStat
import android.webkit.MimeTypeMap as MimeTypes
import nimbus.client.log.NimbusLog as WebLog
import com.yy.huanju.torveVia.matching.api.AnonymousMatchImpl
import com.yy.huanju.torveVia.service.impl.AnonymousRoomImpl
import com.yy.huanju.audio.impl.AudioRecordImpl
import com.yy.huanju.chatroom.tag.impl.RoomTagImpl
import com.yy.huanju.commonModel.kt.RoomInfoImpl
import com.yy.huanju.commonModel.kt.UserGuildInfoImpl
import com.yy.huanju.commonModel.kt.UserInfoImpl
import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaManager
import com.yy.huanju.contactinfo.impl.ContactInfoImpl
import com.yy.huanju.contactinfo.impl.ContactPhotoImpl
import com.yy.huanju.contactinfo.impl.ContactProtoImpl
import com.yy.huanju.syvinex.avatar.model.AvatarInfoUtil
import com.yy.huanju.syvinex.bubble.api.BubbleApiImpl
import com.yy.huanju.syvinex.car.model.CarInfoUtil
import com.yy.huanju.syvinex.car.model.CarManager
import com.yy.huanju.firstrecharge.FirstRechargeService
import com.yy.huanju.dorviNia.impl.DorviNiaImpl
import com.yy.huanju.mainpage.ranklist.RankListImpl
import com.yy.huanju.jaldevik.template.brateza.impl.BrateZaBusinessImpl
import com.yy.huanju.jaldevik.template.brateza.impl.BrateZaMatchImpl
import com.yy.huanju.jaldevik.template.love.impl.LoveTemplateImpl
import com.yy.huanju.moment.MomentImpl
import com.yy.huanju.veltenor.VelteNorManager
import com.yy.huanju.recommond.model.RecommendRoomManager
import com.yy.huanju.relationchain.base.api.RelationApiImpl
import com.yy.huanju.relationchain.friend.api.FriendApiImpl
import com.yy.huanju.rewardsystem.impl.WeekSignApIImpl
import com.yy.huanju.theme.ThemeImageUtil
import com.yy.huanju.undercover.impl.UndercoverTemplateImpl
import com.yy.huanju.voicechanger.service.VoiceChangerService
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OptionalDataException
import java.io.StringWriter
import java.net.URL
import java.nio.charset.Charset
import java.security.DigestInputStream
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.regex.Pattern
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.player.hls.SdkServiceImpl
import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils
import anonymous.matching2.MatchController as IAnonymousMatch
import app.anonymous.quiz.AnonymousQuizService as IAnonymousRoom
import audio.recorder.api.AudioRecorder as IAudioRecord
import app.groupchat.pcs.panel.GroupChatPanel as IRoomTag
import contact.GameProfileInfoImpl as CommonModelHelperImpl
import contact.UserNobleInfoImpl as CommonModelManagerImpl
import contact.UserLevelInfoImpl as CommonModelProviderImpl
import contact.BigClientInfoImpl as CommonModelRepositoryImpl
import contact.UserRelationImpl as CommonModelServiceImpl
import contact.GameProfileInfoProvider as ICommonModelHelper
import contact.UserNobleInfoProvider as ICommonModelManager
import contact.UserLevelInfoProvider as ICommonModelProvider
import contact.BigClientInfoProvider as ICommonModelRepository
import contact.UserRelationProvider as ICommonModelService
import contact.ChatRoomInfoProvider as IRoomInfo
import contact.GuildInfoProvider as IUserGuildInfo
import contact.ContactInfoProvider as IUserInfo
import app.contactinfo.album.ContactAlbumService as IContactPhoto
import app.contactinfo.album.ContactProfileService as IContactProto
import norlevia.callback.NorleViaPresenter as IBosomFriendApi
import q.y.a.w1.gift.GiftRouter as IContactInfo
import app.avatarbox.listener.AvatarStatusListener as IAvatarInfoUtil
import app.avatarbox.listener.AvatarBoxView as IAvatarService
import app.avatarbox.task.AvatarManager as AvatarServiceImpl
import syvinex.bubble.repository.BubbleRepository as IBubbleApi
import app.car.listener.CarStorage as ICarInfoUtil
import app.car.listener.CarActivityPresenter as ICarManager
import app.login.session2.LoginSession as IFirstRechargeService
import app.logging.Logger as AppLog
import app.lottery.repository.DorviNiaRepository as ILotteryParty
import app.core.main.page.rank.RankListRepository as IRankList
import app.music.resource.ResourceObserver
import q.y.a.resource.repo.ResourceRepository
import q.y.a.level.LevelProvider
import q.y.a.level.impl.LevelProviderImpl
import highlight.HighlightMomentService
import highlight.HighlightMomentProtoHelper
import app.media.player.PlayStrategy
import app.media.player.MediaPlayStrategyImpl
import app.media.player.VoicePlayer
import app.media.player.DrabeLorMediaPlayer
import q.y.a.s2.nav.LordanorNavigator
import q.y.a.s2.impl.LordanorNavigatorImpl
import app.brateza.model.BrateZaRepository as ICrossRoomPkBusiness
import app.brateza.model.PkDataSource as ICrossRoomPkMatch
import q.y.a.t3.d1.f.seat.LoveSeatDataSource as ILoveTemplate
import moment.data.MomentDataSource as IMoment
import app.numeric.service.VelteNorPresenter as INumericGameManager
import app.guard.device.TelephonyGuard
import app.recommend.room.contract.RecommendRoomService as IRecommendRoomManager
import app.relation.api.ContactInfoRepository as IRelationApi
import follow.api.FollowApi as IRelationService
import follow.api.FollowApiImpl as RelationServiceImpl
import app.friend.list.FriendRepository as IFriendApi
import app.pelverix.repo.WeekSignRepository as IWeekSignApi
import app.theme.ThemeManager2 as ThemeServiceImpl
import q.y.a.theme.ThemeViewRenderer as IThemeImageUtil
import q.y.a.theme.ThemeManager2 as IThemeService
import app.undercover.listener.UndercoverDataSource as IUndercoverTemplate
import app.voicechanger.api.VoiceChangerApi as IVoiceChangerService
import app.logging.Logger as MediaLog
import app.net.info.NetworkUtils2
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup
import sg.bigo.crashreporter.base.BoundedLinkedList
import sg.bigo.hello.privero.SystemState
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore
import sg.bigo.mobile.android.nimbus.utils.NimbusExecutor
import sg.bigo.sdk.blivestat.info.BigoCommonEvent
import sg.bigo.sdk.blivestat.info.basestat.proto.HeadBaseStaticsInfo
import sg.bigo.sdk.blivestat.info.basestat.proto.StaticsInfo
import sg.bigo.sdk.blivestat.info.eventstat.CacheEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object MiscUtils {
    /**
     * Read by notifyStatsListener and null until some caller assigns it. notifyStatsListener casts
     * whatever is stored here to MonitorStatsListener, so the stored object must implement that
     * type too, or the cast throws ClassCastException.
     */
    @JvmField
    var statsListener: SdkServiceImpl.StateCallback? = null

    @JvmField
    var cachedFlag: String? = null

    /**
     * Holds the first asset text that injectScript reads, kept for the rest of the process. It is
     * not keyed by asset name, so once it is set injectScript uses this same text whatever script
     * name it is given.
     */
    @JvmField
    var cachedScript: String? = null

    @JvmField
    var cachedBaseUrl: String? = null

    /**
     * Every call goes back to AppUtils2, so the Context returned is whatever that holder currently
     * has and is never cached here.
     */
    @JvmStatic
    fun getAppContext(): Context {
        return AppUtils2.getContext()
    }

    /**
     * Reads the named file from the app's private files directory, deserializes it with Java
     * serialization and casts the result to clazz. It returns null when FileUtils.readBytes yields
     * nothing, when deserialization fails or when the stored object has another class. Only that
     * last case also deletes the file, so a stale type stops failing on every later read. It
     * shares the object's lock with the save and clear helpers, so a read never sees a
     * half-written file from saveObjectToFile.
     */
    @WorkerThread
    @Synchronized
    @JvmStatic
    fun <T> readObjectFromFile(ctx: Context, moduleName: String, clazz: Class<T>): T? {
        val fileName = moduleName + ""
        val file = File(ctx.filesDir, fileName)
        var stream: ObjectInputStream? = null
        try {
            // A null from readBytes returns at once, and finally then finds stream still null, so
            // nothing is closed.
            val bytes = FileUtils.readBytes(file) ?: return null
            stream = ObjectInputStream(ByteArrayInputStream(bytes))
            // cast throws ClassCastException when the stored object is not a clazz instance, which
            // leads to the delete below. A stored null passes the cast and comes back as null,
            // just like a missing file.
            return clazz.cast(stream.readObject())
        } catch (e: OptionalDataException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            LogUtils.debug("mark", "cast exception: " + e.message)
            // After this delete the next read finds no file and returns null without logging
            // again. clearObjectFromFile takes the same monitor, and JVM monitors are reentrant,
            // so this nested call does not deadlock.
            clearObjectFromFile(ctx, fileName)
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Serializes result completely into memory and only then hands the bytes to
     * FileUtils.writeBytes. So if writeObject fails, for example on an object that is not
     * Serializable, a warning is logged and any existing file is left as it was. A null result is
     * stored as a serialized null, which readObjectFromFile later returns as null.
     */
    @WorkerThread
    @Synchronized
    @JvmStatic
    fun <T> saveObjectToFile(ctx: Context, moduleName: String, result: T) {
        val fileName = moduleName + ""
        val file = File(ctx.filesDir, fileName)
        var stream: ObjectOutputStream? = null
        try {
            val byteStream = ByteArrayOutputStream()
            stream = ObjectOutputStream(byteStream)
            stream.writeObject(result)
            // Flushing before toByteArray pushes any bytes still buffered inside the
            // ObjectOutputStream into byteStream. Without it the written file could end partway
            // through the object.
            stream.flush()
            FileUtils.writeBytes(file, byteStream.toByteArray())
        } catch (e: Exception) {
            LogUtils.warn("mark", "save stat to file failed", e)
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Removes the file that readObjectFromFile and saveObjectToFile use for the same moduleName.
     * What happens when no such file exists is left to FileUtils.delete.
     */
    @WorkerThread
    @Synchronized
    @JvmStatic
    fun clearObjectFromFile(ctx: Context, moduleName: String) {
        val fileName = moduleName + ""
        FileUtils.delete(File(ctx.filesDir, fileName))
    }

    /**
     * Stores the value under the combined name moduleName_id, so module "stat" with id 42 writes
     * the file "stat_42". This object has no read helper that takes an id, so reading the value
     * back means calling readObjectFromFile with that same combined name.
     */
    @WorkerThread
    @Synchronized
    @JvmStatic
    fun <T> saveObjectWithId(context: Context, moduleName: String, id: Long, result: T) {
        saveObjectToFile(context, moduleName + "_" + id, result)
    }

    /**
     * Writes crashMsg into the jni_crash_sdk preferences with commit, which writes synchronously
     * and returns whether it succeeded. Any exception while getting or editing the preferences
     * becomes false. For SharedPreferences, putString with a null value removes the key.
     */
    @JvmStatic
    fun saveCrashReportMsg(crashMsg: String?): Boolean {
        return try {
            getJniCrashPrefs().edit().putString("crash_statis_report_msg", crashMsg).commit()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both the name and the mode are fixed, so every caller reads and writes one shared
     * preferences file.
     */
    @JvmStatic
    fun getJniCrashPrefs(): SharedPreferences {
        return AppUtils2.getSharedPreferences("jni_crash_sdk", 0)
    }

    /**
     * Builds the path rootDir/crashCode/formatted-current-time, so crash code 7 gives a path under
     * "rootDir/7/". The date formatter is given an English locale, so the formatted text does not
     * depend on the device language.
     */
    @JvmStatic
    fun buildTimestampedPath(crashCode: Int): String {
        return StringBuilder(PathUtils.getRootDir()).append("/").append(crashCode).append("/")
            .append(SimpleDateFormat("", Locale.ENGLISH).format(Date())).toString()
    }

    /**
     * Reports Runtime.totalMemory, the heap this process has reserved so far, as text from
     * Formatter.formatFileSize. When the monitor has no config, -1 is formatted instead of a
     * measurement. requireNonNull throws NullPointerException if no monitor instance exists yet.
     */
    @JvmStatic
    fun getTotalMemory(): String {
        Objects.requireNonNull(MonitorCore.getInstance())
        val config = MonitorCore.getInstance().config
        val context = AppUtils2.getContext()
        val memory: Long
        if (config == null) {
            memory = -1L
        } else {
            val pattern = MemoryUtils
            memory = Runtime.getRuntime().totalMemory()
        }
        return Formatter.formatFileSize(context, memory)
    }

    /**
     * Built the same way as getTotalMemory, but reports Runtime.freeMemory. That is the unused
     * part of the heap already reserved, not including space the heap could still grow into.
     */
    @JvmStatic
    fun getFreeMemory(): String {
        Objects.requireNonNull(MonitorCore.getInstance())
        val config = MonitorCore.getInstance().config
        val context = AppUtils2.getContext()
        val memory: Long
        if (config == null) {
            memory = -1L
        } else {
            val pattern = MemoryUtils
            memory = Runtime.getRuntime().freeMemory()
        }
        return Formatter.formatFileSize(context, memory)
    }

    /**
     * Unlike the two heap helpers, this asks ActivityManager for availMem, the RAM available to
     * the whole device rather than to this process. "activity" is the value of
     * Context.ACTIVITY_SERVICE, so the cast succeeds.
     */
    @JvmStatic
    fun getAvailableMemory(): String {
        Objects.requireNonNull(MonitorCore.getInstance())
        val config = MonitorCore.getInstance().config
        val context = AppUtils2.getContext()
        val memory: Long
        if (config == null) {
            memory = -1L
        } else {
            val pattern = MemoryUtils
            val activityManager = context.getSystemService("activity") as ActivityManager
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            memory = info.availMem
        }
        return Formatter.formatFileSize(context, memory)
    }

    /**
     * Java-serializes the event list, Base64-encodes it and stores the text in GeneralEventsPref
     * under buildEventKey(type, result). A null context, a null list or an empty list writes
     * nothing and leaves any earlier value in place. A serialization failure is swallowed and also
     * writes nothing. apply returns before the disk write finishes. Every event must be
     * Serializable for writeObject to succeed.
     */
    @JvmStatic
    fun saveGeneralEvents(context: Context?, events: List<BigoCommonEvent>?, type: String?, result: Int) {
        if (context != null && events != null && !events.isEmpty()) {
            var stream: ObjectOutputStream? = null
            var encoded: String? = null
            try {
                val byteStream = ByteArrayOutputStream()
                stream = ObjectOutputStream(byteStream)
                stream.writeObject(events)
                stream.flush()
                // Decoding in readGeneralEvents uses the same flag value, so the two sides must be
                // changed together.
                encoded = Base64.encodeToString(byteStream.toByteArray(), 0)
            } catch (e: Exception) {
            } finally {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
            }
            // encoded is still null when serialization threw, and this check keeps that failed
            // attempt from replacing the stored events.
            if (!TextUtils.isEmpty(encoded)) {
                AppUtils.getSharedPreferences(context, "GeneralEventsPref", 0).edit().putString(buildEventKey(type, result), encoded).apply()
            }
        }
    }

    /**
     * Reverses saveGeneralEvents: it reads the same key, decodes the Base64 and deserializes the
     * list. It returns null for a null context, a missing or empty stored string, or any decode or
     * deserialize error. The cast to List<BigoCommonEvent> is unchecked, so an element of another
     * type only fails later, where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun readGeneralEvents(context: Context?, type: String?, result: Int): List<BigoCommonEvent>? {
        var stream: ObjectInputStream? = null
        if (context == null) {
            return null
        }
        // The key must be built the same way as in saveGeneralEvents, which is why both sides call
        // buildEventKey.
        val encoded = AppUtils.getSharedPreferences(context, "GeneralEventsPref", 0).getString(buildEventKey(type, result), null)
        if (TextUtils.isEmpty(encoded)) {
            return null
        }
        try {
            val bytes = Base64.decode(encoded, 0)
            stream = ObjectInputStream(ByteArrayInputStream(bytes))
            return stream.readObject() as List<BigoCommonEvent>?
        } catch (e: Exception) {
            return null
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    /**
     * Works like saveGeneralEvents but for CacheEvent lists, stored in CacheEventsPref. Both
     * preference files use the key format from buildEventKey, so the same type and result address
     * one entry in each file without clashing.
     */
    @JvmStatic
    fun saveCacheEvents(context: Context?, events: List<CacheEvent>?, type: String?, result: Int) {
        if (context != null && events != null && !events.isEmpty()) {
            var stream: ObjectOutputStream? = null
            var encoded: String? = null
            try {
                val byteStream = ByteArrayOutputStream()
                stream = ObjectOutputStream(byteStream)
                stream.writeObject(events)
                stream.flush()
                encoded = Base64.encodeToString(byteStream.toByteArray(), 0)
            } catch (e: Exception) {
            } finally {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
            }
            if (!TextUtils.isEmpty(encoded)) {
                AppUtils.getSharedPreferences(context, "CacheEventsPref", 0).edit().putString(buildEventKey(type, result), encoded).apply()
            }
        }
    }

    /**
     * Counterpart of saveCacheEvents. It returns null in the same cases as readGeneralEvents, and
     * its cast to List<CacheEvent> is unchecked in the same way.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun readCacheEvents(context: Context?, type: String?, result: Int): List<CacheEvent>? {
        var stream: ObjectInputStream? = null
        if (context == null) {
            return null
        }
        val encoded = AppUtils.getSharedPreferences(context, "CacheEventsPref", 0).getString(buildEventKey(type, result), null)
        if (TextUtils.isEmpty(encoded)) {
            return null
        }
        try {
            val bytes = Base64.decode(encoded, 0)
            stream = ObjectInputStream(ByteArrayInputStream(bytes))
            return stream.readObject() as List<CacheEvent>?
        } catch (e: Exception) {
            return null
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    /**
     * Joins the parts with no separator, and a null type appears as the text "null". Type "net"
     * with result 1 gives "common_eventsnet1"; type null with result 0 gives "common_eventsnull0".
     */
    @JvmStatic
    fun buildEventKey(type: String?, result: Int): String {
        return "common_events" + type + result
    }

    /**
     * From API 23 on, this inspects the device list and returns true as soon as any device has
     * type 7 or 8, and false if none does. Older versions fall back to the SCO and A2DP flags on
     * AudioManager, and either flag being on is enough.
     */
    @JvmStatic
    fun isBluetoothAudioOn(am: AudioManager): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            val devices = am.getDevices(2)
            for (info in devices) {
                if (info.type == 7 || info.type == 8) {
                    return true
                }
            }
            return false
        }
        return am.isBluetoothScoOn || am.isBluetoothA2dpOn
    }

    @JvmStatic
    fun normalizeUrl(originUrl: String): String {
        var result = originUrl
        if (!TextUtils.isEmpty(result)) {
            try {
                if (!result.startsWith("http://") && !result.startsWith("https://")) {
                    return "http://$result"
                }
                val url = URL(result)
                result = url.protocol + "://" + url.host + url.path
            } catch (e: Exception) {
            }
        } else {
            result = ""
        }
        return result
    }

    /**
     * Only type 1 maps to a channel, the shared HttpStatChannel instance. Every other value gives
     * null, so callers must handle a missing channel.
     */
    @JvmStatic
    fun getChannelByType(type: Int): StatChannel? {
        return if (type == 1) HttpStatChannel.instance else null
    }

    /**
     * GZIP-compresses the UTF-8 bytes of data and Base64-encodes the result. Null or empty input
     * gives null, and an IOException from the streams reaches the caller. Kotlin's
     * String(ByteArray) decodes as UTF-8, and Base64 output is plain ASCII, so the text keeps
     * those exact characters.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun gzipBase64(data: String?): String? {
        if (data != null && data.length != 0) {
            val byteStream = ByteArrayOutputStream()
            val gzipStream = GZIPOutputStream(byteStream)
            gzipStream.write(data.toByteArray(Charsets.UTF_8))
            gzipStream.flush()
            // close has to come before toByteArray. GZIPOutputStream writes its trailer only when
            // it finishes, so reading the buffer any earlier would give an incomplete stream that
            // cannot be decompressed.
            gzipStream.close()
            return String(Base64.encode(byteStream.toByteArray(), 0))
        }
        return null
    }

    /**
     * Fills the common fields of a stat record from the app key, the clock, the version code, the
     * network type, build properties and provider info, and returns the same object it was given.
     * OS version, locale, resolution and network operator are worked out once into
     * DeviceInfoCache: each is recomputed only while its cached value is empty, so later calls
     * reuse it. Network operator and MCC are read only after the privacy clause has been accepted.
     */
    @JvmStatic
    fun fillStaticsInfo(context: Context, staticsInfo: StaticsInfo, provider: StatConfigProvider): StaticsInfo {
        val builder = StringBuilder()
        val appKey = AppKeyConfig.getAppKey()
        var resolution: String? = ""
        staticsInfo.appkey = builder.append(appKey).append("").toString()
        // Time is stored in whole seconds: 12,345 ms since the epoch becomes "12", with the
        // remaining milliseconds dropped by integer division.
        staticsInfo.time = (System.currentTimeMillis() / 1000L).toString()
        staticsInfo.ver = "" + NetworkUtils2.getVersionCode(context)
        // A new random UUID is made on every call, so each filled record gets its own guid even
        // when all other fields match.
        staticsInfo.guid = UUID.randomUUID().toString()
        staticsInfo.net = "" + DeviceInfoCache.getNetType(context, provider.getInfo())
        staticsInfo.sjp = Build.MANUFACTURER
        staticsInfo.sjm = Build.MODEL
        val empty = TextUtils.isEmpty(DeviceInfoCache.osVersion)
        var mcc = 0
        if (empty) {
            // Cached for later calls. A release string of "13" gives "Android13".
            DeviceInfoCache.osVersion = String.format("Android%s", Build.VERSION.RELEASE)
        }
        staticsInfo.mbos = DeviceInfoCache.osVersion
        if (TextUtils.isEmpty(DeviceInfoCache.locale)) {
            val locale = Locale.getDefault()
            DeviceInfoCache.locale = String.format("", locale.language, locale.country)
        }
        staticsInfo.mbl = DeviceInfoCache.locale
        // Inside run, return@run skips the measurement when there is no WindowManager. It also
        // skips the copy at the end, so resolution keeps its initial value, which is the same
        // value just cached.
        run {
            if (TextUtils.isEmpty(DeviceInfoCache.resolution)) {
                try {
                    val windowManager = context.getSystemService("window") as WindowManager?
                    if (windowManager == null) {
                        DeviceInfoCache.resolution = ""
                        return@run
                    }
                    val point = Point()
                    val display = windowManager.defaultDisplay
                    point.x = display.width
                    point.y = display.height
                    DeviceInfoCache.resolution = point.x.toString() + "" + point.y
                } catch (e: Exception) {
                }
            }
            // Copies the cached value, which may come from an earlier call. If measuring threw,
            // this is whatever the cache held before.
            resolution = DeviceInfoCache.resolution
        }
        staticsInfo.sr = resolution
        val config = provider.getInfo()
        // The operator is looked up only while nothing is cached, the provider has info and the
        // privacy clause is accepted. Until then ntm gets whatever DeviceInfoCache already holds.
        if (TextUtils.isEmpty(DeviceInfoCache.networkOperator) && config != null && SharePrefManager.hasAgreedPrivacyClause()) {
            try {
                val telephonyManager = context.getSystemService("phone") as TelephonyManager?
                if (telephonyManager != null) {
                    DeviceInfoCache.networkOperator = TelephonyGuard.getNetworkOperator(telephonyManager)
                    if (!TextUtils.isEmpty(DeviceInfoCache.networkOperator)) {
                        // The operator text may list comma-separated values, and the first
                        // non-empty part wins. The second branch runs only when the first part is
                        // empty and there are exactly two parts, so ",12345" gives "12345".
                        // Pattern.split drops trailing empty parts, which means "12345," yields a
                        // single part.
                        val parts = Pattern.compile(",").split(DeviceInfoCache.networkOperator)
                        if (parts.size > 0 && !TextUtils.isEmpty(parts[0])) {
                            DeviceInfoCache.networkOperator = parts[0]
                        } else if (parts.size == 2 && !TextUtils.isEmpty(parts[1])) {
                            DeviceInfoCache.networkOperator = parts[1]
                        }
                        // A code of five or six characters is split into its first three
                        // characters and the rest before being reformatted. Codes of any other
                        // length are stored as they are.
                        if (DeviceInfoCache.networkOperator.length == 5 || DeviceInfoCache.networkOperator.length == 6) {
                            DeviceInfoCache.networkOperator = String.format(
                                "", DeviceInfoCache.networkOperator.substring(0, 3),
                                DeviceInfoCache.networkOperator.substring(3)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        staticsInfo.ntm = DeviceInfoCache.networkOperator
        // These fields are read fresh from provider on every call and are not cached. Only device
        // id has a fallback, below, when the cache gives nothing.
        staticsInfo.aid = DeviceInfoCache.getAndroidId(context, provider.getInfo())
        staticsInfo.deviceid = DeviceInfoCache.getDeviceId()
        staticsInfo.from = provider.getInfo().getChannel()
        staticsInfo.sys = provider.getInfo().getPlatform()
        staticsInfo.imei = provider.getInfo().getImei()
        staticsInfo.mac = provider.getInfo().getMac()
        staticsInfo.hdid = provider.getInfo().getHdid()
        staticsInfo.uid = provider.getInfo().getUid()
        // Test builds, as reported by the provider, are marked "1" and all others "0".
        staticsInfo.alpha = if (provider.getInfo().isTest()) "1" else "0"
        staticsInfo.countryCode = provider.getInfo().getCountry()
        // When DeviceInfoCache yields no device id, DeviceUtils is asked instead.
        if (TextUtils.isEmpty(staticsInfo.deviceid)) {
            staticsInfo.deviceid = DeviceUtils.getDeviceId(context)
        }
        // Only the header subtype carries mcc, sdkversion and rom. A plain StaticsInfo skips this
        // block.
        if (staticsInfo is HeadBaseStaticsInfo) {
            val phoneConfig = provider.getInfo()
            if (phoneConfig != null && SharePrefManager.hasAgreedPrivacyClause()) {
                val simOperator = NetworkUtils2.getSimOperator(context)
                if (simOperator != null && simOperator.length >= 3) {
                    // The MCC is taken from the first three characters of the SIM operator, so
                    // "12345" gives 123. mcc stays 0 when consent or provider info is missing,
                    // when the operator is shorter than three characters, or when parsing fails.
                    val mccBuilder = StringBuilder().append(simOperator, 0, 3)
                    try {
                        mcc = Integer.parseInt(mccBuilder.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            staticsInfo.mcc = mcc
            // toByte keeps the low 8 bits, which holds any API level up to 127 unchanged.
            staticsInfo.sdkversion = Build.VERSION.SDK_INT.toByte()
            staticsInfo.rom = Build.VERSION.RELEASE
        }
        return staticsInfo
    }

    /**
     * Switches an https request to http and keeps everything else, including headers and body. The
     * port comes from PortConfig for the "http" scheme and the host. When that port is outside
     * 1..65535, HttpUrl.defaultPort gives 80. Null requests and requests already on http are
     * returned unchanged.
     */
    @JvmStatic
    fun normalizeHttpUrl(origUrl: Request?): Request? {
        var request = origUrl
        if (request != null && request.isHttps) {
            val configPort = PortConfig.getPort("http", request.url.host)
            // A configured 8080 is used as it is, while 0 or 70000 falls back to 80. OkHttp then
            // leaves port 80 out of the http URL text.
            val port = if (configPort <= 0 || configPort > 65535) HttpUrl.defaultPort("http") else configPort
            val urlBuilder = request.url.newBuilder()
            urlBuilder.scheme("http")
            urlBuilder.port(port)
            val url = urlBuilder.build()
            val requestBuilder = request.newBuilder()
            requestBuilder.url(url)
            request = requestBuilder.build()
        }
        return request
    }

    /**
     * The mirror of normalizeHttpUrl. It moves an http request to https using the port configured
     * for "https", and an out-of-range value falls back to 443. Null requests and requests already
     * on https are returned unchanged.
     */
    @JvmStatic
    fun normalizeHttpsUrl(origUrl: Request?): Request? {
        var request = origUrl
        if (request != null && !request.isHttps) {
            val configPort = PortConfig.getPort("https", request.url.host)
            val port = if (configPort <= 0 || configPort > 65535) HttpUrl.defaultPort("https") else configPort
            val urlBuilder = request.url.newBuilder()
            urlBuilder.scheme("https")
            urlBuilder.port(port)
            val url = urlBuilder.build()
            val requestBuilder = request.newBuilder()
            requestBuilder.url(url)
            request = requestBuilder.build()
        }
        return request
    }

    /**
     * A hand-written service lookup. It compares interfaceClass with each known interface in turn
     * and, on a match, builds a new implementation on every call, so callers never share an
     * instance through this method. Every entry accepts only module index 0; any other index on a
     * match returns null, as does an interface with no entry. For example, IUserInfo with 0 gives
     * a new UserInfoImpl, and with 1 gives null. The cast to T is unchecked, so each branch's
     * class and constructor must be changed together.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> createImplInstance(interfaceClass: Class<T>, moduleIndex: Int): T? {
        if (interfaceClass == IBosomFriendApi::class.java) {
            if (moduleIndex != 0) return null
            return NorleViaManager() as T
        }
        if (interfaceClass == IRelationApi::class.java) {
            if (moduleIndex != 0) return null
            return RelationApiImpl() as T
        }
        if (interfaceClass == IUserInfo::class.java) {
            if (moduleIndex != 0) return null
            return UserInfoImpl() as T
        }
        if (interfaceClass == ICommonModelService::class.java) {
            if (moduleIndex != 0) return null
            return CommonModelServiceImpl() as T
        }
        if (interfaceClass == IWeekSignApi::class.java) {
            if (moduleIndex != 0) return null
            return WeekSignApIImpl() as T
        }
        if (interfaceClass == ICarManager::class.java) {
            if (moduleIndex != 0) return null
            return CarManager() as T
        }
        if (interfaceClass == IUserGuildInfo::class.java) {
            if (moduleIndex != 0) return null
            return UserGuildInfoImpl() as T
        }
        if (interfaceClass == IAudioRecord::class.java) {
            if (moduleIndex != 0) return null
            return AudioRecordImpl() as T
        }
        if (interfaceClass == IFirstRechargeService::class.java) {
            if (moduleIndex != 0) return null
            return FirstRechargeService() as T
        }
        if (interfaceClass == ILoveTemplate::class.java) {
            if (moduleIndex != 0) return null
            return LoveTemplateImpl() as T
        }
        if (interfaceClass == INumericGameManager::class.java) {
            if (moduleIndex != 0) return null
            return VelteNorManager() as T
        }
        if (interfaceClass == ICommonModelRepository::class.java) {
            if (moduleIndex != 0) return null
            return CommonModelRepositoryImpl() as T
        }
        if (interfaceClass == IBubbleApi::class.java) {
            if (moduleIndex != 0) return null
            return BubbleApiImpl() as T
        }
        if (interfaceClass == ICommonModelProvider::class.java) {
            if (moduleIndex != 0) return null
            return CommonModelProviderImpl() as T
        }
        if (interfaceClass == IRoomInfo::class.java) {
            if (moduleIndex != 0) return null
            return RoomInfoImpl() as T
        }
        if (interfaceClass == IVoiceChangerService::class.java) {
            if (moduleIndex != 0) return null
            return VoiceChangerService() as T
        }
        if (interfaceClass == IMoment::class.java) {
            if (moduleIndex != 0) return null
            return MomentImpl() as T
        }
        if (interfaceClass == ICommonModelManager::class.java) {
            if (moduleIndex != 0) return null
            return CommonModelManagerImpl() as T
        }
        if (interfaceClass == IFriendApi::class.java) {
            if (moduleIndex != 0) return null
            return FriendApiImpl() as T
        }
        if (interfaceClass == IAvatarInfoUtil::class.java) {
            if (moduleIndex != 0) return null
            return AvatarInfoUtil() as T
        }
        if (interfaceClass == IRoomTag::class.java) {
            if (moduleIndex != 0) return null
            return RoomTagImpl() as T
        }
        if (interfaceClass == IRelationService::class.java) {
            if (moduleIndex != 0) return null
            return RelationServiceImpl() as T
        }
        if (interfaceClass == IContactPhoto::class.java) {
            if (moduleIndex != 0) return null
            return ContactPhotoImpl() as T
        }
        if (interfaceClass == ICrossRoomPkMatch::class.java) {
            if (moduleIndex != 0) return null
            return BrateZaMatchImpl() as T
        }
        if (interfaceClass == ILotteryParty::class.java) {
            if (moduleIndex != 0) return null
            return DorviNiaImpl() as T
        }
        if (interfaceClass == ICommonModelHelper::class.java) {
            if (moduleIndex != 0) return null
            return CommonModelHelperImpl() as T
        }
        if (interfaceClass == IContactProto::class.java) {
            if (moduleIndex != 0) return null
            return ContactProtoImpl() as T
        }
        if (interfaceClass == IAnonymousRoom::class.java) {
            if (moduleIndex != 0) return null
            return AnonymousRoomImpl() as T
        }
        if (interfaceClass == IContactInfo::class.java) {
            if (moduleIndex != 0) return null
            return ContactInfoImpl() as T
        }
        if (interfaceClass == IAnonymousMatch::class.java) {
            if (moduleIndex != 0) return null
            return AnonymousMatchImpl() as T
        }
        if (interfaceClass == IRecommendRoomManager::class.java) {
            if (moduleIndex != 0) return null
            return RecommendRoomManager() as T
        }
        if (interfaceClass == IThemeImageUtil::class.java) {
            if (moduleIndex != 0) return null
            return ThemeImageUtil() as T
        }
        if (interfaceClass == IThemeService::class.java) {
            if (moduleIndex != 0) return null
            return ThemeServiceImpl() as T
        }
        if (interfaceClass == IAvatarService::class.java) {
            if (moduleIndex != 0) return null
            return AvatarServiceImpl() as T
        }
        if (interfaceClass == IUndercoverTemplate::class.java) {
            if (moduleIndex != 0) return null
            return UndercoverTemplateImpl() as T
        }
        if (interfaceClass == ICrossRoomPkBusiness::class.java) {
            if (moduleIndex != 0) return null
            return BrateZaBusinessImpl() as T
        }
        if (interfaceClass == ICarInfoUtil::class.java) {
            if (moduleIndex != 0) return null
            return CarInfoUtil() as T
        }
        if (interfaceClass == IRankList::class.java) {
            if (moduleIndex != 0) return null
            return RankListImpl() as T
        }
        // Here the interface and its implementation are not named as a pair: ResourceObserver is
        // answered with a ResourceRepository.
        if (interfaceClass == ResourceObserver::class.java) {
            if (moduleIndex != 0) return null
            return ResourceRepository() as T
        }
        if (interfaceClass == LevelProvider::class.java) {
            if (moduleIndex != 0) return null
            return LevelProviderImpl() as T
        }
        if (interfaceClass == HighlightMomentService::class.java) {
            if (moduleIndex != 0) return null
            return HighlightMomentProtoHelper() as T
        }
        if (interfaceClass == PlayStrategy::class.java) {
            if (moduleIndex != 0) return null
            return MediaPlayStrategyImpl() as T
        }
        if (interfaceClass == VoicePlayer::class.java) {
            if (moduleIndex != 0) return null
            return DrabeLorMediaPlayer() as T
        }
        if (interfaceClass == LordanorNavigator::class.java) {
            if (moduleIndex != 0) return null
            return LordanorNavigatorImpl() as T
        }
        // These last three entries name their classes by full package path instead of through the
        // imports. Their behaviour is the same as the branches above.
        if (interfaceClass == app.template.service.TemplateDataSource::class.java) {
            if (moduleIndex != 0) return null
            return app.template.service.TemplateDataSourceImpl() as T
        }
        if (interfaceClass == rennorex.model.RennoRexPlayer::class.java) {
            if (moduleIndex != 0) return null
            return com.yy.huanju.rennorex.service.RennoRexPlayerImpl() as T
        }
        if (interfaceClass == app.main.core.diygift.api.BuyGiftService::class.java) {
            if (moduleIndex != 0) return null
            return com.yy.huanju.diy3dgift.service.Diy3dGiftCenter() as T
        }
        // Reached for any class without a branch. Callers receive null and must treat it as having
        // no implementation.
        return null
    }

    /**
     * Hashes the name's bytes, encoded in the default charset, and returns the digest as lowercase
     * hex, two characters per byte. A null name gives null. If the digest cannot be computed, the
     * error is logged and an empty string comes back instead of null.
     */
    @JvmStatic
    fun normalizeHashName(name: String?): String? {
        if (name == null) {
            return null
        }
        val bytes = name.toByteArray(Charset.defaultCharset())
        val builder = StringBuilder()
        try {
            val digest = MessageDigest.getInstance("").digest(bytes)
            val hex = StringBuilder()
            for (b in digest) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes 255 and
                // then "ff" instead of a negative number.
                val value = b.toInt() and 0xff
                // The leading zero keeps each byte at two hex digits. Byte 10 renders as "0a", not
                // "a", which would shift every later byte.
                if (value < 16) {
                    hex.append("0")
                }
                hex.append(Integer.toHexString(value))
            }
            builder.append(hex.toString())
        } catch (e: Exception) {
            ReportLog.error("", "" + e)
        }
        return builder.toString()
    }

    /**
     * Note the parameter order: the message comes before the tag, yet the output reads "tag: msg".
     * The text is built inside a lambda, so StatLog decides whether it is ever formed. The
     * requireNonNull guards the logger object.
     */
    @JvmStatic
    fun logDebug(msg: String?, tag: String?) {
        Objects.requireNonNull(StatLog)
        StatLog.debug { "$tag: $msg" }
    }

    /**
     * Same shape as logDebug, at verbose level.
     */
    @JvmStatic
    fun logVerbose(msg: String?, tag: String?) {
        Objects.requireNonNull(StatLog)
        StatLog.verbose { "$tag: $msg" }
    }

    /**
     * Same shape as logDebug, at info level.
     */
    @JvmStatic
    fun logInfo(msg: String?, tag: String?) {
        Objects.requireNonNull(StatLog)
        StatLog.info { "$tag: $msg" }
    }

    /**
     * Same shape as logDebug, at error level.
     */
    @JvmStatic
    fun logError(msg: String?, tag: String?) {
        Objects.requireNonNull(StatLog)
        StatLog.error { "$tag: $msg" }
    }

    @JvmStatic
    fun notifyStatsListener(statKey: String?) {
        // Reading the field once into a local means a concurrent reset to null between the check
        // and the call cannot cause a NullPointerException.
        val listener = statsListener
        if (listener != null) {
            (listener as MonitorStatsListener).onStat()
        }
    }

    /**
     * True when the running API level is apiLevel or higher. On API 28, isSdkAtLeast(28) is true
     * and isSdkAtLeast(29) is false.
     */
    @JvmStatic
    fun isSdkAtLeast(apiLevel: Int): Boolean {
        return Build.VERSION.SDK_INT >= apiLevel
    }

    /**
     * Runs init at most once per view model, guarded by hasStarted, and returns the same instance
     * so calls can be chained. The flag is set before init runs, so a call back into here from
     * init sees it set and does not start init again. If init throws, the flag stays true and init
     * is not tried a second time.
     */
    @JvmStatic
    fun <T : BaseViewModel> ensureStarted(viewModel: T): T {
        if (!viewModel.hasStarted) {
            viewModel.hasStarted = true
            viewModel.init()
        }
        return viewModel
    }

    /**
     * Collects the flow only while the owner is at least STARTED. repeatOnLifecycle starts
     * collection on reaching STARTED, cancels it when the owner drops below, and starts over on
     * the next return, so a cold flow is collected again from the start each time. The returned
     * Job lives in lifecycleScope and is also cancelled when the owner is destroyed.
     */
    @JvmStatic
    fun <T> Flow<T>.collectWhenStarted(lifecycleOwner: LifecycleOwner, collector: FlowCollector<T>): Job {
        val state = Lifecycle.State.STARTED
        return lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                this@collectWhenStarted.collect(collector)
            }
        }
    }

    /**
     * Runs logcat as a child process, reads its output through readLogLines with a new
     * BreakpadLineFilter, and destroys the process in finally. The process is therefore stopped
     * even if reading throws, and no logcat is left running.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun collectLogcat(readOld: Boolean, filterNerv: Boolean, limit: Int): String {
        android.os.Process.myPid()
        val command = ArrayList<String>()
        command.add("logcat")
        val args = ArrayList<String>()
        args.add("")
        args.add(370.toString())
        args.add("")
        args.add("time")
        command.addAll(args)
        // With stderr merged into stdout, error output from logcat arrives as ordinary lines. A
        // separate error pipe that nobody drained could otherwise fill up and stall the child.
        val process = ProcessBuilder().command(command).redirectErrorStream(true).start()
        try {
            val filter = BreakpadLineFilter()
            return readLogLines(readOld, process.inputStream, filter, limit)
        } finally {
            process.destroy()
        }
    }

    /**
     * Reads all text from inStream, splits it into lines, drops every google-breakpad line after
     * the first, and joins the rest with "\n". With readOld the read is bounded by a 3000 ms
     * deadline, which stops a stream that never ends. Otherwise it reads until end of stream. A
     * limit of -1 keeps every line, while any other limit collects into a BoundedLinkedList of
     * that size. filter must be a non-null BreakpadLineFilter whenever a google-breakpad line
     * appears.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readLogLines(readOld: Boolean, inStream: InputStream, filter: LineFilter<String>?, limit: Int): String {
        // -1 marks the branch with no deadline. readOld picks the 3000 ms budget instead.
        val timeout = if (readOld) 3000 else -1
        // This branch blocks until the stream ends, so it suits only a source that closes by
        // itself.
        val text: String = if (timeout == -1) {
            val reader = InputStreamReader(inStream)
            try {
                val writer = StringWriter()
                val chars = CharArray(8192)
                while (true) {
                    val read = reader.read(chars)
                    if (read == -1) {
                        break
                    }
                    writer.write(chars, 0, read)
                }
                writer.toString()
            } finally {
                try {
                    reader.close()
                } catch (e: IOException) {
                }
            }
        } else {
            val deadline = System.currentTimeMillis() + timeout
            try {
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                // Fill the buffer until it is full, the stream ends or the deadline passes.
                while (true) {
                    var offset = 0
                    var endOfStream = false
                    while (System.currentTimeMillis() < deadline && offset < 8192) {
                        // The request never exceeds available(), so read does not block waiting
                        // for data. With nothing available the length is 0, read returns 0, and
                        // the loop keeps polling until data arrives or the deadline passes.
                        val read = inStream.read(buffer, offset, Math.min(inStream.available(), 8192 - offset))
                        if (read == -1) {
                            endOfStream = true
                            break
                        }
                        offset += read
                    }
                    // Each chunk, even a partial one, is written before the deadline check, so
                    // data read just before the deadline is kept. With the 8192-byte buffer,
                    // 20,000 bytes arriving in time are written as 8192, 8192 and 3616.
                    output.write(buffer, 0, offset)
                    if (endOfStream || System.currentTimeMillis() >= deadline) {
                        break
                    }
                }
                // The bytes are decoded with the platform default charset.
                output.toString()
            } finally {
                try {
                    inStream.close()
                } catch (e: IOException) {
                }
            }
        }
        val lines = Pattern.compile("").split(text)
        // -1 means no bound on the number of lines. Any other value is handed to BoundedLinkedList
        // as its size.
        val list: MutableList<String> = if (limit == -1) LinkedList() else BoundedLinkedList(limit)
        for (line in lines) {
            val breakpadFilter = filter as BreakpadLineFilter?
            val isBreakpad = line.contains("google-breakpad")
            var keep = true
            // Only the first google-breakpad line is kept.
            if (isBreakpad) {
                // seenBreakpad lives on the filter object. A filter reused across calls therefore
                // keeps dropping breakpad lines in later calls, including the first one it meets
                // there.
                if (breakpadFilter!!.seenBreakpad) {
                    keep = false
                } else {
                    breakpadFilter.seenBreakpad = true
                }
            }
            if (keep) {
                list.add(line)
            }
        }
        // Lines are joined with "\n" only, so no newline follows the last line.
        return TextUtils.join("\n", list)
    }

    /**
     * Copies every key whose optString value is non-empty into a LinkedHashMap, which keeps the
     * order of JSONObject's key iterator. optString turns numbers and booleans into text, so
     * {"a":1,"b":"","c":true} gives {a=1, c=true}, and the empty "b" is dropped.
     */
    @JvmStatic
    fun toStringMap(json: JSONObject): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = json.optString(key, "")
            if (value.length == 0) {
                continue
            }
            map[key] = value
        }
        return map
    }

    /**
     * Prints at most four decimals, with no trailing zeros and no decimal point for whole numbers.
     * 1.5f gives "1.5", 2.0f gives "2" and 0.123456f gives "0.1235". The decimal separator follows
     * the default locale, so some locales print a comma.
     */
    @JvmStatic
    fun formatFloat(value: Float): String {
        return DecimalFormat("#.####").format(value.toDouble())
    }

    /**
     * Returns the charset parameter of the Content-Type header, or a fallback when the header, its
     * parse or its charset is missing. The 2 bit of mask picks the platform default charset as the
     * fallback. Otherwise defaultCharset is used, and it must be non-null because !! throws before
     * any header is read. "text/html; charset=utf-8" gives "UTF-8", the canonical Charset name.
     */
    @JvmStatic
    fun getCharsetFromHeaders(headers: Headers, defaultCharset: String?, mask: Int): String {
        val fallback: String = if (mask and 2 != 0) Charset.defaultCharset().name() else defaultCharset!!
        var result = fallback
        try {
            val contentType = headers.get("Content-Type")
            if (contentType != null) {
                val mediaType = contentType.toMediaTypeOrNull()
                if (mediaType != null) {
                    val charset = mediaType.charset()
                    if (charset != null) {
                        result = charset.toString()
                    }
                }
            }
        } catch (e: Throwable) {
            // Parse errors are printed only in non-release builds. In every build the fallback
            // chosen above is returned.
            if (!AppUtils.isRelease) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Looks for a MIME type in this order: the body's content type, then the Content-Type header,
     * then the request url's extension through getMimeTypeByUrl, and finally the fallback. Type
     * and subtype are joined without parameters, so "text/html; charset=utf-8" gives "text/html".
     * The 1 bit of mask makes "text/html" the fallback. Otherwise defaultType must be non-null
     * because of !!, even when the body already supplies a type.
     */
    @JvmStatic
    fun getMimeType(response: ResourceResponse, defaultType: String?, mask: Int): String {
        var mimeType: String? = null
        val fallback: String = if (mask and 1 != 0) "text/html" else defaultType!!
        val body = response.body
        if (body != null) {
            val mediaType = body.contentType()
            if (mediaType != null) {
                // A body type wins at once, and the headers are not consulted, even if they
                // disagree.
                return mediaType.type + "/" + mediaType.subtype
            }
        }
        val headers = response.headers
        if (headers != null) {
            try {
                val contentType = headers.get("Content-Type")
                if (contentType != null) {
                    val mediaType = contentType.toMediaTypeOrNull()
                    if (mediaType != null) {
                        mimeType = mediaType.type + "/" + mediaType.subtype
                    }
                }
            } catch (e: Throwable) {
                if (!AppUtils.isRelease) {
                    e.printStackTrace()
                }
            }
        }
        return mimeType ?: getMimeTypeByUrl(response.request.url, fallback)
    }

    /**
     * Replaces "@" with "_", then cuts off the fragment, the query and everything up to the last
     * slash. If the remaining name passes the pattern check, the text after its last dot becomes
     * the extension, and Android's MimeTypeMap looks it up. An unknown extension or any thrown
     * error gives defaultType.
     */
    @JvmStatic
    fun getMimeTypeByUrl(url: String, defaultType: String): String {
        var path = url.replace("@", "_")
        var mimeType: String? = null
        try {
            val extension: String
            if (!TextUtils.isEmpty(path)) {
                val hashIndex = path.lastIndexOf('#')
                // Both cuts need an index above 0, so a url that starts with '#' or '?' keeps that
                // character.
                if (hashIndex > 0) {
                    path = path.substring(0, hashIndex)
                }
                val queryIndex = path.lastIndexOf('?')
                if (queryIndex > 0) {
                    path = path.substring(0, queryIndex)
                }
                val slashIndex = path.lastIndexOf('/')
                // Splitting on the last slash leaves only the final path segment. A url ending in
                // "/" leaves an empty name, and the extension then stays empty.
                if (slashIndex >= 0) {
                    path = path.substring(slashIndex + 1)
                }
                extension = if (path.isNotEmpty() && Pattern.matches("", path)) {
                    val dotIndex = path.lastIndexOf('.')
                    if (dotIndex >= 0) path.substring(dotIndex + 1) else ""
                } else {
                    ""
                }
            } else {
                extension = ""
            }
            val mimeTypes = MimeTypes.getSingleton()
            if (mimeTypes.hasExtension(extension)) {
                val key = extension
                mimeType = mimeTypes.getMimeTypeFromExtension(key)
            }
        } catch (e: Throwable) {
            if (!AppUtils.isRelease) {
                e.printStackTrace()
            }
        }
        return mimeType ?: defaultType
    }

    /**
     * Reports on NimbusExecutor's executor service when one is set, and otherwise on the calling
     * thread. In the async branch the reporter is read when the task runs, so a reporter set or
     * cleared in between decides the outcome. In both branches a null reporter skips the report,
     * and getReportCode and buildParams run on whichever thread reports.
     */
    @JvmStatic
    fun reportStat(toReport: WebStat) {
        val executor = NimbusExecutor
        Objects.requireNonNull(executor)
        if (NimbusExecutor.executorService != null) {
            executor.executorService?.execute {
                WebStatConfig.reporter?.report(toReport.getReportCode(), toReport.buildParams())
            }
        } else {
            val reporter = WebStatConfig.reporter
            if (reporter != null) {
                reporter.report(toReport.getReportCode(), toReport.buildParams())
            }
        }
    }

    /**
     * Only documents that begin with "<!DOCTYPE HTML>", case ignored, are changed; any other text
     * comes back untouched. The asset named by script is read once and kept in cachedScript. Jsoup
     * parses the page with pretty-printing off, and the script text is inserted at the start of
     * the first head element. Any thrown error, such as a missing asset or a parse failure,
     * returns the original html.
     */
    @JvmStatic
    fun injectScript(htmlContent: String, script: String, includeTemplate: Boolean, attach: Int): String {
        try {
            if (!htmlContent.startsWith("<!DOCTYPE HTML>", true)) {
                return htmlContent
            }
            var scriptContent = cachedScript
            if (scriptContent == null) {
                val context = AppUtils2.getContext()
                scriptContent = context.assets.open(script).bufferedReader(Charsets.UTF_8).use { it.readText() }
                cachedScript = scriptContent
            }
            val document = Jsoup.parse(htmlContent)
            // Without this, Jsoup would reformat the whole page when it is written back out.
            document.outputSettings().prettyPrint(false)
            val heads = document.getElementsByTag("head")
            if (heads.size > 0) {
                // prepend parses scriptContent as HTML, so the asset has to hold markup such as a
                // script element rather than bare JavaScript. A page without a head element is
                // returned re-serialized but otherwise unchanged.
                heads[0].prepend(scriptContent)
            }
            return document.toString()
        } catch (e: Throwable) {
            if (!AppUtils.isRelease) {
                e.printStackTrace()
            }
        }
        return htmlContent
    }

    /**
     * True only when the request is for the page itself, meaning PushHelper.stripUrlQuery gives
     * equal text for url and name. The url must also resolve to text/html in getMimeTypeByUrl and
     * must not contain "js.html", which is matched case-sensitively. Because the default passed is
     * text/html, an unknown extension also counts as html. A null name gives false.
     */
    @JvmStatic
    fun isHtmlResource(request: ResourceRequest): Boolean {
        val url = request.url
        val pageUrl = request.name
        var result = false
        if (if (pageUrl != null) PushHelper.stripUrlQuery(url) == PushHelper.stripUrlQuery(pageUrl) else false) {
            val resUrl = request.url
            if (getMimeTypeByUrl(resUrl, "text/html") == "text/html" && !resUrl.contains("js.html", false)) {
                result = true
            }
        }
        return result
    }

    /**
     * Parses value as a double. The 1 bit of mask replaces the default with 0.0 before parsing. On
     * a parse error the trace is printed and the fallback is returned: ("abc", 5.0, 0) gives 5.0,
     * ("abc", 5.0, 1) gives 0.0 and ("2.5", 5.0, 1) gives 2.5.
     */
    @JvmStatic
    fun toDoubleOrDefault(value: String, defaultValue: Double, mask: Int): Double {
        var result = defaultValue
        if (mask and 1 != 0) {
            result = 0.0
        }
        try {
            result = java.lang.Double.parseDouble(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Parses decimal integers only. "7.0" or "0x7" fail and give defaultValue, while "-7" gives
     * -7. "2147483648" is larger than Int allows, so it also fails and gives the default.
     */
    @JvmStatic
    fun toIntOrDefault(value: String, defaultValue: Int): Int {
        var result = defaultValue
        try {
            result = Integer.parseInt(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Same as toIntOrDefault, except that the 1 bit of defMask forces the fallback to 0: ("x", 9,
     * 1) gives 0 and ("x", 9, 2) gives 9.
     */
    @JvmStatic
    fun toIntOrDefaultMasked(value: String, defaultValue: Int, defMask: Int): Int {
        return toIntOrDefault(value, if (defMask and 1 != 0) 0 else defaultValue)
    }

    @JvmStatic
    fun toLongOrDefault(value: String, defaultValue: Long, defMask: Int): Long {
        var result = defaultValue
        if (defMask and 1 != 0) {
            result = 0L
        }
        try {
            result = java.lang.Long.parseLong(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun toFirstLevelDomain(url: String): String? {
        var domain: String? = null
        try {
            val uri = Uri.parse(url)
            var host = uri.host
            if (host != null) {
                var index = host.lastIndexOf('.', host.lastIndex)
                if (index > 0) {
                    // Stepping back one makes the next search begin left of the last dot, so it
                    // does not find that same dot again.
                    index--
                    val previousIndex = host.lastIndexOf('.', index)
                    if (previousIndex != -1) {
                        host = host.substring(previousIndex + 1)
                    }
                    domain = host
                }
            }
        } catch (e: Throwable) {
            if (!AppUtils.isRelease) {
                e.printStackTrace()
            }
        }
        return domain
    }

    /**
     * Strings of 128 characters or more are cut to their first 127. Null, empty and shorter
     * strings come back unchanged. A 200-character string gives 127 characters, and one of exactly
     * 127 is kept whole.
     */
    @JvmStatic
    fun limitLength(str: String?): String? {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        return if (str!!.length >= 128) str.substring(0, 127) else str
    }

    /**
     * A JSONException from put is logged with the key, the value and the message instead of being
     * thrown, so the caller carries on with the object as it was.
     */
    @JvmStatic
    fun putLongSafely(json: JSONObject, key: String, value: Long) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            WebLog.logger.error(
                "Nimbus_JSONUtils",
                "put json data failed, key: " + key + ", value: " + value + ", msg: " + e.message, null
            )
        }
    }

    /**
     * Android's JSONObject rejects NaN and infinite numbers with a JSONException, which is logged
     * here rather than thrown. A value already stored under key is replaced.
     */
    @JvmStatic
    fun putObjectSafely(json: JSONObject, key: String, value: Any) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            WebLog.logger.error(
                "Nimbus_JSONUtils",
                "put json data failed, key: " + key + ", value: " + value + ", msg: " + e.message, null
            )
        }
    }

    /**
     * Same pattern as putLongSafely for booleans, with the same log tag.
     */
    @JvmStatic
    fun putBooleanSafely(json: JSONObject, key: String, value: Boolean) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            WebLog.logger.error(
                "Nimbus_JSONUtils",
                "put json data failed, key: " + key + ", value: " + value + ", msg: " + e.message, null
            )
        }
    }

    /**
     * Nothing is compared or returned. useEquals only decides whether a and b go to LogUtils.error
     * or to LogUtils.debug.
     */
    @JvmStatic
    fun compareStrings(a: String?, b: String?, useEquals: Boolean) {
        if (useEquals) {
            return LogUtils.error(a, b)
        }
        return LogUtils.debug(a, b)
    }

    /**
     * Parses an ANR trace. It skips ahead to the line starting with "main" in quotes, takes that
     * line's last word as the thread state, and then reads lines until the first blank one.
     * Frame-like lines are sorted into native and Java frames, at most five of each. The Java
     * frames become javaTag, their method names each followed by "$" and lowercased. The native
     * frames become nativeTag the same way but keep their case. anrStack holds every line of the
     * block.
     */
    @JvmStatic
    fun parseThreadStack(stack: String): ThreadStackInfo {
        val lines = Pattern.compile("\n").split(stack)
        val javaFrames = ArrayList<String>()
        val nativeFrames = ArrayList<String>()
        val allLines = ArrayList<String>()
        var state = ""
        var inMainThread = false
        var inJavaStack = false
        for (line in lines) {
            if (!inMainThread) {
                if (line.startsWith("\"main\"")) {
                    // substring keeps the leading space, which is trimmed later. A header ending
                    // in " Blocked" gives the state "blocked".
                    state = line.substring(line.lastIndexOf(" "))
                    inMainThread = true
                }
            } else {
                if (TextUtils.isEmpty(line.trim())) {
                    // A blank line ends the main thread's block, so frames of later threads are
                    // never read.
                    break
                }
                allLines.add(line)
                if (inJavaStack) {
                    // Once the Java stack has begun, lines starting with "-" are left out of the
                    // frames but still appear in anrStack.
                    if (!line.trim().startsWith("-") && javaFrames.size <= 4) {
                        javaFrames.add(line)
                    }
                } else if (line.trim().contains("#") && line.trim().contains("") && nativeFrames.size <= 4) {
                    nativeFrames.add(line)
                } else if (line.trim().startsWith("")) {
                    javaFrames.add(line)
                    inJavaStack = true
                }
            }
        }
        val javaStack = StringBuilder(64)
        for (frame in javaFrames) {
            // Each Java frame must contain "(", or substring throws to the caller. The text before
            // it is cut to what follows the last dot, so "  at a.b.C.run(C.java:5)" gives "run".
            val method = frame.substring(0, frame.indexOf("("))
            javaStack.append(method.substring(method.lastIndexOf(".") + 1))
            javaStack.append("\$")
        }
        val fullStack = StringBuilder(64)
        for (line in allLines) {
            fullStack.append(line)
            fullStack.append("\n")
        }
        val info = ThreadStackInfo()
        info.threadState = state.trim().lowercase(Locale.getDefault())
        info.javaTag = javaStack.toString().lowercase(Locale.getDefault())
        val nativeStack = StringBuilder(64)
        for (frame in nativeFrames) {
            // Takes the text between "(" and ")" when the frame has no "+"; otherwise it takes the
            // text between "(" and the last "+", removes any argument list and keeps what follows
            // the last "::". "#01 pc 0001 libx.so (ns::Cls::run(int)+12)" gives "run". A failing
            // frame contributes an empty name but still adds its "$".
            val symbolName = try {
                val plusIndex = frame.lastIndexOf("+")
                if (plusIndex == -1) {
                    frame.substring(frame.indexOf('(') + 1, frame.indexOf(')'))
                } else {
                    var symbol = frame.substring(frame.indexOf("(") + 1, plusIndex)
                    if (symbol.indexOf("(") > 0) {
                        symbol = symbol.substring(0, symbol.indexOf("("))
                    }
                    var start = symbol.lastIndexOf("::")
                    if (start < 0) {
                        start = 0
                    } else {
                        start += 2
                    }
                    symbol.substring(start)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            nativeStack.append(symbolName)
            nativeStack.append("\$")
        }
        info.nativeTag = nativeStack.toString()
        info.anrStack = fullStack.toString()
        return info
    }

    /**
     * Reads a CPU usage dump. A "Load:" line gives the first load average, and isSuperLoad is set
     * when it exceeds 70% of the core count. The first line containing "TOTAL" gives the overall
     * usage ratio, sets exceedThreshold above 0.8 and ends the parse. The line right after it is
     * checked for this process's name to set top1IsSelf. A parse error is printed and the partly
     * filled info is returned.
     */
    @JvmStatic
    fun parseCpuStats(meminfo: String): CpuLoadInfo {
        val info = CpuLoadInfo()
        try {
            val lines = Pattern.compile("\n").split(meminfo)
            val highCpuDefault = false
            for (index in lines.indices) {
                val line = lines[index]
                if (line.startsWith("Load:") && line.length > 5) {
                    // Drops the "Load:" prefix and the line's last character, then takes the first
                    // "/" part. "Load: 6.5 / 5.2 / 4.8" gives 6.5, and with 8 cores the threshold
                    // is 5.6, so isSuperLoad becomes true.
                    info.loadAvg1 = Pattern.compile("/").split(line.substring(5, line.length - 1))[0].trim().toFloat()
                    info.coreCount = CpuUtils.getCoreCount()
                    info.isSuperLoad = info.loadAvg1 > info.coreCount * 0.7
                    info.loadInfo = line
                }
                if (line.contains("TOTAL")) {
                    info.usageInfo = line
                    // The usage must be the very first token. A line with leading spaces yields an
                    // empty first token and skips the ratio.
                    val usage = Pattern.compile(" ").split(line)[0].trim()
                    if (usage.length > 2) {
                        // The token loses its last character and is divided by 100, so "85%" gives
                        // 0.85 and exceedThreshold becomes true. A two-character token such as
                        // "5%" fails the length check and leaves the ratio unset.
                        info.usageRatio = Integer.parseInt(usage.substring(0, usage.length - 1)) / 100.0f
                        info.exceedThreshold = if (info.usageRatio > 0.8) true else highCpuDefault
                        val nextIndex = index + 1
                        if (nextIndex < lines.size && ProcessUtils.getProcessName() != null) {
                            info.top1IsSelf = lines[nextIndex].contains(ProcessUtils.getProcessName()!!)
                            return info
                        }
                    }
                    return info
                }
            }
            return info
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return info
    }

    /**
     * Streams the file through a DigestInputStream in 1 KB reads, so the whole file is hashed
     * without being held in memory, and returns the raw digest bytes. A missing file, an unknown
     * algorithm or a read error prints the trace and returns null. Closing the digest stream also
     * closes the file stream, and the second close then has no further effect.
     */
    @JvmStatic
    fun computeFileDigest(path: String?, algorithm: String?): ByteArray? {
        var digestStream: DigestInputStream? = null
        var fileStream: FileInputStream? = null
        try {
            fileStream = FileInputStream(path)
            val digest = MessageDigest.getInstance(algorithm)
            digestStream = DigestInputStream(fileStream, digest)
            val buffer = ByteArray(1024)
            // The body is empty because every read through the DigestInputStream already feeds the
            // digest.
            while (digestStream.read(buffer) != -1) {
            }
            return digest.digest()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (digestStream != null) {
                try {
                    digestStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (fileStream != null) {
                try {
                    fileStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Fills numbered slots of extension with player, device and CPU details, plus two ";"-joined
     * strings built from the current playback stat. The map then goes to the transfer SDK's nerv
     * for sessionId, followed by an A/B map built from NervStatConfig. The max CPU frequency is
     * measured only on the first call. extension must really be a HashMap (a LinkedHashMap works,
     * a TreeMap throws) because of the cast below. Nothing is sent when nerv is null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fillShortVideoExtensions(extension: MutableMap<Int, String>, tag: String?, enabled: Boolean, sessionId: String?, flags: Int) {
        Objects.requireNonNull(SDKVideoPlayerStatHelperCore.getInstance())
        extension[108] = ""
        Objects.requireNonNull(SDKVideoPlayerStatHelperCore.getInstance())
        extension[107] = ""
        extension[129] = if (enabled) "1" else "0"
        extension[130] = VideoAbConfig.instance.getVersionTag()
        extension[139] = if (VideoAbConfig.instance.getFeatureMask() != 0) "1" else "0"
        if (VideoDeviceInfo.instance.isHardwareDecode()) {
            extension[138] = "1"
        } else {
            extension[138] = "0"
        }
        extension[131] = CpuUtils.getCoreCount().toString()
        var playProgress = -1
        val maxFreq: Int
        // The first call reads cpuinfo_max_freq for each core. A value larger than
        // CpuUtils.maxFreq is stored divided by 1000, so a file value of 2400000 kHz stores 2400.
        // Later calls reuse the stored value.
        if (CpuUtils.maxFreqComputed) {
            maxFreq = CpuUtils.maxFreq
        } else {
            try {
                var cpu = 0
                while (cpu < CpuUtils.getCoreCount()) {
                    val path = "/sys/devices/system/cpu/cpu$cpu/cpufreq/cpuinfo_max_freq"
                    val file = File(path)
                    if (file.exists()) {
                        val buffer = ByteArray(128)
                        val stream = FileInputStream(file)
                        try {
                            stream.read(buffer)
                            var length = 0
                            // Counts the leading digit characters, so the trailing newline in the
                            // file does not reach parseInt.
                            while (Character.isDigit(buffer[length].toInt()) && length < 128) {
                                length++
                            }
                            val freq = Integer.parseInt(String(buffer, 0, length))
                            if (freq > CpuUtils.maxFreq) {
                                CpuUtils.maxFreq = freq / 1000
                            }
                        } catch (e: NumberFormatException) {
                        } finally {
                            stream.close()
                        }
                    }
                    cpu++
                }
                // When no core file has replaced the value -1, /proc/cpuinfo is parsed as a
                // fallback source.
                if (CpuUtils.maxFreq == -1) {
                    val stream = FileInputStream("/proc/cpuinfo")
                    try {
                        val freq = CpuUtils.parseFreqFromStream("", stream) * 1000
                        if (freq > CpuUtils.maxFreq) {
                            CpuUtils.maxFreq = freq / 1000
                        }
                    } finally {
                        stream.close()
                    }
                }
            } catch (e: IOException) {
            }
            // The value is marked computed even when every read failed, so devices without these
            // files are not read again on later calls.
            CpuUtils.maxFreqComputed = true
            maxFreq = CpuUtils.maxFreq
        }
        extension[132] = maxFreq.toString()
        extension[133] = flags.toString()
        extension[134] = "Android"
        extension[135] = Build.MODEL
        val core = SDKVideoPlayerStatHelperCore.getInstance()
        val playStat = core.currentStat
        val playStatString: String
        // Only a live, unreleased stat contributes, and otherwise slot 136 is empty. The values
        // are joined in this order, each followed by ";": play progress, videoWidth, videoHeight,
        // the firstStuckTime option, bitrate and pauseDepth. banditid and bandit_action follow,
        // then the five mab values.
        if (playStat != null && !core.isReleased) {
            val bitrate = playStat.videoWidth
            val stuckCount = playStat.videoHeight
            val stats = playStat.playerOptions
            // -1 marks that no player options were present.
            val firstStuckTime = if (stats != null) stats.getIntOrDefault("firstStuckTime") else -1
            val currentStat = core.currentStat
            val duration = currentStat.bitrate
            val currentStats = currentStat.playerOptions
            if (currentStats != null) {
                playProgress = currentStats.getIntOrDefault("playProgress")
            }
            val builder = StringBuilder("").append(playProgress).append(";").append(bitrate).append(";")
            builder.append(stuckCount).append(";").append(firstStuckTime).append(";")
            val prefix = builder.append(duration).append(";").append(core.currentStat.pauseDepth).append(";").toString()
            var banditId = core.currentStat.extraInfo["banditid"]
            var banditAction = "-1"
            val withBanditId: String
            if (banditId != null) {
                withBanditId = prefix + banditId + ""
            } else {
                withBanditId = prefix + "" + ""
                banditId = ""
            }
            val actionValue = core.currentStat.extraInfo["bandit_action"]
            val withBanditAction: String
            if (actionValue != null) {
                withBanditAction = withBanditId + actionValue + ""
                banditAction = actionValue
            } else {
                withBanditAction = withBanditId + "" + ""
            }
            val mabKeys = arrayOf("maba", "mabb", "mabc", "mabd", "mabe")
            var mabParams = ""
            for (index in 0 until 5) {
                val mabKey = mabKeys[index]
                val mabValue = core.currentStat.extraInfo[mabKey]
                // Each mab key adds its value and ";", or "-1;" when absent. With only maba set to
                // 3 this gives "3;-1;-1;-1;-1;".
                mabParams = StringBuilder(mabParams).append(if (mabValue != null) mabValue + ";" else "-1;").toString()
            }
            playStatString = withBanditAction + mabParams
            val logBuilder = StringBuilder("playprogress ").append(playProgress).append(";bitrate ").append(bitrate)
                .append(";stuckcnt ")
            logBuilder.append(stuckCount).append(";firststucktime ").append(firstStuckTime).append(";duration ")
            logBuilder.append(duration)
            logBuilder.append(";timestartplay ")
            logBuilder.append(core.currentStat.pauseDepth).append(";banditID ").append(banditId).append(";banditAction ")
            LogUtils.info("SDKVideoPlayerStatHelper", logBuilder.append(banditAction).append(";mabParam ").append(mabParams).toString())
        } else {
            playStatString = ""
        }
        extension[136] = playStatString
        val historyCore = SDKVideoPlayerStatHelperCore.getInstance()
        val historyString: String
        // Keeps two 12-entry bit histories on the shared core. One records 1 when videoHeight is
        // above 0, the other records 1 when pauseDepth lies in 0..1000. removeAt(0) followed by
        // add drops the oldest entry, so the length stays the same. Histories are recorded only
        // while sessionActive is false, and it is set to true below, so later calls repeat the
        // same hex without shifting.
        if (historyCore.currentStat != null) {
            val builder = StringBuilder("").append(historyCore.currentStat.playScene).append(";")
                .append(historyCore.currentStat.playSource).append(";")
            val stuckCount = historyCore.currentStat.videoHeight
            if (!historyCore.sessionActive) {
                val hasStuck = if (stuckCount > 0) 1 else 0
                historyCore.zeroBits.removeAt(0)
                historyCore.zeroBits.add(hasStuck.toByte())
            }
            val withStuck = builder.append(
                if (historyCore.zeroBits.size == 12) historyCore.bitsToHex(historyCore.zeroBits) else ""
            ).append(";")
            val startTime = historyCore.currentStat.pauseDepth
            if (!historyCore.sessionActive) {
                val fastStart = if (startTime <= 1000 && startTime >= 0) 1 else 0
                historyCore.oneBits.removeAt(0)
                historyCore.oneBits.add(fastStart.toByte())
            }
            historyString = withStuck.append(
                if (historyCore.oneBits.size == 12) historyCore.bitsToHex(historyCore.oneBits) else ""
            ).append(";").toString()
            historyCore.sessionActive = true
        } else {
            historyString = ""
        }
        LogUtils.info("SDKVideoPlayerStatHelper", historyString)
        extension[137] = historyString
        LogUtils.info(tag, "setShortVideoExtensions$extension")
        val transferManager = TransferSdk.instance
        val extensionMap = extension as HashMap<Int, String>
        val nerv = transferManager.nerv
        if (nerv != null) {
            nerv.setShortVideoExtensions(sessionId, extensionMap)
        }
        val abValues = NervStatConfig.statMap
        val abInfo = HashMap<String, Long>()
        // Each A/B value falls back when its key is missing: 4 for speed mode, -1 for limit level
        // and 0 for every other key.
        val speedMode = NervStatConfig.statMap["target>filetransfer.entry>report.speedmode"] ?: 4L
        val pickLevelMode = NervStatConfig.statMap["target>filetransfer.entry>ewma.spicklevelmode"] ?: 0L
        val bweSide = NervStatConfig.statMap["target>filetransfer.entry>report.bweside"] ?: 0L
        val avgSpeed = NervStatConfig.statMap["target>filetransfer.entry>report.avgspeed"] ?: 0L
        val use264 = NervStatConfig.statMap["target>filetransfer.entry>report.use264"] ?: 0L
        val pickLevelIndependent = NervStatConfig.statMap["target>filetransfer.entry>picklevelindependent"] ?: 0L
        val playOwn = NervStatConfig.statMap["target>filetransfer.entry>play.own"] ?: 0L
        val decodeMode = NervStatConfig.statMap["target>filetransfer.entry>decode.mode"] ?: 0L
        val bweDefault = NervStatConfig.statMap["target>filetransfer.entry>report.bwedef"] ?: 0L
        val limitLevel = NervStatConfig.statMap["target>filetransfer.entry>report.limitlevel"] ?: -1L
        val abrParam = NervStatConfig.statMap["target>filetransfer.entry>abrparam"] ?: 0L
        // The EWMA pair is split from the constant "3|9", giving slow 3 and fast 9. The catch
        // keeps the same 3 and 9 if parsing ever fails.
        val ewmaParts = Pattern.compile("\\|").split("3|9")
        var ewmaFast = 9
        val ewmaSlow: Int = try {
            val slow = Integer.valueOf(ewmaParts[0])
            ewmaFast = Integer.valueOf(ewmaParts[1])
            slow
        } catch (e: Throwable) {
            3
        }
        // Each "|"-separated profile value becomes quic_download_paramN, with the count in
        // quic_download_params_num, so "10|20" gives num 2, param0 10 and param1 20. A non-numeric
        // part stops the loop at that point, keeping the entries already put and the full count.
        val downloadParams = Pattern.compile("\\|").split(NervStatConfig.defaultProfile)
        abInfo["quic_download_params_num"] = downloadParams.size.toLong()
        if (downloadParams.size > 0) {
            try {
                for (index in downloadParams.indices) {
                    abInfo[String.format("quic_download_param%d", index)] = downloadParams[index].toLong()
                }
            } catch (e: Throwable) {
                LogUtils.warn("TestTag", "quic params error", null)
            }
        }
        // The upload profile is handled the same way as the download profile, under the
        // quic_upload_ key names.
        val uploadParams = Pattern.compile("\\|").split(NervStatConfig.fallbackProfile)
        abInfo["quic_upload_params_num"] = uploadParams.size.toLong()
        if (uploadParams.size > 0) {
            try {
                for (index in uploadParams.indices) {
                    abInfo[String.format("quic_upload_param%d", index)] = uploadParams[index].toLong()
                }
            } catch (e: Throwable) {
                LogUtils.warn("TestTag", "quic params error", null)
            }
        }
        abInfo["speed_mode"] = speedMode
        abInfo["ewma_slow"] = ewmaSlow.toLong()
        abInfo["ewma_fast"] = ewmaFast.toLong()
        abInfo["s_pick_level_mode"] = pickLevelMode
        abInfo[""] = bweSide
        abInfo["avg_speed"] = avgSpeed
        abInfo["use_264"] = use264
        abInfo["pick_level_independent"] = pickLevelIndependent
        abInfo[""] = playOwn
        abInfo["decode_mode"] = decodeMode
        abInfo[""] = bweDefault
        abInfo["limit_reslevel"] = limitLevel
        abInfo["abr_param"] = abrParam
        LogUtils.debug("TestTag", "setAbTestInfo to filetransfer " + abInfo.toString())
        // nerv is read again here rather than reusing the earlier local, so a nerv set in between
        // also receives the A/B map.
        val abNerv = TransferSdk.instance.nerv
        if (abNerv != null) {
            abNerv.setShortVideoAbTestInfo(sessionId, abInfo)
        }
    }

    /**
     * Runs AES in CBC mode with PKCS5 padding over data, using key and an IV built from a fixed
     * ASCII string. It returns null if the cipher cannot be created. If init fails, the error is
     * printed and doFinal still runs on the uninitialised cipher; that throws, is caught and also
     * yields null, as do padding errors. key must be non-null, because SecretKeySpec throws
     * outside any try.
     */
    @JvmStatic
    fun aesDecrypt(data: ByteArray?, key: ByteArray?): ByteArray? {
        var result: ByteArray? = null
        val cipher = try {
            Cipher.getInstance("AES/CBC/PKCS5Padding")
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        val keySpec = SecretKeySpec(key, "AES")
        try {
            cipher.init(2, keySpec, IvParameterSpec("1234567890123456".toByteArray(Charsets.US_ASCII)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            result = cipher.doFinal(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Each state is rendered with toString and joined with ", ", so two states print as "[A, B]"
     * and an empty array as "[]".
     */
    @JvmStatic
    fun describeStates(states: Array<SystemState>): String {
        return StringBuilder().append('[').append(states.joinToString { it.toString() }).append(']').toString()
    }

    /**
     * A Long with the lowest bits bits set: 3 gives 7 (binary 111), 0 gives 0 and 63 gives
     * Long.MAX_VALUE. Kotlin takes Long shift counts mod 64, so 64 gives 0.
     */
    @JvmStatic
    fun lowBitsMask(bits: Int): Long {
        return (1L shl bits) - 1L
    }

    /**
     * Unlike collectWhenStarted there is no lifecycle gating. Collection runs until the flow
     * completes or the returned Job or the scope is cancelled.
     */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job {
        return scope.launch {
            flow.collect(collector)
        }
    }

    /**
     * Returns a Handler on looper. With async set, the messages it posts are asynchronous, which
     * lets them pass synchronization barriers on that looper. From API 28 Handler.createAsync is
     * used. Older versions reach the hidden (Looper, Callback, boolean) constructor through
     * reflection, and if it is not found they fall back to an ordinary synchronous handler.
     */
    @JvmStatic
    fun asHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        if (isSdkAtLeast(28)) {
            return Handler.createAsync(looper)
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }

    /**
     * Changes only the bottom padding and keeps the other sides as they are. Start and end padding
     * are read on API 17 and later, left and right padding before that.
     */
    @JvmStatic
    fun setPaddingBottom(view: View, bottom: Int) {
        view.setPadding(
            if (isSdkAtLeast(17)) view.paddingStart else view.paddingLeft, view.paddingTop,
            if (isSdkAtLeast(17)) view.paddingEnd else view.paddingRight, bottom
        )
    }

    /**
     * The counterpart of setPaddingBottom for the top edge, reading the sides the same way.
     */
    @JvmStatic
    fun setPaddingTop(view: View, top: Int) {
        view.setPadding(
            if (isSdkAtLeast(17)) view.paddingStart else view.paddingLeft, top,
            if (isSdkAtLeast(17)) view.paddingEnd else view.paddingRight, view.paddingBottom
        )
    }

    @JvmStatic
    fun logNotImplemented() {
        // Always logs at error level under the MomentBridge tag, with a fixed message.
        AppLog.error("MomentBridge", "notImplemented")
    }

    @JvmStatic
    fun logMomentBridge(event: String?, params: String?, data: Any?) {
        // Joins the three values with ", ", so null values show up as the text "null".
        AppLog.info("MomentBridge", event + ", " + params + ", " + data)
    }

    @JvmStatic
    fun logVisitorBridge(event: String?, params: String?, data: Any?) {
        // Same format as logMomentBridge, under the VisitorBridge tag.
        AppLog.info("VisitorBridge", event + ", " + params + ", " + data)
    }

    /**
     * Sets only the margins passed as non-null, using start and end on API 17 and later and left
     * and right before that. Layout params that are not MarginLayoutParams, including null, make
     * the call do nothing. Assigning layoutParams back requests a new layout, which is what makes
     * the change take effect.
     */
    @JvmStatic
    fun updateMargin(view: View, @Px start: Int?, @Px top: Int?, @Px end: Int?, @Px bottom: Int?) {
        val layoutParams = view.layoutParams
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            if (start != null) {
                if (isSdkAtLeast(17)) {
                    params.marginStart = start
                } else {
                    params.leftMargin = start
                }
            }
            if (top != null) {
                params.topMargin = top
            }
            if (end != null) {
                if (isSdkAtLeast(17)) {
                    params.marginEnd = end
                } else {
                    params.rightMargin = end
                }
            }
            if (bottom != null) {
                params.bottomMargin = bottom
            }
            view.layoutParams = params
        }
    }

    /* Names other callers use for the helpers above. */
    @JvmStatic fun isApiLevelAtLeast(apiLevel: Int): Boolean = isSdkAtLeast(apiLevel)
    /**
     * Delegates to clearObjectFromFile, so it takes the same lock and deletes the same file.
     */
    @JvmStatic fun deleteObjectFile(ctx: Context, moduleName: String) = clearObjectFromFile(ctx, moduleName)
    @JvmStatic fun parseInt(value: String, defaultValue: Int): Int = toIntOrDefault(value, defaultValue)
    /**
     * This overload applies the defMask rule, so parseInt("x", 9, 1) gives 0 while the
     * two-argument form would give 9.
     */
    @JvmStatic fun parseInt(value: String, defaultValue: Int, defMask: Int): Int = toIntOrDefaultMasked(value, defaultValue, defMask)
    @JvmStatic fun putJson(json: JSONObject, key: String, value: Long) = putLongSafely(json, key, value)
    @JvmStatic fun jsonToMap(json: JSONObject): Map<String, String> = toStringMap(json)
    @JvmStatic fun getMimeTypeFromUrl(url: String, defaultType: String): String = getMimeTypeByUrl(url, defaultType)
    /**
     * This name and the next two are aliases for ensureStarted and share its once-only init,
     * whichever name a caller uses first.
     */
    @JvmStatic fun <T : BaseViewModel> attachModel(viewModel: T): T = ensureStarted(viewModel)
    @JvmStatic fun <T : BaseViewModel> onViewModelCreated(viewModel: T): T = ensureStarted(viewModel)
    @JvmStatic fun <T : BaseViewModel> initModel(viewModel: T): T = ensureStarted(viewModel)

    /** The file name a url ends in, without its query ("https://h/a/b.mp4?x=1" gives "b.mp4"). */
    @JvmStatic
    fun getFileName(url: String): String = url.substringBefore('?').substringAfterLast('/')
}
