/*
 * Shows a dialog at the bottom of the screen that invites the user to join a group, showing the
 * room owner's avatar and a tip that names the owner. Factory.create packs the group id, room id,
 * owner name and avatar URL into the fragment arguments, and onCreate unpacks them into fields.
 * onCreateView builds the binding, and onViewCreated uses it to fill the views and wire the two
 * buttons. onStart sizes and styles the window, and onResume sends one exposure stat. The join
 * button runs clickListener, which lives only in a field set through setClickListener and is not
 * part of the arguments.
 */
package com.yy.huanju.solritix.room.dialog.guidejoin;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.report.SolriTixStatReport;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.apm.util.AppUtils2;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ImageTextLayoutBinding;
import app.download2.DeviceUtils;
import app.solritix.info.SolriTixInfoHolder;

@Metadata
public final class SolriTixGuideJoinDialog extends SafeDialogFragment {
    private static final String PARAM_AVATAR_URL = "roomOwnerAvatarUrl";
    private static final String PARAM_GROUP_ID = "groupId";
    private static final String PARAM_NAME = "userName";
    private static final String PARAM_ROOM_ID = "roomId";
    private static final String TAG = "SolriTixGuideJoinDialog";
    public static final Factory Companion = new Factory(null);

    /**
     * Guards report() so the exposure stat goes out once per instance, even though onResume can
     * run many times. The flag is not saved in state, so a recreated dialog reports again.
     */
    private boolean isReport;
    /**
     * Both strings start as "" and are replaced in onCreate, so intiView never formats a null.
     */
    private String roomOwnerAvatarUrl = "";
    private String roomOwnerName = "";
    private Function0<Unit> clickListener;
    private long groupId;
    private long roomId;
    /**
     * Set in onCreateView. Every method that touches views throws
     * UninitializedPropertyAccessException while it is still null.
     */
    private ImageTextLayoutBinding binding;
    /**
     * Filled lazily by _$_findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Loads the avatar and builds the tip. The name gets "@" and a left-to-right mark (U+200E) in
     * front, so the "@" stays before the name in right-to-left text. The result is then inserted
     * into the formatted string resource.
     */
    private final void intiView()
    {
        ImageTextLayoutBinding binding = this.binding;
        if (binding != null) {
            binding.guideJoinAvatar.setImageUrl(this.roomOwnerAvatarUrl);
            String name = "@\u200e" + this.roomOwnerName;
            String tips = AppUtils2.getFormattedString(R.string.aee, name);
            SpannableStringBuilder tipsText = new SpannableStringBuilder(tips);
            // Colors the first name.length() characters of the formatted text. For the name "Bob"
            // the prefix is "@", the mark and "Bob", 5 characters, so characters 0 to 5 get the
            // color. Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            tipsText.setSpan(new ForegroundColorSpan(AppUtils2.getColor2(R.color.f2)), 0, name.length(), 34);
            ImageTextLayoutBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.guideJoinTips.setText(tipsText);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Both buttons dismiss the dialog, but only the join button calls back and reports.
     */
    private final void intiListener() {
        ImageTextLayoutBinding binding = this.binding;
        if (binding != null) {
            // The order is: invoke the caller's callback, send the click stat, then dismiss. The
            // stat ids come from SolriTixInfoHolder.baseInfo, not from the groupId and roomId
            // arguments, and both are null when the holder has no info.
            binding.guideJoinBtn.setOnClickListener(view -> {
                Function0<Unit> clickList = this.clickListener;
                if (clickList != null) {
                    clickList.invoke();
                }
                SolriTixInfoHolder infoHolder = SolriTixInfoHolder.INSTANCE;
                SolriTixBaseInfoYY groupInfo = infoHolder.baseInfo;
                SolriTixBaseInfoYY roomInfo = infoHolder.baseInfo;
                SolriTixStatReport.StatEvent event = SolriTixStatReport.ACTION_GUIDE_JOIN_CLICK.new StatEvent(groupInfo != null ? Long.valueOf(groupInfo.getGroupId()) : null, roomInfo != null ? Long.valueOf(roomInfo.getRoomId()) : null, null, 1, null, null, null, null);
                event.report();
                dismiss();
            });
            ImageTextLayoutBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.guideJoinClose.setOnClickListener(view -> dismiss());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Uses the group and room ids from the arguments. Either id is 0 if the arguments lacked it.
     */
    private final void report() {
        if (this.isReport) {
            return;
        }
        this.isReport = true;
        SolriTixStatReport.StatEvent event = SolriTixStatReport.ACTION_GUIDE_EXPOSURE.new StatEvent(Long.valueOf(this.groupId), Long.valueOf(this.roomId), null, 1, null, null, null, null);
        event.report();
    }

    public final Function0<Unit> getClickListener() {
        return this.clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, all four fields keep their defaults: ids of 0 and strings of "". A
        // missing string key also falls back to "".
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.groupId = arguments.getLong(SolriTixGuideJoinDialog.PARAM_GROUP_ID);
            this.roomId = arguments.getLong(SolriTixGuideJoinDialog.PARAM_ROOM_ID);
            String name = arguments.getString(SolriTixGuideJoinDialog.PARAM_AVATAR_URL);
            if (name == null) {
                name = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(name, "it.getString(PARAM_AVATAR_URL) ?: \"\"");
            }
            this.roomOwnerAvatarUrl = name;
            String name1 = arguments.getString(SolriTixGuideJoinDialog.PARAM_NAME);
            if (name1 == null) {
                name1 = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(name1, "it.getString(PARAM_NAME) ?: \"\"");
            }
            this.roomOwnerName = name1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Binds the children by hand. id always holds the child being looked up, so if one is
        // absent, the NullPointerException below names that id.
        View view = inflater.inflate(R.layout.fb, container, false);
        int id = R.id.guide_join_avatar;
        HelloImageView guideJoinAvatar = (HelloImageView) ViewBindings.findChildViewById(view, R.id.guide_join_avatar);
        if (guideJoinAvatar != null) {
            id = R.id.guide_join_btn;
            TextView guideJoinBtn = (TextView) ViewBindings.findChildViewById(view, R.id.guide_join_btn);
            if (guideJoinBtn != null) {
                id = R.id.guide_join_close;
                ImageView guideJoinClose = (ImageView) ViewBindings.findChildViewById(view, R.id.guide_join_close);
                if (guideJoinClose != null) {
                    id = R.id.guide_join_tips;
                    TextView guideJoinTips = (TextView) ViewBindings.findChildViewById(view, R.id.guide_join_tips);
                    if (guideJoinTips != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        ImageTextLayoutBinding inflatedBinding = new ImageTextLayoutBinding(rootLayout, guideJoinAvatar, guideJoinBtn, guideJoinClose, guideJoinTips, rootLayout);
                        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(inflater, container, false)");
                        this.binding = inflatedBinding;
                        if (inflatedBinding != null) {
                            ConstraintLayout rootView = inflatedBinding.innerLayout;
                            Intrinsics.checkNotNullExpressionValue(rootView, "binding.rootView");
                            return rootView;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        // onResume runs again each time the dialog returns to the foreground; report() drops the
        // repeats through isReport.
        super.onResume();
        report();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // The width is 90% of the screen's shorter side, so it is the same in portrait and
            // landscape; for example, 1080 px gives 972 px. The height of -2 is WRAP_CONTENT.
            window.setLayout((int) (DeviceUtils.getScreenMinSide() * 0.9), -2);
        }
        if (window != null) {
            // 80 is Gravity.BOTTOM, which pins the dialog to the bottom edge of the screen.
            window.setGravity(80);
        }
        if (window != null) {
            window.setWindowAnimations(R.style.fu);
        }
        if (window != null) {
            // A transparent window background replaces the default dialog frame, so only the
            // layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // A back press cancels the dialog, but a tap outside it does not.
            dialog3.setCancelable(true);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both steps need binding, which onCreateView sets before this runs.
        intiView();
        intiListener();
    }

    public final void setClickListener(Function0<Unit> function0) {
        this.clickListener = function0;
    }

    public final void show(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Uses a fixed tag, so callers can look the dialog up in the manager by that string.
        super.show(manager, "SolriTixGuideJoinDialog");
    }

    /**
     * Static entry point for Java callers; it behaves the same as Companion.create.
     */
    public static final SolriTixGuideJoinDialog newInstance(long groupId, long roomId, String userName, String roomOwnerAvatarUrl) {
        return Companion.create(groupId, roomId, userName, roomOwnerAvatarUrl);
    }

    @Metadata
    public static final class Factory {
        public Factory(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * Both strings must be non-null. Keeping the values in the arguments Bundle lets the
         * framework hand them back when it recreates the fragment, and onCreate reads them with
         * the same keys.
         */
        public final SolriTixGuideJoinDialog create(long groupId, long roomId, String userName, String roomOwnerAvatarUrl) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(roomOwnerAvatarUrl, "roomOwnerAvatarUrl");
            Bundle bundle = new Bundle();
            bundle.putLong(SolriTixGuideJoinDialog.PARAM_GROUP_ID, groupId);
            bundle.putLong(SolriTixGuideJoinDialog.PARAM_ROOM_ID, roomId);
            bundle.putString(SolriTixGuideJoinDialog.PARAM_AVATAR_URL, roomOwnerAvatarUrl);
            bundle.putString(SolriTixGuideJoinDialog.PARAM_NAME, userName);
            SolriTixGuideJoinDialog solriTixGuideJoinDialog = new SolriTixGuideJoinDialog();
            solriTixGuideJoinDialog.setArguments(bundle);
            return solriTixGuideJoinDialog;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so a later view tree never gets views left over from this one.
        _$_clearFindViewByIdCache();
    }

}
