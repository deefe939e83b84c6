/*
 * Request message whose only content is the int seq, so it is always 4 bytes on the wire; marshall
 * writes that int and unmarshall reads it back, reporting a short buffer as InvalidProtocolData.
 */
package app.login.bind.protocol;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetUserNameBindStatusReq implements ProtoMessage {
   public int seq;

   public int uri() {
      return 30185;
   }

   public int seq() {
      return this.seq;
   }

   public void setSeq(int seq) {
      this.seq = seq;
   }

   public int size() {
      return 4;
   }

   public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
      Intrinsics.checkNotNullParameter(buf, "in");

      try {
         // With fewer than 4 bytes remaining, getInt throws BufferUnderflowException and seq keeps
         // its prior value.
         this.seq = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }
   }

   public ByteBuffer marshall(ByteBuffer out) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.putInt(this.seq);
      return out;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PCS_GetUserNameBindStatusReq(seqId=");
      builder.append(this.seq);
      builder.append(')');
      return builder.toString();
   }
}
