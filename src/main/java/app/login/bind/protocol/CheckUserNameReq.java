/*
 * Request message holding a seq and a user name, written as the int seq followed by the
 * PushHelper-marshalled string and read back in the same order. Buffer underflow during unmarshall
 * becomes InvalidProtocolData.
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
public final class CheckUserNameReq implements ProtoMessage {
   public int seq;
   public String userName;

   public int uri() {
      return 29673;
   }

   public int seq() {
      return this.seq;
   }

   public void setSeq(int seq) {
      this.seq = seq;
   }

   public int size() {
      // 4 bytes for seq plus the marshalled size of userName, matching what marshall writes.
      return 4 + PushHelper.calcStringMarshallSize(this.userName);
   }

   public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
      Intrinsics.checkNotNullParameter(buf, "in");

      // If the string read underflows, seq has already been overwritten but userName keeps its
      // previous value.
      try {
         this.seq = buf.getInt();
         String text = PushHelper.readShortString(buf);
         this.userName = text;
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }
   }

   public ByteBuffer marshall(ByteBuffer out) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.putInt(this.seq);
      PushHelper.marshallString(out, this.userName);
      return out;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PCS_CheckUserNameReq(seqId=");
      builder.append(this.seq);
      builder.append(", userName=");
      builder.append(this.userName);
      builder.append(')');
      return builder.toString();
   }
}
