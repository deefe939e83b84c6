/*
 * Shows a dialog that explains how to share a changed voice to one share channel. The caller
 * passes a channel id, a voice URL and a source page in the argument bundle, and onViewCreated
 * copies them into fields. initView then looks the channel up in the shared channel map to load a
 * web guide page and to label, show or hide the send button, and initClickEvent attaches the
 * close, checkbox, tutorial and send listeners. Each click handler and onResume send a statistics
 * report, but only when a source page was given. Each handler repeats the channel lookup by id
 * instead of keeping the result.
 */
package com.yy.huanju.voicechanger.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.pref.Preferences;
import app.ui.binding.ButtonCheckBoxWebBinding;
import app.misc.AppUtils;
import app.voicechanger.model.ShareChannelData;
import app.voicechanger.share.VoiceShareHelper;
import app.webview.launch.WebLauncher;
import androidx.viewbinding.ViewBindings;
import app.core.AppState;
import app.apm.util.AppUtils2;

import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport;
import com.yy.huanju.voicechanger.utils.VoiceShareUtilKt;
import com.yy.huanju.webcomponent.WebComponent;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

@Metadata
public final class ShareVoiceUseGuideFragment extends SafeDialogFragment {
    /**
     * Holds the static show entry point; showUseGuide only forwards to it.
     */
    public static final UseGuideCompanion Companion = new UseGuideCompanion(null);
    /**
     * Also used as the fragment tag in show, so the shown dialog can be found through its
     * FragmentManager by this string.
     */
    public static final String TAG = "ShareVoiceUseGuideFragment";
    private static final String PARAM_SHARE_CHANNEL_ID = "shareChannelId";
    private static final String PARAM_VOICE_URL = "voiceUrl";
    private static final String PARAM_FROM_PAGE = "fromPage";
    /**
     * PARAM_TYPE and PARAM_DELAY name query parameters of the guide page URL, not bundle keys,
     * which is why they are public while the three bundle keys are private.
     */
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_DELAY = "delay";
    /**
     * Set in onCreateView; any read while it is still null throws an uninitialized-property
     * exception instead of returning null.
     */
    private ButtonCheckBoxWebBinding binding;
    /**
     * Stays 0 when the dialog has no arguments; every handler uses it as the key into the share
     * channel map.
     */
    private int shareChannelId;
    private String voiceUrl;
    private String fromPage;
    /**
     * Views looked up by id, filled by _$_findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;

    public ShareVoiceUseGuideFragment() {
        this._$_findViewCache = new LinkedHashMap<>();
    }

    @Metadata
    public static final class UseGuideCompanion {
        public UseGuideCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Creates a new instance on each call, so arguments never carry over between shows. A null
         * fromPage is stored as is and later turns off all reporting, and a null voiceUrl is
         * passed unchanged to the share helper.
         */
        public final void show(FragmentManager fm, int shareChannelId, String voiceUrl, String fromPage) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            ShareVoiceUseGuideFragment shareVoiceUseGuideFragment = new ShareVoiceUseGuideFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ShareVoiceUseGuideFragment.PARAM_SHARE_CHANNEL_ID, shareChannelId);
            bundle.putString(ShareVoiceUseGuideFragment.PARAM_VOICE_URL, voiceUrl);
            bundle.putString(ShareVoiceUseGuideFragment.PARAM_FROM_PAGE, fromPage);
            shareVoiceUseGuideFragment.setArguments(bundle);
            shareVoiceUseGuideFragment.show(fm, ShareVoiceUseGuideFragment.TAG);
        }
    }

    public static final void showUseGuide(FragmentManager fragmentManager, int channelId, String url, String sourcePage) {
        Companion.show(fragmentManager, channelId, url, sourcePage);
    }

    /**
     * Builds the guide URL from the fixed page plus two query parameters: type is the channel
     * type, and delay is the cached playRecordDelay preference converted to a string. For example,
     * type "x" with delay 500 gives the page URL with type=x and delay=500 appended by
     * appendQueryParams. The web view settings are initialised before loadUrl so that the page
     * loads with them in place.
     */
    private final void setUseGuideWebPageUrl(String channelType) {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>(PARAM_TYPE, channelType);
        pairs[1] = new Pair<>(PARAM_DELAY, String.valueOf(Preferences.cachePrefs.playRecordDelay.getValue()));
        String pageUrl = AppUtils.appendQueryParams("https://static.example/pages/share-guide/android.html", MapsKt.mapOf(pairs));
        ButtonCheckBoxWebBinding buttonCheckBoxWebBinding = this.binding;
        if (buttonCheckBoxWebBinding != null) {
            WebComponent webComponent = buttonCheckBoxWebBinding.webComponent;
            webComponent.initWebViewSettings();
            webComponent.loadUrl(pageUrl);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns without touching any view when shareChannelId is not in the channel map, which
     * leaves the web page unloaded and both buttons as the layout defines them. Otherwise it loads
     * the guide page, sets the send button label from string bsy formatted with the channel name,
     * and shows the not-prompt checkbox only when the channel enables it.
     */
    private final void initView() {
        ShareChannelData shareChannelData = (ShareChannelData) VoiceShareUtilKt.getShareChannelMap().get(Integer.valueOf(this.shareChannelId));
        if (shareChannelData == null) {
            return;
        }
        setUseGuideWebPageUrl(shareChannelData.shareChannelType);
        ButtonCheckBoxWebBinding buttonCheckBoxWebBinding = this.binding;
        if (buttonCheckBoxWebBinding != null) {
            buttonCheckBoxWebBinding.secondaryButton.setText(AppUtils2.getFormattedString(R.string.bsy, shareChannelData.shareChannelName));
            ButtonCheckBoxWebBinding buttonCheckBoxWebBinding2 = this.binding;
            if (buttonCheckBoxWebBinding2 != null) {
                View checkBox = buttonCheckBoxWebBinding2.optionCheckBox;
                Intrinsics.checkNotNullExpressionValue(checkBox, "binding.useGuideNotPromptOption");
                boolean hasPackageName = false;
                checkBox.setVisibility(shareChannelData.isEnableNotPrompt ? View.VISIBLE : View.GONE);
                String pkgName = shareChannelData.shareChannelPkgName;
                // A null package name and an empty one both count as missing.
                if (pkgName != null && pkgName.length() > 0) {
                    hasPackageName = true;
                }
                // The send button is only offered when the target app's package and class are known
                if (hasPackageName) {
                    // The class name must also be non-empty. If it is null or empty, control falls
                    // through to the branch below that hides the send button.
                    String clsName = shareChannelData.shareChannelClsName;
                    if (clsName != null && clsName.length() > 0) {
                        ButtonCheckBoxWebBinding buttonCheckBoxWebBinding3 = this.binding;
                        if (buttonCheckBoxWebBinding3 != null) {
                            View sendButton = buttonCheckBoxWebBinding3.secondaryButton;
                            Intrinsics.checkNotNullExpressionValue(sendButton, "binding.useGuideSendTo");
                            sendButton.setVisibility(View.VISIBLE);
                            ButtonCheckBoxWebBinding buttonCheckBoxWebBinding4 = this.binding;
                            if (buttonCheckBoxWebBinding4 != null) {
                                // With the send button visible, the tutorial button takes drawable
                                // on and color gl. The hidden-send branch uses oo and f4, so each
                                // branch sets visibility, background and text color together.
                                buttonCheckBoxWebBinding4.primaryButton.setBackground(AppUtils2.getDrawable2(R.drawable.on));
                                ButtonCheckBoxWebBinding buttonCheckBoxWebBinding5 = this.binding;
                                if (buttonCheckBoxWebBinding5 != null) {
                                    buttonCheckBoxWebBinding5.primaryButton.setTextColor(AppUtils2.getColor2(R.color.gl));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached when the package name or the class name is null or empty.
                ButtonCheckBoxWebBinding buttonCheckBoxWebBinding6 = this.binding;
                if (buttonCheckBoxWebBinding6 != null) {
                    View sendButton = buttonCheckBoxWebBinding6.secondaryButton;
                    Intrinsics.checkNotNullExpressionValue(sendButton, "binding.useGuideSendTo");
                    sendButton.setVisibility(View.GONE);
                    ButtonCheckBoxWebBinding buttonCheckBoxWebBinding7 = this.binding;
                    if (buttonCheckBoxWebBinding7 != null) {
                        buttonCheckBoxWebBinding7.primaryButton.setBackground(AppUtils2.getDrawable2(R.drawable.oo));
                        ButtonCheckBoxWebBinding buttonCheckBoxWebBinding8 = this.binding;
                        if (buttonCheckBoxWebBinding8 != null) {
                            buttonCheckBoxWebBinding8.primaryButton.setTextColor(AppUtils2.getColor2(R.color.f4));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Attaches one listener to each of the four controls, reading binding fresh before each one.
     * It must run after onCreateView has set binding.
     */
    private final void initClickEvent() {
        ButtonCheckBoxWebBinding buttonCheckBoxWebBinding = this.binding;
        if (buttonCheckBoxWebBinding != null) {
            buttonCheckBoxWebBinding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShareVoiceUseGuideFragment.initClickEvent$lambda$2(ShareVoiceUseGuideFragment.this, view);
                }
            });
            ButtonCheckBoxWebBinding buttonCheckBoxWebBinding2 = this.binding;
            if (buttonCheckBoxWebBinding2 != null) {
                buttonCheckBoxWebBinding2.optionCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ShareVoiceUseGuideFragment.initClickEvent$lambda$3(ShareVoiceUseGuideFragment.this, view);
                    }
                });
                ButtonCheckBoxWebBinding buttonCheckBoxWebBinding3 = this.binding;
                if (buttonCheckBoxWebBinding3 != null) {
                    buttonCheckBoxWebBinding3.primaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            ShareVoiceUseGuideFragment.initClickEvent$lambda$4(ShareVoiceUseGuideFragment.this, view);
                        }
                    });
                    ButtonCheckBoxWebBinding buttonCheckBoxWebBinding4 = this.binding;
                    if (buttonCheckBoxWebBinding4 != null) {
                        buttonCheckBoxWebBinding4.secondaryButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                ShareVoiceUseGuideFragment.initClickEvent$lambda$5(ShareVoiceUseGuideFragment.this, view);
                            }
                        });
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The close icon only dismisses and sends no report.
     */
    private static final void initClickEvent$lambda$2(ShareVoiceUseGuideFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * CheckBox toggles its own state before the click listener runs, so isChecked already holds
     * the new value, and the channel's preference receives its negation. The preference write is
     * skipped when the channel is not in the map, but the click is still reported with choice 6.
     */
    private static final void initClickEvent$lambda$3(ShareVoiceUseGuideFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ButtonCheckBoxWebBinding buttonCheckBoxWebBinding = this$0.binding;
        if (buttonCheckBoxWebBinding != null) {
            boolean notPrompt = !buttonCheckBoxWebBinding.optionCheckBox.isChecked();
            ShareChannelData shareChannelData = (ShareChannelData) VoiceShareUtilKt.getShareChannelMap().get(Integer.valueOf(this$0.shareChannelId));
            if (shareChannelData != null) {
                Preferences.cachePrefs.getShareChannelUseGuide(shareChannelData.shareChannelId).setValue(notPrompt);
            }
            this$0.reportVoiceShareUseGuideOperation("6");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private static final void initClickEvent$lambda$4(ShareVoiceUseGuideFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Opens the guide page with a to parameter set to the channel type, using the top activity
        // from AppState rather than this fragment's context; the dialog stays open. An unknown
        // channel opens no page, but the click is still reported with choice 7.
        ShareChannelData shareChannelData = (ShareChannelData) VoiceShareUtilKt.getShareChannelMap().get(Integer.valueOf(this$0.shareChannelId));
        if (shareChannelData != null) {
            String channelType = shareChannelData.shareChannelType;
            String guideUrl = "https://static.example/pages/share-guide/guide.html?hl_immersive=1";
            if (!TextUtils.isEmpty("https://static.example/pages/share-guide/guide.html?hl_immersive=1")) {
                if (!TextUtils.isEmpty("to")) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("to", channelType);
                    guideUrl = AppUtils.appendQueryParams(guideUrl, hashMap);
                }
            } else {
                guideUrl = "";
            }
            WebLauncher webLauncher = WebLauncher.instance;
            Activity activity = AppState.getTopActivity();
            WebLauncher.openWebPage$default(webLauncher, activity, guideUrl, null, false, null, null, null, null, null, null, 1020);
        }
        this$0.reportVoiceShareUseGuideOperation("7");
    }

    /**
     * Hands the channel id and voice URL to VoiceShareHelper, dismisses, and then reports choice
     * 8. The report reads only fields of this instance, so running it after dismiss still gives it
     * the same channel and page.
     */
    private static final void initClickEvent$lambda$5(ShareVoiceUseGuideFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VoiceShareHelper.INSTANCE.shareToChannel(this$0.shareChannelId, this$0.voiceUrl);
        this$0.dismiss();
        this$0.reportVoiceShareUseGuideOperation("8");
    }

    /**
     * Sends a click report with the channel name, the click choice and fromPage. Nothing is sent
     * when fromPage is null or empty, and an unknown channel or a null name is sent as an empty
     * string. The handlers pass 6 for the checkbox, 7 for the tutorial button and 8 for the send
     * button.
     */
    private final void reportVoiceShareUseGuideOperation(String clickChoice) {
        String page = this.fromPage;
        if (page == null || page.length() == 0) {
            return;
        }
        VoiceChangerStatReport voiceChangerStatReport = VoiceChangerStatReport.ACTION_CLICK_VOICE_SHARE_USE_GUIDE_OPERATION;
        ShareChannelData shareChannelData = (ShareChannelData) VoiceShareUtilKt.getShareChannelMap().get(Integer.valueOf(this.shareChannelId));
        String channelName;
        if (shareChannelData == null || (channelName = shareChannelData.shareChannelName) == null) {
            channelName = "";
        }
        voiceChangerStatReport.new ReportParams(null, null, null, null, null, null, null, null, channelName, clickChoice, this.fromPage, null, null, null, null, null, null, 129279).report();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view if there is one; otherwise it searches the current root view and
     * caches only non-null hits. Before onCreateView, or once the view is gone, it returns null
     * and caches nothing.
     */
    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(Integer.valueOf(viewId), view);
                }
            }
        }
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            dialog = new Dialog(activity, R.style.h7);
        } else {
            dialog = null;
        }
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }
        return super.onCreateDialog(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.a2l, null, false);
        int i = R.id.use_guide_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.use_guide_close);
        if (imageView != null) {
            i = R.id.use_guide_graphic_tutorial;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.use_guide_graphic_tutorial);
            if (button != null) {
                i = R.id.use_guide_not_prompt_option;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.use_guide_not_prompt_option);
                if (checkBox != null) {
                    i = R.id.use_guide_send_to;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.use_guide_send_to);
                    if (button2 != null) {
                        i = R.id.use_guide_web_page;
                        WebComponent webComponent = (WebComponent) ViewBindings.findChildViewById(view, R.id.use_guide_web_page);
                        if (webComponent != null) {
                            ButtonCheckBoxWebBinding inflate = new ButtonCheckBoxWebBinding((ConstraintLayout) view, imageView, button, checkBox, button2, webComponent);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                            this.binding = inflate;
                            ConstraintLayout constraintLayout = inflate.rootLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        String channelName;
        super.onResume();
        String page = this.fromPage;
        // hasPage starts true, so a null page is skipped by the outer check and an empty page by
        // this flag.
        boolean hasPage = true;
        if (page != null) {
            if (page.length() <= 0) {
                hasPage = false;
            }
            if (hasPage) {
                VoiceChangerStatReport voiceChangerStatReport = VoiceChangerStatReport.ACTION_VOICE_SHARE_USE_GUIDE_DIALOG_EXPOSURE;
                ShareChannelData shareChannelData = (ShareChannelData) VoiceShareUtilKt.getShareChannelMap().get(Integer.valueOf(this.shareChannelId));
                if (shareChannelData == null || (channelName = shareChannelData.shareChannelName) == null) {
                    channelName = "";
                }
                voiceChangerStatReport.new ReportParams(null, null, null, null, null, null, null, null, channelName, null, this.fromPage, null, null, null, null, null, null, 129791).report();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Layout behind a transparent status bar; dark status bar icons from API 23 on
        int uiFlags = 1280;
        if (Build.VERSION.SDK_INT >= 23) {
            uiFlags = 9216 | 256;
        }
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setLayout(-2, -2);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
            window.getDecorView().setSystemUiVisibility(uiFlags);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        int channelId = 0;
        if (arguments != null) {
            channelId = arguments.getInt(PARAM_SHARE_CHANNEL_ID);
        }
        this.shareChannelId = channelId;
        Bundle arguments2 = getArguments();
        String page = null;
        this.voiceUrl = arguments2 == null ? null : arguments2.getString(PARAM_VOICE_URL);
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            page = arguments3.getString(PARAM_FROM_PAGE);
        }
        this.fromPage = page;
        initView();
        initClickEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
