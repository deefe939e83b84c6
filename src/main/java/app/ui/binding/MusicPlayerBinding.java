/*
 * Binds a player screen whose constraint-layout root holds a button, a list, a seek bar and five
 * text views. bind finds all eight children in order and only then builds the binding. The
 * constructor assigns the button, list, seek bar and title text to fields. Any child that is not
 * found stops bind with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class MusicPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView titleText;

    public MusicPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button toolbarTitleText, @NonNull RecyclerView voiceListViewPagerBg, @NonNull SeekBar voiceChatItemNameLayoutFrameView, @NonNull TextView name, @NonNull TextView contributionValueView, @NonNull TextView tvTitleResult, @NonNull TextView voiceChatItemContributionUnitView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        // Each field takes its parameter by position: button is the button view, recyclerView the
        // recycler_view list, seekBar the seek_bar and titleText the title_text view.
        this.button = toolbarTitleText;
        this.recyclerView = voiceListViewPagerBg;
        this.seekBar = voiceChatItemNameLayoutFrameView;
        this.titleText = contributionValueView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Takes a root the caller has already inflated; that root must be a ConstraintLayout, as the
     * final cast requires.
     */
    @NonNull
    public static MusicPlayerBinding bind(@NonNull View rootView) {
        int id;
        // All eight ids must resolve, including name, tv_title_result,
        // voice_chat_item_contribution_unit_view and empty_view. If seek_bar is absent, for
        // instance, id holds R.id.seek_bar at the break and the message names it.
        missingId: {
            id = R.id.button;
            Button toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView voiceListViewPagerBg = ViewBindings.findChildViewById(rootView, id);
            if (voiceListViewPagerBg == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            // The target type comes from the variable, so a view other than a SeekBar under
            // seek_bar fails with ClassCastException here rather than reaching the null check.
            SeekBar voiceChatItemNameLayoutFrameView = ViewBindings.findChildViewById(rootView, id);
            if (voiceChatItemNameLayoutFrameView == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView contributionValueView = ViewBindings.findChildViewById(rootView, id);
            if (contributionValueView == null) {
                break missingId;
            }
            id = R.id.tv_title_result;
            TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleResult == null) {
                break missingId;
            }
            id = R.id.voice_chat_item_contribution_unit_view;
            TextView voiceChatItemContributionUnitView = ViewBindings.findChildViewById(rootView, id);
            if (voiceChatItemContributionUnitView == null) {
                break missingId;
            }
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            return new MusicPlayerBinding((ConstraintLayout) rootView, toolbarTitleText, voiceListViewPagerBg, voiceChatItemNameLayoutFrameView, name, contributionValueView, tvTitleResult, voiceChatItemContributionUnitView, emptyView);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
