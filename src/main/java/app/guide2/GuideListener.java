/*
 * Marker listener carrying the manager that removeGuide schedules through.
 */
package app.guide2;

public final class GuideListener implements GuideView.GuideViewListener {
    public final GuideManager manager;

    public GuideListener(GuideManager manager) {
        this.manager = manager;
    }
}
