/*
 * Read accessors for a repeated list of MomentModule$PostPicture entries, shared by the message
 * and its Builder.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface MomentModule$UploadImageResultOrBuilder {
   MessageLite getDefaultInstanceForType();

   /**
    * Index must be below getUploadedImgInfosCount().
    */
   MomentModule$PostPicture getUploadedImgInfos(int index);

   int getUploadedImgInfosCount();

   List<MomentModule$PostPicture> getUploadedImgInfosList();

   boolean isInitialized();
}
