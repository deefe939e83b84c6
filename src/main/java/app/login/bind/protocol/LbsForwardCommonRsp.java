/*
 * Response message laid out as seq, resCode, extKey bytes, errMsg string, oriUri and payload
 * bytes. size() sums 12 bytes for the three ints with the PushHelper sizes of the two byte arrays
 * and the string, and marshall writes exactly that order. unmarshall reads the same order,
 * grouping the reads into several try blocks that each turn BufferUnderflowException into
 * InvalidProtocolData.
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
public final class LbsForwardCommonRsp implements ProtoMessage {
   public int seq;
   public int resCode;
   public byte[] extKey;
   public String errMsg;
   public int oriUri;
   public byte[] payload;

   public int uri() {
      return 31465;
   }

   public int seq() {
      return this.seq;
   }

   public void setSeq(int seq) {
      this.seq = seq;
   }

   public int size() {
      // 12 = 3 ints × 4 bytes (seq, resCode, oriUri); the variable-length parts come from
      // PushHelper, so the total depends on the extKey, errMsg and payload lengths.
      return 12 + PushHelper.calcBytesMarshallSize(this.extKey) + PushHelper.calcStringMarshallSize(this.errMsg) + PushHelper.calcBytesMarshallSize(this.payload);
   }

   public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
      Intrinsics.checkNotNullParameter(buf, "in");

      int value;
      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }

      // seq and resCode are assigned only after their reads succeed; from extKey on, each field is
      // written as soon as it is read, so an underflow leaves a mix of new and old values.
      this.seq = value;

      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }

      this.resCode = value;

      try {
         this.extKey = PushHelper.readShortLengthBytes(buf);
         String text = PushHelper.readShortString(buf);
         this.errMsg = text;
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }

      try {
         this.oriUri = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }

      try {
         this.payload = PushHelper.readShortLengthBytes(buf);
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }
   }

   public ByteBuffer marshall(ByteBuffer out) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.putInt(this.seq);
      out.putInt(this.resCode);
      PushHelper.marshallBytes(out, this.extKey);
      PushHelper.marshallString(out, this.errMsg);
      // oriUri sits between errMsg and payload on the wire, so its position must match
      // unmarshall's read sequence.
      out.putInt(this.oriUri);
      PushHelper.marshallBytes(out, this.payload);
      return out;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PCS_LbsForwardCommonRsp(seqId=");
      builder.append(this.seq);
      builder.append(", resCode=");
      builder.append(this.resCode);
      builder.append(", extKey=");
      builder.append(this.extKey);
      builder.append(", errMsg=");
      builder.append(this.errMsg);
      builder.append(", oriUri=");
      builder.append(this.oriUri);
      builder.append(", payload=");
      builder.append(Arrays.toString(this.payload));
      builder.append(')');
      return builder.toString();
   }
}
