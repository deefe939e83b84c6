/*
 * Holds three constants numbered 0, 1 and 2 plus UNRECOGNIZED, and maps numbers to them through
 * the protobuf lite EnumLite interface. forNumber is the source of truth: valueOf,
 * internalGetValueMap and internalGetVerifier all route back to it. getNumber is the inverse for
 * the three declared constants.
 */
package dl.voice_store;

/**
 * <pre>
 *声音状态
 * </pre>
 */
public enum DlVoiceStore$VoiceStatusType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *下线
   * </pre>
   *
   * <code>OFFLINE = 0;</code>
   */
  OFFLINE(0),
  /**
   * <pre>
   *上线
   * </pre>
   *
   * <code>ONLINE = 1;</code>
   */
  ONLINE(1),
  /**
   * <pre>
   *删除
   * </pre>
   *
   * <code>DELETE = 2;</code>
   */
  DELETE(2),
  /**
   * Excluded from forNumber and from the verifier's range, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *下线
   * </pre>
   *
   * <code>OFFLINE = 0;</code>
   */
  public static final int OFFLINE_VALUE = 0;
  /**
   * <pre>
   *上线
   * </pre>
   *
   * <code>ONLINE = 1;</code>
   */
  public static final int ONLINE_VALUE = 1;
  /**
   * <pre>
   *删除
   * </pre>
   *
   * <code>DELETE = 2;</code>
   */
  public static final int DELETE_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // Returns the number fixed at construction, e.g. 1 for ONLINE, which forNumber(1) turns back
    // into ONLINE.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static DlVoiceStore$VoiceStatusType valueOf(int value) {
    return forNumber(value);
  }

  public static DlVoiceStore$VoiceStatusType forNumber(int value) {
    switch (value) {
      case 0: return OFFLINE;
      case 1: return ONLINE;
      case 2: return DELETE;
      // Numbers above 2 or below 0 give null, so a caller reading an unknown status has to handle
      // null here.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoiceStatusType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DlVoiceStore$VoiceStatusType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DlVoiceStore$VoiceStatusType>() {
          @java.lang.Override
          public DlVoiceStore$VoiceStatusType findValueByNumber(int number) {
            return DlVoiceStore$VoiceStatusType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    // Returns the same shared verifier on every call rather than creating one.
    return VoiceStatusTypeVerifier.INSTANCE;
  }

  public static final class VoiceStatusTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new VoiceStatusTypeVerifier();

    private VoiceStatusTypeVerifier() {}

    @java.lang.Override
    public boolean isInRange(int number) {
      // isInRange(0) is true for OFFLINE, and isInRange(-1) is false even though UNRECOGNIZED
      // carries -1.
      return DlVoiceStore$VoiceStatusType.forNumber(number) != null;
    }
  };

  private final int value;

  private DlVoiceStore$VoiceStatusType(int value) {
    this.value = value;
  }
}
