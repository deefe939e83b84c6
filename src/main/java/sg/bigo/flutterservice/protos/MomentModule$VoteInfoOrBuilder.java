/*
 * Read accessors for an option id, text and count, shared by the message and its Builder.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MomentModule$VoteInfoOrBuilder {
   String getContent();

   /**
    * UTF-8 bytes of getContent(), encoded anew on each call.
    */
   ByteString getContentBytes();

   int getCount();

   MessageLite getDefaultInstanceForType();

   int getOptionId();

   boolean isInitialized();
}
