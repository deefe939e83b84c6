/*
 * Result of comparing two layouts: holders that moved, each paired with a Rect, plus lists of
 * removed and added holders.
 */
package app.ui.freeflow.internal;

import android.graphics.Rect;
import android.util.Pair;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DiffResult {

    public List<Pair<ViewHolderInfo,Rect>> moved = new ArrayList<>();
    public List<ViewHolderInfo> removed         = new ArrayList<>();
    public List<ViewHolderInfo> added           = new ArrayList<>();

    @Override
    public String toString() {
        // Builds a summary of the three list sizes in the order added, removed, moved.
        StringBuilder sb = CommonUtils.newBuilderStr("Added: ");
        CommonUtils.appendListSize(added, sb, ",Removed: ");
        CommonUtils.appendListSize(removed, sb, ",Moved: ");
        sb.append(moved.size());
        return sb.toString();
    }
}
