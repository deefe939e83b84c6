/*
 * Base activity that hosts a ComponentGroup and forwards its own lifecycle to it. onCreate
 * inflates the subclass's layout, builds the group around that view, lets the subclass register
 * its components, and only then runs the group's creation calls, so every later callback reaches a
 * group that already exists.
 */
package com.yy.huanju.main.container;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.yy.huanju.commonView.BaseActivity;

import java.util.Objects;

import app.main.component.ComponentGroup;
import app.main.component.base.GuideComponent;

public abstract class ComponentContainerActivity extends BaseActivity {

    public ComponentGroup mComponentContainer;

    public abstract void createComponent();

    public abstract int createRootView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater mInflater = LayoutInflater.from(this);

        // createRootView returns a layout resource id, not a view.
        View lRootView = mInflater.inflate(createRootView(), null);
        setContentView(lRootView);

        mComponentContainer = new ComponentGroup(this, lRootView);

        // Subclasses register components here through addComponent; calling addComponent before
        // this point fails because the group does not exist yet.
        createComponent();

        // Each lifecycle call is forwarded after super returns, so the activity's own handling
        // finishes first; onDestroy follows the same order.
        mComponentContainer.onCreate(savedInstanceState);
        mComponentContainer.onPostCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        mComponentContainer.onStart();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();

        mComponentContainer.onYYCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        mComponentContainer.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mComponentContainer.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mComponentContainer.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mComponentContainer.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mComponentContainer.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 给 Activity 添加特定的子 Component
     */
    public void addComponent(GuideComponent component) {
        ComponentGroup group = this.mComponentContainer;
        Objects.requireNonNull(group);
        // Links the component to its group, keeps it in the ordered children list and indexes it
        // by its exact runtime class; a second component of the same class replaces the map entry,
        // but both stay in children.
        component.parent = group;
        group.children.add(component);
        group.childrenByClass.put(component.getClass(), component);
    }

    /**
     * 通过 class 获取相应的 Component
     */
    public <T extends GuideComponent> T getComponent(Class<T> componentClass) {
        // Lookup is by exact class, so asking with a superclass returns null; the cast is
        // unchecked.
        GuideComponent lRet = mComponentContainer.childrenByClass.get(componentClass);
        return lRet == null ? null : (T) lRet;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        mComponentContainer.onRestart();
    }
}
