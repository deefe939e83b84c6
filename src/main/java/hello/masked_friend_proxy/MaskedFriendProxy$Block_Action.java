/*
 * Maps the block action numbers 0, 1 and 2 to constants, with UNRECOGNIZED covering any other
 * number held in a message field. forNumber is the single lookup that valueOf, the value map and
 * the verifier all delegate to.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.Internal;

public enum MaskedFriendProxy$Block_Action
    implements Internal.EnumLite {
  /**
   * <code>BLOCK_NULL = 0;</code>
   */
  BLOCK_NULL(0),
  /**
   * <code>BLOCK_ADD = 1;</code>
   */
  BLOCK_ADD(1),
  /**
   * <code>BLOCK_DEL = 2;</code>
   */
  BLOCK_DEL(2),
  /**
   * forNumber never returns this constant; getAction in the request converts a null lookup into
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BLOCK_NULL = 0;</code>
   */
  public static final int BLOCK_NULL_VALUE = 0;
  /**
   * <code>BLOCK_ADD = 1;</code>
   */
  public static final int BLOCK_ADD_VALUE = 1;
  /**
   * <code>BLOCK_DEL = 2;</code>
   */
  public static final int BLOCK_DEL_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // Because of this guard, setAction with UNRECOGNIZED throws instead of storing -1 in the
    // field.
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
  public static MaskedFriendProxy$Block_Action valueOf(int value) {
    return forNumber(value);
  }

  public static MaskedFriendProxy$Block_Action forNumber(int value) {
    switch (value) {
      case 0: return BLOCK_NULL;
      case 1: return BLOCK_ADD;
      case 2: return BLOCK_DEL;
      // Any other number, for example 5, yields null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MaskedFriendProxy$Block_Action>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      MaskedFriendProxy$Block_Action> internalValueMap =
        new Internal.EnumLiteMap<MaskedFriendProxy$Block_Action>() {
          @java.lang.Override
          public MaskedFriendProxy$Block_Action findValueByNumber(int number) {
            return MaskedFriendProxy$Block_Action.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return Block_ActionVerifier.INSTANCE;
  }

  public static final class Block_ActionVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new Block_ActionVerifier();

    private Block_ActionVerifier() {
    }

    @java.lang.Override
    public boolean isInRange(int number) {
      // True only for 0, 1 or 2; 3 gives false.
      return MaskedFriendProxy$Block_Action.forNumber(number) != null;
    }
  };

  /**
   * Wire number of the constant; -1 for UNRECOGNIZED is never exposed through getNumber.
   */
  private final int value;

  private MaskedFriendProxy$Block_Action(int value) {
this.value = value;
  }

}
