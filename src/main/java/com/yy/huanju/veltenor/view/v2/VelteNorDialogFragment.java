/*
 * Shows a bottom dialog that hosts a VelteNorPageFragment and starts a game from it. onCreate
 * reads the title, room id and game config from the arguments. onCreateView binds the layout,
 * shows the title, wires the titleText view as a start button and hands the same three values to
 * the embedded page fragment. The page fragment reports back through a VelteNorListener, which
 * turns the button on or off and closes the dialog once the game starts. onStart sizes the window,
 * and show first dismisses any instance already added under TAG.
 */
package com.yy.huanju.veltenor.view.v2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.NestedTextBinding;
import app.veltenor.tagselect.VelteNorListener;
import app.util.CommonUtils;

import com.yy.huanju.commonView.NoDimBottomWrapDialogFragment;
import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;
import com.yy.huanju.veltenor.view.VelteNorPageFragment;

import app.core.DensityUtils;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class VelteNorDialogFragment extends NoDimBottomWrapDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "VelteNorDialogFragment";
    /**
     * Non-null only from onCreateView until onDestroyView; getBinding throws outside that span.
     */
    private NestedTextBinding _binding;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * Null when the arguments lack it, in which case clicks start nothing.
     */
    private T_NumericalGameConfig config;
    private VelteNorPageFragment fragment;
    private long roomId;
    /**
     * Starts empty; setTitle and onCreate both reject null.
     */
    private String title = "";

    private final NestedTextBinding getBinding() {
        NestedTextBinding binding = this._binding;
        Intrinsics.checkNotNull((Object) binding);
        return binding;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.title = value;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys give an empty title, room id 0 and a null config; with no arguments at
            // all the fields keep their initial values.
            String string = arguments.getString("extra_title", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(VelteNor\u2026Fragment.EXTRA_TITLE, \"\")");
            this.title = string;
            this.roomId = arguments.getLong("extra_room_id", 0);
            this.config = (T_NumericalGameConfig) arguments.getParcelable("extra_init_config");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the dialog attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.jm, (ViewGroup) null, false);
        // Bind the required child views; a missing one is reported by its resource name.
        int missingId = R.id.frame_numeric_game_container;
        // Each lookup runs only if the previous view was found, and missingId is set to the id
        // about to be searched, so the exception names the first missing view; for example, if
        // scroll_view is absent the message names R.id.scroll_view.
        FrameLayout frameVelteNorContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frame_numeric_game_container);
        if (frameVelteNorContainer != null) {
            missingId = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll_view);
            if (scrollView != null) {
                missingId = R.id.tv_save;
                TextView tvSave = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_save);
                if (tvSave != null) {
                    missingId = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                    if (tvTitle != null) {
                        this._binding = new NestedTextBinding((ConstraintLayout) inflate, frameVelteNorContainer, scrollView, tvSave, tvTitle);
                        getBinding().subtitleText.setText(this.title);
                        VelteNorDialogFragment velteNorDialogFragment = this;
                        // titleText acts as the start button: a click calls onSaveClicked.
                        getBinding().titleText.setOnClickListener(view -> onSaveClicked(velteNorDialogFragment, view));
                        // Starts disabled; only the page fragment's onStartEnabledChanged turns it
                        // on.
                        getBinding().titleText.setEnabled(false);
                        this.fragment = new VelteNorPageFragment();
                        // The child gets the title, room id and config this dialog read in
                        // onCreate.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("extra_title", this.title);
                        bundle2.putLong("extra_room_id", this.roomId);
                        bundle2.putParcelable("extra_init_config", this.config);
                        VelteNorPageFragment velteNorPageFragment = this.fragment;
                        Intrinsics.checkNotNull((Object) velteNorPageFragment);
                        velteNorPageFragment.setArguments(bundle2);
                        VelteNorPageFragment velteNorPageFragment2 = this.fragment;
                        Intrinsics.checkNotNull((Object) velteNorPageFragment2);
                        velteNorPageFragment2.setGameStartListener(new VelteNorListener() {
                            @Override
                            public void onStartEnabledChanged(boolean enabled) {
                                VelteNorDialogFragment.this.getBinding().titleText.setEnabled(enabled);
                            }

                            @Override
                            public void onGameStarted() {
                                if (VelteNorDialogFragment.this.isShowing()) {
                                    VelteNorDialogFragment.this.dismiss();
                                }
                            }

                            // A failed start leaves the dialog open and the button state
                            // unchanged.
                            @Override
                            public void onGameStartFailed() {
                            }
                        });
                        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
                        VelteNorPageFragment velteNorPageFragment3 = this.fragment;
                        Intrinsics.checkNotNull((Object) velteNorPageFragment3);
                        // The page fragment goes into frame_numeric_game_container through the
                        // child fragment manager; commit schedules the transaction rather than
                        // running it at once.
                        beginTransaction.replace((int) R.id.frame_numeric_game_container, (Fragment) velteNorPageFragment3).commit();
                        ConstraintLayout root = getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Uses the config field at click time, so a setConfig call after creation changes what is
     * started, while the page fragment keeps the config from its arguments.
     */
    private static final void onSaveClicked(VelteNorDialogFragment velteNorDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(velteNorDialogFragment, "this$0");
        // Nothing happens when the context is no live activity, or when config or the
        // page fragment is null.
        if (!CommonUtils.isActivityAlive(velteNorDialogFragment.getContext())) {
            return;
        }
        T_NumericalGameConfig t_NumericalGameConfig = velteNorDialogFragment.config;
        if (t_NumericalGameConfig != null) {
            VelteNorPageFragment velteNorPageFragment = velteNorDialogFragment.fragment;
            if (velteNorPageFragment != null) {
                velteNorPageFragment.startGame(t_NumericalGameConfig);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy go; any getBinding call after this
        // throws until onCreateView runs again.
        this._binding = null;
        // Also clears the id cache, so lookups don't return views from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // -1 is MATCH_PARENT and the height is 70% of the screen height, truncated: for a 2001
            // px screen, 2001 × 0.7 = 1400.7 gives 1400 px. Gravity 80 is Gravity.BOTTOM.
            window.setLayout(-1, (int) (((double) DensityUtils.getScreenHeight()) * 0.7d));
            window.setGravity(80);
        }
    }

    public final void show(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // An instance already added under TAG is dismissed, allowing state loss, before this one
        // is shown under the same tag.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(TAG);
        VelteNorDialogFragment velteNorDialogFragment = null;
        if (findFragmentByTag instanceof VelteNorDialogFragment) {
            velteNorDialogFragment = (VelteNorDialogFragment) findFragmentByTag;
        }
        if (velteNorDialogFragment != null) {
            velteNorDialogFragment.dismissAllowingStateLoss();
        }
        show(fragmentManager, TAG);
    }

    public final T_NumericalGameConfig getConfig() {
        return this.config;
    }

    public final void setConfig(T_NumericalGameConfig t_NumericalGameConfig) {
        this.config = t_NumericalGameConfig;
    }

    public final VelteNorPageFragment getFragment() {
        return this.fragment;
    }

    public final void setFragment(VelteNorPageFragment velteNorPageFragment) {
        this.fragment = velteNorPageFragment;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(long value) {
        this.roomId = value;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            View findViewById = root.findViewById(viewId);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(viewId), findViewById);
            view = findViewById;
        }
        return view;
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
