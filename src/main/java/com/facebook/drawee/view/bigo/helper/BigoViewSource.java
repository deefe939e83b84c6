package com.facebook.drawee.view.bigo.helper;

/**
 * Abstracts the hosting view so helpers can query size and defer work until layout.
 */
public interface BigoViewSource {

    /**
     * same as {@linkplain View#getWidth()}
     *
     * @return  the expected width of view in pixels.
     */
    int getViewWidth();

    /**
     * same as {@linkplain View#getHeight()}
     *
     * @return  the expected height of view in pixels.
     */
    int getViewHeight();

    /**
     * detach current from parent
     */
    void detach();

    /**
     * same as  {@linkplain ViewTreeObserver.OnPreDrawListener} after API 12
     * <p> or run on any simple cases
     *
     * @param onPreHandler pre runnable handler
     */
    void runOnPreDraw(Runnable onPreHandler);


}
