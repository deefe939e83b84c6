/*
 * Places views, called layers, into the parent of an anchor view so that their order among the
 * parent's children follows their order in layerIds. setAnchorView must run first, because it sets
 * the container that all other methods use. addLayer finds the nearest already attached layer on
 * either side of the new one in layerIds and inserts next to it, or falls back to the slot just
 * after the anchor. Both remove methods do nothing once the hosting Activity is missing or
 * destroyed.
 */
package app.media.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.logging.ScreenUtils;

public class DynamicLayersHelper {
    /**
     * The anchor's parent; only setAnchorView assigns it.
     */
    public ViewGroup container;
    public int[] layerIds;
    public View anchorView;


    public interface DynamicLayersHolder {
        DynamicLayersHelper getDynamicLayersHelper();
    }

    /**
     * 在layer的位置越后，层级越高
     */
    public DynamicLayersHelper(int[] layerIds) {
        this.layerIds = layerIds;
    }

    /**
     * A null child, or one that already has a parent, is skipped. Otherwise the child gets layerId
     * as its view id, so later lookups through findViewById find it.
     */
    public void addLayer(final View child, @IdRes int layerId, boolean compatStatusBar) {
        if (child == null) {
            return;
        }
        if (child.getParent() != null) {
            try {
                Logger.error("DynamicLayersHelper",
                        "child already has a parent" + AppUtils2.getResources2().getResourceEntryName(layerId));
            } catch (Exception e) {
                Logger.error("DynamicLayersHelper", "child already has a parent not found id");
            }
            return;
        }
        child.setId(layerId);
        // index stays -1 when layerId is not in layerIds; then beforeIndex is -2, and the search
        // only scans forward from the first id.
        int index = -1;
        for (int i = 0; i < layerIds.length; i++) {
            if (layerId == layerIds[i]) {
                index = i;
                break;
            }
        }
        // Walk outwards from the layer's slot until an already attached neighbour layer is found.
        int insertPos = -1;
        // The search alternates one step back and one step forward, so the nearest attached
        // neighbour wins. For example, with layerIds [A,B,C,D], adding C checks B, then D, then A.
        // If B is at child index 5, C goes to 6; if only D is attached, at index 4, C goes to 4,
        // below it.
        int beforeIndex = index - 1, behindIndex = index + 1;
        while (true) {
            if (beforeIndex < 0 && behindIndex >= layerIds.length) {
                break;
            }
            int id;
            if (beforeIndex >= 0) {
                id = layerIds[beforeIndex--];
                View beforeView = container.findViewById(id);
                if (beforeView != null) {
                    int beforePos = container.indexOfChild(beforeView);
                    // findViewById can return a nested view that is not a direct child;
                    // indexOfChild then gives -1, and the search ends with the anchor fallback.
                    insertPos = beforePos == -1 ? -1 : beforePos + 1;
                    break;
                }
            }
            if (behindIndex < layerIds.length) {
                id = layerIds[behindIndex++];
                View behindView = container.findViewById(id);
                if (behindView != null) {
                    insertPos = container.indexOfChild(behindView);
                    break;
                }
            }
        }
        if (insertPos == -1) {
            // When no neighbour layer is attached, the child goes just after the anchor; if the
            // anchor is not a child of the container, the result is index 0.
            insertPos = container.indexOfChild(anchorView) + 1;
        }
        try {
            AppUtils2.getResources2().getResourceEntryName(layerId);
        } catch (Exception e) {
        }

        // The status bar height is added on top of the child's existing top padding, and the other
        // three paddings are kept.
        if (compatStatusBar) {
            int paddingLeft = child.getPaddingLeft();
            int paddingTop = child.getPaddingTop();
            int paddingRight = child.getPaddingRight();
            int paddingBottom = child.getPaddingBottom();

            ScreenUtils.init();
            paddingTop += ScreenUtils.statusBarHeight;
            child.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        container.addView(child, insertPos);
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity; it returns null if none is
     * found.
     */
    public final Activity findActivity() {
        Context context = container.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            } else {
                context = ((ContextWrapper)context).getBaseContext();
            }
        }

        return null;
    }


    public boolean containsView(final View child) {
        return container.indexOfChild(child) != -1;
    }

    public void removeLayerById(@IdRes int layerId) {
        try {
            Logger.info("DynamicLayersHelper", Thread.currentThread().getName() + " removeView: " + AppUtils2.getResources2().getResourceEntryName(layerId));
        } catch (Exception e) {
        }

        Activity activity = findActivity();
        // Removal is skipped when the activity is gone or destroyed.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        container.removeView(container.findViewById(layerId));
    }

    public void removeLayer(final View layer) {
        // Unlike removeLayerById, this method also tolerates a container that was never set.
        if (layer == null || container == null) {
            return;
        }

        try {
            Logger.info("DynamicLayersHelper",
                    Thread.currentThread().getName() + " removeView: " + AppUtils2.getResources2().getResourceEntryName(layer.getId()));
        } catch (Exception e) {
        }

        Activity activity = findActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        container.removeView(layer);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        // The anchor must already be attached to a ViewGroup, because its parent becomes the
        // container that every other method uses.
        container = (ViewGroup)anchorView.getParent();
    }
}
