/*
 * Immutable holder for a status byte, a long id and a boolean flag, all set once at construction.
 */
package undercover.packet;

public final class UndercoverStatusPacket {
    public final byte status;
    public final long id;
    public final boolean flag;

    public UndercoverStatusPacket(byte b2, long j, boolean z2) {
        this.status = b2;
        this.id = j;
        this.flag = z2;
    }
}
