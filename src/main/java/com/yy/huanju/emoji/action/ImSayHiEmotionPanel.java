/*
 * Shows, hides and removes a say-hi emotion fragment inside a container view through the given
 * fragment manager. It also forwards the fragment's close and send callbacks to an optional outer
 * listener. The fragment is not held in a field; each call finds it again by the container's id.
 * show adds a new fragment when none is found and commits at once, while hide and remove queue
 * their commits. When a fragment is built, the panel observes its lifecycle so that on creation it
 * can hand itself to the fragment as its callback target.
 */
package com.yy.huanju.emoji.action;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.view.ImSayHiEmotionFragment;

import q.y.a.h2.model.ImEmotionSendBean;
import q.y.a.h2.provider.ImSayHiEmotionListener;

@Metadata
public final class ImSayHiEmotionPanel implements LifecycleObserver, ImSayHiEmotionListener {
    private final ViewGroup containerView;
    private FragmentManager frManager;
    private ImSayHiEmotionListener imSayHiEmotionListener;

    public ImSayHiEmotionPanel(ViewGroup containerView, FragmentManager frManager, ImSayHiEmotionListener imSayHiEmotionListener) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(frManager, "frManager");
        this.containerView = containerView;
        this.frManager = frManager;
        this.imSayHiEmotionListener = imSayHiEmotionListener;
    }

    /**
     * Registers this panel on the new fragment's lifecycle before the fragment is added, so
     * onFragmentCreate runs when the fragment is created.
     */
    private final ImSayHiEmotionFragment buildFragment() {
        ImSayHiEmotionFragment fr = new ImSayHiEmotionFragment();
        Lifecycle lifecycle = fr.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fr.lifecycle");
        placePanel(lifecycle);
        return fr;
    }

    private final ImSayHiEmotionFragment fragment() {
        // Returns null when the container holds no fragment or holds a fragment of another type.
        Fragment findFr = this.frManager.findFragmentById(this.containerView.getId());
        if (findFr instanceof ImSayHiEmotionFragment) {
            return (ImSayHiEmotionFragment) findFr;
        }
        return null;
    }

    private final void placePanel(Lifecycle life) {
        // Removing before adding keeps a single registration of this observer on the same
        // lifecycle.
        life.removeObserver(this);
        life.addObserver(this);
    }

    public final ViewGroup getContainerView() {
        return this.containerView;
    }

    public final void hide() {
        FragmentTransaction tsc = this.frManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(tsc, "frManager.beginTransaction()");
        ImSayHiEmotionFragment it = fragment();
        if (it != null) {
            tsc.hide(it);
        }
        // 8 is View.GONE. The container is hidden only after the transaction has committed, so it
        // follows the fragment's hide.
        tsc.runOnCommit(() -> this.containerView.setVisibility(8));
        // Allowing state loss lets this commit go ahead after the host has saved its state. The
        // commit is queued rather than run immediately.
        tsc.commitAllowingStateLoss();
    }

    @Override // q.y.a.h2.provider.ImSayHiEmotionListener
    public void onCloseSayHiPanel() {
        ImSayHiEmotionListener listener = this.imSayHiEmotionListener;
        if (listener != null) {
            listener.onCloseSayHiPanel();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onFragmentCreate() {
        // Looks the fragment up by container id rather than using the observed one. If the lookup
        // fails, the fragment gets no panel reference and its callbacks have no target.
        ImSayHiEmotionFragment it = fragment();
        if (it != null) {
            it.setMImSayHiEmotionPanel(this);
        }
    }

    @Override // q.y.a.h2.provider.ImSayHiEmotionListener
    public void onSayHiEmotionSend(ImEmotionSendBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Dropped silently when no outer listener was given.
        ImSayHiEmotionListener listener = this.imSayHiEmotionListener;
        if (listener != null) {
            listener.onSayHiEmotionSend(bean);
        }
    }

    public final void remove() {
        FragmentTransaction tsc = this.frManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(tsc, "frManager.beginTransaction()");
        ImSayHiEmotionFragment it = fragment();
        if (it != null) {
            tsc.remove(it);
        }
        // As in hide, the container becomes GONE after commit. Because the fragment is removed,
        // the next show builds a new one.
        tsc.runOnCommit(() -> this.containerView.setVisibility(8));
        tsc.commitAllowingStateLoss();
    }

    public final void show() {
        FragmentTransaction tsc = this.frManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(tsc, "frManager.beginTransaction()");
        ImSayHiEmotionFragment it = fragment();
        if (it != null) {
            tsc.show(it);
        } else {
            tsc.add(this.containerView.getId(), buildFragment());
        }
        // 0 is View.VISIBLE.
        tsc.runOnCommit(() -> this.containerView.setVisibility(0));
        // Committing now attaches the fragment before show returns, so a following hide or remove
        // can find it by id.
        tsc.commitNowAllowingStateLoss();
    }
}
