package app.main.component.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Lifecycle of a page component, called by its container. The defaults chain the creation steps:
 * onCreate prepares view models, onPostCreate creates the views, and creating the views binds
 * them; a component overrides the steps it needs.
 */
public abstract class ComponentBase {

    public abstract FragmentActivity getActivity();

    public abstract View getRootView();

    public void onCreate(Bundle savedInstanceState) {
        initSignViewModel(savedInstanceState);
    }

    public void initSignViewModel(Bundle savedInstanceState) {
    }

    public void onPostCreate() {
        onCreateView();
    }

    public void onCreateView() {
        bindViews();
    }

    public void bindViews() {
    }

    public void onYYCreate() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onHidden() {
    }

    public void showGuidePopup() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
