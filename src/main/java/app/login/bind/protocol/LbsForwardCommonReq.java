/*
 * Request message with a seq, two strings (safetyCookie, deviceId), five ints and a byte payload,
 * serialized in that declaration order. size() counts 24 bytes for the six ints plus the
 * PushHelper sizes of the two strings and the payload, and marshall and unmarshall walk the same
 * order so the two stay symmetric. Underflow anywhere in unmarshall becomes InvalidProtocolData.
 */
package app.login.bind.protocol;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class LbsForwardCommonReq implements ProtoMessage {
   public int seq;
   public String safetyCookie;
   public String deviceId;
   public int uid;
   public int appId;
   public int osType;
   public int sdkVersion;
   public int oriUri;
   public byte[] payload;

   public int uri() {
      return 31209;
   }

   public int seq() {
      return this.seq;
   }

   public void setSeq(int seq) {
      this.seq = seq;
   }

   public int size() {
      // 24 = 6 ints × 4 bytes (seq, uid, appId, osType, sdkVersion, oriUri); adding or removing an
      // int field must change this constant as well as marshall and unmarshall.
      return 24 + PushHelper.calcStringMarshallSize(this.safetyCookie) + PushHelper.calcStringMarshallSize(this.deviceId) + PushHelper.calcBytesMarshallSize(this.payload);
   }

   public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
      Intrinsics.checkNotNullParameter(buf, "in");

      // One try block covers every read, so an underflow at any point leaves the fields already
      // read updated and the rest with their previous values.
      try {
         this.seq = buf.getInt();
         String text = PushHelper.readShortString(buf);
         this.safetyCookie = text;
         text = PushHelper.readShortString(buf);
         this.deviceId = text;
         this.uid = buf.getInt();
         this.appId = buf.getInt();
         this.osType = buf.getInt();
         this.sdkVersion = buf.getInt();
         this.oriUri = buf.getInt();
         this.payload = PushHelper.readShortLengthBytes(buf);
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }
   }

   public ByteBuffer marshall(ByteBuffer out) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.putInt(this.seq);
      PushHelper.marshallString(out, this.safetyCookie);
      PushHelper.marshallString(out, this.deviceId);
      out.putInt(this.uid);
      out.putInt(this.appId);
      out.putInt(this.osType);
      out.putInt(this.sdkVersion);
      out.putInt(this.oriUri);
      PushHelper.marshallBytes(out, this.payload);
      return out;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PCS_LbsForwardCommonReq(seqId=");
      builder.append(this.seq);
      builder.append(", safetyCookie=");
      builder.append(this.safetyCookie);
      builder.append(", deviceId=");
      builder.append(this.deviceId);
      builder.append(", uid=");
      builder.append(this.uid);
      builder.append(", appId=");
      builder.append(this.appId);
      builder.append(", osType=");
      builder.append(this.osType);
      builder.append(", sdkVersion=");
      builder.append(this.sdkVersion);
      builder.append(", oriUri=");
      builder.append(this.oriUri);
      builder.append(", payload=");
      // payload is printed element by element via Arrays.toString, which prints null for a null
      // array.
      builder.append(Arrays.toString(this.payload));
      builder.append(')');
      return builder.toString();
   }
}
