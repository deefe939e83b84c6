/*
 * Collects small helpers with no state of their own, each exposed to Java as a static method
 * through @JvmStatic. They build log and report text, fill stat maps, read and write
 * SharedPreferences, total PushHelper marshalling sizes, combine hash codes, and wrap a few
 * Android, OkHttp, EventBus and Rx calls. The only state involved is whatever the caller passes
 * in, mostly a StringBuilder, map or list. Many helpers change that object and then return its
 * text, so the caller's object keeps the change. Many names are overloaded, and a Java call site
 * picks the body by the static types of its arguments. Null strings and objects usually become the
 * text null, while the few sites using !!, requireNonNull or checkNotNullParameter throw instead.
 */
package app.util

import android.content.Context
import app.core.common.util.bindToLifecycle
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.google.android.exoplayer2.ParserException
import com.tencent.smtt.utils.TbsLog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.permission.PermissionReqStatisUtils
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport
import com.yy.sdk.call.LocalPlayerWrapper
import com.yy.sdk.multiaccount.MultiAccountServiceManager
import com.lorlator.mobile.audio.LorlaTorData
import com.lorlator.mobile.util.SdkEnvironment

import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects

import app.AppUtils
import app.apm.util.AppUtils2
import app.core.AppState
import app.localplayer.AppLogger
import app.log.Log2
import app.log3.LogWrapper
import app.push.util.PushHelper
import app.logging.Logger
import app.livestats.StatReporter
import app.texture.TextureKey
import app.core3.ProtoMessage
import app.brateza.event.ActionEvent
import app.room.tag.model.RoomTagInfo
import bridge.module.MethodCall2
import bridge.module.MethodResult
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import sg.bigo.svcapi.proto.InvalidProtocolData
import sg.bigo.webcache.core.webapp.models.AppResInfo

