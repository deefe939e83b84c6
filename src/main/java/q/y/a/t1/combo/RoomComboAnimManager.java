/*
 * Plays short one-loop SVGA combo animations inside a container view and reuses the views that
 * show them. postAddView posts a runnable to the main thread, which takes a pooled or new tagged
 * view and adds it to the container. The container's hierarchy listener then sees that tagged
 * child, records it in activeViews and starts loading its animation with a SvgaLoadCallback, which
 * removes the view when the animation finishes or fails. Removed tagged views return to
 * recycledViews. The released flag gates every step: cancelAll sets it, and attaching the
 * container to a window clears it.
 */
package q.y.a.t1.combo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.opensource.svgaplayer.control.BigoSvgaView;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import app.misc.AppUtils;
import app.core.MainThreadHandler;
import app.apm.util.AppUtils2;

public class RoomComboAnimManager implements View.OnAttachStateChangeListener, ViewGroup.OnHierarchyChangeListener {
    public Context context;
    /**
     * Runnables posted by postAddView that have not run yet. Each one removes itself when it runs,
     * and cancelAll unposts the rest.
     */
    public Queue<ComboAddRunnable> pendingAdds = new LinkedList();
    /**
     * While set, canAnimate is false, so nothing is added, animated or pooled.
     */
    public boolean released;
    /**
     * Combo views taken off the container and kept for the next add. onChildViewRemoved caps the
     * pool at nine entries.
     */
    public Queue<BigoSvgaView> recycledViews = new LinkedList();
    public ViewGroup container;
    /**
     * Views whose animation is loading or playing, keyed by the millisecond their add was seen.
     * SvgaLoadCallback and cancelAll remove the entries.
     */
    public ConcurrentHashMap<Long, BigoSvgaView> activeViews = new ConcurrentHashMap(8);

    public class ComboAddRunnable implements Runnable {
        public ViewGroup.LayoutParams params;

        public ComboAddRunnable(ViewGroup.LayoutParams layoutParams) {
            this.params = layoutParams;
        }

