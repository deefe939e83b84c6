/*
 * Fragment counterpart of the component container, with a deferred start. The view is inflated in
 * onCreateView, the ComponentGroup is built in onViewCreated along with the saved state, and
 * components are created only when the step queued by stepList runs. Until onViewCreated the group
 * is null, so every forwarded callback and getComponent check for it first.
 */
package com.yy.huanju.main.container;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.commonView.BaseTabFragment;

import java.util.Objects;
import java.util.Queue;

import app.logging.Logger;
import app.main.component.ComponentGroup;
import app.main.component.base.GuideComponent;

public abstract class ComponentContainerFragment extends BaseTabFragment {
    public abstract void createComponent();

    public abstract int createRootView();

    private static final String TAG = "ComponentContainerFragment";

    private ComponentGroup mComponentContainer;
    private Bundle mSavedInstanceState;

    /**
     * Fragments get no restart callback of their own, so this public method is the only path by
     * which a restart reaches the group.
     */
    public void onActivityRestart() {
        if (mComponentContainer != null) {
            mComponentContainer.onRestart();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the container's context, so a null container throws here; the view is inflated
        // without a parent.
        LayoutInflater mInflater = LayoutInflater.from(container.getContext());

        return mInflater.inflate(createRootView(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The group is tied to the hosting activity and this fragment's view; the saved state is
        // kept for the queued creation step.
        mComponentContainer = new ComponentGroup(getActivity(), view);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // The null checks cover callbacks that arrive before onViewCreated has built the group.
        if(mComponentContainer != null) {
            mComponentContainer.onYYCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mComponentContainer != null) {
            mComponentContainer.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mComponentContainer != null) {
            mComponentContainer.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mComponentContainer != null) {
            mComponentContainer.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mComponentContainer != null) {
            mComponentContainer.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mComponentContainer != null) {
            mComponentContainer.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mComponentContainer != null) {
            mComponentContainer.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 给 Fragment 添加特定的子 Component
     */
    public void addComponent(GuideComponent component) {
        ComponentGroup group = this.mComponentContainer;
        // Unlike getComponent, this requires the group, so it works only after onViewCreated, for
        // example from createComponent inside the queued step.
        Objects.requireNonNull(group);
        component.parent = group;
        group.children.add(component);
        group.childrenByClass.put(component.getClass(), component);
    }

    /**
     * 通过 class 获取相应的 Component
     */
    public <T extends GuideComponent> T getComponent(Class<T> componentClass) {
        // Returns null both before the group exists and when no component of that exact class was
        // added.
        if (mComponentContainer == null) {
            return null;
        }
        GuideComponent lRet = mComponentContainer.childrenByClass.get(componentClass);
        return lRet == null ? null : (T) lRet;
    }

    /**
     * 将需要执行的方法加入队列
     * invoke
     * {@link ComponentContainerFragment#createComponent()}
     */
    @NonNull
    @Override
    public Queue<Runnable> stepList() {
        // The base class's steps stay at the front of the queue and this creation step is appended
        // after them.
        Queue<Runnable> steps = super.stepList();

        steps.offer(() -> {
            // When isInvalid reports true the step only logs, so createComponent is skipped and
            // the group's onCreate and onPostCreate never run.
            if (isInvalid()) {
                Logger.log(TAG, "build stepList failed because activity isInvalid ");
            } else  {
                // Same order as the activity: register components, then create the group with the
                // state saved in onViewCreated, then post-create.
                createComponent();
                mComponentContainer.onCreate(mSavedInstanceState);
                mComponentContainer.onPostCreate();
            }
        });

        return steps;
    }
}
