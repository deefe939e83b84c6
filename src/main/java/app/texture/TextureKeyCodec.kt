/*
 * Extends the Flutter standard codec so that a TextureKey crosses the platform channel as one
 * tagged value. Every other type is left to the base codec.
 */
package app.texture

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class TextureKeyCodec : StandardMessageCodec() {

    companion object {
        public val INSTANCE = TextureKeyCodec()
    }

    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            (-128).toByte() -> {
                TextureKey(
                    String(readBytes(buffer), Charsets.UTF_8),
                    readValue(buffer) as Boolean,
                    readValue(buffer) as Boolean,
                    readValue(buffer) as Boolean,
                    readValueOfType(3, buffer) as Int
                )
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        if (value is TextureKey) {
            // This tag byte is what readValueOfType checks for, so it must differ from every tag
            // the base codec uses.
            stream.write((-128).toByte().toInt())
            writeBytes(stream, value.url.toByteArray())
            writeValue(stream, value.onlyGifFirstFrame)
            writeValue(stream, value.playOnce)
            writeValue(stream, value.autoPlay)
            writeInt(stream, value.controllerHashcode)
        } else {
            super.writeValue(stream, value)
        }
    }
}
