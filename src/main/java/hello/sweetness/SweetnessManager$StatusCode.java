/*
 * Maps status numbers to named result codes and back for protobuf lite; forNumber does the lookup,
 * and the value map and the verifier both delegate to it, so unknown numbers give null or false.
 */
package hello.sweetness;

import com.google.protobuf.Internal;

public enum SweetnessManager$StatusCode implements Internal.EnumLite {
  M_RES_SUCCESS(0),
  M_RES_CLIENT_SUCC(200),
  M_RES_NOT_ALLOW_UPDATE(511),
  /**
   * Sentinel with value -1 that forNumber never returns and getNumber refuses.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int M_RES_SUCCESS_VALUE = 0;
  public static final int M_RES_CLIENT_SUCC_VALUE = 200;
  public static final int M_RES_NOT_ALLOW_UPDATE_VALUE = 511;


  @java.lang.Override
  public final int getNumber() {
    // Guarded so the sentinel's -1 is never reported as a status number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static SweetnessManager$StatusCode valueOf(int value) {
    return forNumber(value);
  }

  public static SweetnessManager$StatusCode forNumber(int value) {
    switch (value) {
      case 0: return M_RES_SUCCESS;
      case 200: return M_RES_CLIENT_SUCC;
      case 511: return M_RES_NOT_ALLOW_UPDATE;
      // Any other number, for example 404 or -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<SweetnessManager$StatusCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      SweetnessManager$StatusCode> internalValueMap =
        new Internal.EnumLiteMap<SweetnessManager$StatusCode>() {
          @java.lang.Override
          public SweetnessManager$StatusCode findValueByNumber(int number) {
            return SweetnessManager$StatusCode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return StatusCodeVerifier.INSTANCE;
  }

  public static final class StatusCodeVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new StatusCodeVerifier();

    private StatusCodeVerifier() {}

    @java.lang.Override
    public boolean isInRange(int number) {
      // A number is in range only when forNumber maps it, so 200 passes and 201 fails.
      return SweetnessManager$StatusCode.forNumber(number) != null;
    }
  };

  /**
   * Number fixed for each constant when it is declared.
   */
  private final int value;

  private SweetnessManager$StatusCode(int value) {
    this.value = value;
  }

}
