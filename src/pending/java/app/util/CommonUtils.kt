package app.util

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.geetest.onelogin.l.m_2
import com.google.android.exoplayer2.ParserException
import com.google.protobuf.BinaryWriter
import com.huawei.hms.support.log.HMSLog
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger
import com.tencent.open.utils.k_2
import com.tencent.smtt.utils.TbsLog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.permission.PermissionReqStatisUtils
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport
import com.yy.huanju.video.viewmodel.VideoCommentViewModel
import com.yy.sdk.call.LocalPlayerWrapper
import com.yy.sdk.multiaccount.MultiAccountServiceManager
import com.lorlator.mobile.audio.LorlaTorData
import com.lorlator.mobile.util.SdkEnvironment

import java.io.File
import java.nio.BufferUnderflowException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects

import app.AppUtils
import app.apm.util.AppUtils2
import app.base.log.BaseLog
import app.common.ext.KotlinHelpers
import app.core.AppState
import app.crash.core.MiscUtils
import app.localplayer.AppLogger
import app.log.Log2
import app.log3.LogWrapper
import app.push.util.PushHelper
import app.logging.Logger
import app.logging.ResourceStrings
import app.livestats.StatReporter
import app.sdk.log.LogCenter
import app.texture.TextureKey
import app.tracker.ErrorLog
import app.core3.ProtoMessage
import app.brateza.event.ActionEvent
import app.room.tag.model.RoomTagInfo
import app.text.config.ChatRoomSwitches
import app.text.reader.CharSource
import app.text.reader.StringSource
import app.text.reader.symbol.SymbolTable
import bridge.module.MethodCall2
import bridge.module.MethodResult
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import sg.bigo.svcapi.proto.InvalidProtocolData
import sg.bigo.webcache.core.webapp.models.AppResInfo
import shark.HeapObject

/**
 * Shared one-line helpers called from many places; each does only what its body shows, so a
 * caller's behaviour changes with any edit here.
 */
