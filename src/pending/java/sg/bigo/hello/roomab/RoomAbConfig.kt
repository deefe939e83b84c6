/*
 * Parses a six-field comma-separated string into two bit words with bit ranges, and reads typed
 * settings out of the first word. parse rejects a wrong field count or bad numbers, but
 * out-of-range bounds only log. getSetting finds a setting's start bit in the shared settingList
 * offsets and returns its default unless the setting's bits lie within [rangeStart, rangeEnd].
 * Otherwise it extracts those bits, including ones that wrap past bit 63.
 */
package sg.bigo.hello.roomab

import sg.bigo.common.util.lowBitsMask
import sg.bigo.hello.roomab.list.SettingList
import app.logging.Logger

class RoomAbConfig private constructor(
    val settingList: SettingList,
    val valueBits: ULong,
    val rangeStart: Int,
    val rangeEnd: Int,
    val extraBits: ULong,
    val extraStart: Int,
    val extraEnd: Int
) {
    companion object {
        var instance: RoomAbConfig? = null

        fun parse(config: String): RoomAbConfig? {
            val settingList = RoomAbSettings.settingList
            if (config.isEmpty()) {
                logError("empty config")
                return null
            }
            // Fields are trimmed, so "1, 0, 8, 0, 0, 0" parses; any count other than six is
            // rejected.
            val params = config.split(",").map { it.trim() }
            if (params.size != 6) {
                logError("Illegal config(1), config = $config")
                return null
            }
            return try {
                val abBitsA = params[0].toULong()
                val rangeStartA = params[1].toInt()
                val rangeEndA = params[2].toInt()
                val length = rangeEndA - rangeStartA
                if (rangeStartA < 0 || length < 0 || length >= 65) {
                    logError("Illegal config(2), config = $config")
                }
                val abBitsB = params[3].toULong()
                val binStartB = params[4].toInt()
                val binEndB = params[5].toInt()
                val lengthB = binEndB - binStartB
                if (binStartB < 0 || lengthB < 0 || lengthB >= 65) {
                    logError("Illegal config(3), config = $config")
                }
                RoomAbConfig(settingList, abBitsA, rangeStartA, rangeEndA, abBitsB, binStartB, binEndB)
            } catch (e: NumberFormatException) {
                logError("format error, config: '$config', error message: ${e.message}")
                null
            }
        }

        fun logError(msg: String) {
            val tip = "debug check failed, message: $msg"
            Logger.logError("RoomAB", tip)
        }
    }

    fun <T : Any> getSetting(setting: Setting<T>): T = settingList.run {
        val start = offsets[setting]
        if (start == null) {
            Logger.logInfo("RoomAB", "Can not get start bit. setting: $setting")
        }
        if (start != null) {
            val rangeStart = start
            val rangeEnd = setting.length + start
            if (rangeStart < this@RoomAbConfig.rangeStart || rangeEnd > this@RoomAbConfig.rangeEnd) {
                Logger.logInfo(
                    "RoomAB",
                    "return default" + "config range: [${this@RoomAbConfig.rangeStart}, ${this@RoomAbConfig.rangeEnd})" +
                            "setting range: [$rangeStart, $rangeEnd]"
                )
                setting.defaultValue
            } else {
                var bitValue = this@RoomAbConfig.valueBits
                // Only the position within the word matters, so start 70 reads from bit 6.
                val rangeStartIndex = rangeStart % 64
                val rangeLength = setting.length
                // If lowBitsMask(3) is 0b111, then valueBits 0b1011_0000 with start 4 and length 3
                // gives (0b1011) and 0b111, which is 3.
                var value = ((bitValue shr rangeStartIndex) and rangeLength.lowBitsMask).toInt()
                // The setting's bits may run past the end of the 64-bit word and wrap to its low bits.
                if (rangeStartIndex + rangeLength > 64) {
                    // For example, start 62 and length 4: the first read gives word bits 62-63 as
                    // value bits 0-1, shift is 2, and word bits 0-1 become value bits 2-3.
                    val shift = 64 - rangeStartIndex
                    bitValue = bitValue and (rangeLength - shift).lowBitsMask
                    value = value or (bitValue shl shift).toInt()
                }
                setting.convertFlagToSetting(value)
            }
        } else {
            setting.defaultValue
        }
    }

    /**
     * Writes the six fields in the order parse reads them, so the output parses back to the same
     * values.
     */
    override fun toString(): String {
        return "$valueBits,$rangeStart,$rangeEnd,$extraBits,$extraStart,$extraEnd"
    }
}
