package model;

/**
 * What the room asks of the media engine.
 */
public interface MediaRoomObserver {

    /** Sets the uid whose voice the media engine plays in high quality. */
    void setHqUid(int uid);
}
