/*
 * Shows a dialog that prompts the user to reach the noble level passed in the key_noble_level
 * argument. onViewCreated calls initView. initView reads that level's icon, privilege area image
 * and description from NobleLevelDataSource, fills the views, and wires both text buttons to open
 * the noble page through ProtoHelper and then dismiss. Views come from a per-instance cache that
 * onDestroyView clears. Each initView run sends an impression report, and a tap on the main button
 * sends a click report.
 */
package com.yy.huanju.noble;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.noble.impl.NobleLevelDataSource;
import com.yy.huanju.noble.util.GiftBoardStatReport;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.apm.util.AppUtils2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.CommonUtils;
import app.chatroom.im.RoomModeKt;
import app.login.dispatch.ProtoHelper;
import q.y.a.nobleui.NobleDisplayConfig;
import q.y.a.nobleui.NobleUtils;
import app.room.session.RoomSessionManager;
import app.media.transfer.StatusBarUtils;

public final class GuideBecomeNobleDialog extends SafeDialogFragment {
    /**
     * Argument key read in initView; missing arguments or a missing key give level 0.
     */
    public static final String KEY_NOBLE_LEVEL = "key_noble_level";
    public static final Companion Companion = new Companion(null);

    /**
     * Views by id for _$_findCachedViewById; cleared in onDestroyView so no views of an old
     * hierarchy are returned.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public boolean getNeedStartFocus() {
        // Start focus is requested except in the room mode that RoomModeKt.isModeTwo reports,
        // where setUpWindow also makes the window immersive.
        return !RoomModeKt.isModeTwo();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.g_);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.uo, viewGroup, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width comes from a dimension resource and height is WRAP_CONTENT (-2); set in
                // onStart, once the dialog and its window exist.
                window.setLayout((int) AppUtils2.getDimension(R.dimen.ln), -2);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    @Override
    public void setUpWindow(Dialog dialog) {
        super.setUpWindow(dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent background so only the inflated layout shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (RoomModeKt.isModeTwo()) {
                StatusBarUtils.setImmersiveMode(window);
            }
        }
    }

    private final void initView() {
        ((ImageView) _$_findCachedViewById(R.id.dismissIcon)).setOnClickListener(view -> dismiss());
        Bundle arguments = getArguments();
        int level = arguments != null ? arguments.getInt("key_noble_level") : 0;
        // Privilege item 6 of the level holds the icon; its parsed number, or 0 when the item is
        // absent, is passed to getIconUrl as the medal id.
        NobleDisplayConfig privilegeItem = NobleLevelDataSource.getInstance().getPrivilegeItem(level, 6, 0);
        String levelDescription = NobleUtils.getLevelDescription(level);
        String iconUrl = NobleLevelDataSource.getInstance().getIconUrl(level, privilegeItem == null ? 0 : privilegeItem.textColor);
        // Item 15 holds the privilege area image url; an absent item gives an empty url.
        NobleDisplayConfig privilegeItem2 = NobleLevelDataSource.getInstance().getPrivilegeItem(level, 15, 0);
        String privilegeAreaUrl = privilegeItem2 == null ? "" : privilegeItem2.text;
        // An empty level description leaves the hint empty rather than showing the suffix alone.
        String levelHint = levelDescription.length() == 0 ? "" : CommonUtils.concat(levelDescription, "以上的");
        long roomId = RoomSessionManager.getInstance().getRoomId();
        // Level 700 gets a fixed button text and hides the privilege hint; any other level puts
        // its description into the button text and shows the hint (visibility 8 is GONE, 0 is
        // VISIBLE).
        if (level == 700) {
            ((TextView) _$_findCachedViewById(R.id.becomeNoble)).setText(AppUtils2.getString(R.string.q2));
            ((TextView) _$_findCachedViewById(R.id.noblePrivilegeHint)).setVisibility(8);
        } else {
            ((TextView) _$_findCachedViewById(R.id.becomeNoble)).setText(AppUtils2.formatString(R.string.fz, levelDescription));
            ((TextView) _$_findCachedViewById(R.id.noblePrivilegeHint)).setVisibility(0);
        }
        ((TextView) _$_findCachedViewById(R.id.nobleLevelHint)).setText(AppUtils2.formatString(R.string.b3h, levelHint));
        ((HelloImageView) _$_findCachedViewById(R.id.nobleIcon)).setImageUrl(iconUrl);
        ((HelloImageView) _$_findCachedViewById(R.id.privilegeArea)).setImageUrl(privilegeAreaUrl);
        ((TextView) _$_findCachedViewById(R.id.becomeNoble)).setOnClickListener(view -> {
            jumpToNobleWebPage(level, false);
            GiftBoardStatReport.GIFT_BOARD_GIFT_BAN_DIALOG_IMMEDIATELY_OPEN_CLICK.new Report(roomId, null, null, null, null, null, null, 126).report();
            dismiss();
        });
        ((TextView) _$_findCachedViewById(R.id.noblePrivilegeHint)).setOnClickListener(view -> {
            jumpToNobleWebPage(level, false);
            dismiss();
        });
        GiftBoardStatReport.GIFT_BOARD_GIFT_BAN_DIALOG_IMPRESS.new Report(roomId, null, null, null, null, null, null, 126).report();
    }

    private final void jumpToNobleWebPage(int level, boolean flag) {
        // With no context, for example once the fragment is detached, nothing is opened, but the
        // callers still dismiss.
        if (getContext() == null) {
            return;
        }
        ProtoHelper.openNoblePage(getContext(), level, flag);
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        View findViewById;
        Map<Integer, View> map = this._$_findViewCache;
        // A miss falls back to findViewById on the root view and caches only non-null results;
        // before the view exists or after it is gone, getView is null and null is returned.
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            findViewById = root.findViewById(viewId);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(viewId), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
}
