/*
 * Identifies a texture by its url, its gif and playback flags and the controller's hash code, for
 * use as a key compared by value. Two keys match only when all five fields match.
 */
package app.texture

class TextureKey(
    val url: String,
    val onlyGifFirstFrame: Boolean,
    val playOnce: Boolean,
    val autoPlay: Boolean,
    val controllerHashcode: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals a plain TextureKey.
        if (javaClass != other?.javaClass) return false

        other as TextureKey


        if (url != other.url) return false
        if (controllerHashcode != other.controllerHashcode) return false
        if (onlyGifFirstFrame != other.onlyGifFirstFrame) return false
        if (playOnce != other.playOnce) return false
        if (autoPlay != other.autoPlay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + onlyGifFirstFrame.hashCode()
        result = 31 * result + playOnce.hashCode()
        result = 31 * result + autoPlay.hashCode()
        // The controller hash is added without the 31 multiplier. Equal keys still get equal
        // hashes, since every field used here is also compared in equals.
        result += controllerHashcode
        return result
    }

    override fun toString(): String {
        return "TextureKey(url='$url', onlyGifFirstFrame=$onlyGifFirstFrame, playOnce=$playOnce, autoPlay=$autoPlay, controllerHashcode=$controllerHashcode)"
    }

}
