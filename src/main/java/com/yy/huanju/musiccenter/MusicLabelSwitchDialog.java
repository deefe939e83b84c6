/*
 * Shows a dialog for switching music labels, built on CommonDialogFragment with a
 * MusicPanelHeaderBinding that createViewBinding inflates. When its view is created it attaches
 * two click listeners and reports MUSIC_LABEL_DIALOG_SHOW. One listener reports a manage click and
 * calls MusicLabelManageDialog.show; the other reports completion and asks the parent fragment to
 * submit the selected labels; both then dismiss. Both actions find their target through
 * getParentFragment, so they only reach MyMusicFragment when this dialog is shown with that
 * fragment's child fragment manager. A per-instance id-to-view cache is filled on lookup and
 * emptied when the view is destroyed.
 */
package com.yy.huanju.musiccenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.musiccenter.view.MyMusicLabelPanelView;
import com.yy.huanju.widget.ImageTextButton;
import com.yy.huanju.widget.dialog.CommonDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.room.session.RoomSessionManager;
import app.ui.binding.MusicPanelHeaderBinding;

public final class MusicLabelSwitchDialog extends CommonDialogFragment<MusicPanelHeaderBinding> {
    /**
     * Holds views found by _$_findCachedViewById, keyed by view id; it belongs to this instance
     * and is emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Window settings handed to CommonDialogFragment through getHeight, getGravity and
     * isCanceledOnTouchOutSide; they start at -2, 80 and true and change only through the matching
     * setters.
     */
    private int height = -2;
    private int gravity = 80;
    private boolean isCanceledOnTouchOutSide = true;
    public static final Companion Companion = new Companion(null);
    /**
     * Used both as the fragment tag in show and as the tag argument passed to
     * MusicLabelManageDialog.show.
     */
    public static final String TAG = "MusicLabelSwitchDialog";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Mask 2095102 leaves only roomId and tagPageFrom non-null, so the event carries roomid and
     * tag_page_from "2". MUSIC_LABEL_MANAGER_CLICK lies in the MUSIC_MY_SHOW to
     * MUSIC_POP_PLAY_CLICK range, so send first writes getCurrentRoomId and then replaces it with
     * the getRoomId value passed here.
     */
    private static void onManageLabelClick(MusicLabelSwitchDialog musicLabelSwitchDialog, View view) {
        MusicReporter.MUSIC_LABEL_MANAGER_CLICK.new Report(
                Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, null, null,
                null, null, null, null, "2", null, null, null, null, null, null, null, null, null, 2095102).send();
        // The manage dialog gets the parent MyMusicFragment's child fragment manager rather than
        // this dialog's, because this dialog is dismissed right after; when the parent is not a
        // MyMusicFragment, null is passed.
        Fragment myMusicFragment = musicLabelSwitchDialog.getMyMusicFragment();
        FragmentManager fragmentManager = null;
        if (myMusicFragment != null) {
            fragmentManager = myMusicFragment.getChildFragmentManager();
        }
        MusicLabelManageDialog.show(fragmentManager, 0L, null, TAG);
        musicLabelSwitchDialog.dismiss();
    }

