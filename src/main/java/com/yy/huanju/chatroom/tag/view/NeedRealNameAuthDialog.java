/*
 * Shows a dialog telling the user that real-name authentication is needed before using a room tag.
 * The Companion launcher puts the tag byte and a source string into the arguments, shows the
 * dialog and reports that it was shown. After the view is created, initView reads those arguments
 * back, sets the icon and the tip text, and wires the two buttons. Confirm hides the panel through
 * the event registry proxy, opens the authentication web page, dismisses the dialog and reports
 * "0". Cancel dismisses the dialog and reports "1". Both reports carry the same tag label, which
 * getFirstTag derives from the tag byte.
 */
package com.yy.huanju.chatroom.tag.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.apm.util.AppUtils2;
import app.config2.H5Urls;
import app.core.AppState;
import app.download2.DeviceUtils;
import q.y.a.eventcenter.EventRegistry;
import app.groupchat.pcs.panel.PanelControl;
import app.logging.Logger;
import app.ui.binding.DialogBinding;
import app.util.CommonUtils;
import app.web.WebPageLauncher;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.mainpage.reporter.FunctionBlockReport;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 需要进行实名认证的提示
 */
public final class NeedRealNameAuthDialog extends SafeDialogFragment {

    private static final String TAG = "NeedRealNameAuthDialog";
    /**
     * Holds the single launcher instance; the static show and getFirstTag helpers of the outer
     * class only delegate to it.
     */
    public static final NeedRealNameAuthDialogLauncher Companion = new NeedRealNameAuthDialogLauncher();

    private DialogBinding binding;

    /**
     * The launcher writes these argument keys and initView reads them, so both sides must use the
     * same keys.
     */
    private static final String KEY_ROOM_TAG = "key_room_tag";

    private static final String KEY_SOURCE = "key_source";

