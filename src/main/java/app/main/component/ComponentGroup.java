/*
 * Composite component that owns a list of GuideComponent children and forwards activity lifecycle
 * calls to each of them in list order. On onCreateView, children of type 1 are inflated and
 * created at once. The rest are created later, one at a time, by a ChildDispatcher that reposts
 * itself on animation frames until every child is initialized. The attached flag, set by
 * onYYCreate and copied into the dispatcher, decides whether a newly created child also receives
 * onYYCreate. needsAttach ensures each child gets onYYCreate at most once, whichever path reaches
 * it first.
 */
package app.main.component;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.apm.util.AppUtils2;
import app.main.component.base.GuideComponent;

import androidx.core.view.ViewCompat;

public class ComponentGroup extends GuideComponent {

    public final FragmentActivity activity;
    public final View rootView;
    /**
     * This same list object is handed to ChildDispatcher, which reads its initialized flags to
     * pick the next child.
     */
    public final List<GuideComponent> children = new ArrayList<>();
    public final HashMap<Class, GuideComponent> childrenByClass = new HashMap<>();

    public boolean attached = false;

    @Nullable
    public ChildDispatcher dispatcher;

    public ComponentGroup(@NonNull FragmentActivity activity, @NonNull View rootView){
        // Type 1 with zero ids, so inflateLayout does nothing for the group itself.
        super(1, 0, 0);
        this.activity = activity;
        this.rootView = rootView;

        activity.getSupportFragmentManager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for(GuideComponent child : children){
            child.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initSignViewModel(Bundle savedInstanceState) {
        for(GuideComponent child : children){
            child.initSignViewModel(savedInstanceState);
        }
    }

    @Override
    public void onCreateView() {
        for(GuideComponent child : children){
            // Children of any other type stay uninitialized here and are left for the dispatcher.
            if(child.type == 1){
                child.inflateLayout();
                child.onCreateView();
                // If the group was attached before this child was created, the child is attached
                // now.
                if(attached && child.needsAttach){
                    child.needsAttach = false;
                    child.onYYCreate();
                }
                child.initialized = true;
            }
        }

        // Built only once, so a repeated onCreateView reuses the existing dispatcher and its retry
        // count.
        if(dispatcher == null)
            dispatcher = new ChildDispatcher(rootView, children, attached);
        // the remaining children are created later on animation frames
        if(!AppUtils2.isCollectionEmpty(dispatcher.children)){
            ViewCompat.postOnAnimation(dispatcher.view, dispatcher);
        }

    }

    @Override
    public void onDestroy() {
        for(GuideComponent child : children){
            child.onDestroy();
        }

        // dispatcher.children is the group's own children list, so clearing it also empties the
        // group, and later lifecycle calls reach no child. Removing the callback stops any pending
        // frame run.
        if(dispatcher != null) {
            dispatcher.children.clear();
            dispatcher.view.removeCallbacks(dispatcher);
        }
    }

    @Override
    public void onPause() {
        for(GuideComponent child : children){
            child.onPause();
        }
    }

    @Override
    public void showGuidePopup() {
        for(GuideComponent child : children){
            child.showGuidePopup();
        }
    }

    @Override
    public void onResume() {
        for(GuideComponent child : children){
            child.onResume();
        }
    }

    @Override
    public void onStart() {
        for(GuideComponent child : children){
            child.onStart();
        }
    }

    @Override
    public void onStop() {
        for(GuideComponent child : children){
            child.onStop();
        }
    }

    @Override
    public void onYYCreate() {
        // Set before attaching, so children created later by onCreateView or the dispatcher are
        // attached on creation. That is why uninitialized children are skipped in the loop.
        attached = true;
        if(dispatcher != null)
            dispatcher.attached = true;
        for(GuideComponent child : children){
            if(child.initialized)
                attachChild(child);
        }
    }

    @NonNull
    @Override
    public FragmentActivity getActivity() {
        return activity;
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Does nothing until the group is attached, and nothing again once the child has been
     * attached.
     */
    public final void attachChild(GuideComponent child){
        if(attached && child.needsAttach){
            child.needsAttach = false;
            child.onYYCreate();
        }
    }

    /**
     * Runnable posted with postOnAnimation that creates the deferred children in list order, one
     * per creation step.
     */
    public static class ChildDispatcher implements Runnable {

        public final List<GuideComponent> children;
        public final View view;
        public boolean attached;

        // frames to wait before creating the next child
        public int retryCount = 10;

        public ChildDispatcher(@NonNull View view, @NonNull List<GuideComponent> children, boolean attached){
            this.attached = attached;
            this.view = view;
            this.children = children;
        }

        @Override
        public void run() {
            // Picks the first child in list order without initialized set; type-1 children were
            // marked during onCreateView and are skipped.
            GuideComponent nextUnprocessed = null;
            for(GuideComponent child : children){
                if(!child.initialized){
                    nextUnprocessed = child;
                    break;
                }
            }

            // Returning without reposting ends the frame loop.
            if(nextUnprocessed == null)
                return;

            // Post-decrement: starting from 10, the runs that see 10 down to 1 only wait, so the
            // first deferred child is created on the 11th run. After that, the reset to 2 makes
            // every third run create a child (2 and 1 wait, 0 creates).
            if(retryCount-- <= 0) {
                nextUnprocessed.inflateLayout();
                nextUnprocessed.onCreateView();
                if(attached && nextUnprocessed.needsAttach){
                    nextUnprocessed.needsAttach = false;
                    nextUnprocessed.onYYCreate();
                }
                nextUnprocessed.initialized = true;
                retryCount = 2;
            }
            // Reposts after both waiting and creating, so the loop continues until the search
            // above finds nothing.
            ViewCompat.postOnAnimation(view, this);
        }
    }
}
