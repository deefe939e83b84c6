/*
 * Declares the read-only view of the card parameter map, which both the message and its builder
 * implement, so callers can query either through one type. The map is keyed by uint32 numbers and
 * holds VipCardParam messages.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public  interface RoomVipCardMain$AllVipCardParamOrBuilder {

    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */
    int getCardParamMapCount();
    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */
    boolean containsCardParamMap(
            int key);
    /**
     * Use {@link #getCardParamMapMap()} instead.
     */
    @Deprecated
    java.util.Map<Integer, RoomVipCardMain$VipCardParam>
    getCardParamMap();
    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */
    java.util.Map<Integer, RoomVipCardMain$VipCardParam>
    getCardParamMapMap();
    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */

    RoomVipCardMain$VipCardParam getCardParamMapOrDefault(
            int key,
            RoomVipCardMain$VipCardParam defaultValue);
    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */

    RoomVipCardMain$VipCardParam getCardParamMapOrThrow(
            int key);

    /**
     * Returns the default message of the implementing type; its map field starts as an empty map.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * The message reports its initialization state as memoized to 1, so this gives true: the map
     * field has nothing required that could fail the check.
     */
    boolean isInitialized();
}
