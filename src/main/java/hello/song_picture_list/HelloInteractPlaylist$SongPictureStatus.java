/*
 * Maps the status numbers of a song picture to enum constants for protobuf lite, and maps
 * constants back to numbers. forNumber is the single lookup behind the value map, the verifier and
 * the deprecated valueOf, while getNumber goes the other way. UNRECOGNIZED stands for a number
 * outside 0–3 and has no number of its own.
 */
package hello.song_picture_list;

import com.google.protobuf.Internal;

public enum HelloInteractPlaylist$SongPictureStatus
  implements Internal.EnumLite
{
  /**
   * The -1 given to UNRECOGNIZED is never returned by getNumber, and forNumber(-1) gives null, so
   * that constant cannot round-trip through a number.
   */
  STATUS_DELETED(0),  STATUS_NOT_PASS(1),  STATUS_AUDITING(2),  STATUS_PASS(3),  UNRECOGNIZED(-1);
  
  public static final int STATUS_AUDITING_VALUE = 2;
  public static final int STATUS_DELETED_VALUE = 0;
  public static final int STATUS_NOT_PASS_VALUE = 1;
  public static final int STATUS_PASS_VALUE = 3;
  private static final Internal.EnumLiteMap<HelloInteractPlaylist$SongPictureStatus> internalValueMap = new Internal.EnumLiteMap<HelloInteractPlaylist$SongPictureStatus>()
  {
    public HelloInteractPlaylist$SongPictureStatus findValueByNumber(int number)
    {
      return HelloInteractPlaylist$SongPictureStatus.forNumber(number);
    }
  };
  private final int value;
  
  HelloInteractPlaylist$SongPictureStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * An unknown number yields null, not UNRECOGNIZED: forNumber(7) and forNumber(-1) both return
   * null.
   */
  public static HelloInteractPlaylist$SongPictureStatus forNumber(int number)
  {
    switch (number)
    {
    default: 
      return null;
    case 3: 
      return STATUS_PASS;
    case 2: 
      return STATUS_AUDITING;
    case 1: 
      return STATUS_NOT_PASS;
    case 0: 
      return STATUS_DELETED;
    }
  }
  
  public static Internal.EnumLiteMap<HelloInteractPlaylist$SongPictureStatus> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  public static Internal.EnumVerifier internalGetVerifier()
  {
    return SongPictureStatusVerifier.INSTANCE;
  }
  
  public final int getNumber()
  {
    // Callers must check for UNRECOGNIZED before asking for a number, since it has none to give.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return this.value;
  }
  
  @Deprecated
  public static HelloInteractPlaylist$SongPictureStatus valueOf(int number)
  {
    return forNumber(number);
  }
  
  public static final class SongPictureStatusVerifier
    implements Internal.EnumVerifier
  {
    public static final Internal.EnumVerifier INSTANCE = new SongPictureStatusVerifier();
    
    private SongPictureStatusVerifier() {}
    
    /**
     * Returns true for 0 through 3 only, e.g. 3 is in range while 4 and -1 are not.
     */
    public boolean isInRange(int number)
    {
      return HelloInteractPlaylist$SongPictureStatus.forNumber(number) != null;
    }
  }
}
