/*
 * Carries a protocol message across IPC either as raw packet bytes or as a parsed ProtoMessage.
 * mOutType records the form the receiver should end up with, and a second byte written at send
 * time records what the sender actually holds; a parsed message is rebuilt into a packet for the
 * trip. On reading, an out type of 2 parses the bytes into a message at once, while 3 keeps them
 * raw together with the sequence number.
 */
package sg.bigo.sdk.network.ipc.bridge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.core3.AppConfig;
import app.core3.ProtoMessage;
import app.core3.ProtocolBaseCallback;
import app.logging.Logger;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IPCProtocolBaseEntity extends IPCEntity implements Parcelable {
   public static final Creator<IPCProtocolBaseEntity> CREATOR = new Creator() {
      public IPCProtocolBaseEntity createFromParcel(Parcel parcel) {
         return new IPCProtocolBaseEntity(parcel);
      }

      public IPCProtocolBaseEntity[] newArray(int size) {
         return new IPCProtocolBaseEntity[size];
      }
   };
   /**
    * These codes serve both for mOutType and for the current-type byte in the parcel; the
    * constructors and parcel code use the same numbers as literals.
    */
   public static final byte DATA_TYPE_IPROTOCOL = 2;
   public static final byte DATA_TYPE_NULL = 1;
   public static final byte DATA_TYPE_RAW = 3;
   public static final byte DATA_TYPE_UNSPECIFIED = 0;
   private static final String TAG = "IPCProtocolBaseEntity";
   private String mClzName;
   /**
    * Starts as unspecified (0); both sending constructors overwrite it.
    */
   private byte mOutType = 0;
   private ByteBuffer mRawData;
   private int mSeq;
   private ProtoMessage mProtocol;

   /**
    * A null buffer marks the entity as null data; otherwise keepRaw chooses raw (3) over parsed
    * (2) as the receiver's form.
    */
   public IPCProtocolBaseEntity(ByteBuffer rawData, int seq, String clzName, boolean keepRaw) {
      this.mRawData = rawData;
      this.mSeq = seq;
      this.mClzName = clzName;
      this.mProtocol = null;
      if(rawData == null) {
         this.mOutType = 1;
      } else {
         byte outType;
         if(keepRaw) {
            outType = 3;
         } else {
            outType = 2;
         }

         this.mOutType = outType;
      }

   }

   /**
    * Same choice for a parsed message; the sequence starts at 0 and no class name is kept, because
    * writeToParcel takes the name from the message's class.
    */
   public IPCProtocolBaseEntity(ProtoMessage protocol, boolean keepRaw) {
      this.mProtocol = protocol;
      this.mRawData = null;
      this.mSeq = 0;
      if(protocol == null) {
         this.mOutType = 1;
      } else {
         byte outType;
         if(keepRaw) {
            outType = 3;
         } else {
            outType = 2;
         }

         this.mOutType = outType;
      }

   }

   public IPCProtocolBaseEntity(Parcel parcel) {
      super(parcel);
      // Reads the two type bytes in the order writeToParcel wrote them: the wanted out type first,
      // then the current type.
      byte outType = parcel.readByte();
      byte curType = parcel.readByte();
      switch(curType) {
      case 2:
      case 3:
         this.mClzName = parcel.readString();
         // The length prefix comes first because readByteArray fills an existing array whose
         // length must match what was written.
         byte[] data = new byte[parcel.readInt()];
         parcel.readByteArray(data);
         int seq = parcel.readInt();
         if(outType == 2) {
            this.mRawData = ByteBuffer.wrap(data);
            // Little-endian order is set before any unmarshalling reads the bytes.
            this.mRawData.order(ByteOrder.LITTLE_ENDIAN);
            this.raw2iProtocol();
         } else if(outType == 3) {
            this.mRawData = ByteBuffer.wrap(data);
            this.mRawData.order(ByteOrder.LITTLE_ENDIAN);
            this.mSeq = seq;
         } else {
            Logger.warn("IPCProtocolBaseEntity", "unexpected outType! curType: " + curType + ", outType: " + outType);
         }
         break;
      // Null data leaves both the buffer and the message unset.
      case 1:
         break;
      default:
         Logger.warn("IPCProtocolBaseEntity", "unexpected curType! curType: " + curType + ", outType: " + outType);
      }
   }

   public int describeContents() {
      return 0;
   }

   public ProtoMessage getIProtocol() {
      return this.mProtocol;
   }

   public ByteBuffer getRawData() {
      return this.mRawData;
   }

   public int getSeq() {
      return this.mSeq;
   }

   /**
    * Parses at most once: it needs raw bytes and a class name and does nothing if a message
    * already exists.
    */
   public void raw2iProtocol() {
      if(this.mRawData != null && this.mClzName != null && this.mProtocol == null) {
         Class protoClass = null;

         try {
            protoClass = Class.forName(this.mClzName);
         } catch (ClassNotFoundException e) {
            Logger.error("IPCProtocolBaseEntity", "unmarshall failed as class not found", e);
         }

         if(protoClass != null) {
            try {
               // The buffer is moved to offset 10 before unmarshalling, so the first 10 bytes are
               // not read as message fields.
               this.mProtocol = (ProtoMessage)protoClass.newInstance();
               ((Buffer) this.mRawData).position(10);
               this.mProtocol.unmarshall(this.mRawData);
            } catch (InstantiationException e) {
               Logger.error("IPCProtocolBaseEntity", "new instance failed", e);
            } catch (IllegalAccessException e) {
               Logger.error("IPCProtocolBaseEntity", "new instance failed", e);
            } catch (InvalidProtocolData e) {
               Logger.error("IPCProtocolBaseEntity", "unmarshall failed", e);
               if(this.mProtocol != null) {
                  PushHelper.reportThrottledUri(this.mProtocol.uri(), 2, "IPCProtocolBaseEntity");
               }

               if(!AppConfig.getInstance().compress) {
                  throw new RuntimeException(e);
               }
            }
         }
      }

   }

   /**
    * Takes the empty message from the callback instead of by reflection, so no class name is
    * needed; the message is stored before parsing and stays even if parsing fails.
    */
   public void raw2iProtocol(ProtocolBaseCallback callback) {
      if(callback != null && this.mRawData != null && this.mProtocol == null) {
         ProtoMessage protocol = callback.getNewInstance();
         this.mProtocol = protocol;
         ((Buffer) this.mRawData).position(10);

         try {
            protocol.unmarshall(this.mRawData);
         } catch (InvalidProtocolData e) {
            Logger.error("IPCProtocolBaseEntity", "unmarshall failed", e);
            PushHelper.reportThrottledUri(this.mProtocol.uri(), 2, "IPCProtocolBaseEntity");
            if(!AppConfig.getInstance().compress) {
               throw new RuntimeException(e);
            }
         }
      }

   }

   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeByte(this.mOutType);
      byte curType;
      // The current type reflects what is held now, and a parsed message wins over raw bytes, so
      // an entity holding both is sent as a rebuilt packet.
      if(this.mProtocol != null) {
         curType = 2;
      } else if(this.mRawData != null) {
         curType = 3;
      } else {
         curType = DATA_TYPE_NULL;
      }

      parcel.writeByte(curType);
      switch(curType) {
      default:
         break;
      case 3:
         parcel.writeString(this.mClzName);
         // capacity and array() cover the whole backing array, independent of the buffer's current
         // position.
         parcel.writeInt(this.mRawData.capacity());
         parcel.writeByteArray(this.mRawData.array());
         parcel.writeInt(this.mSeq);
         break;
      case DATA_TYPE_IPROTOCOL:
         parcel.writeString(this.mProtocol.getClass().getName());
         // A parsed message is serialized into a fresh packet under its own uri, and its own seq
         // is written instead of mSeq.
         ByteBuffer packet = PushHelper.buildPacket(this.mProtocol.uri(), this.mProtocol);
         parcel.writeInt(packet.capacity());
         parcel.writeByteArray(packet.array());
         parcel.writeInt(this.mProtocol.seq());
      }

   }
}
