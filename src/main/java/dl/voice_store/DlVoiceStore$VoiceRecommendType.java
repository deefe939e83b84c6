/*
 * Translates the numbers 0 and 1 to enum constants and back under the protobuf lite EnumLite
 * contract. Every number lookup, whether through forNumber, valueOf, the value map or the
 * verifier, ends in the one switch in forNumber. UNRECOGNIZED holds -1 only so that every constant
 * has a value; it cannot be produced from a number and cannot report one.
 */
package dl.voice_store;

/**
 * <pre>
 *推荐类型
 * </pre>
 */
public enum DlVoiceStore$VoiceRecommendType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *不推荐
   * </pre>
   *
   * <code>NO_RECOMMEND = 0;</code>
   */
  NO_RECOMMEND(0),
  /**
   * <pre>
   *推荐
   * </pre>
   *
   * <code>RECOMMEND = 1;</code>
   */
  RECOMMEND(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *不推荐
   * </pre>
   *
   * <code>NO_RECOMMEND = 0;</code>
   */
  public static final int NO_RECOMMEND_VALUE = 0;
  /**
   * <pre>
   *推荐
   * </pre>
   *
   * <code>RECOMMEND = 1;</code>
   */
  public static final int RECOMMEND_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Throws rather than returning -1, a number that forNumber would not map back to any
      // constant.
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static DlVoiceStore$VoiceRecommendType valueOf(int value) {
    return forNumber(value);
  }

  public static DlVoiceStore$VoiceRecommendType forNumber(int value) {
    switch (value) {
      case 0: return NO_RECOMMEND;
      case 1: return RECOMMEND;
      // Only 0 and 1 are known here, so forNumber(2) and forNumber(-1) both return null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoiceRecommendType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DlVoiceStore$VoiceRecommendType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoiceRecommendType>() {
          @java.lang.Override
          public DlVoiceStore$VoiceRecommendType findValueByNumber(int number) {
            return DlVoiceStore$VoiceRecommendType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return VoiceRecommendTypeVerifier.INSTANCE;
  }

  public static final class VoiceRecommendTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    /**
     * The single shared instance, since the private constructor below blocks any other.
     */
    public static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new VoiceRecommendTypeVerifier();

    private VoiceRecommendTypeVerifier() {}

    @java.lang.Override
    public boolean isInRange(int number) {
      // A constant added without a matching switch case would have its number reported as out of
      // range.
      return DlVoiceStore$VoiceRecommendType.forNumber(number) != null;
    }
  };

  private final int value;

  private DlVoiceStore$VoiceRecommendType(int value) {
    this.value = value;
  }
}
