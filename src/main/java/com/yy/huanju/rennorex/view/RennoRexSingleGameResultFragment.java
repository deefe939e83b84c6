/*
 * Shows a non-cancelable dialog with the local player's result from one game round. The caller
 * passes a parcelable list of per-mic results in the arguments. onCreateView inflates and checks
 * the layout and builds both bindings, and onViewCreated reads the list, finds the entry whose uid
 * matches the cached local uid, and then calls initView to fill the player block. onStart sizes
 * the window and turns off cancelling, so the bottom button's dismiss is the exit. A small view
 * cache is kept and cleared when the view is destroyed.
 */
package com.yy.huanju.rennorex.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.rennorex.utils.RennoRexGameMicResult;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.RennoRexInfoBinding;
import app.ui.binding.RennoRexResultBinding;
import app.config.uidcache.ConfigUidCache;
import app.util.CommonUtils;
import androidx.viewbinding.ViewBindings;

@Metadata
public final class RennoRexSingleGameResultFragment extends SafeDialogFragment {
    /**
     * onViewCreated reads the literal "key_game_result", which equals this constant, so callers
     * must store the list under this key.
     */
    public static final String KEY_GAME_RESULT = "key_game_result";
    private RennoRexResultBinding binding;
    /**
     * This is null when there are no arguments or the key is absent; initView uses only whether it
     * is null.
     */
    private ArrayList<RennoRexGameMicResult> mGameResult;
    /**
     * The first list entry whose uid equals the local uid, or null when no entry matches.
     */
    private RennoRexGameMicResult mMineGameResult;
    private RennoRexInfoBinding playerInfoBinding;
    /**
     * Companion has only a constructor that ignores its marker argument, so this instance carries
     * no state.
     */
    public static final Companion CREATOR = new Companion(null);
    /**
     * Maps view ids to views found under the fragment root; it is filled lazily by
     * _$_findCachedViewById.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    private static final void initView$lambda$2(RennoRexSingleGameResultFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * Fills the views from the local player's entry. The dismiss handler is always attached; the
     * rest is skipped when no list was passed, and the whole player block is skipped when the
     * local user is not in the list.
     */
    private final void initView() {
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached; the same pattern repeats for each binding read below.
        RennoRexResultBinding labelBinding = this.binding;
        if (labelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            labelBinding = null;
        }
        // Tapping the bottom button is the only shown way out, because onStart disables back-press and
        // outside-touch cancelling; if this listener is dropped, the dialog can never be
        // closed by the user.
        labelBinding.labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RennoRexSingleGameResultFragment.initView$lambda$2(RennoRexSingleGameResultFragment.this, view);
            }
        });
        if (this.mGameResult == null) {
            return;
        }
        // With no matching entry, groupView keeps whatever visibility the layout gave it.
        if (this.mMineGameResult != null) {
            RennoRexResultBinding rennoRexResultBinding2 = this.binding;
            if (rennoRexResultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                rennoRexResultBinding2 = null;
            }
            // 0 is View.VISIBLE.
            rennoRexResultBinding2.groupView.setVisibility(0);
            RennoRexGameMicResult mineGameResult = this.mMineGameResult;
            if (mineGameResult != null) {
                RennoRexResultBinding rennoRexResultBinding3 = this.binding;
                if (rennoRexResultBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    rennoRexResultBinding3 = null;
                }
                rennoRexResultBinding3.avatarImage.setImageUrl(mineGameResult.getAvatarUrl());
                RennoRexResultBinding rennoRexResultBinding4 = this.binding;
                if (rennoRexResultBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    rennoRexResultBinding4 = null;
                }
                rennoRexResultBinding4.statusText.setText(mineGameResult.getTitle());
                RennoRexInfoBinding rennoRexInfoBinding = this.playerInfoBinding;
                if (rennoRexInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerInfoBinding");
                    rennoRexInfoBinding = null;
                }
                rennoRexInfoBinding.rennoRexMyNameText.setText(mineGameResult.getNick());
                RennoRexInfoBinding rennoRexInfoBinding2 = this.playerInfoBinding;
                if (rennoRexInfoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerInfoBinding");
                    rennoRexInfoBinding2 = null;
                }
                rennoRexInfoBinding2.rennoRexCopyWritingText.setText(mineGameResult.getDesc());
                RennoRexInfoBinding rennoRexInfoBinding3 = this.playerInfoBinding;
                if (rennoRexInfoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerInfoBinding");
                    rennoRexInfoBinding3 = null;
                }
                rennoRexInfoBinding3.robNumberText.setText(String.valueOf(mineGameResult.getRob()));
                RennoRexInfoBinding rennoRexInfoBinding4 = this.playerInfoBinding;
                if (rennoRexInfoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerInfoBinding");
                    rennoRexInfoBinding4 = null;
                }
                rennoRexInfoBinding4.robSuccessNumberText.setText(String.valueOf(mineGameResult.getSuccessNum()));
                RennoRexInfoBinding rennoRexInfoBinding5 = this.playerInfoBinding;
                if (rennoRexInfoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerInfoBinding");
                    rennoRexInfoBinding5 = null;
                }
                // The success rate is passed as an Integer format argument to string bhr.
                rennoRexInfoBinding5.rennoRexSuccessRateText.setText(getResources().getString(R.string.bhr, Integer.valueOf(mineGameResult.getSuccessRate())));
                RennoRexInfoBinding rennoRexInfoBinding6 = this.playerInfoBinding;
                if (rennoRexInfoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerInfoBinding");
                    rennoRexInfoBinding6 = null;
                }
                // The displayed rank text comes from the grade through the helper, not from the
                // raw number.
                rennoRexInfoBinding6.rennoRexBestRatingText.setText(RennoRexHelperKt.getRennoRexRank(mineGameResult.getGrade()));
                RennoRexInfoBinding rennoRexInfoBinding7 = this.playerInfoBinding;
                if (rennoRexInfoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerInfoBinding");
                    rennoRexInfoBinding7 = null;
                }
                rennoRexInfoBinding7.rennoRexTotalScoreText.setText(String.valueOf(mineGameResult.getScore()));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RennoRexResultBinding rennoRexResultBinding = null;
        // The layout is inflated with no parent and not attached, because the dialog fragment
        // attaches the returned root itself.
        View inflate = inflater.inflate(R.layout.a27, (ViewGroup) null, false);
        // missingId always holds the id being looked up, so the exception names exactly the view that was
        // absent.
        int missingId = R.id.rennoRexBottomButton;
        // Every lookup below is required: the first null skips the rest and reaches the throw at
        // the end, while all ten found lead to the return.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.rennoRexBottomButton);
        if (textView != null) {
            missingId = R.id.rennoRexHeadbandIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rennoRexHeadbandIcon);
            if (imageView != null) {
                missingId = R.id.rennoRexPlayerInfo;
                View findView = ViewBindings.findChildViewById(inflate, R.id.rennoRexPlayerInfo);
                if (findView != null) {
                    // This binding is only a constructor argument; the fragment's own
                    // playerInfoBinding is bound again below.
                    RennoRexInfoBinding bind = RennoRexInfoBinding.bind(findView);
                    missingId = R.id.rennoRexPlayerTopArea;
                    Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.rennoRexPlayerTopArea);
                    if (group != null) {
                        missingId = R.id.rennoRexResultBG;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rennoRexResultBG);
                        if (imageView2 != null) {
                            missingId = R.id.rennoRexResultBanner;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rennoRexResultBanner);
                            if (imageView3 != null) {
                                missingId = R.id.rennoRexResultContent;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rennoRexResultContent);
                                if (constraintLayout != null) {
                                    missingId = R.id.rennoRexResultMyAvatar;
                                    HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.rennoRexResultMyAvatar);
                                    if (helloImageView != null) {
                                        missingId = R.id.rennoRexResultMyAvatarLightEffect;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rennoRexResultMyAvatarLightEffect);
                                        if (imageView4 != null) {
                                            missingId = R.id.robSingerRanking;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robSingerRanking);
                                            if (textView2 != null) {
                                                RennoRexResultBinding rennoRexResultBinding2 = new RennoRexResultBinding((ConstraintLayout) inflate, textView, imageView, bind, group, imageView2, imageView3, constraintLayout, helloImageView, imageView4, textView2);
                                                Intrinsics.checkNotNullExpressionValue(rennoRexResultBinding2, "inflate(inflater)");
                                                this.binding = rennoRexResultBinding2;
                                                // playerInfoBinding is bound from the info block's
                                                // root view, so its text fields are the views inside
                                                // rennoRexPlayerInfo.
                                                RennoRexInfoBinding bind2 = RennoRexInfoBinding.bind(rennoRexResultBinding2.infoBlock.rootView);
                                                Intrinsics.checkNotNullExpressionValue(bind2, "bind(binding.rennoRexPlayerInfo.root)");
                                                this.playerInfoBinding = bind2;
                                                RennoRexResultBinding rennoRexResultBinding3 = this.binding;
                                                if (rennoRexResultBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                } else {
                                                    rennoRexResultBinding = rennoRexResultBinding3;
                                                }
                                                ConstraintLayout root = rennoRexResultBinding.rootView;
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the id saved in missingId
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window2 = dialog == null ? null : dialog.getWindow();
        if (window2 != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and height fitted to the
            // content.
            window2.setLayout(-1, -2);
        }
        if (window2 != null) {
            CommonUtils.setWindowColor(0, window2);
        }
        Dialog dialog2 = getDialog();
        // Back-press and outside touches cannot close the dialog; only the bottom button's click in initView
        // dismisses it.
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ArrayList<RennoRexGameMicResult> results;
        Object candidate;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        RennoRexGameMicResult mineResult = null;
        if (arguments == null) {
            results = null;
        } else {
            // getParcelableArrayList returns null when the key is missing, and that null goes on
            // to skip the body of initView.
            results = arguments.getParcelableArrayList("key_game_result");
        }
        this.mGameResult = results;
        if (results != null) {
            // This is a linear search that stops at the first uid match. Example: uids [10, 42,
            // 42] with local uid 42 pick the entry at index 1. If nothing matches, candidate ends
            // as null.
            Iterator it = results.iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (((RennoRexGameMicResult) candidate).getUid() == ConfigUidCache.getInstance().getUid()) {
                    break;
                }
            }
            mineResult = (RennoRexGameMicResult) candidate;
        }
        this.mMineGameResult = mineResult;
        // initView must come after both fields are set, since it reads them; binding already
        // exists because onCreateView runs before this.
        initView();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * A cache miss searches the current root and stores only non-null results. Before a view
     * exists, or after it is destroyed, this returns null without caching.
     */
    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(Integer.valueOf(viewId), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops later lookups from returning views of a hierarchy that has
        // been torn down.
        _$_clearFindViewByIdCache();
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
