package sg.bigo.fast_image_v2

import app.texture.ControllerConfigImpl
import app.texture.TextureKey

/** Only the first frame is shown for this key. */
internal val TextureKey.single: Boolean get() = onlyGifFirstFrame

/** The image plays on in a loop unless the key asks to play it once. */
internal val TextureKey.loop: Boolean get() = !playOnce

/** The controller config under the names the fetch callback uses. */
internal fun ControllerConfigImpl(single: Boolean, loop: Boolean, imageStartIndex: Int, auto: Boolean): ControllerConfigImpl =
    ControllerConfigImpl(single, auto, imageStartIndex, loop)
