/*
 * Read-only accessors shared by the background message and its builder, so code can read the id,
 * background id, URL, name and times from either.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface SweetnessManager$BackgroundInfoOrBuilder {
   long getBackgroundId();

   String getBackgroundName();

   /**
    * The message builds a new UTF-8 ByteString from the stored name on each call.
    */
   ByteString getBackgroundNameBytes();

   String getBackgroundUrl();

   ByteString getBackgroundUrlBytes();

   int getCreateTime();

   MessageLite getDefaultInstanceForType();

   String getId();

   ByteString getIdBytes();

   int getUpdateTime();

   boolean isInitialized();
}
