/*
 * Response message carrying seq, resCode, bindStatus and a user name, laid out as three ints
 * followed by a PushHelper-marshalled string. size() adds 12 for the ints to the string's
 * marshalled size, and marshall and unmarshall must keep the same field order. unmarshall reads
 * each field in its own try block so any underflow becomes InvalidProtocolData.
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
public final class GetUserNameBindStatusRsp implements ProtoMessage {
   public int seq;
   public int resCode;
   public int bindStatus;
   public String userName;

   public int uri() {
      return 30441;
   }

   public int seq() {
      return this.seq;
   }

   public void setSeq(int seq) {
      this.seq = seq;
   }

   public int size() {
      // Three ints give 3 × 4 = 12 bytes, to which PushHelper's size for userName is added.
      return 12 + PushHelper.calcStringMarshallSize(this.userName);
   }

   public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
      Intrinsics.checkNotNullParameter(buf, "in");

      int value;
      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }

      // Fields are assigned in read order, so an underflow partway through leaves earlier fields
      // updated and later ones unchanged, including userName when only the string read fails.
      this.seq = value;

      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }

      this.resCode = value;

      try {
         value = buf.getInt();
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }

      this.bindStatus = value;

      try {
         String text = PushHelper.readShortString(buf);
         this.userName = text;
      } catch (BufferUnderflowException e) {
         throw new InvalidProtocolData(e);
      }
   }

   public ByteBuffer marshall(ByteBuffer out) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.putInt(this.seq);
      out.putInt(this.resCode);
      out.putInt(this.bindStatus);
      PushHelper.marshallString(out, this.userName);
      return out;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PCS_GetUserNameBindStatusRsp(seqId=");
      builder.append(this.seq);
      builder.append(", resCode=");
      builder.append(this.resCode);
      builder.append(", bindStatus=");
      builder.append(this.bindStatus);
      builder.append(", userName=");
      builder.append(this.userName);
      builder.append(')');
      return builder.toString();
   }
}
