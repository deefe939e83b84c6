package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Implemented by the message and its Builder; the Builder's tieties list is an unmodifiable view,
 * so change entries through its add, set and remove methods.
 */
public interface Tietie$unsafeWebGetTieTieRespOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>uint32 seq_id = 1;</code>
   * @return The seqId.
   */
  int getSeqId();

  /**
   * <code>uint32 rescode = 2;</code>
   * @return The rescode.
   */
  int getRescode();

  /**
   * <code>string errmsg = 3;</code>
   * @return The errmsg.
   */
  String getErrmsg();
  /**
   * <code>string errmsg = 3;</code>
   * @return The bytes for errmsg.
   */
  ByteString
      getErrmsgBytes();

  /**
   * <code>repeated TietieRecord tieties = 4;</code>
   */
  List<Tietie$TietieRecord> 
      getTietiesList();
  /**
   * <code>repeated TietieRecord tieties = 4;</code>
   */
  Tietie$TietieRecord getTieties(int index);
  /**
   * <code>repeated TietieRecord tieties = 4;</code>
   */
  int getTietiesCount();

  boolean isInitialized();
}
