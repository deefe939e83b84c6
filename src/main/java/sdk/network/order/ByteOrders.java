/*
 * Exposes the little-endian byte order as a shared constant.
 */
package sdk.network.order;

import java.nio.ByteOrder;

public final class ByteOrders {
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
}
