/*
 * Empty marker type that lets one register call accept any recommend callback.
 */
package app.recommend.room.contract;

public interface RecommendCallback {
}
