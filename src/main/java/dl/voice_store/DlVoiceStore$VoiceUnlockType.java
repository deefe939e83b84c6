/*
 * Maps the numbers 0 and 1 to the FREE and NO_FREE constants and back for the protobuf lite
 * EnumLite interface. Every number-to-constant path, including the deprecated valueOf, the value
 * map and the verifier, runs through the switch in forNumber, and getNumber goes the other way.
 * UNRECOGNIZED is reachable from neither direction.
 */
package dl.voice_store;

/**
 * <pre>
 *是否需要解锁
 * </pre>
 */
public enum DlVoiceStore$VoiceUnlockType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *免费解锁
   * </pre>
   *
   * <code>FREE = 0;</code>
   */
  FREE(0),
  /**
   * <pre>
   *未免费解锁
   * </pre>
   *
   * <code>NO_FREE = 1;</code>
   */
  NO_FREE(1),
  /**
   * getNumber throws for this constant and forNumber(-1) returns null, so -1 never round-trips.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *免费解锁
   * </pre>
   *
   * <code>FREE = 0;</code>
   */
  public static final int FREE_VALUE = 0;
  /**
   * <pre>
   *未免费解锁
   * </pre>
   *
   * <code>NO_FREE = 1;</code>
   */
  public static final int NO_FREE_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // The check comes before the return so that UNRECOGNIZED's -1 never leaves this method.
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static DlVoiceStore$VoiceUnlockType valueOf(int value) {
    return forNumber(value);
  }

  public static DlVoiceStore$VoiceUnlockType forNumber(int value) {
    // Two cases only, so forNumber(2) returns null, and a new constant needs a case here too.
    switch (value) {
      case 0: return FREE;
      case 1: return NO_FREE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoiceUnlockType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DlVoiceStore$VoiceUnlockType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoiceUnlockType>() {
          @java.lang.Override
          public DlVoiceStore$VoiceUnlockType findValueByNumber(int number) {
            // Passes the number straight to forNumber, so unknown numbers come back as null.
            return DlVoiceStore$VoiceUnlockType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return VoiceUnlockTypeVerifier.INSTANCE;
  }

  public static final class VoiceUnlockTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new VoiceUnlockTypeVerifier();

    private VoiceUnlockTypeVerifier() {}

    @java.lang.Override
    public boolean isInRange(int number) {
      // Example: isInRange(1) sees NO_FREE and returns true, while isInRange(7) sees null and
      // returns false.
      return DlVoiceStore$VoiceUnlockType.forNumber(number) != null;
    }
  };

  private final int value;

  private DlVoiceStore$VoiceUnlockType(int value) {
    this.value = value;
  }
}