object CommonUtils {
    /**
     * The result is whatever call.getValue returns for key, typed Any? so each caller casts it to
     * the type it expects.
     */
    @JvmStatic fun lookupKeyed(call: MethodCall2<*>, method: String, result: MethodResult<*>, arg: String, key: String): Any? = call.getValue<Any?>(key)
    /**
     * Returns a new, empty LinkedHashMap on each call, so entries later put into it come back in
     * insertion order.
     */
    @JvmStatic fun prepareMap(context: Context, key: String): LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * The code is appended to the caller's builder first, and the whole builder text becomes the
     * lookup key, so the builder keeps the code afterwards. Example: builder "room_" and code 3
     * look up "room_3"; a missing key gives null.
     */
    @JvmStatic fun getFromMap(builder: StringBuilder, code: Int, map: HashMap<String, *>): Any? { builder.append(code); return map[builder.toString()] }
    /**
     * The index counts from the end: offset 1 gives the last element and offset 2 the one before
     * it. Offset 0, or an offset larger than the size, falls outside the list and throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]
    /**
     * Objects.requireNonNull throws NullPointerException on a null wrapper before any builder is
     * made; a null value is appended as the four characters null.
     */
    @JvmStatic fun newBuilderNonNull(wrapper: LocalPlayerWrapper, value: String?): StringBuilder { Objects.requireNonNull(wrapper); return StringBuilder().append(value) }
    /**
     * The action's toString text is stored under key and replaces any earlier value there; a
     * replaced key keeps its first insertion position in the LinkedHashMap.
     */
    @JvmStatic fun putActionString(utils: PermissionReqStatisUtils, map: LinkedHashMap<String, String>, key: String) { map[key] = utils.action.toString() }
    /**
     * The stack trace goes to standard error first; the returned builder then starts with tag, or
     * with the text null when tag is null.
     */
    @JvmStatic fun printStackNewBuilder(error: Exception, tag: String?): StringBuilder { error.printStackTrace(); return StringBuilder().append(tag) }
    /**
     * The message is tag followed by the flag's text, so "enabled=" and true become
     * "enabled=true"; label is passed as the first argument to LogWrapper.verbose.
     */
    @JvmStatic fun logWithFlag(tag: String?, flag: Boolean, label: String) { LogWrapper.verbose(label, tag + flag) }
    /**
     * Multiplies span by the gap left minus progress, then adds base. Example: left 1, progress
     * 0.25, span 200 and base 10 give 200 * 0.75 + 10 = 160.
     */
    @JvmStatic fun lerpFloat(left: Float, progress: Float, span: Float, base: Float): Float = span * (left - progress) + base
    /**
     * Makes two separate Logger.error calls in this order: the first carries hint, tag and the
     * exception, the second carries hint and message only.
     */
    @JvmStatic fun reportErrorLog(hint: String, tag: String, error: Exception, message: String) { Logger.error(hint, tag, error); Logger.error(hint, message) }
    /**
     * Adds the size PushHelper.calcCollectionMarshallSize reports for the list to base and extra,
     * so a caller can add one field's size to a running total in one step.
     */
    @JvmStatic fun listSizeSum(list: List<*>, base: Int, extra: Int): Int = base + PushHelper.calcCollectionMarshallSize(list) + extra
    /**
     * Only the map write has an effect; prefix plus source is built into text that is then
     * dropped. A null prefix or source becomes null inside that text, so neither throws.
     */
    @JvmStatic fun putReportAction(report: HangingRoomSettingStatReport, map: LinkedHashMap<String, String>, key: String, prefix: String?, source: LinkedHashMap<*, *>?) { map[key] = report.action.toString(); val text = prefix + source }
    /**
     * A new ColorDrawable is created on each call and set as the window background. The color is a
     * packed ARGB int, so an alpha of zero leaves the background transparent.
     */
    @JvmStatic fun setWindowColor(color: Int, window: Window) { window.setBackgroundDrawable(ColorDrawable(color)) }
    /**
     * Kotlin's String?.plus turns a null on either side into the text null, so null and "x" give
     * "nullx" instead of throwing.
     */
    @JvmStatic fun concatTwo(left: String?, right: String?): String = left + right
    /**
     * file.path is the path as the File was built, so a relative path stays relative. The builder
     * keeps the appended text, and the same text is returned.
     */
    @JvmStatic fun appendFilePath(file: File, builder: StringBuilder, suffix: String?): String { builder.append(file.path); builder.append(suffix); return builder.toString() }
    /**
     * Same running-total pattern as listSizeSum, with the size PushHelper.calcStringMarshallSize
     * reports for the string; a null string is passed on as is.
     */
    @JvmStatic fun computeLengthSum(value: String?, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    /**
     * The int becomes decimal text before the join, so 5 and "px" give "5px", and 5 and null give
     * "5null".
     */
    @JvmStatic fun concatIntString(left: Int, right: String?): String = left.toString() + right
    /**
     * Multiplies before the integer division to keep precision, then adds base. Example: left 3,
     * small 10, large 4 and base 5 give 5 + 30 / 4 = 5 + 7 = 12. A large of zero throws
     * ArithmeticException, and a big product can overflow Int before the division.
     */
    @JvmStatic fun computeRatio(left: Int, small: Int, large: Int, base: Int): Int = base + left * small / large
    /**
     * badge is a string resource id resolved by AppUtils2.getString2; that text and info, which
     * may be null, are handed to reportClickMoreFunItem.
     */
    @JvmStatic fun reportClickMore(badge: Int, label: String, report: ChatRoomStatReport, info: RoomTagInfo?) { report.reportClickMoreFunItem(info, AppUtils2.getString2(badge)) }
    /**
     * A null value starts the builder with the text null.
     */
    @JvmStatic fun newBuilderStr(value: String?): StringBuilder = StringBuilder().append(value)
    /**
     * When key2 equals key, the second put replaces the first value and the map holds one entry.
     */
    @JvmStatic fun newHashMapTwo(key: String, value: String, key2: String, value2: String): HashMap<String, String> { val map = HashMap<String, String>(); map[key] = value; map[key2] = value2; return map }
    /**
     * The map is built with the default capacity and holds only this one entry.
     */
    @JvmStatic fun newLinkedMapOne(key: String, value: String): LinkedHashMap<String, String> { val map = LinkedHashMap<String, String>(); map[key] = value; return map }
    // Only the null checks on the parameters remain.
    @JvmStatic fun checkSixArgs(first: String, firstName: String, second: String, secondName: String, third: String, thirdName: String) { }
    /**
     * Folds the LiveData's hashCode into a running hash as (hash + base) * extra. Example: hash 5,
     * base 2 and extra 31 give 217. Int overflow wraps around silently.
     */
    @JvmStatic fun hashLiveData(data: LiveData<*>, base: Int, extra: Int): Int = (data.hashCode() + base) * extra
    /**
     * StringBuilder(index) only reserves capacity, so index does not appear in the message. The
     * message is prefix then code: prefix "Bad box " and code 12 give "Bad box 12". The cause is
     * passed unchanged to ParserException.createForMalformedContainer.
     */
    @JvmStatic fun createMalformedException(index: Int, prefix: String?, code: Int, cause: Throwable?): ParserException = ParserException.createForMalformedContainer(StringBuilder(index).append(prefix).append(code).toString(), cause)
    /**
     * StringBuilder(first) starts with the text of first, so first cannot be null here, while a
     * null second appends null.
     */
    @JvmStatic fun newBuilderTwo(first: String, second: String?): StringBuilder = StringBuilder(first).append(second)
    /**
     * Gives the same sum as computeLengthSum with one more addend, extra2.
     */
    @JvmStatic fun hashOfStringSum(value: String?, base: Int, extra: Int, extra2: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra + extra2
    /**
     * Multiplies all three values before dividing, so the integer division truncates only once.
     * Example: 640, 480, 3 and 2 give 460800. The product overflows Int once it passes 2147483647,
     * and a fourth of zero throws ArithmeticException.
     */
    @JvmStatic fun multiplyDivide(first: Int, second: Int, third: Int, fourth: Int): Int = first * second * third / fourth
    @JvmStatic fun buildTwoStr(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
    /**
     * index is only the initial capacity of the builder and does not appear in the text. Prefix
     * "id=", value 42 and suffix ";" give "id=42;".
     */
    @JvmStatic fun buildWithLong(index: Int, prefix: String?, value: Long, suffix: String?): String = StringBuilder(index).append(prefix).append(value).append(suffix).toString()
    /**
     * Both actions go through AppUtils.addAction, in this order, on a new filter; intentFilterOf
     * and newIntentFilter build a two-action filter by calling IntentFilter.addAction directly.
     */
    @JvmStatic fun buildIntentFilter(first: String, second: String): IntentFilter = IntentFilter().also { AppUtils.addAction(it, first); AppUtils.addAction(it, second) }
    /**
     * Changes the caller's builder and returns nothing: it appends value, then the char left, then
     * right, so 12, ':' and "ms" append "12:ms".
     */
    @JvmStatic fun appendLongTwo(builder: StringBuilder, value: Long, left: Char, right: String?) { builder.append(value); builder.append(left); builder.append(right) }
    /**
     * Math.round on a float rounds halves upward: a translation of 2.5 adds 3 to extra, and -2.5
     * adds -2.
     */
    @JvmStatic fun translationPlus(view: View, extra: Int): Int = extra + Math.round(view.translationX)
    /** Adds back a grid column's left share of the spacing, column * spacing / spanCount. */
    @JvmStatic fun spanOffsetPlus(spacing: Int, column: Int, spanCount: Int, extra: Int): Int = extra + column * spacing / spanCount
    /**
     * The color resource is resolved through the given context's resources, so a context with
     * another theme or configuration can resolve a different color.
     */
    @JvmStatic fun setTextColorRes(context: Context, colorRes: Int, view: TextView) { view.setTextColor(context.getResources().getColor(colorRes)) }
    /**
     * Returns an editor without saving anything; nothing is written until the caller calls apply
     * or commit. The preferences are opened with the context from AppState.getContext().
     */
    @JvmStatic fun openEditor(value: String, index: Int): SharedPreferences.Editor = AppUtils.getSharedPreferences(AppState.getContext(), value, index).edit()
    /**
     * The listener's onError runs synchronously on the calling thread, with a UiError made from
     * code, value and suffix.
     */
    @JvmStatic fun notifyUiError(code: Int, value: String?, suffix: String?, listener: IUiListener) { listener.onError(UiError(code, value, suffix)) }
    /**
     * The parts are joined with no separator, and null parts show as null: "a", null, "b", "" and
     * "c" give "anullbc".
     */
    @JvmStatic fun buildFiveStrings(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder = StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
    /**
     * Example: extra 100 minus code taken as dp and converted to pixels by DensityUtils.
     */
    @JvmStatic fun diffFromCode(code: Int, extra: Int): Int = extra - app.core.DensityUtils.dp2px(code)
    /**
     * The key's toString text is appended to the caller's builder, and the whole builder content
     * is logged, so the builder keeps the key afterwards; a null key appends null.
     */
    @JvmStatic fun appendAndLog(builder: StringBuilder, key: TextureKey?, value: String) { builder.append(key); Log2.debug(value, builder.toString()) }
    /**
     * Same pattern for a Boolean: true appends the text true before the builder is logged through
     * Log2.debug.
     */
    @JvmStatic fun appendAndLog(builder: StringBuilder, value: Boolean, tag: String) { builder.append(value); Log2.debug(tag, builder.toString()) }
    /**
     * A null Int appends null instead of throwing, because StringBuilder.append takes it as an
     * object.
     */
    @JvmStatic fun appendAndLog(builder: StringBuilder, value: Int?, tag: String) { builder.append(value); Log2.debug(tag, builder.toString()) }
    /**
     * Same pattern for a string; tag goes to Log2.debug as its first argument.
     */
    @JvmStatic fun appendAndLog(builder: StringBuilder, value: String?, tag: String) { builder.append(value); Log2.debug(tag, builder.toString()) }
    /**
     * Only checks existence, so a directory at the path also returns true.
     */
    @JvmStatic fun fileExists(path: String): Boolean = File(path).exists()
    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new flag before the write has finished.
     */
    @JvmStatic fun putBoolPrefApp(value: String, index: Int, key: String, flag: Boolean) { val editor = AppUtils.getSharedPreferences(AppState.getContext(), value, index).edit(); editor.putBoolean(key, flag); editor.apply() }
    /**
     * error.message can be null, which appends null. Only the message text is logged, not the
     * stack trace.
     */
    @JvmStatic fun logJsonError(error: JSONException, builder: StringBuilder, message: String) { builder.append(error.message); Logger.debug(message, builder.toString()) }
    /**
     * index sets the capacity only; the text is first, second and third joined with no separator.
     */
    @JvmStatic fun buildFourStr(index: Int, first: String?, second: String?, third: String?): String = StringBuilder(index).append(first).append(second).append(third).toString()
    /**
     * The int becomes decimal text between the two strings, so "page ", 3 and "/9" give "page
     * 3/9".
     */
    @JvmStatic fun buildStrIntStr(first: String?, value: Int, second: String?): StringBuilder = StringBuilder().append(first).append(value).append(second)
    /**
     * requireNonNull throws on a null report. Otherwise the returned map is new and empty, and
     * nothing is taken from the report.
     */
    @JvmStatic fun newLinkedMapFromReport(report: HangingRoomSettingStatReport): LinkedHashMap<String, String> { Objects.requireNonNull(report); return LinkedHashMap<String, String>() }
    /**
     * Appends the long in decimal and then the char, and returns the whole builder text, so 7 and
     * 's' on an empty builder give "7s".
     */
    @JvmStatic fun appendLongCharTwo(builder: StringBuilder, value: Long, label: Char): String { builder.append(value); builder.append(label); return builder.toString() }
    /**
     * capacity is the builder's initial size only; a null among the four strings appends null.
     */
    @JvmStatic fun newBuilderFourStr(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder = StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
    /**
     * The parts are appended in the order left, right, middle, label, and the full builder text is
     * returned.
     */
    @JvmStatic fun appendFourStr(builder: StringBuilder, left: String?, right: String?, middle: String?, label: String?): String { builder.append(left); builder.append(right); builder.append(middle); builder.append(label); return builder.toString() }
    /**
     * The Uri's toString gives its full text; a null uri gives null after tag.
     */
    @JvmStatic fun concatUri(tag: String?, uri: Uri?): String = tag + uri
    /**
     * The span's end is the length of first plus second, so first "abc" and second 2 give end 5,
     * with start as given. SpannableStringBuilder throws IndexOutOfBoundsException when the range
     * passes the builder's length or ends before start.
     */
    @JvmStatic fun setColorSpan(first: String, second: Int, builder: SpannableStringBuilder, span: ForegroundColorSpan, start: Int, flags: Int) { builder.setSpan(span, start, first.length + second, flags) }
    /**
     * The inflater comes from group's context, so the layout takes that context's theme. With
     * attach true and a non-null root, the view is added to root and root is returned. Otherwise
     * the inflated view itself is returned, with root only supplying layout params.
     */
    @JvmStatic fun inflateViewChecked(group: ViewGroup, tag: String, layout: Int, root: ViewGroup?, attach: Boolean): View = LayoutInflater.from(group.context).inflate(layout, root, attach)
    /**
     * The ints are appended as decimal text between the strings: "x=", 3, ",y=", 4 and ")" give
     * "x=3,y=4)".
     */
    @JvmStatic fun buildStrIntStrIntStr(first: String?, second: Int, third: String?, fourth: Int, fifth: String?): StringBuilder = StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
    /**
     * The long is written in decimal between the two strings.
     */
    @JvmStatic fun buildStrLongStr(first: String?, value: Long, second: String?): StringBuilder = StringBuilder().append(first).append(value).append(second)
    /**
     * The long and the suffix go onto the caller's builder, and its whole text is returned.
     */
    @JvmStatic fun appendLongStr(builder: StringBuilder, value: Long, suffix: String?): String { builder.append(value); builder.append(suffix); return builder.toString() }
    /**
     * index is the capacity only; the four strings are joined in order.
     */
    @JvmStatic fun buildFiveStr(index: Int, first: String?, second: String?, third: String?, fourth: String?): String = StringBuilder(index).append(first).append(second).append(third).append(fourth).toString()
    /**
     * The text view shows the whole builder content after prefix is appended, so the builder's
     * earlier content appears first.
     */
    @JvmStatic fun setTextFromBuilder(builder: StringBuilder, prefix: String?, view: TextView) { builder.append(prefix); view.setText(builder.toString()) }
    /**
     * The error's toString, its class name followed by its message, comes after tag; a null error
     * appends null.
     */
    @JvmStatic fun logExceptionStr(tag: String?, error: Exception?, message: String) { Logger.debug(message, tag + error) }
    /**
     * A map renders through AbstractMap.toString as {k=v, k2=v2}; a null map appends null, and the
     * suffix char follows.
     */
    @JvmStatic fun hashMapToString(builder: StringBuilder, map: HashMap<*, *>?, suffix: Char): String { builder.append(map); builder.append(suffix); return builder.toString() }
    /**
     * The four strings are appended at the end in argument order, and duplicates are kept.
     */
    @JvmStatic fun addFourToList(list: ArrayList<String>, first: String, second: String, third: String, fourth: String) { list.add(first); list.add(second); list.add(third); list.add(fourth) }
    /**
     * Integer division truncates toward zero: left 3, center 10, divisor 2 and base 0 give -7 / 2
     * = -3, not -4. A divisor of zero throws ArithmeticException.
     */
    @JvmStatic fun computeQuotient(left: Int, center: Int, divisor: Int, base: Int): Int = base + (left - center) / divisor
    /**
     * Info level through Logger.info; the flag appends as true or false.
     */
    @JvmStatic fun logBuilderBool(builder: StringBuilder, flag: Boolean, message: String) { builder.append(flag); Logger.info(message, builder.toString()) }
    /**
     * The list gets value at its end. The return value does not depend on the list and is base
     * plus extra, so 7, an empty list, 2 and 3 return 5.
     */
    @JvmStatic fun addIntToList(value: Int, list: ArrayList<Int>, base: Int, extra: Int): Int { list.add(value); return base + extra }
    @JvmStatic fun appendThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?) { builder.append(first); builder.append(second); builder.append(third) }
    @JvmStatic fun appendStrCharStr(builder: StringBuilder, left: String?, separator: Char, right: String?) { builder.append(left); builder.append(separator); builder.append(right) }
    /**
     * StringBuilder(first) copies first as the starting text, so a null first is not accepted.
     */
    @JvmStatic fun buildStrInt(first: String, value: Int): String = StringBuilder(first).append(value).toString()
    /**
     * A null message appends null. The builder is changed and then logged whole through
     * AppLogger.debug.
     */
    @JvmStatic fun appendLogDebug(builder: StringBuilder, message: ProtoMessage?, suffix: String?, label: String) { builder.append(message); builder.append(suffix); AppLogger.debug(label, builder.toString()) }
    /**
     * The char separator is inserted as one character: "a", '_' and "b" give "a_b".
     */
    @JvmStatic fun concatStrCharStr(first: String?, separator: Char, second: String?): String = first + separator + second
    /**
     * Builds tag plus the map's text and drops it; the call returns nothing, and the map's
     * toString runs as its only work.
     */
    @JvmStatic fun concatMap(tag: String?, map: LinkedHashMap<*, *>?) { tag + map }
    /**
     * first + second is already a String, so toString returns the same text; a null second shows
     * as null.
     */
    @JvmStatic fun toStringConcat(first: String?, second: Any?): String = (first + second).toString()
    /**
     * Appends code in decimal, then the three strings, to the caller's builder, and returns
     * nothing.
     */
    @JvmStatic fun appendFiveParts(builder: StringBuilder, code: Int, first: String?, second: String?, third: String?) { builder.append(code); builder.append(first); builder.append(second); builder.append(third) }
    /**
     * Inflates the same way as inflateViewChecked, with the inflater taken from group's context.
     */
    @JvmStatic fun inflateView(group: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View = LayoutInflater.from(group.context).inflate(layout, root, attach)
    /**
     * Same running total as computeLengthSum.
     */
    @JvmStatic fun hashLenSum(value: String?, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    /**
     * The booleans appear as true or false: "a=", true, ",b=", false and ")" give
     * "a=true,b=false)".
     */
    @JvmStatic fun buildTwoBools(first: String?, left: Boolean, second: String?, right: Boolean, third: String?): StringBuilder = StringBuilder().append(first).append(left).append(second).append(right).append(third)
    /**
     * Reads an int under value from the preferences file named key, opened with mode index through
     * AppUtils, and returns default when the entry is missing. SharedPreferences.getInt throws
     * ClassCastException when the stored value is not an int.
     */
    @JvmStatic fun getIntPref(key: String, index: Int, value: String, default: Int): Int = AppUtils.getSharedPreferences(AppState.getContext(), key, index).getInt(value, default)
    /**
     * The edit is applied asynchronously, and readers of the same SharedPreferences instance see
     * the new int right away.
     */
    @JvmStatic fun putIntPrefs(prefs: SharedPreferences, value: String, code: Int) { prefs.edit().putInt(value, code).apply() }
    /**
     * Debug level through Logger; the builder keeps the appended value.
     */
    @JvmStatic fun logBuilderStr(builder: StringBuilder, value: String?, message: String) { builder.append(value); Logger.debug(message, builder.toString()) }
    /**
     * Writes into the given data, but returns the shared instance from LorlaTorData.inst(), which can
     * be a different object.
     */
    @JvmStatic fun putEnvData(config: SdkEnvironment.MediaConfig, flag: Boolean, data: LorlaTorData, value: String): LorlaTorData { data.put(value, config.toFlagBytes(flag)); return LorlaTorData.inst() }
    /**
     * positionDescription is the parser's text describing its place in the input. It is appended
     * before suffix, and the builder keeps it.
     */
    @JvmStatic fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, suffix: String?): String { builder.append(parser.positionDescription); builder.append(suffix); return builder.toString() }
    /**
     * Appends the int in decimal between left and suffix, and returns nothing.
     */
    @JvmStatic fun appendStrIntStr(builder: StringBuilder, left: String?, right: Int, suffix: String?) { builder.append(left); builder.append(right); builder.append(suffix) }
    /**
     * Appends the string and then one char, and returns the whole builder text.
     */
    @JvmStatic fun appendStrChar(builder: StringBuilder, value: String?, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    /**
     * Builds the text and drops it; nothing else happens.
     */
    @JvmStatic fun concatMapStr(tag: String?, map: Map<*, *>?) { tag + map }
    /**
     * The parts are appended in the order left, middle, right.
     */
    @JvmStatic fun appendThreeStr(builder: StringBuilder, left: String?, middle: String?, right: String?): String { builder.append(left); builder.append(middle); builder.append(right); return builder.toString() }
    /**
     * index is the capacity only; the result is first followed by second.
     */
    @JvmStatic fun buildThreeStr(index: Int, first: String?, second: String?): String = StringBuilder(index).append(first).append(second).toString()
    /**
     * Logs at info level with message as the first Logger argument; the long prints in decimal
     * after tag.
     */
    @JvmStatic fun logELong(tag: String?, value: Long, message: String) { Logger.info(message, tag + value) }
    /**
     * Appends the long, then left, then right; the overload below takes a char in place of left.
     */
    @JvmStatic fun appendLongChar(builder: StringBuilder, value: Long, left: String?, right: String?) { builder.append(value); builder.append(left); builder.append(right) }
    /**
     * Delegates to appendLongCharStr, which appends value, quote and label in that order and
     * returns nothing.
     */
    @JvmStatic fun appendLongChar(builder: StringBuilder, value: Long, quote: Char, label: String?) = appendLongCharStr(builder, value, quote, label)
    /**
     * Float arithmetic: value 2, factor 3, base 10 and divisor 2 give (10 - 6) / 2 = 2. A divisor
     * of zero does not throw; it gives Infinity, or NaN when the numerator is zero as well.
     */
    @JvmStatic fun ratioMinus(value: Float, factor: Float, base: Float, divisor: Float): Float = (base - value * factor) / divisor
    /**
     * Info level; the flag appends as true or false after tag.
     */
    @JvmStatic fun logEBool(tag: String?, value: Boolean, message: String) { Logger.info(message, tag + value) }
    /**
     * Warn level through Logger.warn; the int follows tag in decimal.
     */
    @JvmStatic fun logHStr(tag: String?, value: Int, message: String) { Logger.warn(message, tag + value) }
    /**
     * Same as the Char overload below, except that the suffix is a string and a null suffix
     * appends null.
     */
    @JvmStatic fun mapToStringBuilder(builder: StringBuilder, map: Map<*, *>?, suffix: String?): String { builder.append(map); builder.append(suffix); return builder.toString() }
    /**
     * The map's toString text, then the suffix char, and the full builder text is returned.
     */
    @JvmStatic fun mapToStringBuilder(builder: StringBuilder, map: Map<*, *>?, suffix: Char): String { builder.append(map); builder.append(suffix); return builder.toString() }
    /** json parsed as cls, or null when it does not parse. */
    @JvmStatic fun <T> fromJson(gson: com.google.gson.Gson, json: String?, cls: Class<T>): T? = try { gson.fromJson(json, cls) } catch (e: com.google.gson.JsonParseException) { null }
    /**
     * The Type overload serves generic targets, such as the type from a TypeToken for a list. A
     * JsonParseException from Gson, including its JsonSyntaxException subclass, gives null, while
     * any other exception still propagates.
     */
    @JvmStatic fun <T> fromJson(gson: com.google.gson.Gson, json: String?, type: java.lang.reflect.Type): T? = try { gson.fromJson<T>(json, type) } catch (e: com.google.gson.JsonParseException) { null }
    /**
     * The three strings are joined in order, and null parts show as null.
     */
    @JvmStatic fun buildThreeStrNew(tag: String?, first: String?, second: String?): StringBuilder = StringBuilder().append(tag).append(first).append(second)
    @JvmStatic fun appendIntStr(builder: StringBuilder, value: Int, suffix: String?): String { builder.append(value); builder.append(suffix); return builder.toString() }
    /**
     * Debug level through AppLogger rather than Logger.
     */
    @JvmStatic fun logDebugDStr(builder: StringBuilder, value: String?, message: String) { builder.append(value); AppLogger.debug(message, builder.toString()) }
    /**
     * Error level through AppLogger rather than Logger.
     */
    @JvmStatic fun logEStr(tag: String?, value: Int, message: String) { AppLogger.error(message, tag + value) }
    /**
     * index is the capacity only; the int follows prefix in decimal.
     */
    @JvmStatic fun formatIntStrInt(index: Int, prefix: String?, value: Int): String = StringBuilder(index).append(prefix).append(value).toString()
    /**
     * String.hashCode depends only on the characters, so the same text always feeds the same value
     * into (hash + base) * extra, which wraps around on overflow.
     */
    @JvmStatic fun hashStrMul(value: String, base: Int, extra: Int): Int = (value.hashCode() + base) * extra
    /**
     * Warn level through Logger.warn.
     */
    @JvmStatic fun logHBool(builder: StringBuilder, flag: Boolean, message: String) { builder.append(flag); Logger.warn(message, builder.toString()) }
    /**
     * Debug level through Logger.debug, with tag followed by the int.
     */
    @JvmStatic fun logInfoStr(tag: String?, value: Int, message: String) { Logger.debug(message, tag + value) }
    /**
     * The four parts are joined in order, and each null part becomes null.
     */
    @JvmStatic fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + fourth
    @JvmStatic fun appendFourStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) { builder.append(first); builder.append(second); builder.append(third); builder.append(fourth) }
    @JvmStatic fun concatFiveTwo(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String = first + second + third + fourth + fifth
    /**
     * Uses Log2.debug, with code as the first argument.
     */
    @JvmStatic fun logBuilderIntL(builder: StringBuilder, value: Int, code: String) { builder.append(value); Log2.debug(code, builder.toString()) }
    /**
     * badge goes in under first and second under third, both as decimal text. When first equals
     * third, only the second put survives.
     */
    @JvmStatic fun putTwoStrings(badge: Int, builder: HashMap<String, String>, first: String, second: Int, third: String) { builder[first] = badge.toString(); builder[third] = second.toString() }
    /**
     * Example: builder "w", 12 and 'x' give "w12x", which the builder also keeps.
     */
    @JvmStatic fun appendIntCharTwo(builder: StringBuilder, left: Int, suffix: Char): String { builder.append(left); builder.append(suffix); return builder.toString() }
    /**
     * The boolean sits between tag and message: "ok=", true and ";" give "ok=true;".
     */
    @JvmStatic fun buildBoolStr(tag: String?, value: Boolean, message: String?): StringBuilder = StringBuilder().append(tag).append(value).append(message)
    /**
     * A null map appends null, then the suffix char.
     */
    @JvmStatic fun appendMapStr(builder: StringBuilder, map: Map<*, *>?, suffix: Char): String { builder.append(map); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendMapStr(builder: StringBuilder, map: Map<*, *>?, suffix: String?): String { builder.append(map); builder.append(suffix); return builder.toString() }
    /**
     * The first number is a Long, appended in decimal: 10, ":" and 3 give "10:3".
     */
    @JvmStatic fun appendIntStrInt(builder: StringBuilder, left: Long, middle: String?, right: Int): String { builder.append(left); builder.append(middle); builder.append(right); return builder.toString() }
    /**
     * The ints are appended as decimal text between the strings.
     */
    @JvmStatic fun concatFiveMixed(first: String?, left: Int, second: String?, right: Int, third: String?): String = first + left + second + right + third
    /**
     * Returns default when the key is missing; a stored value of another type throws
     * ClassCastException.
     */
    @JvmStatic fun getBoolPref(key: String, index: Int, value: String, default: Boolean): Boolean = AppUtils.getSharedPreferences(AppState.getContext(), key, index).getBoolean(value, default)
    /**
     * Info level through Logger.info; both ints are joined between tag and middle.
     */
    @JvmStatic fun logEStrTwo(tag: String?, first: Int, middle: String?, second: Int, message: String) { Logger.info(message, tag + first + middle + second) }
    @JvmStatic fun appendStrLongStr(builder: StringBuilder, left: String?, right: Long, suffix: String?) { builder.append(left); builder.append(right); builder.append(suffix) }
    /**
     * A JSONException's toString gives its class name and message; a null error appends null.
     */
    @JvmStatic fun concatJsonE(tag: String?, error: JSONException?): String = tag + error
    /**
     * The value's toString follows tag, and a null value appends null.
     */
    @JvmStatic fun concatObject(tag: String?, value: Any?): String = tag + value
    /**
     * Prints first's stack trace and wraps second as the cause of a new InvalidProtocolData, which
     * is returned, not thrown, so the caller decides whether to throw it.
     */
    @JvmStatic fun buildInvalidProtocol(first: Exception, second: Throwable): InvalidProtocolData { first.printStackTrace(); return InvalidProtocolData(second) }
    /**
     * The long follows tag in decimal.
     */
    @JvmStatic fun concatLongStr(tag: String?, value: Long): String = tag + value
    /**
     * Joins the three parts, with each null becoming null.
     */
    @JvmStatic fun concatThree(first: String?, second: String?, third: String?): String = first + second + third
    /**
     * Info level; the int is appended to the builder before it is logged.
     */
    @JvmStatic fun logBuilderIntI(builder: StringBuilder, value: Int, message: String) { builder.append(value); Logger.info(message, builder.toString()) }
    /**
     * mapOf with one pair gives a read-only map with the single entry tag to value, reported under
     * message.
     */
    @JvmStatic fun callBWithPair(tag: String, value: String, reporter: StatReporter, message: String) { reporter.report(message, mapOf(Pair(tag, value))) }
    /**
     * Appends the int, the char and the string in that order, and returns nothing.
     */
    @JvmStatic fun appendIntChar(builder: StringBuilder, left: Int, suffix: Char, value: String?) { builder.append(left); builder.append(suffix); builder.append(value) }
    /**
     * The int follows tag in decimal.
     */
    @JvmStatic fun concatStrInt(tag: String?, value: Int): String = tag + value
    /**
     * TbsLog.i receives message as its first argument and tag plus the flag as text.
     */
    @JvmStatic fun tbsLogInfo(tag: String?, value: Boolean, message: String) { TbsLog.i(message, tag + value) }
    /**
     * Same write as putBoolPrefApp, but the preferences are opened with the given context instead
     * of AppState's.
     */
    @JvmStatic fun putBoolPref(context: Context, key: String, index: Int, value: String, flag: Boolean) { val editor = AppUtils.getSharedPreferences(context, key, index).edit(); editor.putBoolean(value, flag); editor.apply() }
    /**
     * Only tag, value and left are joined; message is the first argument to Logger.debug.
     */
    @JvmStatic fun logBuilderFour(tag: String?, value: String?, left: String?, message: String) { Logger.debug(message, tag + value + left) }
    /**
     * capacity only sizes the builder; the ints are appended in decimal.
     */
    @JvmStatic fun buildStrIntStrInt(capacity: Int, first: String?, left: Int, middle: String?, right: Int): String = StringBuilder(capacity).append(first).append(left).append(middle).append(right).toString()
    /**
     * left!! throws NullPointerException when left is null. Otherwise the sum is never null
     * despite the nullable return type, and Long overflow wraps.
     */
    @JvmStatic fun addLongs(left: Long?, right: Long): Long? = left!! + right
    /**
     * Debug level; the int is appended before the builder is logged.
     */
    @JvmStatic fun logBuilderInt(builder: StringBuilder, value: Int, message: String) { builder.append(value); Logger.debug(message, builder.toString()) }
    /**
     * The edit is applied asynchronously, as in putIntPrefs.
     */
    @JvmStatic fun putBoolPrefs(prefs: SharedPreferences, value: String, flag: Boolean) { prefs.edit().putBoolean(value, flag).apply() }
    /**
     * error.toString includes the class name, unlike the error.message used by logJsonError.
     */
    @JvmStatic fun appendExceptionString(error: Exception, builder: StringBuilder): String { builder.append(error.toString()); return builder.toString() }
    /**
     * Debug level through AppLogger.
     */
    @JvmStatic fun logDebugD(tag: String?, value: Int, message: String) { AppLogger.debug(message, tag + value) }
    /**
     * Only the last throwable, message, reaches manager.handleError.
     */
    @JvmStatic fun reportManagerError(manager: MultiAccountServiceManager, tag: String, value: Throwable, ignored: String, message: Throwable) { manager.handleError(message) }
    /**
     * Returns default when the key is missing; a stored value of another type throws
     * ClassCastException.
     */
    @JvmStatic fun getStringPref(key: String, index: Int, value: String, default: String?): String? = AppUtils.getSharedPreferences(AppState.getContext(), key, index).getString(value, default)
    /**
     * StringBuilder(tag) copies tag as the initial text, and the long is appended in decimal.
     */
    @JvmStatic fun concatStrLong(tag: String, value: Long): String = StringBuilder(tag).append(value).toString()
    /**
     * value!! throws on null, while putLong stores the text null instead.
     */
    @JvmStatic fun putLongValue(value: Long?, builder: LinkedHashMap<String, String>, key: String) { builder[key] = value!!.toString() }
    /**
     * The map gets second under first; third plus extra is built and dropped.
     */
    @JvmStatic fun putPairMap(builder: LinkedHashMap<String, String>, first: String, second: String, third: String?, extra: LinkedHashMap<*, *>?) { builder[first] = second; third + extra }
    /**
     * The long is written in decimal between first and middle.
     */
    @JvmStatic fun addLongString(first: String?, value: Long, middle: String?, suffix: String?): String = first + value + middle + suffix
    /**
     * Appends one char to the string, so "item" and 's' give "items".
     */
    @JvmStatic fun concatChars(value: String?, suffix: Char): String = value + suffix
    /**
     * Info level through Logger.info.
     */
    @JvmStatic fun logErrorStr(tag: String?, value: Int, message: String) { Logger.info(message, tag + value) }
    /**
     * Info level through Log2.info, not Logger.
     */
    @JvmStatic fun logWarnStr(tag: String?, value: Int, message: String) { Log2.info(message, tag + value) }
    /**
     * The int is written in decimal between first and second.
     */
    @JvmStatic fun concatStrIntStr(first: String?, code: Int, second: String?): String = first + code + second
    /**
     * The index is size plus code, so code -1 gives the last element and -2 the one before it.
     * Code 0 or above throws IndexOutOfBoundsException.
     */
    @JvmStatic fun getFromListOffset(list: List<*>, code: Int): Any? = list[list.size + code]
    /**
     * Appends the string and then two chars in order, and returns the whole builder text.
     */
    @JvmStatic fun appendStrChars(builder: StringBuilder, value: String?, suffix: Char, tail: Char): String { builder.append(value); builder.append(suffix); builder.append(tail); return builder.toString() }
    /**
     * A null first becomes "null" with length 4, so null and 3 give 7.
     */
    @JvmStatic fun lengthPlus(first: String?, second: Int): Int = first.toString().length + second
    // The map is created and dropped right away.
    @JvmStatic fun createDiscardedMap(context: Context, name: String) { LinkedHashMap<String, String>() }
    /**
     * Uses the given context, and apply writes to disk asynchronously.
     */
    @JvmStatic fun putIntPref(context: Context, key: String, index: Int, value: String, number: Int) { val editor = AppUtils.getSharedPreferences(context, key, index).edit(); editor.putInt(value, number); editor.apply() }
    /**
     * A list prints as [a, b], and a null list prints null.
     */
    @JvmStatic fun appendListChar(builder: StringBuilder, list: List<*>?, suffix: Char): String { builder.append(list); builder.append(suffix); return builder.toString() }
    /**
     * A null text passed to putString removes the key, since SharedPreferences.Editor treats that
     * the same as remove.
     */
    @JvmStatic fun putStringPref(context: Context, key: String, index: Int, value: String, text: String?) { val editor = AppUtils.getSharedPreferences(context, key, index).edit(); editor.putString(value, text); editor.apply() }
    /**
     * StringBuffer synchronizes each append, but the three appends are separate calls, so another
     * thread can write to the buffer between them.
     */
    @JvmStatic fun appendBufferStrCharStr(buffer: StringBuffer, left: String?, separator: Char, right: String?) { buffer.append(left); buffer.append(separator); buffer.append(right) }
    /**
     * Example: 3, "x" and 4 give "3x4".
     */
    @JvmStatic fun concatIntStrInt(left: Int, middle: String?, right: Int): String = left.toString() + middle + right
    /**
     * The flag appends as true or false, then the char.
     */
    @JvmStatic fun appendBoolChar(builder: StringBuilder, flag: Boolean, suffix: Char): String { builder.append(flag); builder.append(suffix); return builder.toString() }
    /**
     * The id from info.get_id() is appended as text before suffix.
     */
    @JvmStatic fun appendWebAppId(info: AppResInfo.WebAppInfo, builder: StringBuilder, suffix: String?): String { builder.append(info.get_id()); builder.append(suffix); return builder.toString() }
    /**
     * Appends the int, string, int and string in order, and returns nothing.
     */
    @JvmStatic fun appendIntStrIntStr(builder: StringBuilder, first: Int, second: String?, third: Int, fourth: String?) { builder.append(first); builder.append(second); builder.append(third); builder.append(fourth) }
    /**
     * Caps the rect's height at limit before dividing: height 300, limit 200 and divisor 2 give
     * 100, while height 150 gives 75.
     */
    @JvmStatic fun clampHeightRatio(rect: RectF, limit: Float, divisor: Float): Float = Math.min(limit, rect.height()) / divisor
    /**
     * The builder starts with the single char.
     */
    @JvmStatic fun newBuilderChar(value: Char): StringBuilder = StringBuilder().append(value)
    /**
     * Appends value in decimal, then first and second, and returns nothing.
     */
    @JvmStatic fun appendIntTwoStr(builder: StringBuilder, value: Int, first: String?, second: String?) { builder.append(value); builder.append(first); builder.append(second) }
    /**
     * capacity is a size hint only; prefix, value and suffix make up the text.
     */
    @JvmStatic fun newBuilderWithLong(capacity: Int, prefix: String?, value: Long, suffix: String?): StringBuilder = StringBuilder(capacity).append(prefix).append(value).append(suffix)
    /**
     * Info level; the long is appended before the builder is logged.
     */
    @JvmStatic fun logBuilderLong(builder: StringBuilder, value: Long, message: String) { builder.append(value); Logger.info(message, builder.toString()) }
    /**
     * The long's decimal text comes first, then suffix.
     */
    @JvmStatic fun concatLongThenStr(value: Long, suffix: String?): String = value.toString() + suffix
    /**
     * Debug level; a null message appends null.
     */
    @JvmStatic fun logExceptionMessageDebug(error: Exception, builder: StringBuilder, message: String) { builder.append(error.message); Logger.debug(message, builder.toString()) }
    /**
     * value!! throws NullPointerException on null.
     */
    @JvmStatic fun putIntValue(value: Int?, map: LinkedHashMap<String, String>, key: String) { map[key] = value!!.toString() }
    /**
     * A null Int appends null.
     */
    @JvmStatic fun logBuilderInteger(builder: StringBuilder, value: Int?, message: String) { builder.append(value); Logger.info(message, builder.toString()) }
    /**
     * Class.getName gives the binary name, so a nested class shows as Outer$Inner.
     */
    @JvmStatic fun appendClassName(type: Class<*>, builder: StringBuilder): String { builder.append(type.name); return builder.toString() }
    /**
     * Info level; the string is appended before the builder is logged.
     */
    @JvmStatic fun logBuilderStrInfo(builder: StringBuilder, value: String?, message: String) { builder.append(value); Logger.info(message, builder.toString()) }
    /**
     * The end index is length plus endOffset, so endOffset -4 on "photo.jpg" with start 0 gives
     * "photo". A start past that end, or an end outside 0..length, throws
     * StringIndexOutOfBoundsException.
     */
    @JvmStatic fun substringFromEnd(value: String, endOffset: Int, start: Int): String = value.substring(start, value.length + endOffset)
    /**
     * The two ints are written in decimal between the strings.
     */
    @JvmStatic fun concatStrIntStrInt(first: String?, left: Int, middle: String?, right: Int): String = first + left + middle + right
    /**
     * Long.hashCode folds the high and low 32 bits together with xor, so small non-negative longs
     * hash to themselves: 5, base 2 and extra 31 give 217.
     */
    @JvmStatic fun hashLongMul(value: Long, base: Int, extra: Int): Int = (value.hashCode() + base) * extra
    /**
     * The list's size, not its content, is appended before suffix.
     */
    @JvmStatic fun appendListSize(list: List<*>, builder: StringBuilder, suffix: String?) { builder.append(list.size); builder.append(suffix) }
    /**
     * Uses Fragment.toString for the middle part, and a null fragment appends null.
     */
    @JvmStatic fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String = prefix + fragment + suffix
    /**
     * capacity is the HashMap's initial capacity, not a limit on entries.
     */
    @JvmStatic fun newHashMapOneSized(capacity: Int, key: String, value: String): HashMap<String, String> { val map = HashMap<String, String>(capacity); map[key] = value; return map }
    @JvmStatic fun newHashMapOne(key: String, value: String): HashMap<String, String> { val map = HashMap<String, String>(); map[key] = value; return map }
    /**
     * Reports with a new empty HashMap, so the report carries message only.
     */
    @JvmStatic fun reportEmpty(reporter: StatReporter, message: String) { reporter.report(message, HashMap<String, String>()) }
    /**
     * StringBuilder(first) starts with first, so first cannot be null.
     */
    @JvmStatic fun buildTwoStrString(first: String, second: String?): String = StringBuilder(first).append(second).toString()
    /**
     * Info level, with tag and value joined.
     */
    @JvmStatic fun logInfoTwo(tag: String?, value: String?, message: String) { Logger.info(message, tag + value) }
    /**
     * Bundle accepts a null key here.
     */
    @JvmStatic fun newIntBundle(key: String?, value: Int): Bundle { val bundle = Bundle(); bundle.putInt(key, value); return bundle }
    /**
     * Log.w receives tag and the joined text; capacity only sizes the builder.
     */
    @JvmStatic fun warnWithCapacity(capacity: Int, prefix: String?, value: Int, tag: String?) { Log.w(tag, StringBuilder(capacity).append(prefix).append(value).toString()) }
    /**
     * The throwable's toString goes into the text, not its stack trace.
     */
    @JvmStatic fun warnThrowable(prefix: String?, error: Throwable?, label: String, tag: String?) { val text = prefix + error; Log.w(tag, text) }
    /**
     * Info level; the map prints as {k=v}.
     */
    @JvmStatic fun logInfoMap(tag: String?, map: LinkedHashMap<*, *>?, message: String) { Logger.info(message, tag + map) }
    /**
     * The int is stored as its decimal text in the platform default charset, so 42 becomes two
     * bytes. The return value is LorlaTorData.inst(), which need not be data.
     */
    @JvmStatic fun putIntData(value: Int, data: LorlaTorData, key: String): LorlaTorData { data.put(key, value.toString().toByteArray(Charset.defaultCharset())); return LorlaTorData.inst() }
    /**
     * Debug level; the list prints as [a, b].
     */
    @JvmStatic fun logDebugList(tag: String?, list: List<*>?, message: String) { Logger.debug(message, tag + list) }
    /**
     * Info level; the list prints as [a, b].
     */
    @JvmStatic fun logInfoList(tag: String?, list: List<*>?, message: String) { Logger.info(message, tag + list) }
    /**
     * Puts value under key, which HashMap allows to be null, and returns result unchanged.
     */
    @JvmStatic fun putIntReturn(value: Int, map: HashMap<Int?, Int>, key: Int?, result: Int): Int? { map[key] = value; return result }
    /**
     * The four puts run in order, so a repeated key keeps the later value.
     */
    @JvmStatic fun putFourInts(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String, third: Int, thirdKey: String, fourth: Int, fourthKey: String) { map[firstKey] = first; map[secondKey] = second; map[thirdKey] = third; map[fourthKey] = fourth }
    /**
     * Appends both strings and returns the whole builder text.
     */
    @JvmStatic fun appendTwoStr(builder: StringBuilder, first: String?, second: String?): String { builder.append(first); builder.append(second); return builder.toString() }
    /**
     * Stores end minus start as decimal text, so 1500 and 1200 give "300"; a start after end gives
     * a negative number.
     */
    @JvmStatic fun putElapsed(end: Long, start: Long, map: MutableMap<String, String>, key: String) { map[key] = (end - start).toString() }
    /**
     * A new ActionEvent carrying value is posted to the given bus, which delivers it to
     * subscribers by its own threading rules.
     */
    @JvmStatic fun postActionEvent(value: String, bus: org.greenrobot.eventbus.EventBus) { bus.post(ActionEvent(value)) }

    // ---- helpers the callers name beyond the ones above; each does only what its body shows ----
    @JvmStatic fun newBuilder(value: String?): StringBuilder = StringBuilder().append(value)
    /**
     * Both strings are appended in order, and nulls show as null.
     */
    @JvmStatic fun newBuilder(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
    /**
     * A null value starts the builder with null.
     */
    @JvmStatic fun newStringBuilder(value: String?): StringBuilder = StringBuilder().append(value)
    /**
     * The int sits in decimal between the two strings.
     */
    @JvmStatic fun newBuilderWithInt(first: String?, value: Int, second: String?): StringBuilder = StringBuilder().append(first).append(value).append(second)
    /**
     * Same as buildStrIntStrIntStr: two ints in decimal between three strings.
     */
    @JvmStatic fun newBuilderWithInts(first: String?, left: Int, second: String?, right: Int, third: String?): StringBuilder = StringBuilder().append(first).append(left).append(second).append(right).append(third)
    /**
     * Collections print through toString, such as [1, 2]; a null collection prints null.
     */
    @JvmStatic fun listToString(builder: StringBuilder, list: Collection<*>?, suffix: Char): String { builder.append(list); builder.append(suffix); return builder.toString() }
    /**
     * Appends the value's text and the char, and returns the whole builder text.
     */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendAndFinish(builder: StringBuilder, value: Any?, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    /**
     * A null map appends null before the char.
     */
    @JvmStatic fun appendMapAndClose(builder: StringBuilder, map: Map<*, *>?, suffix: Char): String { builder.append(map); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    /**
     * The int is appended in decimal, then the char.
     */
    @JvmStatic fun finishWithInt(builder: StringBuilder, value: Int, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun closeWithInt(builder: StringBuilder, value: Int, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendIntCharToString(builder: StringBuilder, value: Int, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    /**
     * The long is appended in decimal, then the char.
     */
    @JvmStatic fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun putInt(builder: StringBuilder, value: Int, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    /**
     * Appends the string and then two chars, and returns the full text.
     */
    @JvmStatic fun finishWithString(builder: StringBuilder, value: String?, first: Char, second: Char): String { builder.append(value); builder.append(first); builder.append(second); return builder.toString() }
    /**
     * Appends the value and then the two strings, and returns nothing.
     */
    @JvmStatic fun appendThreeParts(builder: StringBuilder, value: Any?, first: String?, second: String?) { builder.append(value); builder.append(first); builder.append(second) }
    /**
     * Appends value, the quote char and label in that order, and returns nothing.
     */
    @JvmStatic fun appendValue(builder: StringBuilder, value: Any?, quote: Char, label: String?) { builder.append(value); builder.append(quote); builder.append(label) }
    @JvmStatic fun appendValueAndLabel(builder: StringBuilder, value: Any?, quote: Char, label: String?) { builder.append(value); builder.append(quote); builder.append(label) }
    @JvmStatic fun AppendStrCharStr(builder: StringBuilder, value: String?, quote: Char, label: String?) { builder.append(value); builder.append(quote); builder.append(label) }
    @JvmStatic fun appendStringCharString(builder: StringBuilder, value: String?, quote: Char, label: String?) { builder.append(value); builder.append(quote); builder.append(label) }
    /**
     * This is the body that appendLongChar with a Char delegates to.
     */
    @JvmStatic fun appendLongCharStr(builder: StringBuilder, value: Long, quote: Char, label: String?) { builder.append(value); builder.append(quote); builder.append(label) }
    /**
     * The builder gets the long and the string; the last value is appended to the returned text
     * only.
     */
    @JvmStatic fun buildLongStrInt(builder: StringBuilder, value: Long, middle: String?, last: Any?): String { builder.append(value); builder.append(middle); builder.append(last); return builder.toString() }
    /**
     * second's toString follows first, and a null shows as null.
     */
    @JvmStatic fun concat(first: String?, second: Any?): String = first + second
    /**
     * Joins the three strings in order.
     */
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = first + second + third
    /**
     * The ints are written in decimal between the strings.
     */
    @JvmStatic fun concat(first: String?, left: Int, second: String?, right: Int): String = first + left + second + right
    /**
     * Appends one char to the string.
     */
    @JvmStatic fun concatStrChar(value: String?, suffix: Char): String = value + suffix
    /**
     * The long follows tag in decimal.
     */
    @JvmStatic fun joinStrLong(tag: String?, value: Long): String = tag + value
    /**
     * Unlike putIntValue, a null value is stored as the text null instead of throwing.
     */
    @JvmStatic fun putIntegerValue(value: Int?, map: MutableMap<String, String>, key: String) { map[key] = value.toString() }
    /**
     * A null value is stored as the text null.
     */
    @JvmStatic fun putInt(value: Int?, map: MutableMap<String, String>, key: String) { map[key] = value.toString() }
    @JvmStatic fun putIntAsString(value: Int?, map: MutableMap<String, String>, key: String) { map[key] = value.toString() }
    /**
     * A null value is stored as the text null, whereas putLongValue throws.
     */
    @JvmStatic fun putLong(value: Long?, map: MutableMap<String, String>, key: String) { map[key] = value.toString() }
    /**
     * Any value is stored through its toString, and null becomes null.
     */
    @JvmStatic fun putAsString(value: Any?, map: MutableMap<String, String>, key: String) { map[key] = value.toString() }
    /**
     * The map accepts nullable values, but this write always stores a non-null string: end 900 and
     * start 400 give "500".
     */
    @JvmStatic fun putDifference_ms(end: Long, start: Long, map: MutableMap<String, String?>, key: String) { map[key] = (end - start).toString() }
    /**
     * Performs the same write as putActionString, on any MutableMap.
     */
    @JvmStatic fun putStatAction(utils: PermissionReqStatisUtils, map: MutableMap<String, String>, key: String) { map[key] = utils.action.toString() }
    @JvmStatic fun putStatValue(utils: PermissionReqStatisUtils, map: MutableMap<String, String>, key: String) { map[key] = utils.action.toString() }
    @JvmStatic fun putStatisAction(utils: PermissionReqStatisUtils, map: MutableMap<String, String>, key: String) { map[key] = utils.action.toString() }
    @JvmStatic fun putEnumEntry(utils: PermissionReqStatisUtils, map: MutableMap<String, String>, key: String) { map[key] = utils.action.toString() }
    /**
     * Same write again; an existing entry at key is replaced.
     */
    @JvmStatic fun putAction(utils: PermissionReqStatisUtils, map: MutableMap<String, String>, key: String) { map[key] = utils.action.toString() }
    /**
     * Only the map write has an effect; the text of prefix and source is built and dropped.
     */
    @JvmStatic fun putActionAndLog(report: HangingRoomSettingStatReport, map: MutableMap<String, String>, key: String, prefix: String?, source: Map<*, *>?) { map[key] = report.action.toString(); val text = prefix + source }
    /**
     * capacity is the initial table size, not a limit.
     */
    @JvmStatic fun newHashMap(capacity: Int, key: String, value: String): HashMap<String, String> { val map = HashMap<String, String>(capacity); map[key] = value; return map }
    /**
     * The caller chooses the key and value types; the returned map is new and empty.
     */
    @JvmStatic fun <K, V> newLinkedMap(context: Context, name: String): LinkedHashMap<K, V> = LinkedHashMap()
    /**
     * A null collection counts as empty.
     */
    @JvmStatic fun isCollectionEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
    /**
     * The event is reported with a new empty HashMap, so only eventId is sent.
     */
    @JvmStatic fun sendEmptyMap(manager: app.livestats.StatisManager, eventId: String) { manager.reportEvent(eventId, HashMap<String, String>()) }
    /**
     * Resolves the string resource id through AppUtils2.getString2.
     */
    @JvmStatic fun getString(resId: Int): String = AppUtils2.getString2(resId)
    /**
     * The edit is applied asynchronously.
     */
    @JvmStatic fun putBoolean(prefs: SharedPreferences, key: String, flag: Boolean) { prefs.edit().putBoolean(key, flag).apply() }
    /**
     * The flag is stored as one byte, 1 for true and 0 for false, and the same data is returned.
     */
    @JvmStatic fun putFlag(config: SdkEnvironment.MediaConfig, flag: Boolean, data: LorlaTorData, key: String): LorlaTorData { data.put(key, byteArrayOf((if (flag) 1 else 0).toByte())); return data }
    // Example: 640, 480, 3, 2 gives 640 * 480 * 3 / 2 = 460800; the product may overflow first.
    @JvmStatic fun mulDiv(first: Int, second: Int, third: Int, fourth: Int): Int = first * second * third / fourth
    /**
     * A null value contributes 0: null, 7 and 31 give (0 + 7) * 31 = 217.
     */
    @JvmStatic fun hashObject(value: Any?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    /**
     * Same step as hashObject for a string; overflow wraps.
     */
    @JvmStatic fun hashString(value: String?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    @JvmStatic fun hashStep(value: String?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    @JvmStatic fun addHashCode(value: String?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    /**
     * The sum is base, then PushHelper's size for the string, then extra.
     */
    @JvmStatic fun addStringMarshallSize(value: String?, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    @JvmStatic fun addStringSize(value: String?, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    /**
     * This overload adds a second extra.
     */
    @JvmStatic fun addStringSize(value: String?, base: Int, extra: Int, extra2: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra + extra2
    @JvmStatic fun stringSizePlus(value: String?, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    /**
     * The value is added to the list; the return value is index plus step.
     */
    @JvmStatic fun <T> addAndAdvance(value: T, list: MutableList<in T>, index: Int, step: Int): Int { list.add(value); return index + step }
    /**
     * Prints first's stack trace and returns, without throwing, an InvalidProtocolData caused by
     * second.
     */
    @JvmStatic fun newInvalidProtocolData(first: Exception, second: Throwable): InvalidProtocolData { first.printStackTrace(); return InvalidProtocolData(second) }
    @JvmStatic fun wrapUnderflow(first: Exception, second: Throwable): InvalidProtocolData { first.printStackTrace(); return InvalidProtocolData(second) }
    /**
     * Throws NullPointerException naming name when value is null; otherwise does nothing.
     */
    @JvmStatic fun checkNotNullParam(value: Any?, name: String) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name) }
    /**
     * Always posts, even when already on the main thread, so the task runs later from the looper's
     * queue and never inline.
     */
    @JvmStatic fun runOnUiThread(task: Runnable) { android.os.Handler(android.os.Looper.getMainLooper()).post(task) }
    /**
     * copyTo with overwrite true replaces an existing file at dest, and a missing source throws
     * NoSuchFileException. For a directory source, only an empty directory is created at dest.
     */
    @JvmStatic fun copyFile(source: File, dest: File) { source.copyTo(dest, true) }
    // Rounded to the nearest pixel with the application's display density.
    @JvmStatic fun dpToPxInt(dp: Int): Int = (dp * AppState.getContext().resources.displayMetrics.density + 0.5f).toInt()
    /**
     * Makes two error entries: message with the throwable, then label alone.
     */
    @JvmStatic fun logException(tag: String, message: String?, error: Throwable?, label: String) { Logger.error(tag, message, error); Logger.error(tag, label) }
    /**
     * Same two error entries as logException.
     */
    @JvmStatic fun logMediaException(tag: String, message: String?, error: Throwable?, label: String) { Logger.error(tag, message, error); Logger.error(tag, label) }
    /**
     * error.message may be null, which appends null.
     */
    @JvmStatic fun logException(error: Exception, builder: StringBuilder, tag: String) { builder.append(error.message); Logger.error(tag, builder.toString()) }
    /**
     * The throwable's toString is logged, not its stack trace.
     */
    @JvmStatic fun logException(message: String?, error: Throwable?, tag: String) { Logger.error(tag, message + error) }
    /**
     * Info level instead of error; a null message appends null.
     */
    @JvmStatic fun logExceptionInfo(error: Exception, builder: StringBuilder, tag: String) { builder.append(error.message); Logger.info(tag, builder.toString()) }
    @JvmStatic fun appendErrorAndLog(error: Exception, builder: StringBuilder, tag: String) { builder.append(error.message); Logger.error(tag, builder.toString()) }
    /**
     * Error level; the builder keeps the appended value.
     */
    @JvmStatic fun logBuilderStrE(builder: StringBuilder, value: String?, tag: String) { builder.append(value); Logger.error(tag, builder.toString()) }
    @JvmStatic fun logEStrs(message: String?, value: String?, tag: String) { Logger.error(tag, message + value) }
    /**
     * Info level; the int follows message in decimal.
     */
    @JvmStatic fun logWithInt(message: String?, value: Int, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logInt(message: String?, value: Int, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logWithCode(message: String?, value: Int, tag: String) { Logger.info(tag, message + value) }
    /**
     * The boolean follows message as true or false.
     */
    @JvmStatic fun logBoolean(message: String?, value: Boolean, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logWithValue(message: String?, value: Any?, tag: String) { Logger.info(tag, message + value) }
    /**
     * Debug level; value's toString follows message.
     */
    @JvmStatic fun debugLogStr(message: String?, value: Any?, tag: String) { Logger.debug(tag, message + value) }
    @JvmStatic fun logConcat(message: String?, value: Any?, tag: String) { Logger.info(tag, message + value) }
    /**
     * The three parts are joined before one info call.
     */
    @JvmStatic fun logConcat(message: String?, value: Any?, suffix: String?, tag: String) { Logger.info(tag, message + value + suffix) }
    // The next four only build the message, as concatMap does; nothing is printed.
    @JvmStatic fun logWithMap(message: String?, map: Map<*, *>?) { Logger.i("PermissionReqStatisUtils", message + map) }
    /**
     * Calls Logger.i with the fixed tag PermissionReqStatisUtils and the message followed by the
     * map's text.
     */
    @JvmStatic fun logMap(message: String?, map: Map<*, *>?) { Logger.i("PermissionReqStatisUtils", message + map) }
    /**
     * Same Logger.i call as logMap.
     */
    @JvmStatic fun logInfoMap(message: String?, map: Map<*, *>?) { Logger.i("PermissionReqStatisUtils", message + map) }
    /**
     * Builds message plus the map's text and drops it.
     */
    @JvmStatic fun logInfo(message: String?, map: Map<*, *>?) { message + map }
    /**
     * Builds the text and drops it; this overload takes a Map where the other logWithValue takes
     * Any?.
     */
    @JvmStatic fun logWithValue(message: String?, map: Map<*, *>?) { message + map }
    /**
     * A null value starts the builder with null.
     */
    @JvmStatic fun startBuilder(value: String?): StringBuilder = StringBuilder().append(value)
    @JvmStatic fun stringBuilder(value: String?): StringBuilder = StringBuilder().append(value)
    @JvmStatic fun stringBuilderOf(value: String?): StringBuilder = StringBuilder().append(value)
    /**
     * Both strings are appended in order.
     */
    @JvmStatic fun newBuilderConcat(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
    // Each of the next ones appends the value and the closing character, and returns the text.
    @JvmStatic fun appendAndToString(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    /**
     * Adds value and suffix to the caller's builder, which keeps them, and returns the whole
     * builder text.
     */
    @JvmStatic fun appendCharAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendIntAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendIntAndChar(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendIntWithSuffix(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendMapCharToString(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendObjectAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendStrCharToString(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendToString(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun finishBuilder(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    /**
     * A list value prints as [a, b].
     */
    @JvmStatic fun finishWithList(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun finishWithLong(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun finishWithMap(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun closeWithLong(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun closeWithObject(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun intToStringBuilder(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun buildWithList(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun buildWithMap(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    /**
     * The suffix here is a string, and a null suffix appends null.
     */
    @JvmStatic fun appendLongStringToString(builder: StringBuilder, value: Any?, suffix: String?): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun closeWithIntText(builder: StringBuilder, value: Any?, suffix: String?): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun to2Str(builder: StringBuilder, value: Any?, suffix: String?): String = builder.append(value).append(suffix).toString()
    // These close a quoted value: value, the quote, then the closing character.
    @JvmStatic fun AppendStrChars(builder: StringBuilder, value: Any?, quote: Char, suffix: Char): String = builder.append(value).append(quote).append(suffix).toString()
    /**
     * Makes three appends on the caller's builder and returns its full text.
     */
    @JvmStatic fun appendStrCharChar(builder: StringBuilder, value: Any?, quote: Char, suffix: Char): String = builder.append(value).append(quote).append(suffix).toString()
    @JvmStatic fun appendStrCharCharToString(builder: StringBuilder, value: Any?, quote: Char, suffix: Char): String = builder.append(value).append(quote).append(suffix).toString()
    @JvmStatic fun appendStrWithChars(builder: StringBuilder, value: Any?, quote: Char, suffix: Char): String = builder.append(value).append(quote).append(suffix).toString()
    @JvmStatic fun appendStringAndBuild(builder: StringBuilder, value: Any?, quote: Char, suffix: Char): String = builder.append(value).append(quote).append(suffix).toString()
    @JvmStatic fun appendStringAndChars(builder: StringBuilder, value: Any?, quote: Char, suffix: Char): String = builder.append(value).append(quote).append(suffix).toString()
    @JvmStatic fun appendValueToString(builder: StringBuilder, value: Any?, quote: Char, suffix: Char): String = builder.append(value).append(quote).append(suffix).toString()
    @JvmStatic fun finishWithStringChars(builder: StringBuilder, value: Any?, quote: Char, suffix: Char): String = builder.append(value).append(quote).append(suffix).toString()
    /**
     * Appends value, quote and label in order, and returns nothing.
     */
    @JvmStatic fun appendAll(builder: StringBuilder, value: Any?, quote: Char, label: String?) { builder.append(value).append(quote).append(label) }
    @JvmStatic fun appendIntCharString(builder: StringBuilder, value: Any?, quote: Char, label: String?) { builder.append(value).append(quote).append(label) }
    @JvmStatic fun appendWithChar(builder: StringBuilder, value: Any?, quote: Char, label: String?) { builder.append(value).append(quote).append(label) }
    /**
     * Appends the four parts in order, and null parts show as null.
     */
    @JvmStatic fun appendFourParts(builder: StringBuilder, first: Any?, second: String?, third: Any?, fourth: String?) { builder.append(first).append(second).append(third).append(fourth) }
    /**
     * Appends the long and int in decimal around middle, and returns the full builder text.
     */
    @JvmStatic fun appendLongStrInt(builder: StringBuilder, value: Long, middle: String?, last: Int): String = builder.append(value).append(middle).append(last).toString()
    /**
     * Appends the three strings and returns the full builder text.
     */
    @JvmStatic fun concatToString(builder: StringBuilder, value: String?, quote: String?, suffix: String?): String = builder.append(value).append(quote).append(suffix).toString()
    /**
     * Example: 2, "x" and 3 give "2x3".
     */
    @JvmStatic fun addIntStrInt(left: Int, middle: String?, right: Int): String = left.toString() + middle + right
    @JvmStatic fun concatIntStringInt(left: Int, middle: String?, right: Int): String = left.toString() + middle + right
    /**
     * The separator char sits between the two strings.
     */
    @JvmStatic fun concatStr(first: String?, separator: Char, second: String?): String = first + separator + second
    /**
     * first's toString starts the text, so a null first gives null before the other parts.
     */
    @JvmStatic fun concatFive(first: Any?, second: String?, third: String?, fourth: String?, fifth: String?): String = first.toString() + second + third + fourth + fifth
    /**
     * The long sits in decimal after first.
     */
    @JvmStatic fun concatStrLongTwo(first: String?, value: Long, second: String?, third: String?): String = first + value + second + third
    @JvmStatic fun concatStringIntStringInt(first: String?, left: Int, second: String?, right: Int): String = first + left + second + right
    // Only builds the message; nothing is printed.
    @JvmStatic fun concatStrMap(tag: String?, map: Map<*, *>?) { tag + map }
    /**
     * The locale decides digits and separators, so %,d with 1234567 gives 1,234,567 in US English
     * and 1.234.567 in German. A format needing more than two arguments, or a mismatched type,
     * throws an IllegalFormatException.
     */
    @JvmStatic fun formatLocaleString(locale: java.util.Locale, format: String, first: Any?, second: Any?): String = String.format(locale, format, first, second)
    /**
     * A null value contributes 0 before result is added and the sum multiplied.
     */
    @JvmStatic fun hashCombine(value: String?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    @JvmStatic fun combineHash(value: String?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    @JvmStatic fun combineStringHash(value: String?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    @JvmStatic fun checkSixReturn(value: String?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    @JvmStatic fun addHash(value: String?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor
    /**
     * Long.hashCode folds the long's two halves with xor before the combining step.
     */
    @JvmStatic fun hashLong(value: Long, result: Int, factor: Int): Int = (value.hashCode() + result) * factor
    /**
     * The collection, null included, is passed as is to PushHelper.calcCollectionMarshallSize.
     */
    @JvmStatic fun calcListSize(list: Collection<*>?, base: Int, extra: Int): Int = base + PushHelper.calcCollectionMarshallSize(list) + extra
    @JvmStatic fun collectionSizePlus(list: Collection<*>?, base: Int, extra: Int): Int = base + PushHelper.calcCollectionMarshallSize(list) + extra
    @JvmStatic fun collectionSizeSum(list: Collection<*>?, base: Int, extra: Int): Int = base + PushHelper.calcCollectionMarshallSize(list) + extra
    @JvmStatic fun listSizePlus(list: Collection<*>?, base: Int, extra: Int): Int = base + PushHelper.calcCollectionMarshallSize(list) + extra
    @JvmStatic fun sizeWithString(value: String?, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    @JvmStatic fun stringSizeSum(value: String?, base: Int, extra: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra
    @JvmStatic fun stringSizeSum(value: String?, base: Int, extra: Int, extra2: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra + extra2
    @JvmStatic fun computeLengthSumOfThree(value: String?, base: Int, extra: Int, extra2: Int): Int = base + PushHelper.calcStringMarshallSize(value) + extra + extra2
    /**
     * Returns PushHelper's size for the map unchanged.
     */
    @JvmStatic fun calcMapMarshallSize(map: Map<*, *>?): Int = PushHelper.calcMapMarshallSize(map)
    /**
     * Writes the map into out through PushHelper and returns the buffer it gives back.
     */
    @JvmStatic fun marshallMap(out: java.nio.ByteBuffer, map: Map<*, *>?, valueClass: Class<*>): java.nio.ByteBuffer = PushHelper.marshallMap(out, map, valueClass)
    @JvmStatic @Throws(InvalidProtocolData::class) fun <K, V> unmarshallMap(input: java.nio.ByteBuffer, map: MutableMap<in K, in V>, keyClass: Class<K>, valueClass: Class<V>) { PushHelper.unmarshallMap(input, map, keyClass, valueClass) }
    // Example: 100, 3, 2, 10 gives 100 * 3 / 2 + 10 = 160.
    @JvmStatic fun mulDivAdd(value: Int, multiplier: Int, divisor: Int, base: Int): Int = value * multiplier / divisor + base
    // Example: 100, 60, 2, 5 gives (100 - 60) / 2 + 5 = 25.
    @JvmStatic fun subDivAdd(total: Int, part: Int, divisor: Int, base: Int): Int = (total - part) / divisor + base
    /**
     * Same as newInvalidProtocolData: prints first's trace and returns a wrapper of second.
     */
    @JvmStatic fun toInvalidProtocolData(first: Exception, second: Throwable): InvalidProtocolData { first.printStackTrace(); return InvalidProtocolData(second) }
    @JvmStatic fun checkNotNull(value: Any?, name: String) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name) }
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name) }
    @JvmStatic fun checkParamNotNull(value: Any?, name: String) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name) }
    @JvmStatic fun checkParameterNotNull(value: Any?, name: String) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name) }
    /**
     * The checks run in order, so when both first and second are null the exception names
     * firstName.
     */
    @JvmStatic fun checkNotNullParams(first: Any?, firstName: String, second: Any?, secondName: String, third: Any?, thirdName: String) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(third, thirdName) }
    // The context is checked for null; the returned map is new and empty.
    @JvmStatic fun <K, V> checkNotNullNewMap(context: Context?, name: String): LinkedHashMap<K, V> { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, name); return LinkedHashMap() }
    /**
     * contains uses equals, so an equal but distinct item is not added; for a list the check is a
     * linear scan.
     */
    @JvmStatic fun <T> addIfAbsent(item: T, list: MutableCollection<T>) { if (!list.contains(item)) list.add(item) }
    /**
     * Compares referents by identity, so an equal but distinct item is still added; cleared
     * references stay in the list.
     */
    @JvmStatic fun <T> addWeakReferenceToList(item: T, list: MutableList<java.lang.ref.WeakReference<T>>) { if (list.none { it.get() === item }) list.add(java.lang.ref.WeakReference(item)) }
    /**
     * Removes each entry whose referent is item by identity or has been cleared, so the list is
     * pruned as a side effect.
     */
    @JvmStatic fun <T> removeWeakReferenceFromList(item: T, list: MutableList<java.lang.ref.WeakReference<T>>) { list.removeAll { it.get() == null || it.get() === item } }
    /**
     * Adds the action to the given filter without creating a new one.
     */
    @JvmStatic fun addAction(filter: IntentFilter, action: String) { filter.addAction(action) }
    /**
     * The actions are added in order, and the filter matches an intent with either one.
     */
    @JvmStatic fun intentFilterOf(first: String, second: String): IntentFilter = IntentFilter().also { it.addAction(first); it.addAction(second) }
    @JvmStatic fun newIntentFilter(first: String, second: String): IntentFilter = IntentFilter().also { it.addAction(first); it.addAction(second) }
    /**
     * Bundle accepts a null key here.
     */
    @JvmStatic fun newBundleInt(key: String?, value: Int): Bundle { val bundle = Bundle(); bundle.putInt(key, value); return bundle }
    @JvmStatic fun newHashMapSized(capacity: Int, key: String, value: String): HashMap<String, String> { val map = HashMap<String, String>(capacity); map[key] = value; return map }
    /**
     * requireNonNull throws on a null report; otherwise a new empty map is returned.
     */
    @JvmStatic fun newActionMap(report: HangingRoomSettingStatReport): LinkedHashMap<String, String> { Objects.requireNonNull(report); return LinkedHashMap<String, String>() }
    /**
     * A null value becomes the text null.
     */
    @JvmStatic fun putLongAsString(value: Long?, map: MutableMap<String, String>, key: String) { map[key] = value.toString() }
    /**
     * When firstKey equals secondKey, the second value replaces the first.
     */
    @JvmStatic fun putIntPair(first: Int, map: MutableMap<String, String>, firstKey: String, second: Int, secondKey: String) { map[firstKey] = first.toString(); map[secondKey] = second.toString() }
    @JvmStatic fun putCounts(first: Int, map: MutableMap<String, String>, firstKey: String, second: Int, secondKey: String) { map[firstKey] = first.toString(); map[secondKey] = second.toString() }
    /**
     * A null collection counts as empty.
     */
    @JvmStatic fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
    /**
     * A null path gives false without touching the file system.
     */
    @JvmStatic fun isFilePresent(path: String?): Boolean = path != null && File(path).exists()
    /**
     * Deletes children before their parent and returns false if any deletion fails, in which case
     * part of the tree may already be gone.
     */
    @JvmStatic fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
    /**
     * An application or service context is not an Activity and gives false, as does an Activity
     * that is finishing or destroyed.
     */
    @JvmStatic fun isActivityAlive(context: Context?): Boolean = context is android.app.Activity && !context.isFinishing && !context.isDestroyed
    @JvmStatic fun getColor(resId: Int): Int = AppUtils2.getColor2(resId)
    /**
     * The args fill the resource's format placeholders through AppUtils2.getFormattedString.
     */
    @JvmStatic fun getFormattedString(resId: Int, vararg args: Any?): String = AppUtils2.getFormattedString(resId, *args)
    @JvmStatic fun formatString(resId: Int, vararg args: Any?): String = AppUtils2.getFormattedString(resId, *args)
    /**
     * Uses the context from AppState.getContext(); the caller casts the result to the manager type
     * that name selects.
     */
    @JvmStatic fun getSystemService(name: String): Any? = AppState.getContext().getSystemService(name)
    @JvmStatic fun getSharedPreferences(context: Context, name: String, mode: Int): SharedPreferences = AppUtils.getSharedPreferences(context, name, mode)
    @JvmStatic fun getSharedPrefs(context: Context, name: String, mode: Int): SharedPreferences = AppUtils.getSharedPreferences(context, name, mode)
    /**
     * Returns an editor; nothing is saved until apply or commit is called on it.
     */
    @JvmStatic fun getGlobalBuilder(name: String, mode: Int): SharedPreferences.Editor = AppUtils.getSharedPreferences(AppState.getContext(), name, mode).edit()
    /**
     * Returns default when the key is missing.
     */
    @JvmStatic fun getSharedPrefInt(name: String, mode: Int, key: String, default: Int): Int = AppUtils.getSharedPreferences(AppState.getContext(), name, mode).getInt(key, default)
    /**
     * Posts to the main looper even when already on it, so the task never runs inline.
     */
    @JvmStatic fun runOnMainThread(task: Runnable) { android.os.Handler(android.os.Looper.getMainLooper()).post(task) }
    /**
     * Nothing is trimmed: " 12" and "12a" give default, and so does a number outside Int range
     * such as "3000000000"; "-7" gives -7.
     */
    @JvmStatic fun toIntOrDefault(value: String?, default: Int): Int = value?.toIntOrNull() ?: default
    // uids are unsigned 32-bit values. Example: -1 gives 4294967295.
    @JvmStatic fun uidToLong(uid: Int): Long = uid.toLong() and 0xffffffffL
    /**
     * Masks the int as in uidToLong before printing, so Int.MIN_VALUE gives "2147483648" and
     * non-negative uids print unchanged.
     */
    @JvmStatic fun formatUid(uid: Int): String = (uid.toLong() and 0xffffffffL).toString()
    /**
     * Returns whatever RennoRexUtils.getMyUid gives, as a signed Int.
     */
    @JvmStatic fun getMyUid(): Int = app.callbacks.RennoRexUtils.getMyUid()
    @JvmStatic fun appendIntAndLog(builder: StringBuilder, value: Int, tag: String) { builder.append(value); Logger.info(tag, builder.toString()) }
    /**
     * Error level; a null message appends null.
     */
    @JvmStatic fun logBuilderError(error: Exception, builder: StringBuilder, tag: String) { builder.append(error.message); Logger.error(tag, builder.toString()) }
    @JvmStatic fun logError(error: Exception, builder: StringBuilder, tag: String) { builder.append(error.message); Logger.error(tag, builder.toString()) }
    @JvmStatic fun logBuilderString(builder: StringBuilder, value: Any?, tag: String) { builder.append(value); Logger.info(tag, builder.toString()) }
    /**
     * Debug level; the builder keeps the appended value.
     */
    @JvmStatic fun logDebug(builder: StringBuilder, value: Any?, tag: String) { builder.append(value); Logger.debug(tag, builder.toString()) }
    @JvmStatic fun logBool(message: String?, value: Boolean, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logWithBoolean(message: String?, value: Boolean, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logIntStr(message: String?, value: Int, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logStrInt(message: String?, value: Int, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logValue(message: String?, value: Any?, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logValueStr(message: String?, value: Any?, tag: String) { Logger.info(tag, message + value) }
    @JvmStatic fun logWithPrefix(message: String?, value: Any?, tag: String) { Logger.info(tag, message + value) }
    /**
     * The throwable's toString follows message at error level.
     */
    @JvmStatic fun logWithCause(message: String?, error: Throwable?, tag: String) { Logger.error(tag, message + error) }
    /**
     * Makes two warn entries in order: message, then label.
     */
    @JvmStatic fun logMediaWarning(tag: String, message: String?, label: String?) { Logger.warn(tag, message); Logger.warn(tag, label) }
    /**
     * Same two warn entries as logMediaWarning.
     */
    @JvmStatic fun reportWarnLog(tag: String, message: String?, label: String?) { Logger.warn(tag, message); Logger.warn(tag, label) }
    // Suspends until the call answers; a failed call gives null.
    suspend fun awaitResponse(call: okhttp3.Call): okhttp3.Response? = kotlin.coroutines.suspendCoroutine { cont ->
        call.enqueue(object : okhttp3.Callback {
            // The IOException is dropped, so a caller sees only null on failure. suspendCoroutine
            // is not cancellable, so cancelling the coroutine neither cancels the call nor ends
            // this wait.
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) = cont.resumeWith(Result.success(null))
            // The response body stays open, and the caller must close the response. OkHttp calls
            // exactly one of these two callbacks, so the continuation resumes once.
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) = cont.resumeWith(Result.success(response))
        })
    }

    /** Same as AppUtils2.observeDisposable, for callers that reach it through CommonUtils. */
    @JvmStatic fun <T> observeDisposable(liveData: LiveData<T>, onChange: (T) -> Unit) = app.apm.util.AppUtils2.observeDisposable(liveData, onChange)

    /**
     * Delegates to AppUtils2.addTo with the same arguments and returns its result.
     */
    @JvmStatic fun addDisposable(disposable: app.lifecycle.dispose.Disposable, container: app.lifecycle.dispose.DisposableContainer) = app.apm.util.AppUtils2.addTo(disposable, container)

    /** Disposes the rx subscription when [lifecycle] is destroyed. */
    @JvmStatic fun bindToLifecycle(disposable: io.reactivex.disposables.Disposable, lifecycle: androidx.lifecycle.Lifecycle) {
        // Wraps the rx disposable in the app's Disposable through a lambda, then ties that wrapper
        // to lifecycle through the imported bindToLifecycle extension.
        app.lifecycle.dispose.Disposable { disposable.dispose() }.bindToLifecycle(lifecycle)
    }

    // The forms Java callers write with these names and other argument lists.
    @JvmStatic fun appendLongChar(builder: StringBuilder, value: Long, suffix: Char): String = appendLongCharTwo(builder, value, suffix)
    /**
     * Delegates to appendIntCharTwo, which appends the int and the char and returns the text.
     */
    @JvmStatic fun appendIntChar(builder: StringBuilder, left: Int, suffix: Char): String = appendIntCharTwo(builder, left, suffix)
    /**
     * Delegates to the appendLongChar that takes two strings: it appends value, left and right,
     * and returns nothing.
     */
    @JvmStatic fun appendLongStr(builder: StringBuilder, value: Long, left: String?, right: String?) = appendLongChar(builder, value, left, right)
    /**
     * Builds a StringBuilder without a capacity hint; a null prefix starts it with null.
     */
    @JvmStatic fun newBuilderWithLong(prefix: String?, value: Long, suffix: String?): StringBuilder = StringBuilder().append(prefix).append(value).append(suffix)
    /**
     * Returns the handler from solrilin.AppUtils.getDbHandler unchanged.
     */
    @JvmStatic fun getDbHandler(): android.os.Handler = solrilin.AppUtils.getDbHandler()
    /**
     * Reads the package name from the context that AppState.getContext() returns.
     */
    @JvmStatic fun getPackageName(): String = app.core.AppState.getContext().packageName
    /**
     * Returns RennoRexUtils.getAppId unchanged.
     */
    @JvmStatic fun getAppId(): Int = app.callbacks.RennoRexUtils.getAppId()
    /**
     * Returns AppVersion2.getClientVersion unchanged.
     */
    @JvmStatic fun getClientVersion(): Int = app.core.AppVersion2.getClientVersion()
    /** The ids in first-seen order with repeats dropped; null stays null. */
    @JvmStatic fun filterDuplicates(ids: List<Int>?): List<Int>? = ids?.distinct()
    /** appendLongTwo with a text between the number and the label (what its callers pass). */
    @JvmStatic fun appendLongTwo(builder: StringBuilder, value: Long, left: String?, right: String?) { builder.append(value); builder.append(left); builder.append(right) }
}
