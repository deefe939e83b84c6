/*
 * Converts between the protobuf wire numbers 0, 1 and 2 and enum constants through the protobuf
 * lite EnumLite interface. forNumber holds the only number-to-constant table, and the deprecated
 * valueOf, the value map and the verifier all call it, so they agree on which numbers are known.
 * UNRECOGNIZED is never returned by that lookup and refuses getNumber.
 */
package dl.voice_store;

/**
 * <pre>
 *推荐类型
 * </pre>
 */
public enum DlVoiceStore$VoicePkgRecommendType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *不推荐
   * </pre>
   *
   * <code>NO_RECOMMEND_PKG = 0;</code>
   */
  NO_RECOMMEND_PKG(0),
  /**
   * <pre>
   *单一推荐
   * </pre>
   *
   * <code>SINGLE_RECOMMEND = 1;</code>
   */
  SINGLE_RECOMMEND(1),
  /**
   * <pre>
   *标签推荐
   * </pre>
   *
   * <code>TAG_RECOMMEND = 2;</code>
   */
  TAG_RECOMMEND(2),
  /**
   * Carries -1 so that it has a field value, but getNumber rejects it, so callers must check for
   * this constant before asking for its number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *不推荐
   * </pre>
   *
   * <code>NO_RECOMMEND_PKG = 0;</code>
   */
  public static final int NO_RECOMMEND_PKG_VALUE = 0;
  /**
   * <pre>
   *单一推荐
   * </pre>
   *
   * <code>SINGLE_RECOMMEND = 1;</code>
   */
  public static final int SINGLE_RECOMMEND_VALUE = 1;
  /**
   * <pre>
   *标签推荐
   * </pre>
   *
   * <code>TAG_RECOMMEND = 2;</code>
   */
  public static final int TAG_RECOMMEND_VALUE = 2;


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
  public static DlVoiceStore$VoicePkgRecommendType valueOf(int value) {
    return forNumber(value);
  }

  public static DlVoiceStore$VoicePkgRecommendType forNumber(int value) {
    // Any unlisted number, such as 3 or -1, reaches default and gives null, not UNRECOGNIZED, so
    // callers must handle null.
    switch (value) {
      case 0: return NO_RECOMMEND_PKG;
      case 1: return SINGLE_RECOMMEND;
      case 2: return TAG_RECOMMEND;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoicePkgRecommendType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Built once when the class loads and shared by all callers; each lookup goes straight to
   * forNumber, so the map keeps no table of its own.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DlVoiceStore$VoicePkgRecommendType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoicePkgRecommendType>() {
          @java.lang.Override
          public DlVoiceStore$VoicePkgRecommendType findValueByNumber(int number) {
            return DlVoiceStore$VoicePkgRecommendType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return VoicePkgRecommendTypeVerifier.INSTANCE;
  }

  public static final class VoicePkgRecommendTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new VoicePkgRecommendTypeVerifier();

    private VoicePkgRecommendTypeVerifier() {}

    @java.lang.Override
    public boolean isInRange(int number) {
      // For example, isInRange(2) finds TAG_RECOMMEND and returns true, while isInRange(3) gets
      // null and returns false.
      return DlVoiceStore$VoicePkgRecommendType.forNumber(number) != null;
    }
  };

  private final int value;

  private DlVoiceStore$VoicePkgRecommendType(int value) {
    this.value = value;
  }
}
