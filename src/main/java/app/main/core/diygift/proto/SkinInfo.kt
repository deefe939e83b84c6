package app.main.core.diygift.proto

import app.push.util.PushHelper
import java.nio.ByteBuffer
import net.renvatec.marshall.Marshallable

/** A skin of a 3D DIY gift: id, name, price, icon and the url of its resource (extra). */
class SkinInfo : Marshallable {
    var id = 0
    var name: String? = null
    var price = 0L
    var icon: String? = null
    var extra: String? = null

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(id)
        PushHelper.marshallString(out, name)
        out.putLong(price)
        PushHelper.marshallString(out, icon)
        PushHelper.marshallString(out, extra)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        id = input.getInt()
        name = PushHelper.readShortString(input)
        price = input.getLong()
        icon = PushHelper.readShortString(input)
        extra = PushHelper.readShortString(input)
    }

    override fun size(): Int = 4 + PushHelper.calcStringMarshallSize(name) + 8 + PushHelper.calcStringMarshallSize(icon) +
        PushHelper.calcStringMarshallSize(extra)

    override fun toString() = "SkinInfo(id=$id, name=$name, price=$price, extra=$extra)"
}