        @Override
        public void run() {
            // Removing itself first keeps cancelAll from unposting a runnable that has already
            // run.
            RoomComboAnimManager.this.pendingAdds.remove(this);
            // Checked again because the manager may have been released, or the container detached,
            // between posting and running.
            if (RoomComboAnimManager.this.canAnimate()) {
                RoomComboAnimManager roomComboAnimManager = RoomComboAnimManager.this;
                BigoSvgaView view = roomComboAnimManager.recycledViews.poll();
                if (view == null) {
                    view = new BigoSvgaView(roomComboAnimManager.context);
                    view.setTag(R.id.view_room_combo_click, "view_room_combo_click");
                    view.setLoops(1);
                } else if (view.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) view.getParent();
                    if (viewGroup != null) viewGroup.removeView(view);
                    view = new BigoSvgaView(roomComboAnimManager.context);
                    view.setTag(R.id.view_room_combo_click, "view_room_combo_click");
                    view.setLoops(1);
                }
                // Adding a tagged view fires onChildViewAdded, which starts its animation.
                RoomComboAnimManager.this.container.addView(view, this.params);
            }
        }
    }

    public RoomComboAnimManager(Context context, ViewGroup viewGroup) {
        this.context = context;
        this.container = viewGroup;
        viewGroup.addOnAttachStateChangeListener(this);
        // A ViewGroup holds only one hierarchy listener, so this call replaces any listener the
        // container already had.
        this.container.setOnHierarchyChangeListener(this);
    }

    /**
     * True only while not released and while the container is non-null and attached to a window.
     * After detach, the null container keeps this false.
     */
    public final boolean canAnimate() {
        if (this.released) return false;
        ViewGroup viewGroup = this.container;
        return viewGroup != null && ViewCompat.isAttachedToWindow(viewGroup);
    }

    /**
     * Calls made while canAnimate is false are dropped, not queued.
     */
    public void postAddView(ViewGroup.LayoutParams layoutParams) {
        if (canAnimate()) {
            ComboAddRunnable comboAddRunnable = new ComboAddRunnable(layoutParams);
            this.pendingAdds.add(comboAddRunnable);
            AppUtils2.runOnMainThread(comboAddRunnable);
        }
    }

    /**
     * Combo views are recognized by the marker string stored under the view_room_combo_click tag
     * id. Any other child yields null.
     */
    public final BigoSvgaView findComboView(View view) {
        Object tag = view.getTag(R.id.view_room_combo_click);
        if ((tag instanceof String) && TextUtils.equals(tag.toString(), "view_room_combo_click")) {
            return (BigoSvgaView) view;
        }
        return null;
    }

    /**
     * Final teardown: cancels everything, then drops the listeners and both references. The null
     * container keeps canAnimate false from then on.
     */
    public void detach() {
        cancelAll();
        Iterator it = this.recycledViews.iterator();
        while (it.hasNext()) {
            BigoSvgaView bigoSvgaView = (BigoSvgaView) it.next();
            if (bigoSvgaView != null) bigoSvgaView.removeOnAttachStateChangeListener(this);
        }
        if (this.container != null) {
            this.container.removeOnAttachStateChangeListener(this);
            this.container.setOnHierarchyChangeListener(null);
            this.container = null;
        }
        this.context = null;
    }

    /**
     * Does its work once per release. A second call while released does nothing until the
     * container is attached again.
     */
    public void cancelAll() {
        if (!this.released) {
            this.released = true;
            Iterator it = this.pendingAdds.iterator();
            while (it.hasNext()) {
                // Pending adds are unposted from the main handler by runnable identity.
                MainThreadHandler.MainHandler.removeCallbacks((ComboAddRunnable) it.next());
            }
            for (Map.Entry<Long, BigoSvgaView> value : this.activeViews.entrySet()) {
                BigoSvgaView bigoSvgaView = value.getValue();
                // With released already true, the later removal of this view will not put it back
                // in the pool.
                bigoSvgaView.stopAnimation(bigoSvgaView.getClearsAfterStop());
                removeViewDelayed(bigoSvgaView);
            }
            // Once the map is empty, SvgaLoadCallbacks that fire later find no entry and do
            // nothing.
            this.activeViews.clear();
            this.recycledViews.clear();
        }
    }

    /**
     * The parent is read only when the posted removal runs, so a view already taken off in the
     * meantime is skipped.
     */
    public final void removeViewDelayed(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = (ViewGroup) view.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
            }
        });
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        BigoSvgaView comboView = findComboView(child);
        if (comboView != null) {
            // A combo view added while released or detached is taken off again instead of being
            // animated.
            if (!canAnimate()) {
                removeViewDelayed(comboView);
                return;
            }
            // The start time is the key shared with the load callback; a key already in use is
            // moved forward so two adds in the same millisecond keep separate entries.
            long currentTimeMillis = System.currentTimeMillis();
            while (this.activeViews.putIfAbsent(Long.valueOf(currentTimeMillis), comboView) != null) {
                currentTimeMillis++;
            }
            // The callback carries the final key, so a finish or a failure removes exactly this
            // view's entry.
            AppUtils.loadSvga(comboView, "https://media.example/svga/2cEmeH.svga", null, null, new SvgaLoadCallback(this, currentTimeMillis));
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Pooling needs canAnimate, plus a pool of at most eight entries before the add. A pool of
        // 8 grows to 9; a pool of 9 stays at 9.
        BigoSvgaView comboView = findComboView(child);
        // 移除的动画视图留作复用
        if (comboView != null && canAnimate() && this.recycledViews.size() <= 8) {
            this.recycledViews.add(comboView);
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Re-attaching makes the manager usable again. The listeners are still registered, because
        // only detach removes them.
        this.released = false;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Unlike detach, leaving the window cancels pending adds and active animations but keeps
        // the listeners.
        cancelAll();
    }
}
