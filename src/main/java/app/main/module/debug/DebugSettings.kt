package app.main.module.debug

import android.content.Context
import sg.bigo.hello.framework.context.AppContext

/**
 * The developer options' own stored values, kept in the "debug_settings" preferences.
 */
object DebugSettings {

    val prefs = Prefs()

    /** The audio and room switches of the developer options. */
    val baseCommon = BaseCommon()

    /** The voice changer's debug recording time-out. */
    val voiceChangerConfig = VoiceChangerConfig()

    /** The basis page's PC server address and protocol switches. */
    val pcServerAddress = StringValue("pc_server_address")
    val switchProtocolServer = BoolValue("switch_protocol_server")
    val switchProtocolMock = BoolValue("switch_protocol_mock")
    val reportToServer = BoolValue("report_to_server")

    /** The form the basis page names this object by. */
    val instance get() = this

    class BaseCommon {
        val deleteSourceFileWhenFail = BoolValue("delete_source_file_when_fail")
        val remixMode = StringValue("remix_mode")
        val debugNobleLink = StringValue("debug_noble_link")
    }

    class VoiceChangerConfig {
        val RecordTimeOut = FloatValue("record_time_out")
        val UseDebugTimeOut = BoolValue("use_debug_time_out")
    }

    private fun sp() = AppContext.applicationContext?.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)

    class BoolValue(private val key: String) {
        var value: Boolean
            get() = sp()?.getBoolean(key, false) ?: false
            set(v) { sp()?.edit()?.putBoolean(key, v)?.apply() }

        fun set(v: Boolean) { value = v }
    }

    class StringValue(private val key: String) {
        var value: String
            get() = sp()?.getString(key, "") ?: ""
            set(v) { sp()?.edit()?.putString(key, v)?.apply() }

        fun get() = value

        fun set(v: String) { value = v }
    }

    class FloatValue(private val key: String) {
        var value: Float
            get() = sp()?.getFloat(key, 0f) ?: 0f
            set(v) { sp()?.edit()?.putFloat(key, v)?.apply() }
    }

    class Prefs {
        /** The developer-option search history: the matched preference keys joined by "**". */
        val searchHistory = StringPref("search_history")
    }

    class StringPref(private val key: String) {
        private fun sp() = AppContext.applicationContext?.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)

        fun save(value: String) {
            sp()?.edit()?.putString(key, value)?.apply()
        }

        fun get(): String = sp()?.getString(key, "") ?: ""
    }
}
