/*
 * Response message of two ints, seq then resCode, fixed at 8 bytes on the wire. marshall writes
 * them in that order and unmarshall reads them back, wrapping a buffer underflow in
 * InvalidProtocolData.
 */
package app.login.bind.protocol;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BindUserNameRsp implements ProtoMessage {
   public int seq;
   public int resCode;

   public int uri() {
      return 30953;
   }

   public int seq() {
      return this.seq;
   }

   public void setSeq(int seq) {
      this.seq = seq;
   }

   /**
    * Two 4-byte ints, so 8 regardless of the field values.
    */
   public int size() {
      return 8;
   }

   public void unmarshall(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "in");

      int value;
      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw sneakyThrow(new InvalidProtocolData(e));
      }

      // seq is assigned only after its read succeeds, so an underflow on either read leaves that
      // field unchanged; a failure on resCode still leaves the new seq in place.
      this.seq = value;

      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw sneakyThrow(new InvalidProtocolData(e));
      }

      this.resCode = value;
   }

   public ByteBuffer marshall(ByteBuffer out) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.putInt(this.seq);
      out.putInt(this.resCode);
      return out;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PCS_BindUserNameRsp(seqId=");
      builder.append(this.seq);
      builder.append(", resCode=");
      builder.append(this.resCode);
      builder.append(')');
      return builder.toString();
   }

   // Throws a checked exception without declaring it on unmarshall.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Never returns normally; the RuntimeException return type only lets callers write throw in
      // front of the call so each catch block ends in a throw statement.
      throw (T) thrown;
   }
}
