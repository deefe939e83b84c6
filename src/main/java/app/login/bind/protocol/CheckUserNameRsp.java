/*
 * Response message of three ints in fixed order, seq, resCode and uniqFlag, always 12 bytes.
 * unmarshall reads each int in its own try block, converting underflow to InvalidProtocolData and
 * rethrowing it through sneakyThrow.
 */
package app.login.bind.protocol;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class CheckUserNameRsp implements ProtoMessage {
   public int seq;
   public int resCode;
   public int uniqFlag;

   public int uri() {
      return 29929;
   }

   public int seq() {
      return this.seq;
   }

   public void setSeq(int seq) {
      this.seq = seq;
   }

   public int size() {
      // Three 4-byte ints: 3 × 4 = 12, independent of the values held.
      return 12;
   }

   public void unmarshall(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "in");

      int value;
      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw sneakyThrow(new InvalidProtocolData(e));
      }

      // Each field is set only after its own read succeeds; if the third read underflows, seq and
      // resCode already hold new values while uniqFlag keeps its old one.
      this.seq = value;

      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw sneakyThrow(new InvalidProtocolData(e));
      }

      this.resCode = value;

      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw sneakyThrow(new InvalidProtocolData(e));
      }

      this.uniqFlag = value;
   }

   /**
    * Write order must match unmarshall's read order, since the fields carry no tags.
    */
   public ByteBuffer marshall(ByteBuffer out) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.putInt(this.seq);
      out.putInt(this.resCode);
      out.putInt(this.uniqFlag);
      return out;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PCS_CheckUserNameRsp(seqId=");
      builder.append(this.seq);
      builder.append(", resCode=");
      builder.append(this.resCode);
      builder.append(", uniqFlag=");
      builder.append(this.uniqFlag);
      builder.append(')');
      return builder.toString();
   }

   // Throws a checked exception without declaring it on unmarshall.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
