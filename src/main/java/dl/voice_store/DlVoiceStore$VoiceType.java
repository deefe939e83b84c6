/*
 * Maps the numbers 0 and 1 to two enum constants and back via the protobuf lite EnumLite
 * interface. The value map and the verifier are thin wrappers that delegate to forNumber, so a
 * number it returns null for is unknown to both. UNRECOGNIZED sits outside that mapping.
 */
package dl.voice_store;

/**
 * <pre>
 *声音类型
 * </pre>
 */
public enum DlVoiceStore$VoiceType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *单个声音
   * </pre>
   *
   * <code>VOICE = 0;</code>
   */
  VOICE(0),
  /**
   * <pre>
   *声音包
   * </pre>
   *
   * <code>VOICE_PKG = 1;</code>
   */
  VOICE_PKG(1),
  /**
   * No number passed to forNumber maps to this constant, and getNumber throws on it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *单个声音
   * </pre>
   *
   * <code>VOICE = 0;</code>
   */
  public static final int VOICE_VALUE = 0;
  /**
   * <pre>
   *声音包
   * </pre>
   *
   * <code>VOICE_PKG = 1;</code>
   */
  public static final int VOICE_PKG_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static DlVoiceStore$VoiceType valueOf(int value) {
    // Same result as forNumber, e.g. valueOf(1) gives VOICE_PKG and valueOf(5) gives null.
    return forNumber(value);
  }

  public static DlVoiceStore$VoiceType forNumber(int value) {
    switch (value) {
      case 0: return VOICE;
      case 1: return VOICE_PKG;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoiceType>
      internalGetValueMap() {
    // Returns the static map, shared by every caller.
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DlVoiceStore$VoiceType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoiceType>() {
          @java.lang.Override
          public DlVoiceStore$VoiceType findValueByNumber(int number) {
            return DlVoiceStore$VoiceType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return VoiceTypeVerifier.INSTANCE;
  }

  public static final class VoiceTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new VoiceTypeVerifier();

    /**
     * Private so that INSTANCE above stays the only verifier.
     */
    private VoiceTypeVerifier() {}

    @java.lang.Override
    public boolean isInRange(int number) {
      // True only for 0 and 1.
      return DlVoiceStore$VoiceType.forNumber(number) != null;
    }
  };

  /**
   * Final, so a constant's number cannot change after the enum is loaded.
   */
  private final int value;

  private DlVoiceStore$VoiceType(int value) {
    this.value = value;
  }
}
