package app.core.protocol.gift.store

import app.push.util.PushHelper
import java.nio.ByteBuffer
import net.renvatec.marshall.Marshallable

/**
 * A customised 3D DIY gift: what a purchase asks for (gift, skin, avatar, signatures, colour as
 * JSON {red, green, blue}, total price, scene) and, once bought, the gift the store house holds
 * (customGiftId, name, picture, the material url and key of its animation). Wire order is the
 * declaration order.
 */
class GiftInfo : Marshallable {
    var customGiftId = 0L
    var giftId = 0
    var name: String? = null
    var imageUrl: String? = null
    var materialUrl: String? = null
    var resKey: String? = null
    var useSkin = 0
    /** The skin (prop) id, used when [useSkin] is 1. */
    var propId = 0
    var skinUrl: String? = null
    var totalPrice = 0L
    var scene = 0
    var useAvatar = 0
    var avatarStyle = 0
    var useSignature = 0
    var signature1: String? = null
    var signature2: String? = null
    var colorRgb: String? = null
    var buyFlag = 0

    fun isSkinEnabled(): Boolean = useSkin == 1

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putLong(customGiftId)
        out.putInt(giftId)
        PushHelper.marshallString(out, name)
        PushHelper.marshallString(out, imageUrl)
        PushHelper.marshallString(out, materialUrl)
        PushHelper.marshallString(out, resKey)
        out.putInt(useSkin)
        out.putInt(propId)
        PushHelper.marshallString(out, skinUrl)
        out.putLong(totalPrice)
        out.putInt(scene)
        out.putInt(useAvatar)
        out.putInt(avatarStyle)
        out.putInt(useSignature)
        PushHelper.marshallString(out, signature1)
        PushHelper.marshallString(out, signature2)
        PushHelper.marshallString(out, colorRgb)
        out.putInt(buyFlag)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        customGiftId = input.getLong()
        giftId = input.getInt()
        name = PushHelper.readShortString(input)
        imageUrl = PushHelper.readShortString(input)
        materialUrl = PushHelper.readShortString(input)
        resKey = PushHelper.readShortString(input)
        useSkin = input.getInt()
        propId = input.getInt()
        skinUrl = PushHelper.readShortString(input)
        totalPrice = input.getLong()
        scene = input.getInt()
        useAvatar = input.getInt()
        avatarStyle = input.getInt()
        useSignature = input.getInt()
        signature1 = PushHelper.readShortString(input)
        signature2 = PushHelper.readShortString(input)
        colorRgb = PushHelper.readShortString(input)
        buyFlag = input.getInt()
    }

    override fun size(): Int = 8 + 4 + PushHelper.calcStringMarshallSize(name) + PushHelper.calcStringMarshallSize(imageUrl) +
        PushHelper.calcStringMarshallSize(materialUrl) + PushHelper.calcStringMarshallSize(resKey) + 4 + 4 +
        PushHelper.calcStringMarshallSize(skinUrl) + 8 + 4 + 4 + 4 + 4 + PushHelper.calcStringMarshallSize(signature1) +
        PushHelper.calcStringMarshallSize(signature2) + PushHelper.calcStringMarshallSize(colorRgb) + 4

    override fun toString() = "GiftInfo(customGiftId=$customGiftId, giftId=$giftId, useSkin=$useSkin, propId=$propId, " +
        "totalPrice=$totalPrice, scene=$scene, useAvatar=$useAvatar, useSignature=$useSignature, signature1=$signature1, " +
        "signature2=$signature2, colorRgb=$colorRgb, buyFlag=$buyFlag)"
}
