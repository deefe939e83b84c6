/*
 * Bottom sheet where the user chooses a room tag while creating a room. The launcher stores the
 * creation details in the arguments and shows the sheet: the created flag, tag byte, secondary tag
 * id, optional name, room id and enter source. onCreateView inflates the layout and binds its
 * seven child views by hand, and throws if any one of them is missing. initView then wires the
 * clicks. Each tag image calls onTagSelected with its byte, which opens RoomTagSelectDialog with
 * that tag and this fragment's arguments, and then dismisses the sheet. The guide text reports a
 * click and opens a web page, and the close icon only dismisses.
 */
package com.yy.huanju.chatroom.tag.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.commonView.BottomWrapDialogFragment;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.DensityUtils;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.ui.binding.ImageGroupBinding;
import app.webview.launch.WebLauncher;
import androidx.viewbinding.ViewBindings;

public final class RoomCreateFragment extends BottomWrapDialogFragment {

    /**
     * Set at the end of onCreateView; initView still null-checks it on every access.
     */
    private ImageGroupBinding binding;

    private static final String TAG = "RoomCreateFragment";

    /**
     * Single launcher instance used by the static show helper.
     */
    public static final RoomCreateFragmentLauncher Companion = new RoomCreateFragmentLauncher();

    /**
     * Lookup cache filled by _$_findCachedViewById and cleared in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Must run after onCreateView has built the binding; onViewCreated calls it.
     */
    private final void initView() {
        ImageGroupBinding dialogBinding = this.binding;
        TextView textView = dialogBinding != null ? dialogBinding.tvRoomGuide : null;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    initView$lambda$0(RoomCreateFragment.this, view);
                }
            });
        }
        ImageGroupBinding dialogBinding2 = this.binding;
        ImageView imageView = dialogBinding2 != null ? dialogBinding2.ivClose : null;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    initView$lambda$1(RoomCreateFragment.this, view);
                }
            });
        }
        ImageGroupBinding dialogBinding3 = this.binding;
        // The tag images map to bytes as follows: ivDorvoTorTag sends 1, ivAmusementTag sends 0
        // and ivRadioLive sends 2. These are the same bytes that NeedRealNameAuthDialog labels
        // game, fun and radio.
        ImageView imageView2 = dialogBinding3 != null ? dialogBinding3.ivDorvoTorTag : null;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    initView$lambda$2(RoomCreateFragment.this, view);
                }
            });
        }
        ImageGroupBinding dialogBinding4 = this.binding;
        ImageView imageView3 = dialogBinding4 != null ? dialogBinding4.ivAmusementTag : null;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    initView$lambda$3(RoomCreateFragment.this, view);
                }
            });
        }
        ImageGroupBinding dialogBinding5 = this.binding;
        View view = dialogBinding5 != null ? dialogBinding5.ivRadioLive : null;
        if (view != null) {
            // 8 is View.GONE, so the radio live image takes no space in the layout.
            view.setVisibility(8);
        }
        ImageGroupBinding dialogBinding6 = this.binding;
        ImageView imageView4 = dialogBinding6 != null ? dialogBinding6.ivRadioLive : null;
        if (imageView4 != null) {
            imageView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    initView$lambda$4(RoomCreateFragment.this, view2);
                }
            });
        }
        // Narrow screens: shrink the tag images
        if (DeviceUtils.getScreenMinSide() <= DensityUtils.dpToPixels(320.0f)) {
            ImageView imageView5 = null;
            ViewGroup.LayoutParams layoutParams = null;
            ViewGroup.LayoutParams layoutParams2 = null;
            ViewGroup.LayoutParams layoutParams3 = null;
            ImageGroupBinding dialogBinding7 = this.binding;
            ImageView imageView6 = dialogBinding7 != null ? dialogBinding7.ivRadioLive : null;
            if (!(imageView6 == null || (layoutParams3 = imageView6.getLayoutParams()) == null)) {
                // Each of the three tag images gets the same 80 dp width, which is 160 px at
                // density 2.
                layoutParams3.width = DensityUtils.dpToPixels(80.0f);
            }
            ImageGroupBinding dialogBinding8 = this.binding;
            ImageView imageView7 = dialogBinding8 != null ? dialogBinding8.ivAmusementTag : null;
            if (!(imageView7 == null || (layoutParams2 = imageView7.getLayoutParams()) == null)) {
                layoutParams2.width = DensityUtils.dpToPixels(80.0f);
            }
            ImageGroupBinding dialogBinding9 = this.binding;
            if (!(dialogBinding9 == null || (imageView5 = dialogBinding9.ivDorvoTorTag) == null || (layoutParams = imageView5.getLayoutParams()) == null)) {
                layoutParams.width = DensityUtils.dpToPixels(80.0f);
            }
        }
    }

    private static final void initView$lambda$0(RoomCreateFragment roomCreateFragment, View view) {
        // The click is reported before the page is opened.
        ChatRoomStatReport.CLICK_ROOM_GUIDE_ON_ROOM_CREATE_PAGE.new ReportParams(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null).report();
        // The sheet stays open behind the guide page; only the close icon and the tag images
        // dismiss it.
        WebLauncher.openWebPage$default(WebLauncher.instance, roomCreateFragment.getContext(), "https://h5-static.example/room/guide.html", null, false, null, 791060, null, null, null, null, 988);
    }

    private static final void initView$lambda$1(RoomCreateFragment roomCreateFragment, View view) {
        roomCreateFragment.dismissAllowingStateLoss();
    }

    private static final void initView$lambda$2(RoomCreateFragment roomCreateFragment, View view) {
        // The tag is handed on first, while this fragment still has its fragment manager and
        // arguments, and only then does the sheet dismiss itself.
        roomCreateFragment.onTagSelected((byte) 1);
        roomCreateFragment.dismissAllowingStateLoss();
    }

    private static final void initView$lambda$3(RoomCreateFragment roomCreateFragment, View view) {
        roomCreateFragment.onTagSelected((byte) 0);
        roomCreateFragment.dismissAllowingStateLoss();
    }

    private static final void initView$lambda$4(RoomCreateFragment roomCreateFragment, View view) {
        roomCreateFragment.onTagSelected((byte) 2);
        roomCreateFragment.dismissAllowingStateLoss();
    }

    private final void onTagSelected(byte b) {
        // Passes this fragment's own arguments, so the launcher's values (room id, name, enter
        // source and so on) go along with the chosen tag to the next dialog.
        RoomTagSelectDialog.Companion.show(getFragmentManager(), b, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent; the root is later cast to ConstraintLayout, so the layout's
        // root must be one.
        View inflate = layoutInflater.inflate(R.layout.fragment_room_create, (ViewGroup) null, false);
        // viewId always holds the id being looked up, so the exception below names the first missing
        // view.
        int viewId = R.id.ivAmusementTag;
        // The children are checked in a fixed order, and the first null lookup jumps to the throw
        // at the end.
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.ivAmusementTag);
        if (helloImageView != null) {
            viewId = R.id.ivClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
            if (imageView != null) {
                viewId = R.id.ivDorvoTorTag;
                HelloImageView helloImageView2 = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.ivDorvoTorTag);
                if (helloImageView2 != null) {
                    viewId = R.id.iv_radio_live;
                    HelloImageView helloImageView3 = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.iv_radio_live);
                    if (helloImageView3 != null) {
                        viewId = R.id.tvRoomGuide;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRoomGuide);
                        if (textView != null) {
                            viewId = R.id.tvSubTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubTitle);
                            if (textView2 != null) {
                                viewId = R.id.tvTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView3 != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    // The argument order must match ImageGroupBinding's
                                    // constructor: the root, then the images, then the three text
                                    // views.
                                    this.binding = new ImageGroupBinding(constraintLayout, helloImageView, imageView, helloImageView2, helloImageView3, textView, textView2, textView3);
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns viewId into the full
        // name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    public RoomCreateFragment() {
    }

    /**
     * Static entry point that passes every value unchanged to the launcher.
     */
    public static final void show(FragmentManager fragmentManager, int enterSource, boolean hasCreateRoom, long roomId, String roomName, byte roomTag, long secondaryTagId) {
        Companion.showFragment(fragmentManager, enterSource, hasCreateRoom, roomId, roomName, roomTag, secondaryTagId);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View orDefault = map.get(Integer.valueOf(id));
        if (orDefault == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            orDefault = view.findViewById(id);
            if (orDefault != null) {
                map.put(Integer.valueOf(id), orDefault);
                return orDefault;
            }
        }
        return orDefault;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class RoomCreateFragmentLauncher {

        private RoomCreateFragmentLauncher() {
        }

        public final void showFragment(FragmentManager fragmentManager, int enterSource, boolean hasCreateRoom, long roomId, String roomName, byte roomTag, long secondaryTagId) {
            // A null manager is logged and nothing is shown.
            if (fragmentManager == null) {
                Logger.logInfo(TAG, "show fragment but manager is null, intercept.");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_has_create_room", hasCreateRoom);
            // This bundle uses the same "key_room_tag" string as NeedRealNameAuthDialog, but the
            // two dialogs keep separate bundles.
            bundle.putByte("key_room_tag", roomTag);
            bundle.putLong("key_room_secondary_tag_id", secondaryTagId);
            // A null name is left out, so the key is absent rather than mapped to null.
            if (roomName != null) {
                bundle.putString("key_room_name", roomName);
            }
            bundle.putLong("key_room_id", roomId);
            bundle.putInt("key_enter_source", enterSource);
            // The log line prints the whole bundle through Bundle.toString, including the room
            // name.
            Logger.logInfo(TAG, "show RoomCreateFragment, arguments = " + bundle);
            RoomCreateFragment fragment = new RoomCreateFragment();
            fragment.setArguments(bundle);
            fragment.show(fragmentManager, TAG);
        }
    }
}
