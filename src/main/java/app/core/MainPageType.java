package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Main page tab types, numbered as MainContentComponent.switchTab numbers its tabs (1 index, 4 mine),
 * and the tab selected last, which switchTab sets on every switch.
 */
public final class MainPageType {
    public static final AtomicInteger mainPageType = new AtomicInteger(1);

    public static int getMinePageType() {
        return 4;
    }
}
