/*
 * Callback that LastFrameDrawListener runs when an animation draws its final frame.
 */
package app.image.loader;

public interface AnimationEndListener {
    void onAnimationEnd();
}
