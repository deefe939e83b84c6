package model;

/**
 * Empty marker interface; implementers take on no methods.
 */
public interface MediaRoomObserver {
}
