/*
 * Value key for an item's place, given as a section plus an index within it, so it can serve as a
 * hash map key.
 */
package app.ui.freeflow.internal;

import app.util.CommonUtils;

public class SectionPosition {
    public int section = 0;
    public int index = 0;


    public SectionPosition(int _section, int _index) { section = _section; index = _index; }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Requires the exact class, so a subclass instance is never equal even when its fields
        // match.
        if (obj.getClass() != SectionPosition.class)
            return false;
        SectionPosition otherPosition = (SectionPosition)obj;

        return (otherPosition.section == this.section &&
               otherPosition.index   == this.index);
    }


    @Override
    public int hashCode() {
        // Example: section 1, index 2 hashes to 33; section 0, index 33 collides, and equals then
        // tells them apart.
        return section * 31 + index;
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("Section: ").append(section).append(" index: ").append(index).toString();
    }
}
