/*
 * Maps the numeric result codes of a send-interact response to enum constants and back,
 * implementing protobuf lite's EnumLite contract. forNumber is the one lookup that valueOf, the
 * shared value map and the verifier all delegate to. Adding a code therefore needs a new constant,
 * a matching _VALUE field and a new case in forNumber. UNRECOGNIZED covers numbers outside the
 * known set and has no usable number of its own.
 */
package bigo.HelloInteractItem;

public enum HelloInteract$SendInteractResCode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SEND_INTERACT_SUCCESS = 0;</code>
   */
  SEND_INTERACT_SUCCESS(0),
  /**
   * <pre>
   ******************************************************
   *错误码
   * </pre>
   *
   * <code>SEND_INTERACT_INVALID_COST = 601;</code>
   */
  SEND_INTERACT_INVALID_COST(601),
  /**
   * <code>SEND_INTERACT_OFFLINE = 602;</code>
   */
  SEND_INTERACT_OFFLINE(602),
  /**
   * <pre>
   *下麦
   * </pre>
   *
   * <code>SEND_INTERACT_FIRST_MIC_OFF = 603;</code>
   */
  SEND_INTERACT_FIRST_MIC_OFF(603),
  /**
   * <pre>
   *主播互动
   * </pre>
   *
   * <code>SEND_INTERACT_OWNER_SEND = 604;</code>
   */
  SEND_INTERACT_OWNER_SEND(604),
  /**
   * <pre>
   *一麦互动
   * </pre>
   *
   * <code>SEND_INTERACT_FIRST_MIC_SEND = 605;</code>
   */
  SEND_INTERACT_FIRST_MIC_SEND(605),
  /**
   * <pre>
   *送礼失败
   * </pre>
   *
   * <code>SEND_INTERACT_GIFT_FAIL = 606;</code>
   */
  SEND_INTERACT_GIFT_FAIL(606),
  /**
   * The -1 given here is never handed out: getNumber throws for this constant, and forNumber has
   * no case that returns it, so callers must check for it before asking for a number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SEND_INTERACT_SUCCESS = 0;</code>
   */
  public static final int SEND_INTERACT_SUCCESS_VALUE = 0;
  /**
   * <pre>
   ******************************************************
   *错误码
   * </pre>
   *
   * <code>SEND_INTERACT_INVALID_COST = 601;</code>
   */
  public static final int SEND_INTERACT_INVALID_COST_VALUE = 601;
  /**
   * <code>SEND_INTERACT_OFFLINE = 602;</code>
   */
  public static final int SEND_INTERACT_OFFLINE_VALUE = 602;
  /**
   * <pre>
   *下麦
   * </pre>
   *
   * <code>SEND_INTERACT_FIRST_MIC_OFF = 603;</code>
   */
  public static final int SEND_INTERACT_FIRST_MIC_OFF_VALUE = 603;
  /**
   * <pre>
   *主播互动
   * </pre>
   *
   * <code>SEND_INTERACT_OWNER_SEND = 604;</code>
   */
  public static final int SEND_INTERACT_OWNER_SEND_VALUE = 604;
  /**
   * <pre>
   *一麦互动
   * </pre>
   *
   * <code>SEND_INTERACT_FIRST_MIC_SEND = 605;</code>
   */
  public static final int SEND_INTERACT_FIRST_MIC_SEND_VALUE = 605;
  /**
   * <pre>
   *送礼失败
   * </pre>
   *
   * <code>SEND_INTERACT_GIFT_FAIL = 606;</code>
   */
  public static final int SEND_INTERACT_GIFT_FAIL_VALUE = 606;


  @java.lang.Override
  public final int getNumber() {
    // Throwing rather than returning -1 keeps this constant from passing as a real code. For
    // example, SEND_INTERACT_OFFLINE.getNumber() returns 602, while UNRECOGNIZED.getNumber()
    // fails.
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
  public static HelloInteract$SendInteractResCode valueOf(int value) {
    // Gives the same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number without a case. For example, forNumber(601)
   * gives SEND_INTERACT_INVALID_COST, while forNumber(1) or forNumber(-1) gives null.
   */
  public static HelloInteract$SendInteractResCode forNumber(int value) {
    switch (value) {
      case 0: return SEND_INTERACT_SUCCESS;
      case 601: return SEND_INTERACT_INVALID_COST;
      case 602: return SEND_INTERACT_OFFLINE;
      case 603: return SEND_INTERACT_FIRST_MIC_OFF;
      case 604: return SEND_INTERACT_OWNER_SEND;
      case 605: return SEND_INTERACT_FIRST_MIC_SEND;
      case 606: return SEND_INTERACT_GIFT_FAIL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<HelloInteract$SendInteractResCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * A single stateless map object that only forwards to forNumber, so it also yields null for
   * unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      HelloInteract$SendInteractResCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<HelloInteract$SendInteractResCode>() {
          @java.lang.Override
          public HelloInteract$SendInteractResCode findValueByNumber(int number) {
            return HelloInteract$SendInteractResCode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return SendInteractResCodeVerifier.INSTANCE;
  }

  public static final class SendInteractResCodeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SendInteractResCodeVerifier();
          private SendInteractResCodeVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber maps it to a constant: 606 is in range,
            // while 607 and -1 are not.
            return HelloInteract$SendInteractResCode.forNumber(number) != null;
          }
        };

  /**
   * Set once per constant by the constructor; getNumber never returns it for UNRECOGNIZED.
   */
  private final int value;

  HelloInteract$SendInteractResCode(int value) {
    this.value = value;
  }

}