    /**
     * Cache filled by _$_findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    private static final String getFirstTag(Byte b) {
        return Companion.getFirstTag(b);
    }

    private final void initView() {
        final Bundle arguments = getArguments();
        // Bundle.getByte returns 0 for a missing key, so arguments without the tag act as tag 0
        // (amusement); only null arguments give a null tag.
        final Byte roomTag = arguments != null ? Byte.valueOf(arguments.getByte(KEY_ROOM_TAG)) : null;
        final Bundle arguments2 = getArguments();
        final String source = arguments2 != null ? arguments2.getString(KEY_SOURCE) : null;
        // tagName stays empty for a null tag or any tag other than 0, 1 and 2, and the tip is then
        // formatted with an empty string.
        String tagName = "";
        if (roomTag != null && roomTag.byteValue() == 1) {
            tagName = AppUtils2.getString(R.string.room_tag_game);
        } else if (roomTag != null && roomTag.byteValue() == 0) {
            tagName = AppUtils2.getString(R.string.room_tag_amusement);
        } else if (roomTag != null && roomTag.byteValue() == 2) {
            tagName = AppUtils2.getString(R.string.room_tag_radio);
        }
        // Computed once and captured by both click handlers, so the confirm and cancel reports
        // carry the same label; for example, tag 2 gives "radio".
        final String firstTag = Companion.getFirstTag(roomTag);
        // binding is only set in onCreateView, and each view step is skipped while it is null.
        DialogBinding dialogBinding = this.binding;
        HelloImageView helloImageView = dialogBinding != null ? dialogBinding.ivIcon : null;
        if (helloImageView != null) {
            helloImageView.setImageResource(R.drawable.ic_real_name_auth);
        }
        DialogBinding dialogBinding2 = this.binding;
        TextView textView = dialogBinding2 != null ? dialogBinding2.tvContent : null;
        if (textView != null) {
            textView.setText(AppUtils2.getFormattedString(R.string.need_real_name_auth_tip, tagName));
        }
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 != null && (textView = dialogBinding3.tvConfirm) != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    initView$lambda$0(NeedRealNameAuthDialog.this, firstTag, source, view);
                }
            });
        }
        DialogBinding dialogBinding4 = this.binding;
        if (dialogBinding4 != null && (textView = dialogBinding4.tvCancel) != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    initView$lambda$1(NeedRealNameAuthDialog.this, firstTag, source, view);
                }
            });
        }
    }

    private static final void initView$lambda$0(NeedRealNameAuthDialog needRealNameAuthDialog, String firstTag, String source, View view) {
        // Look up (or register) the publisher for the panel interface and hide the panel through its proxy
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(PanelControl.class);
        if (publisher == null) {
            publisher = new Publisher<>(PanelControl.class, EventRegistry.observers);
            publishers.put(PanelControl.class, publisher);
        }
        ((PanelControl) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher)).hide();
        // The page opens on whatever activity is on top, because this dialog is dismissed on the
        // next line.
        WebPageLauncher.openWebPage(AppState.getTopActivity(), H5Urls.url, "", true);
        needRealNameAuthDialog.dismissAllowingStateLoss();
        // A result value of "0" marks confirm; the cancel handler sends "1" with the same label
        // and source.
        FunctionBlockReport.REAL_NAME_AUTH_ACTION_6.new ReportParams(null, null, null, null, firstTag, null, null, null, null, source, "0", null, null, 6639).report();
    }

    private static final void initView$lambda$1(NeedRealNameAuthDialog needRealNameAuthDialog, String firstTag, String source, View view) {
        needRealNameAuthDialog.dismissAllowingStateLoss();
        FunctionBlockReport.REAL_NAME_AUTH_ACTION_6.new ReportParams(null, null, null, null, firstTag, null, null, null, null, source, "1", null, null, 6639).report();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DialogBinding inflate = DialogBinding.inflate(layoutInflater);
        this.binding = inflate;
        // If inflation yields null, no view is returned and the fragment has no content view, so
        // onViewCreated and initView never run.
        return inflate != null ? inflate.root : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The width is 80% of the shorter screen side; for example, 1080 px gives 864 px. -2
            // is WRAP_CONTENT for the height.
            window.setLayout((int) (((double) DeviceUtils.getScreenMinSide()) * 0.8d), -2);
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Back presses and outside touches cancel the dialog without going through the cancel
            // button handler, so no cancel report is sent.
            dialog2.setCancelable(true);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    public NeedRealNameAuthDialog() {
    }

    public static final void show(FragmentManager fragmentManager, byte roomTag, String source) {
        Companion.show(fragmentManager, roomTag, source);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Only successful lookups are cached. A miss returns null, and null is also returned when
        // the fragment has no view.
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

    public static final class NeedRealNameAuthDialogLauncher {

        private NeedRealNameAuthDialogLauncher() {
        }

        /**
         * Maps 1 to "game", 0 to "fun" and 2 to "radio"; null and every other byte get the
         * fallback literal. These labels are used only for reports, while initView shows string
         * resources.
         */
        public final String getFirstTag(Byte b) {
            return (b != null && b.byteValue() == 1) ? "game"
                    : (b != null && b.byteValue() == 0) ? "fun"
                    : (b != null && b.byteValue() == 2) ? "radio" : "\u672a\u8bc6\u522b";
        }

        public final void show(FragmentManager fragmentManager, byte roomTag, String source) {
            // With no manager, nothing is shown or reported; only a log line is written.
            if (fragmentManager == null) {
                Logger.logInfo(TAG, "manager is null, ignore.");
                return;
            }
            NeedRealNameAuthDialog needRealNameAuthDialog = new NeedRealNameAuthDialog();
            Bundle bundle = new Bundle();
            bundle.putByte(KEY_ROOM_TAG, roomTag);
            bundle.putString(KEY_SOURCE, source);
            needRealNameAuthDialog.setArguments(bundle);
            needRealNameAuthDialog.show(fragmentManager, TAG);
            // The exposure report is sent right after show() is requested and carries the same
            // label that the button reports use later.
            String firstTag = getFirstTag(roomTag);
            FunctionBlockReport.REAL_NAME_AUTH_ACTION_5.new ReportParams(null, null, null, null, firstTag, null, null, null, null, source, null, null, null, 7663).report();
        }
    }
}
