/*
 * Read-only accessors for the image-preview message, implemented by both the message and its
 * Builder so callers can read either one the same way.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface MomentModule$MomentImgPreviewDataOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getCurrentIndex();

    String getHelloId();

    ByteString getHelloIdBytes();

    MomentModule$PostPicture getPicture(int i);

    int getPictureCount();

    /**
     * The Builder returns an unmodifiable wrapper, while the message returns its own backing list.
     */
    List<MomentModule$PostPicture> getPictureList();

    long getPostId();

    int getPostPos();

    int getSource();

    int getUid();

    boolean isInitialized();
}
