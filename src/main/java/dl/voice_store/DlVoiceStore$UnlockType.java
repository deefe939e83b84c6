/*
 * Maps the unlock type numbers 0, 1 and 2 to enum constants. forNumber does the lookup, and both
 * the value map and the verifier delegate to it, so a new constant also needs a new case there.
 * UNRECOGNIZED carries -1 and is never returned by forNumber.
 */
package dl.voice_store;

/**
 * <pre>
 * 解锁类型
 * </pre>
 */
public enum DlVoiceStore$UnlockType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>NONE_TYPE = 0;</code>
   */
  NONE_TYPE(0),
  /**
   * <code>VOICE_PKG_TYPE = 1;</code>
   */
  VOICE_PKG_TYPE(1),
  /**
   * <code>TIMBRE_PKG_TYPE = 2;</code>
   */
  TIMBRE_PKG_TYPE(2),
  /**
   * Its -1 never leaves the enum through getNumber, which throws for this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>NONE_TYPE = 0;</code>
   */
  public static final int NONE_TYPE_VALUE = 0;
  /**
   * <code>VOICE_PKG_TYPE = 1;</code>
   */
  public static final int VOICE_PKG_TYPE_VALUE = 1;
  /**
   * <code>TIMBRE_PKG_TYPE = 2;</code>
   */
  public static final int TIMBRE_PKG_TYPE_VALUE = 2;

  @java.lang.Override
  public final int getNumber() {
    // The -1 stored here matches no case in forNumber, so callers get an exception instead of a
    // number that cannot be mapped back to a constant.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static DlVoiceStore$UnlockType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number other than 0, 1 or 2; forNumber(3) yields null,
   * so callers must check for it.
   */
  public static DlVoiceStore$UnlockType forNumber(int value) {
    switch (value) {
      case 0: return NONE_TYPE;
      case 1: return VOICE_PKG_TYPE;
      case 2: return TIMBRE_PKG_TYPE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$UnlockType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared instance handed out by internalGetValueMap; it keeps no table of its own and defers
   * every lookup to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DlVoiceStore$UnlockType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$UnlockType>() {
          @java.lang.Override
          public DlVoiceStore$UnlockType findValueByNumber(int number) {
            return DlVoiceStore$UnlockType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return UnlockTypeVerifier.INSTANCE;
  }

  public static final class UnlockTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new UnlockTypeVerifier();
              private UnlockTypeVerifier() {
              }
              @java.lang.Override
              public boolean isInRange(int number) {
                // A number counts as in range exactly when forNumber finds a constant, so 2 passes
                // while -1 fails.
                return DlVoiceStore$UnlockType.forNumber(number) != null;
              }
            }


  /**
   * Number each constant was declared with, read back by getNumber.
   */
  private final int value;

  private DlVoiceStore$UnlockType(int value) {
    this.value = value;
  }

}
