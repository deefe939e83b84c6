/*
 * Read-only accessors shared by the message and its builder, so callers can read a session id and
 * an ordered list of image file paths from either one.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface MomentModule$WillUploadImageOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>string sessionId = 1;</code>
   */
  String getSessionId();
  /**
   * <code>string sessionId = 1;</code>
   */
  ByteString
      getSessionIdBytes();

  List<String>
      getWillUploadImgFilePathsList();
  int getWillUploadImgFilePathsCount();
  String getWillUploadImgFilePaths(int index);
  /**
   * Re-encodes the stored path as UTF-8 on each call; an index outside zero to count minus one
   * fails in the list lookup.
   */
  ByteString
      getWillUploadImgFilePathsBytes(int index);

  boolean isInitialized();
}
