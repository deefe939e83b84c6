package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A View.AccessibilityDelegate that swallows click actions requested through
 * accessibility services; all other actions are handled as usual.
 */
public class SuppressAccessibilityDelegate extends View.AccessibilityDelegate {
    public SuppressAccessibilityDelegate() {
    }

    /**
     * Click requests from accessibility services return true without calling super, so the host's
     * click never fires.
     */
    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return true;
        }
        // Every action other than a click keeps the default handling.
        return super.performAccessibilityAction(host, action, args);
    }
}
