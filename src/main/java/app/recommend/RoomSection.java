package app.recommend;

import app.ui.freeflow.internal.SectionData;

/**
 * Section that also carries a view type, used by the adapter to pick its layout.
 */
public class RoomSection extends SectionData {
    public int viewType;
    /** Drawable shown beside the section title. */
    public int iconRes;
}
