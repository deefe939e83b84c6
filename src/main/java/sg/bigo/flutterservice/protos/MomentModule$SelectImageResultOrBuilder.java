/*
 * Read accessors shared by the image-selection result message and its builder: cancel flag and
 * file paths.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface MomentModule$SelectImageResultOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean getIsCancel();

    String getSelectedImgFilePaths(int i);

    /**
     * Returns the indexed path re-encoded as UTF-8.
     */
    ByteString getSelectedImgFilePathsBytes(int i);

    int getSelectedImgFilePathsCount();

    List<String> getSelectedImgFilePathsList();

    boolean isInitialized();
}
