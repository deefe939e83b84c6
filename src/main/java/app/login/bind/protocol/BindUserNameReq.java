/*
 * Request message carrying a user name, salt and encrypted password, serialized to and from a
 * ByteBuffer in a fixed field order: seq, userName, salt, encryptedPassword. size() predicts the
 * marshalled byte count so a buffer can be sized before marshall, and unmarshall reads the same
 * order back, turning buffer underflow into InvalidProtocolData.
 */
package app.login.bind.protocol;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BindUserNameReq implements ProtoMessage {
   public int seq;
   public String userName;
   public String salt;
   public byte[] encryptedPassword;

   public int uri() {
      return 30697;
   }

   public int seq() {
      return this.seq;
   }

   public void setSeq(int seq) {
      this.seq = seq;
   }

   public int size() {
      // 4 bytes for the int seq plus PushHelper's marshalled sizes of the two strings and the byte
      // array; this must change together with marshall's field order and types.
      return 4 + PushHelper.calcStringMarshallSize(this.userName) + PushHelper.calcStringMarshallSize(this.salt) + PushHelper.calcBytesMarshallSize(this.encryptedPassword);
   }

   public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
      Intrinsics.checkNotNullParameter(buf, "in");

      // On underflow, fields read before the failing one already hold their new values while later
      // ones keep their old values.
      try {
         this.seq = buf.getInt();
         String text = PushHelper.readShortString(buf);
         this.userName = text;
         text = PushHelper.readShortString(buf);
         this.salt = text;
         this.encryptedPassword = PushHelper.readShortLengthBytes(buf);
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }
   }

   public ByteBuffer marshall(ByteBuffer out) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.putInt(this.seq);
      PushHelper.marshallString(out, this.userName);
      PushHelper.marshallString(out, this.salt);
      PushHelper.marshallBytes(out, this.encryptedPassword);
      return out;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PCS_BindUserNameReq(seqId=");
      builder.append(this.seq);
      builder.append(", userName=");
      builder.append(this.userName);
      builder.append(", salt=");
      builder.append(this.salt);
      builder.append(", encryptedPassword=");
      builder.append(this.encryptedPassword);
      builder.append(')');
      return builder.toString();
   }
}
