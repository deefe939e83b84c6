package app;

/**
 * Room VIP card guide bubble for one role (VipComponent queues it for "reviewer"); it has no
 * label of its own.
 */
public final class ReviewerVipGuide extends RoomVipGuideBubble {
    public final String type;
    public final int gravity;

    public ReviewerVipGuide(String type, int gravity) {
        super(type, gravity, null);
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
