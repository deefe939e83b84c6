package app;

/**
 * Room VIP card guide bubble that names a card label (VipComponent queues it as "renew" with the
 * label of the card to renew).
 */
public final class RenewGuide extends RoomVipGuideBubble {
    public final String type;
    public final int gravity;

    public RenewGuide(String type, int gravity, String label) {
        super(type, gravity, label);
        this.type = type;
        this.gravity = gravity;
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public String getRole() {
        return this.type;
    }
}
