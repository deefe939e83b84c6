package app.main.core.diygift.proto

import app.push.util.PushHelper
import java.nio.ByteBuffer
import net.renvatec.marshall.Marshallable

/**
 * A 3D DIY gift of the market: id, name, price and icon, the key and the material urls of its
 * animation (by material type; type 301 is the one played here), the avatar, signature options
 * and their prices. Wire order is the declaration order.
 */
class GiftInfo : Marshallable {
    var id = 0
    var name: String? = null
    var price = 0L
    var icon: String? = null
    var giftKey: String? = null
    val materialMap: MutableMap<String, String> = LinkedHashMap()
    /** 1: the gift can carry the buyer's avatar. */
    var avatarType = 0
    var avatarPrice = 0L
    /** 0: no signature, 1: one signature, 2: two signatures. */
    var signType = 0
    var signaturePrice = 0L
    var sig1Template: String? = null
    var sig2Template: String? = null
    var sig1Limit = 0
    var sig2Limit = 0

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(id)
        PushHelper.marshallString(out, name)
        out.putLong(price)
        PushHelper.marshallString(out, icon)
        PushHelper.marshallString(out, giftKey)
        PushHelper.marshallMap(out, materialMap, String::class.java)
        out.putInt(avatarType)
        out.putLong(avatarPrice)
        out.putInt(signType)
        out.putLong(signaturePrice)
        PushHelper.marshallString(out, sig1Template)
        PushHelper.marshallString(out, sig2Template)
        out.putInt(sig1Limit)
        out.putInt(sig2Limit)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        id = input.getInt()
        name = PushHelper.readShortString(input)
        price = input.getLong()
        icon = PushHelper.readShortString(input)
        giftKey = PushHelper.readShortString(input)
        PushHelper.unmarshallMap(input, materialMap, String::class.java, String::class.java)
        avatarType = input.getInt()
        avatarPrice = input.getLong()
        signType = input.getInt()
        signaturePrice = input.getLong()
        sig1Template = PushHelper.readShortString(input)
        sig2Template = PushHelper.readShortString(input)
        sig1Limit = input.getInt()
        sig2Limit = input.getInt()
    }

    override fun size(): Int = 4 + PushHelper.calcStringMarshallSize(name) + 8 + PushHelper.calcStringMarshallSize(icon) +
        PushHelper.calcStringMarshallSize(giftKey) + PushHelper.calcMapMarshallSize(materialMap) + 4 + 8 + 4 + 8 +
        PushHelper.calcStringMarshallSize(sig1Template) + PushHelper.calcStringMarshallSize(sig2Template) + 4 + 4

    override fun toString() = "GiftInfo(id=$id, name=$name, price=$price, giftKey=$giftKey, materialMap=$materialMap)"
}
