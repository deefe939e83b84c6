/*
 * Record that implements Marshallable rather than ProtoMessage, so it has no uri or sequence id.
 * On the wire it holds six numeric fields, then name, url, a material map and a skin string. Next
 * come avatar and signature sections, each an int status followed by its strings, and last a color
 * string and an extra map. marshall, size and unmarshall all walk this same order. Every string
 * and map field starts non-null, so an unfilled instance can still be measured and written.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UserCustomizeGiftInfo implements Marshallable {
    public long customizeGiftId;
    public int giftId;
    public int skinStatus;
    public int skinId;
    public long totalPrice;
    public int giftCount;
    /**
     * avatarStatus and signatureStatus are declared with the numeric fields but sit later on the
     * wire, each right before its own section's strings.
     */
    public int avatarStatus;
    public int signatureStatus;
    public String giftName = "";
    public String giftUrl = "";
    public Map<String, String> giftMaterial = new LinkedHashMap<>();
    public String skinMaterial = "";
    public String avatarValue = "";
    public String signatureValue1 = "";
    public String signatureValue2 = "";
    public String signatureField1 = "";
    public String signatureField2 = "";
    public String color = "";
    public Map<String, String> mapExtra = new LinkedHashMap<>();

    /**
     * The field order here is the wire contract: unmarshall reads in exactly this sequence, so
     * moving one field shifts every field after it.
     */
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.customizeGiftId);
        byteBuffer.putInt(this.giftId);
        byteBuffer.putInt(this.skinStatus);
        byteBuffer.putInt(this.skinId);
        byteBuffer.putLong(this.totalPrice);
        byteBuffer.putInt(this.giftCount);
        PushHelper.marshallString(byteBuffer, this.giftName);
        PushHelper.marshallString(byteBuffer, this.giftUrl);
        PushHelper.marshallMap(byteBuffer, this.giftMaterial, String.class);
        PushHelper.marshallString(byteBuffer, this.skinMaterial);
        // avatarStatus follows skinMaterial rather than the fixed block at the top.
        // signatureStatus below likewise comes just before the four signature strings.
        byteBuffer.putInt(this.avatarStatus);
        PushHelper.marshallString(byteBuffer, this.avatarValue);
        byteBuffer.putInt(this.signatureStatus);
        PushHelper.marshallString(byteBuffer, this.signatureValue1);
        PushHelper.marshallString(byteBuffer, this.signatureValue2);
        PushHelper.marshallString(byteBuffer, this.signatureField1);
        PushHelper.marshallString(byteBuffer, this.signatureField2);
        PushHelper.marshallString(byteBuffer, this.color);
        PushHelper.marshallMap(byteBuffer, this.mapExtra, String.class);
        return byteBuffer;
    }

    public int size() {
        // 32 bytes of fixed fields: two longs and four ints
        int size = PushHelper.calcStringMarshallSize(this.giftName) + 32;
        size = PushHelper.calcStringMarshallSize(this.giftUrl) + size;
        size = PushHelper.calcMapMarshallSize(this.giftMaterial) + size;
        // The trailing + 4 is avatarStatus's int, which follows skinMaterial on the wire.
        size = PushHelper.calcStringMarshallSize(this.skinMaterial) + size + 4;
        // The + 4 here is signatureStatus's int. The fixed numbers come to 32 + 4 + 4 = 40 bytes,
        // and the rest comes from PushHelper's sizes for nine strings and two maps.
        size = PushHelper.calcStringMarshallSize(this.avatarValue) + size + 4;
        size = PushHelper.calcStringMarshallSize(this.signatureValue1) + size;
        size = PushHelper.calcStringMarshallSize(this.signatureValue2) + size;
        size = PushHelper.calcStringMarshallSize(this.signatureField1) + size;
        size = PushHelper.calcStringMarshallSize(this.signatureField2) + size;
        size = PushHelper.calcStringMarshallSize(this.color) + size;
        // The result grows with content. marshall needs a buffer with at least this many bytes
        // remaining, since a ByteBuffer put throws once it runs out.
        return PushHelper.calcMapMarshallSize(this.mapExtra) + size;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" UserCustomizeGiftInfo{customizeGiftId=");
        sb.append(this.customizeGiftId);
        sb.append(",giftId=");
        sb.append(this.giftId);
        sb.append(",skinStatus=");
        sb.append(this.skinStatus);
        sb.append(",skinId=");
        sb.append(this.skinId);
        sb.append(",totalPrice=");
        sb.append(this.totalPrice);
        sb.append(",giftCount=");
        sb.append(this.giftCount);
        sb.append(",giftName=");
        sb.append(this.giftName);
        sb.append(",giftUrl=");
        sb.append(this.giftUrl);
        sb.append(",giftMaterial=");
        sb.append(this.giftMaterial);
        sb.append(",skinMaterial=");
        sb.append(this.skinMaterial);
        sb.append(",avatarStatus=");
        sb.append(this.avatarStatus);
        sb.append(",avatarValue=");
        sb.append(this.avatarValue);
        sb.append(",signatureStatus=");
        sb.append(this.signatureStatus);
        sb.append(",signatureValue1=");
        sb.append(this.signatureValue1);
        sb.append(",signatureValue2=");
        sb.append(this.signatureValue2);
        sb.append(",signatureField1=");
        sb.append(this.signatureField1);
        sb.append(",signatureField2=");
        sb.append(this.signatureField2);
        sb.append(",color=");
        sb.append(this.color);
        sb.append(",mapExtra=");
        sb.append(this.mapExtra);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            // The reads mirror marshall one for one. Both maps are filled through PushHelper into
            // the existing giftMaterial and mapExtra objects, so the field references are kept.
            this.customizeGiftId = byteBuffer.getLong();
            this.giftId = byteBuffer.getInt();
            this.skinStatus = byteBuffer.getInt();
            this.skinId = byteBuffer.getInt();
            this.totalPrice = byteBuffer.getLong();
            this.giftCount = byteBuffer.getInt();
            this.giftName = PushHelper.readShortString(byteBuffer);
            this.giftUrl = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.giftMaterial, String.class, String.class);
            this.skinMaterial = PushHelper.readShortString(byteBuffer);
            this.avatarStatus = byteBuffer.getInt();
            this.avatarValue = PushHelper.readShortString(byteBuffer);
            this.signatureStatus = byteBuffer.getInt();
            this.signatureValue1 = PushHelper.readShortString(byteBuffer);
            this.signatureValue2 = PushHelper.readShortString(byteBuffer);
            this.signatureField1 = PushHelper.readShortString(byteBuffer);
            this.signatureField2 = PushHelper.readShortString(byteBuffer);
            this.color = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.mapExtra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer anywhere in the sequence becomes InvalidProtocolData, and fields read
            // before that point stay updated.
            throw new InvalidProtocolData(e);
        }
    }
}