    /**
     * Attaches both click handlers to the binding from getBinding: actionButton leads to label
     * management and titleText to confirming the selection. It runs from onViewCreated, so each
     * newly created view gets fresh listeners.
     */
    private final void initView() {
        MusicPanelHeaderBinding binding = getBinding();
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MusicLabelSwitchDialog.onManageLabelClick(MusicLabelSwitchDialog.this, view);
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MusicLabelSwitchDialog.onConfirmClick(MusicLabelSwitchDialog.this, view);
            }
        });
    }

    /**
     * Reports MUSIC_LABEL_DIALOG_COMPLETE with the same mask and values as the show event. This
     * action lies outside the auto-roomid range, so roomid comes only from the value passed here.
     * With no MyMusicFragment parent nothing is submitted, but the dialog is still dismissed.
     */
    private static void onConfirmClick(MusicLabelSwitchDialog musicLabelSwitchDialog, View view) {
        MusicReporter.MUSIC_LABEL_DIALOG_COMPLETE.new Report(
                Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, null, null,
                null, null, null, null, "2", null, null, null, null, null, null, null, null, null, 2095102).send();
        MyMusicFragment myMusicFragment = musicLabelSwitchDialog.getMyMusicFragment();
        if (myMusicFragment != null) {
            myMusicFragment.submitMusicLabelSelected();
        }
        musicLabelSwitchDialog.dismiss();
    }

    /**
     * A null manager is ignored and nothing is shown. Each call creates a fresh instance under
     * TAG, and nothing here checks whether one is already showing.
     */
    public static final void show(FragmentManager manager) {
        if (manager != null) {
            new MusicLabelSwitchDialog().show(manager, TAG);
        }
    }

    /**
     * Returns the parent only when it is a MyMusicFragment and null otherwise, so both click
     * handlers null-check the result.
     */
    private final MyMusicFragment getMyMusicFragment() {
        MyMusicFragment myMusicFragment;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MyMusicFragment) {
            myMusicFragment = (MyMusicFragment) parentFragment;
        } else {
            myMusicFragment = null;
        }
        return myMusicFragment;
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return this.isCanceledOnTouchOutSide;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The listeners are attached before the show event is sent, and the show event is reported
        // again each time the view is recreated.
        initView();
        MusicReporter.MUSIC_LABEL_DIALOG_SHOW.new Report(
                Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, null, null,
                null, null, null, null, "2", null, null, null, null, null, null, null, null, null, 2095102).send();
    }

    @Override
    public void setCanceledOnTouchOutSide(boolean isCanceledOnTouchOutSide) {
        this.isCanceledOnTouchOutSide = isCanceledOnTouchOutSide;
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public MusicPanelHeaderBinding createViewBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflates without attaching to group; the four required children are then looked up in a
        // fixed order: btn_ok, edit_entrance, rv_label_container, switch_title.
        View view = inflater.inflate(R.layout.jc, group, false);
        // Tracks the id being looked up so a missing view can be named in the error
        int missingId = R.id.btn_ok;
        TextView btnOk = (TextView) ViewBindings.findChildViewById(view, R.id.btn_ok);
        if (btnOk != null) {
            missingId = R.id.edit_entrance;
            ImageTextButton editEntrance = (ImageTextButton) ViewBindings.findChildViewById(view, R.id.edit_entrance);
            if (editEntrance != null) {
                missingId = R.id.rv_label_container;
                MyMusicLabelPanelView labelContainer =
                        (MyMusicLabelPanelView) ViewBindings.findChildViewById(view, R.id.rv_label_container);
                if (labelContainer != null) {
                    missingId = R.id.switch_title;
                    TextView switchTitle = (TextView) ViewBindings.findChildViewById(view, R.id.switch_title);
                    if (switchTitle != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with ClassCastException.
                        return new MusicPanelHeaderBinding((ConstraintLayout) view, btnOk, editEntrance,
                                labelContainer, switchTitle);
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, with btn_ok present but edit_entrance
        // absent, missingId still holds R.id.edit_entrance and its resource name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A cache miss searches the current root view and stores only a hit. When getView() is
        // null or the id is not found, null is returned and nothing is stored, so the next call
        // searches again.
        View root;
        Map<Integer, View> map = this._$_findViewCache;
        Integer key = Integer.valueOf(id);
        View cachedView = map.get(key);
        if (cachedView == null && (root = getView()) != null && (cachedView = root.findViewById(id)) != null) {
            map.put(key, cachedView);
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after super drops views of the destroyed hierarchy, so a recreated
        // view is never answered with stale entries.
        _$_clearFindViewByIdCache();
    }
}
