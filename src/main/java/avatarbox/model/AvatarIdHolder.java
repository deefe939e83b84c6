/*
 * Immutable wrapper around one int avatarId, fixed in the constructor.
 */
package avatarbox.model;

public final class AvatarIdHolder {

    public final int avatarId;

    public AvatarIdHolder(int avatarId) {
        this.avatarId = avatarId;
    }
}