object CommonUtils {
    /**
     * Only the key argument is read; call, method, result and arg are accepted but ignored.
     */
    @JvmStatic fun lookupKeyed(call: MethodCall2, method: String, result: MethodResult, arg: String, key: String): Any? = call.getArgument(key)
    /**
     * Both parameters are ignored; every call returns a new, empty, insertion-ordered map.
     */
    @JvmStatic fun prepareMap(context: Context, key: String): LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * The code is appended to the caller's builder before the lookup, so the builder keeps the key
     * text afterwards. Example: builder "k" and code 7 look up "k7".
     */
    @JvmStatic fun getFromMap(builder: StringBuilder, code: Int, map: HashMap<String, *>): Any? { builder.append(code); return map[builder.toString()] }
    /**
     * Offset counts back from the end: offset 1 gives the last element, offset 0 or more than size
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]
    /**
     * Throws NullPointerException when wrapper is null, before any builder is made; a null value
     * appends the text "null".
     */
    @JvmStatic fun newBuilderNonNull(wrapper: LocalPlayerWrapper, value: String?): StringBuilder { Objects.requireNonNull(wrapper); return StringBuilder().append(value) }
    @JvmStatic fun putActionString(utils: PermissionReqStatisUtils, map: LinkedHashMap<String, String>, key: String) { map[key] = utils.action.toString() }
    @JvmStatic fun printStackNewBuilder(error: Exception, tag: String?): StringBuilder { error.printStackTrace(); return StringBuilder().append(tag) }
    @JvmStatic fun logExceptionMessage(error: Exception, builder: StringBuilder) { builder.append(error.toString()); m_2.d(builder.toString()) }
    @JvmStatic fun logWithFlag(tag: String?, flag: Boolean, label: String) { LogWrapper.verbose(label, tag + flag) }
    /**
     * Example: left 5, progress 3, span 2, base 1 gives 2 * (5 - 3) + 1 = 5.
     */
    @JvmStatic fun lerpFloat(left: Float, progress: Float, span: Float, base: Float): Float = span * (left - progress) + base
    @JvmStatic fun reportErrorLog(hint: String, tag: String, error: Exception, message: String) { LogCenter.getActiveLogger().e(hint, tag, error); MiscUtils.report(message) }
    /**
     * The list size is measured by PushHelper, not list.size, so the sum follows whatever that
     * method counts.
     */
    @JvmStatic fun listSizeSum(list: List<*>, base: Int, extra: Int): Int = base + PushHelper.calcCollectionMarshallSize(list) + extra
    /**
     * The concatenation of prefix and source is built and dropped; only the map write has an
     * effect.
     */
    @JvmStatic fun putReportAction(report: HangingRoomSettingStatReport, map: LinkedHashMap<String, String>, key: String, prefix: String?, source: LinkedHashMap<*, *>?) { map[key] = report.action.toString(); val text = prefix + source }
    @JvmStatic fun pushLogException(error: Exception, builder: StringBuilder, message: String) { builder.append(error.message); com.vivo.push.util.p_2.a(message, builder.toString()) }
    @JvmStatic fun setWindowColor(color: Int, window: Window) { window.setBackgroundDrawable(ColorDrawable(color)) }
    @JvmStatic fun concatTwo(left: String?, right: String?): String = left + right
    @JvmStatic fun appendFilePath(file: File, builder: StringBuilder, suffix: String?): String { builder.append(file.path); builder.append(suffix); return builder.toString() }
    /**
     * The encoded text goes into the builder first, then the builder's whole contents, including
     * anything appended earlier, go into the buffer.
     */
    @JvmStatic fun appendBase64(value: String, flags: Int, builder: StringBuilder, buffer: StringBuffer) { builder.append(Base64.encodeToString(k_2.i(value), flags)); buffer.append(builder.toString()) }
    @JvmStatic fun computeLengthSum(value: String, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    @JvmStatic fun concatIntString(left: Int, right: String?): String = left.toString() + right
    /**
     * Multiplication runs before division, so integer truncation happens once at the end. Example:
     * left 3, small 5, large 4, base 10 gives 10 + 15 / 4 = 13. A large of zero throws
     * ArithmeticException.
     */
    @JvmStatic fun computeRatio(left: Int, small: Int, large: Int, base: Int): Int = base + left * small / large
    /**
     * The label argument is ignored; the report gets the string for the badge id.
     */
    @JvmStatic fun reportClickMore(badge: Int, label: String, report: ChatRoomStatReport, info: RoomTagInfo) { report.reportClickMoreFunItem(info, AppUtils2.getString2(badge)) }
    @JvmStatic fun newBuilderStr(value: String?): StringBuilder = StringBuilder().append(value)
    @JvmStatic fun hashBuilderString(builder: StringBuilder, left: String?, right: String?, hash: SymbolTable): Int { builder.append(left); builder.append(right); return hash.lookup(builder.toString()) }
    @JvmStatic fun newHashMapTwo(key: String, value: String, key2: String, value2: String): HashMap<String, String> { val map = HashMap<String, String>(); map[key] = value; map[key2] = value2; return map }
    @JvmStatic fun newLinkedMapOne(key: String, value: String): LinkedHashMap<String, String> { val map = LinkedHashMap<String, String>(); map[key] = value; return map }
    // Only the null checks on the parameters remain.
    @JvmStatic fun checkSixArgs(first: String, firstName: String, second: String, secondName: String, third: String, thirdName: String) { }
    /**
     * The value is passed to a check first; the returned reference starts with a null element and
     * does not hold the value.
     */
    @JvmStatic fun newRefObject(value: Any?): Ref.ObjectRef<Any?> { KotlinHelpers.checkResult(value); return Ref.ObjectRef() }
    /**
     * Int arithmetic wraps on overflow rather than failing.
     */
    @JvmStatic fun hashLiveData(data: LiveData<*>, base: Int, extra: Int): Int = (data.hashCode() + base) * extra
    /**
     * The index is a builder capacity hint, not text; the message is prefix followed by code.
     */
    @JvmStatic fun createMalformedException(index: Int, prefix: String?, code: Int, cause: Throwable?): ParserException = ParserException.createForMalformedContainer(StringBuilder(index).append(prefix).append(code).toString(), cause)
    @JvmStatic fun newBuilderTwo(first: String, second: String?): StringBuilder = StringBuilder(first).append(second)
    @JvmStatic fun hashOfStringSum(value: String, base: Int, extra: Int, extra2: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra + extra2
    /**
     * Evaluated left to right: the product of the first three may overflow before the division. A
     * fourth of zero throws ArithmeticException.
     */
    @JvmStatic fun multiplyDivide(first: Int, second: Int, third: Int, fourth: Int): Int = first * second * third / fourth
    @JvmStatic fun buildTwoStr(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
    /**
     * The index only sets the builder's starting capacity and never appears in the result; a
     * negative value throws NegativeArraySizeException.
     */
    @JvmStatic fun buildWithLong(index: Int, prefix: String?, value: Long, suffix: String?): String = StringBuilder(index).append(prefix).append(value).append(suffix).toString()
    @JvmStatic fun buildIntentFilter(first: String, second: String): IntentFilter = IntentFilter().also { AppUtils.addAction(it, first); AppUtils.addAction(it, second) }
    @JvmStatic fun appendLongTwo(builder: StringBuilder, value: Long, left: Char, right: String?) { builder.append(value); builder.append(left); builder.append(right) }
    /**
     * Translation is rounded half up to the nearest pixel. Example: translationX 2.5 and extra 10
     * give 13.
     */
    @JvmStatic fun translationPlus(view: View, extra: Int): Int = extra + Math.round(view.translationX)
    @JvmStatic fun setTextColorRes(context: Context, colorRes: Int, view: TextView) { view.setTextColor(context.getResources().getColor(colorRes)) }
    /**
     * Preferences are opened from the application context held in AppState, not a caller context.
     */
    @JvmStatic fun openEditor(value: String, index: Int): SharedPreferences.Editor = AppUtils.getSharedPreferences(AppState.getContext(), value, index).edit()
    @JvmStatic fun notifyUiError(code: Int, value: String?, suffix: String?, listener: IUiListener) { listener.onError(UiError(code, value, suffix)) }
    @JvmStatic fun buildFiveStrings(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder = StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
    /**
     * Example: extra 100 minus the converted size of code; the conversion itself is in AppUtils.
     */
    @JvmStatic fun diffFromCode(code: Int, extra: Int): Int = extra - AppUtils.convertSize(code)
    @JvmStatic fun appendAndLog(builder: StringBuilder, key: TextureKey?, value: String) { builder.append(key); Log2.debug(value, builder.toString()) }
    @JvmStatic fun fileExists(path: String): Boolean = File(path).exists()
    /**
     * apply() writes asynchronously, so a read straight after sees the new value in memory, but
     * disk persistence may lag.
     */
    @JvmStatic fun putBoolPrefApp(value: String, index: Int, key: String, flag: Boolean) { val editor = AppUtils.getSharedPreferences(AppState.getContext(), value, index).edit(); editor.putBoolean(key, flag); editor.apply() }
    @JvmStatic fun logJsonError(error: JSONException, builder: StringBuilder, message: String) { builder.append(error.message); Logger.debug(message, builder.toString()) }
    @JvmStatic fun buildFourStr(index: Int, first: String?, second: String?, third: String?): String = StringBuilder(index).append(first).append(second).append(third).toString()
    @JvmStatic fun buildStrIntStr(first: String?, value: Int, second: String?): StringBuilder = StringBuilder().append(first).append(value).append(second)
    @JvmStatic fun newLinkedMapFromReport(report: HangingRoomSettingStatReport): LinkedHashMap<String, String> { Objects.requireNonNull(report); return LinkedHashMap<String, String>() }
    @JvmStatic fun appendLongCharTwo(builder: StringBuilder, value: Long, label: Char): String { builder.append(value); builder.append(label); return builder.toString() }
    @JvmStatic fun logDebugTwo(tag: String?, value: String?, message: String) { WLogger.d(message, tag + value) }
    @JvmStatic fun newBuilderFourStr(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder = StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
    @JvmStatic fun appendFourStr(builder: StringBuilder, left: String?, right: String?, middle: String?, label: String?): String { builder.append(left); builder.append(right); builder.append(middle); builder.append(label); return builder.toString() }
    @JvmStatic fun concatUri(tag: String?, uri: Uri?): String = tag + uri
    /**
     * The span ends at first.length + second, not at a position inside builder; an end past the
     * builder's length or before start throws IndexOutOfBoundsException.
     */
    @JvmStatic fun setColorSpan(first: String, second: Int, builder: SpannableStringBuilder, span: ForegroundColorSpan, start: Int, flags: Int) { builder.setSpan(span, start, first.length + second, flags) }
    /**
     * The tag argument is ignored; this behaves the same as inflateView.
     */
    @JvmStatic fun inflateViewChecked(group: ViewGroup, tag: String, layout: Int, root: ViewGroup?, attach: Boolean): View = LayoutInflater.from(group.context).inflate(layout, root, attach)
    @JvmStatic fun buildStrIntStrIntStr(first: String?, second: Int, third: String?, fourth: Int, fifth: String?): StringBuilder = StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
    @JvmStatic fun buildStrLongStr(first: String?, value: Long, second: String?): StringBuilder = StringBuilder().append(first).append(value).append(second)
    @JvmStatic fun appendLongStr(builder: StringBuilder, value: Long, suffix: String?): String { builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun buildFiveStr(index: Int, first: String?, second: String?, third: String?, fourth: String?): String = StringBuilder(index).append(first).append(second).append(third).append(fourth).toString()
    @JvmStatic fun setTextFromBuilder(builder: StringBuilder, prefix: String?, view: TextView) { builder.append(prefix); view.setText(builder.toString()) }
    @JvmStatic fun updateModel(badge: Int, label: String, model: VideoCommentViewModel, data: LiveData<*>) { model.updateLiveData(data, AppUtils2.getString2(badge)) }
    @JvmStatic fun logExceptionStr(tag: String?, error: Exception?, message: String) { Logger.debug(message, tag + error) }
    @JvmStatic fun hashMapToString(builder: StringBuilder, map: HashMap<*, *>?, suffix: Char): String { builder.append(map); builder.append(suffix); return builder.toString() }
    @JvmStatic fun addFourToList(list: ArrayList<String>, first: String, second: String, third: String, fourth: String) { list.add(first); list.add(second); list.add(third); list.add(fourth) }
    /**
     * Integer division truncates toward zero. Example: left 7, center 2, divisor 2, base 1 gives 1
     * + 5 / 2 = 3; left 2, center 7 gives 1 + -5 / 2 = -1.
     */
    @JvmStatic fun computeQuotient(left: Int, center: Int, divisor: Int, base: Int): Int = base + (left - center) / divisor
    @JvmStatic fun logBuilderBool(builder: StringBuilder, flag: Boolean, message: String) { builder.append(flag); Logger.info(message, builder.toString()) }
    /**
     * The value is added to the list, but the return value depends only on base and extra.
     */
    @JvmStatic fun addIntToList(value: Int, list: ArrayList<Int>, base: Int, extra: Int): Int { list.add(value); return base + extra }
    @JvmStatic fun appendThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?) { builder.append(first); builder.append(second); builder.append(third) }
    @JvmStatic fun appendStrCharStr(builder: StringBuilder, left: String?, separator: Char, right: String?) { builder.append(left); builder.append(separator); builder.append(right) }
    @JvmStatic fun buildStrInt(first: String, value: Int): String = StringBuilder(first).append(value).toString()
    @JvmStatic fun appendLogDebug(builder: StringBuilder, message: ProtoMessage?, suffix: String?, label: String) { builder.append(message); builder.append(suffix); AppLogger.debug(label, builder.toString()) }
    @JvmStatic fun concatStrCharStr(first: String?, separator: Char, second: String?): String = first + separator + second
    /**
     * The concatenation is computed and discarded; the call has no effect.
     */
    @JvmStatic fun concatMap(tag: String?, map: LinkedHashMap<*, *>?) { tag + map }
    /**
     * The name, type and their labels are ignored; only declaringClass and fieldName reach the
     * lookup.
     */
    @JvmStatic fun getHeapField(name: String, nameLabel: String, type: String, typeLabel: String, instance: HeapObject.HeapInstance, declaringClass: String, fieldName: String): l0.h? = instance.j(declaringClass, fieldName)
    @JvmStatic fun toStringConcat(first: String?, second: Any?): String = (first + second).toString()
    @JvmStatic fun appendFiveParts(builder: StringBuilder, code: Int, first: String?, second: String?, third: String?) { builder.append(code); builder.append(first); builder.append(second); builder.append(third) }
    @JvmStatic fun inflateView(group: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View = LayoutInflater.from(group.context).inflate(layout, root, attach)
    @JvmStatic fun hashLenSum(value: String, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    @JvmStatic fun buildTwoBools(first: String?, left: Boolean, second: String?, right: Boolean, third: String?): StringBuilder = StringBuilder().append(first).append(left).append(second).append(right).append(third)
    @JvmStatic fun getIntPref(key: String, index: Int, value: String, default: Int): Int = AppUtils.getSharedPreferences(AppState.getContext(), key, index).getInt(value, default)
    @JvmStatic fun putIntPrefs(prefs: SharedPreferences, value: String, code: Int) { prefs.edit().putInt(value, code).apply() }
    @JvmStatic fun logBuilderStr(builder: StringBuilder, value: String?, message: String) { builder.append(value); Logger.debug(message, builder.toString()) }
    /**
     * Writes into the given data, but returns the shared instance from LorlaTorData.inst(), which can
     * be a different object.
     */
    @JvmStatic fun putEnvData(config: SdkEnvironment.MediaConfig, flag: Boolean, data: LorlaTorData, value: String): LorlaTorData { data.put(value, config.toFlagBytes(flag)); return LorlaTorData.inst() }
    @JvmStatic fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, suffix: String?): String { builder.append(parser.positionDescription); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendStrIntStr(builder: StringBuilder, left: String?, right: Int, suffix: String?) { builder.append(left); builder.append(right); builder.append(suffix) }
    @JvmStatic fun appendStrChar(builder: StringBuilder, value: String?, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    /**
     * The result is discarded; the call has no effect.
     */
    @JvmStatic fun concatMapStr(tag: String?, map: Map<*, *>?) { tag + map }
    @JvmStatic fun appendThreeStr(builder: StringBuilder, left: String?, middle: String?, right: String?): String { builder.append(left); builder.append(middle); builder.append(right); return builder.toString() }
    @JvmStatic fun buildThreeStr(index: Int, first: String?, second: String?): String = StringBuilder(index).append(first).append(second).toString()
    @JvmStatic fun logELong(tag: String?, value: Long, message: String) { Logger.info(message, tag + value) }
    @JvmStatic fun appendLongChar(builder: StringBuilder, value: Long, left: String?, right: String?) { builder.append(value); builder.append(left); builder.append(right) }
    /**
     * Example: value 2, factor 3, base 10, divisor 4 gives (10 - 6) / 4 = 1.0. Float division by
     * zero gives infinity or NaN rather than throwing.
     */
    @JvmStatic fun ratioMinus(value: Float, factor: Float, base: Float, divisor: Float): Float = (base - value * factor) / divisor
    @JvmStatic fun logEBool(tag: String?, value: Boolean, message: String) { Logger.info(message, tag + value) }
    @JvmStatic fun logHStr(tag: String?, value: Int, message: String) { Logger.warn(message, tag + value) }
    @JvmStatic fun mapToStringBuilder(builder: StringBuilder, map: Map<*, *>?, suffix: String?): String { builder.append(map); builder.append(suffix); return builder.toString() }
    @JvmStatic fun buildThreeStrNew(tag: String?, first: String?, second: String?): StringBuilder = StringBuilder().append(tag).append(first).append(second)
    @JvmStatic fun appendIntStr(builder: StringBuilder, value: Int, suffix: String?): String { builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun logWithFlag2(tag: String?, value: Int, label: String) { HMSLog.i(label, tag + value) }
    @JvmStatic fun logDebugDStr(builder: StringBuilder, value: String?, message: String) { builder.append(value); AppLogger.debug(message, builder.toString()) }
    @JvmStatic fun logEStr(tag: String?, value: Int, message: String) { AppLogger.error(message, tag + value) }
    @JvmStatic fun formatIntStrInt(index: Int, prefix: String?, value: Int): String = StringBuilder(index).append(prefix).append(value).toString()
    @JvmStatic fun hashStrMul(value: String, base: Int, extra: Int): Int = (value.hashCode() + base) * extra
    @JvmStatic fun logHBool(builder: StringBuilder, flag: Boolean, message: String) { builder.append(flag); Logger.warn(message, builder.toString()) }
    @JvmStatic fun logInfoStr(tag: String?, value: Int, message: String) { Logger.debug(message, tag + value) }
    @JvmStatic fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + fourth
    @JvmStatic fun appendFourStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) { builder.append(first); builder.append(second); builder.append(third); builder.append(fourth) }
    @JvmStatic fun concatFiveTwo(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String = first + second + third + fourth + fifth
    @JvmStatic fun logBuilderIntL(builder: StringBuilder, value: Int, code: String) { builder.append(value); Log2.debug(code, builder.toString()) }
    /**
     * Note the pairing: first maps to badge, third maps to second.
     */
    @JvmStatic fun putTwoStrings(badge: Int, builder: HashMap<String, String>, first: String, second: Int, third: String) { builder[first] = badge.toString(); builder[third] = second.toString() }
    @JvmStatic fun appendIntCharTwo(builder: StringBuilder, left: Int, suffix: Char): String { builder.append(left); builder.append(suffix); return builder.toString() }
    @JvmStatic fun buildBoolStr(tag: String?, value: Boolean, message: String?): StringBuilder = StringBuilder().append(tag).append(value).append(message)
    @JvmStatic fun appendMapStr(builder: StringBuilder, map: Map<*, *>?, suffix: Char): String { builder.append(map); builder.append(suffix); return builder.toString() }
    /**
     * The first argument is a Long despite the method's name.
     */
    @JvmStatic fun appendIntStrInt(builder: StringBuilder, left: Long, middle: String?, right: Int): String { builder.append(left); builder.append(middle); builder.append(right); return builder.toString() }
    @JvmStatic fun concatFiveMixed(first: String?, left: Int, second: String?, right: Int, third: String?): String = first + left + second + right + third
    @JvmStatic fun getBoolPref(key: String, index: Int, value: String, default: Boolean): Boolean = AppUtils.getSharedPreferences(AppState.getContext(), key, index).getBoolean(value, default)
    @JvmStatic fun logEStrTwo(tag: String?, first: Int, middle: String?, second: Int, message: String) { Logger.info(message, tag + first + middle + second) }
    @JvmStatic fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String { builder.append(view.exceptionLabel()); return builder.toString() }
    /**
     * The index is the sum of all three ints; an out-of-range sum is handled by CharSource.
     */
    @JvmStatic fun charFromCodeC(code: Int, base: Int, extra: Int, codec: CharSource): Char = codec.charAt(code + base + extra)
    @JvmStatic fun appendStrLongStr(builder: StringBuilder, left: String?, right: Long, suffix: String?) { builder.append(left); builder.append(right); builder.append(suffix) }
    @JvmStatic fun concatJsonE(tag: String?, error: JSONException?): String = tag + error
    @JvmStatic fun concatObject(tag: String?, value: Any?): String = tag + value
    /**
     * Prints the first exception's trace but wraps the second one.
     */
    @JvmStatic fun buildInvalidProtocol(first: BufferUnderflowException, second: BufferUnderflowException): InvalidProtocolData { first.printStackTrace(); return InvalidProtocolData(second) }
    @JvmStatic fun concatLongStr(tag: String?, value: Long): String = tag + value
    @JvmStatic fun concatThree(first: String?, second: String?, third: String?): String = first + second + third
    @JvmStatic fun warnLog(tag: String, value: String, message: String) { LogCenter.getActiveLogger().w(tag, value); MiscUtils.report(message) }
    @JvmStatic fun logBuilderIntI(builder: StringBuilder, value: Int, message: String) { builder.append(value); Logger.info(message, builder.toString()) }
    @JvmStatic fun callBWithPair(tag: String, value: String, reporter: StatReporter, message: String) { reporter.report(message, KotlinHelpers.mapOfPair(Pair(tag, value))) }
    @JvmStatic fun appendIntChar(builder: StringBuilder, left: Int, suffix: Char, value: String?) { builder.append(left); builder.append(suffix); builder.append(value) }
    @JvmStatic fun concatStrInt(tag: String?, value: Int): String = tag + value
    @JvmStatic fun tbsLogInfo(tag: String?, value: Boolean, message: String) { TbsLog.i(message, tag + value) }
    @JvmStatic fun putBoolPref(context: Context, key: String, index: Int, value: String, flag: Boolean) { val editor = AppUtils.getSharedPreferences(context, key, index).edit(); editor.putBoolean(value, flag); editor.apply() }
    @JvmStatic fun logBuilderFour(tag: String?, value: String?, left: String?, message: String) { Logger.debug(message, tag + value + left) }
    @JvmStatic fun buildStrIntStrInt(capacity: Int, first: String?, left: Int, middle: String?, right: Int): String = StringBuilder(capacity).append(first).append(left).append(middle).append(right).toString()
    /**
     * Throws NullPointerException when left is null; the result is never null.
     */
    @JvmStatic fun addLongs(left: Long?, right: Long): Long? = left!! + right
    @JvmStatic fun logBuilderInt(builder: StringBuilder, value: Int, message: String) { builder.append(value); Logger.debug(message, builder.toString()) }
    @JvmStatic fun putBoolPrefs(prefs: SharedPreferences, value: String, flag: Boolean) { prefs.edit().putBoolean(value, flag).apply() }
    @JvmStatic fun appendExceptionString(error: Exception, builder: StringBuilder): String { builder.append(error.toString()); return builder.toString() }
    @JvmStatic fun logDebugD(tag: String?, value: Int, message: String) { AppLogger.debug(message, tag + value) }
    /**
     * Only the last Throwable reaches the manager; tag, value and ignored are unused.
     */
    @JvmStatic fun reportManagerError(manager: MultiAccountServiceManager, tag: String, value: Throwable, ignored: String, message: Throwable) { manager.handleError(message) }
    @JvmStatic fun getStringPref(key: String, index: Int, value: String, default: String?): String? = AppUtils.getSharedPreferences(AppState.getContext(), key, index).getString(value, default)
    @JvmStatic fun concatStrLong(tag: String, value: Long): String = StringBuilder(tag).append(value).toString()
    @JvmStatic fun putLongValue(value: Long?, builder: LinkedHashMap<String, String>, key: String) { builder[key] = value!!.toString() }
    /**
     * The concatenation of third and extra is computed and dropped; only the map write has an
     * effect.
     */
    @JvmStatic fun putPairMap(builder: LinkedHashMap<String, String>, first: String, second: String, third: String?, extra: LinkedHashMap<*, *>?) { builder[first] = second; third + extra }
    @JvmStatic fun addLongString(first: String?, value: Long, middle: String?, suffix: String?): String = first + value + middle + suffix
    @JvmStatic fun concatChars(value: String?, suffix: Char): String = value + suffix
    @JvmStatic fun logErrorStr(tag: String?, value: Int, message: String) { Logger.info(message, tag + value) }
    @JvmStatic fun logWarnStr(tag: String?, value: Int, message: String) { Log2.info(message, tag + value) }
    @JvmStatic fun concatStrIntStr(first: String?, code: Int, second: String?): String = first + code + second
    /**
     * A negative code counts back from the end: -1 gives the last element. Zero or a positive code
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic fun getFromListOffset(list: List<*>, code: Int): Any? = list[list.size + code]
    @JvmStatic fun appendStrChars(builder: StringBuilder, value: String?, suffix: Char, tail: Char): String { builder.append(value); builder.append(suffix); builder.append(tail); return builder.toString() }
    /**
     * A null first counts as the four characters of "null". Example: null and 2 give 6.
     */
    @JvmStatic fun lengthPlus(first: String?, second: Int): Int = first.toString().length + second
    // The map is created and dropped right away.
    @JvmStatic fun createDiscardedMap(context: Context, name: String) { LinkedHashMap<String, String>() }
    @JvmStatic fun putIntPref(context: Context, key: String, index: Int, value: String, number: Int) { val editor = AppUtils.getSharedPreferences(context, key, index).edit(); editor.putInt(value, number); editor.apply() }
    @JvmStatic fun appendListChar(builder: StringBuilder, list: List<*>?, suffix: Char): String { builder.append(list); builder.append(suffix); return builder.toString() }
    @JvmStatic fun putStringPref(context: Context, key: String, index: Int, value: String, text: String?) { val editor = AppUtils.getSharedPreferences(context, key, index).edit(); editor.putString(value, text); editor.apply() }
    @JvmStatic fun appendBufferStrCharStr(buffer: StringBuffer, left: String?, separator: Char, right: String?) { buffer.append(left); buffer.append(separator); buffer.append(right) }
    @JvmStatic fun concatIntStrInt(left: Int, middle: String?, right: Int): String = left.toString() + middle + right
    @JvmStatic fun appendBoolChar(builder: StringBuilder, flag: Boolean, suffix: Char): String { builder.append(flag); builder.append(suffix); return builder.toString() }
    /**
     * The length is measured from start to the current total and is written before the tag.
     * BinaryWriter fills its buffer backwards, so this order puts the tag before the length in the
     * output. Swapping the two calls would count the tag bytes in the length.
     */
    @JvmStatic fun writeLengthAndTag(writer: BinaryWriter, start: Int, fieldNumber: Int, wireType: Int) { writer.writeVarint32(writer.totalBytesWritten - start); writer.writeTag(fieldNumber, wireType) }
    @JvmStatic fun appendWebAppId(info: AppResInfo.WebAppInfo, builder: StringBuilder, suffix: String?): String { builder.append(info.get_id()); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendIntStrIntStr(builder: StringBuilder, first: Int, second: String?, third: Int, fourth: String?) { builder.append(first); builder.append(second); builder.append(third); builder.append(fourth) }
    /**
     * The height is capped at limit before dividing. Example: height 80, limit 50, divisor 2 gives
     * 25.0.
     */
    @JvmStatic fun clampHeightRatio(rect: RectF, limit: Float, divisor: Float): Float = Math.min(limit, rect.height()) / divisor
    @JvmStatic fun newBuilderChar(value: Char): StringBuilder = StringBuilder().append(value)
    @JvmStatic fun appendIntTwoStr(builder: StringBuilder, value: Int, first: String?, second: String?) { builder.append(value); builder.append(first); builder.append(second) }
    @JvmStatic fun newBuilderWithLong(capacity: Int, prefix: String?, value: Long, suffix: String?): StringBuilder = StringBuilder(capacity).append(prefix).append(value).append(suffix)
    @JvmStatic fun logBuilderLong(builder: StringBuilder, value: Long, message: String) { builder.append(value); Logger.info(message, builder.toString()) }
    @JvmStatic fun concatLongThenStr(value: Long, suffix: String?): String = value.toString() + suffix
    /**
     * The switches are updated first; the returned builder is always new and empty.
     */
    @JvmStatic fun applySwitchesNewBuilder(switches: ChatRoomSwitches, code: Int, first: String, second: String, third: String): StringBuilder { switches.update(code, first, second, third); return StringBuilder() }
    @JvmStatic fun logExceptionMessageDebug(error: Exception, builder: StringBuilder, message: String) { builder.append(error.message); Logger.debug(message, builder.toString()) }
    @JvmStatic fun putIntValue(value: Int?, map: LinkedHashMap<String, String>, key: String) { map[key] = value!!.toString() }
    @JvmStatic fun logBuilderInteger(builder: StringBuilder, value: Int?, message: String) { builder.append(value); Logger.info(message, builder.toString()) }
    @JvmStatic fun appendClassName(type: Class<*>, builder: StringBuilder): String { builder.append(type.name); return builder.toString() }
    @JvmStatic fun printStrInt(tag: String?, value: Int, printer: LogCenter.Printer, message: String) { printer.i(message, tag + value) }
    @JvmStatic fun logBaseStrInt(tag: String?, value: Int, message: String) { BaseLog.print(message, tag + value) }
    @JvmStatic fun logBuilderStrInfo(builder: StringBuilder, value: String?, message: String) { builder.append(value); Logger.info(message, builder.toString()) }
    /**
     * A negative endOffset trims that many characters from the end. Example: "abcdef", endOffset
     * -2, start 1 gives "bcd". A start past the computed end throws
     * StringIndexOutOfBoundsException.
     */
    @JvmStatic fun substringFromEnd(value: String, endOffset: Int, start: Int): String = value.substring(start, value.length + endOffset)
    @JvmStatic fun concatStrIntStrInt(first: String?, left: Int, middle: String?, right: Int): String = first + left + middle + right
    @JvmStatic fun charFromCodeE(code: Int, base: Int, extra: Int, source: StringSource): Char = source.charAt(code + base + extra)
    /**
     * The long is folded to an int by Long.hashCode before the int arithmetic, which wraps on
     * overflow.
     */
    @JvmStatic fun hashLongMul(value: Long, base: Int, extra: Int): Int = (value.hashCode() + base) * extra
    @JvmStatic fun appendListSize(list: List<*>, builder: StringBuilder, suffix: String?) { builder.append(list.size); builder.append(suffix) }
    @JvmStatic fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String = prefix + fragment + suffix
    @JvmStatic fun newHashMapOneSized(capacity: Int, key: String, value: String): HashMap<String, String> { val map = HashMap<String, String>(capacity); map[key] = value; return map }
    @JvmStatic fun logExceptionRecord(tag: String?, error: Exception?) { ErrorLog.record(tag + error) }
    @JvmStatic fun newHashMapOne(key: String, value: String): HashMap<String, String> { val map = HashMap<String, String>(); map[key] = value; return map }
    @JvmStatic fun reportEmpty(reporter: StatReporter, message: String) { reporter.report(message, HashMap<String, String>()) }
    @JvmStatic fun printTwoStr(tag: String?, value: String?, printer: LogCenter.Printer, message: String) { printer.i(message, tag + value) }
    @JvmStatic fun buildTwoStrString(first: String, second: String?): String = StringBuilder(first).append(second).toString()
    /**
     * Returns false when expected is null, as long as the resource text is not null.
     */
    @JvmStatic fun matchesResourceString(id: Int, expected: String?): Boolean = expected == ResourceStrings.getString(AppState.getContext(), id)
    @JvmStatic fun logInfoTwo(tag: String?, value: String?, message: String) { Logger.info(message, tag + value) }
    @JvmStatic fun newIntBundle(key: String?, value: Int): Bundle { val bundle = Bundle(); bundle.putInt(key, value); return bundle }
    @JvmStatic fun warnWithCapacity(capacity: Int, prefix: String?, value: Int, tag: String?) { Log.w(tag, StringBuilder(capacity).append(prefix).append(value).toString()) }
    /**
     * The label argument is unused.
     */
    @JvmStatic fun warnThrowable(prefix: String?, error: Throwable?, label: String, tag: String?) { val text = prefix + error; Log.w(tag, text) }
    @JvmStatic fun logInfoMap(tag: String?, map: LinkedHashMap<*, *>?, message: String) { Logger.info(message, tag + map) }
    /**
     * The number is stored as its decimal text in the platform default charset. The shared
     * instance is returned, not the given data.
     */
    @JvmStatic fun putIntData(value: Int, data: LorlaTorData, key: String): LorlaTorData { data.put(key, value.toString().toByteArray(Charset.defaultCharset())); return LorlaTorData.inst() }
    @JvmStatic fun logDebugList(tag: String?, list: List<*>?, message: String) { Logger.debug(message, tag + list) }
    @JvmStatic fun logInfoList(tag: String?, list: List<*>?, message: String) { Logger.info(message, tag + list) }
    /**
     * The key may be null, because HashMap accepts one null key. The return value is result, not
     * any previous mapping.
     */
    @JvmStatic fun putIntReturn(value: Int, map: HashMap<Int?, Int>, key: Int?, result: Int): Int? { map[key] = value; return result }
    @JvmStatic fun putFourInts(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String, third: Int, thirdKey: String, fourth: Int, fourthKey: String) { map[firstKey] = first; map[secondKey] = second; map[thirdKey] = third; map[fourthKey] = fourth }
    @JvmStatic fun appendTwoStr(builder: StringBuilder, first: String?, second: String?): String { builder.append(first); builder.append(second); return builder.toString() }
    /**
     * Example: end 1500 and start 1200 store "300". The result is negative when end precedes
     * start.
     */
    @JvmStatic fun putElapsed(end: Long, start: Long, map: MutableMap<String, String>, key: String) { map[key] = (end - start).toString() }
    @JvmStatic fun postActionEvent(value: String, bus: org.greenrobot.eventbus.EventBus) { bus.post(ActionEvent(value)) }
}
