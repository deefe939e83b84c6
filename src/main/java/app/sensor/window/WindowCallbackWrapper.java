package app.sensor.window;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.sensor.history.MotionHistory;
import app.sensor.touch.TouchFinder;

/**
 * Installs itself as the window's callback, records each touch pointer with the view under it in
 * MotionHistory, and hands every call on to the callback it replaced (none when that was null).
 * BioReporter puts originalCallback back when it submits.
 */
public class WindowCallbackWrapper implements Window.Callback {
    public final Window window;
    public final Window.Callback originalCallback;
    private final TouchFinder touchFinder = new TouchFinder();

    public WindowCallbackWrapper(Window window) {
        this.window = window;
        this.originalCallback = window.getCallback();
        window.setCallback(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View decor = window.peekDecorView();
        long now = System.currentTimeMillis();
        for (int k = 0; k < event.getPointerCount(); k++) {
            View view = decor instanceof ViewGroup
                    ? touchFinder.findViewAt((ViewGroup) decor, event.getX(k), event.getY(k)) : decor;
            MotionHistory.getInstance().recordPointerEvent(now, event, view, k);
        }
        return originalCallback != null && originalCallback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return originalCallback != null && originalCallback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return originalCallback != null && originalCallback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return originalCallback != null && originalCallback.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return originalCallback != null && originalCallback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return originalCallback != null && originalCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return originalCallback != null ? originalCallback.onCreatePanelView(featureId) : null;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return originalCallback != null && originalCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return originalCallback != null && originalCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return originalCallback != null && originalCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return originalCallback != null && originalCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (originalCallback != null) originalCallback.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
        if (originalCallback != null) originalCallback.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (originalCallback != null) originalCallback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        if (originalCallback != null) originalCallback.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (originalCallback != null) originalCallback.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (originalCallback != null) originalCallback.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return originalCallback != null && originalCallback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return originalCallback != null && originalCallback.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return originalCallback != null ? originalCallback.onWindowStartingActionMode(callback) : null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return originalCallback != null ? originalCallback.onWindowStartingActionMode(callback, type) : null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (originalCallback != null) originalCallback.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (originalCallback != null) originalCallback.onActionModeFinished(mode);
    }
}
