/*
 * Base for components hosted by ComponentGroup. It holds the flags the group reads (type,
 * initialized, needsAttach) and the placeholder and layout ids used to inflate the component's
 * view into the root view.
 */
package app.main.component.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public abstract class GuideComponent extends ComponentBase {
    /**
     * getActivity and getRootView walk up this link, so it must be set unless a subclass overrides
     * both, as ComponentGroup does.
     */
    public GuideComponent parent = null;
    public int type;
    public boolean initialized;
    public boolean needsAttach = true;
    public int containerId, layoutId;

    /**
     * ComponentGroup creates type 1 immediately and every other type on a later animation frame.
     */
    public GuideComponent(int type, int containerId, int layoutId) {
        this.type = type;
        this.containerId = containerId;
        this.layoutId = layoutId;
    }

    @NonNull
    public FragmentActivity getActivity() {
        return parent.getActivity();
    }

    @NonNull
    public View getRootView() {
        return parent.getRootView();
    }

    // replaces the placeholder container with the inflated layout
    public void inflateLayout(){
        // Both ids must be positive; a zero id skips inflation. The new view takes the
        // placeholder's index and layout params before the placeholder is removed, so sibling
        // order is kept. A missing or detached placeholder leaves the tree unchanged.
        if(containerId > 0 && layoutId > 0){

            ViewGroup rawView = (ViewGroup) getRootView().findViewById(containerId);
            if (rawView != null && rawView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rawView.getParent();
                parent.addView(LayoutInflater.from(getRootView().getContext()).inflate(layoutId, null), parent.indexOfChild(rawView), rawView.getLayoutParams());
                parent.removeView(rawView);
            }
        }
    }
}
