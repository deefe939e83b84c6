package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the music player layout. Several field types differ from what their names suggest.
 */
public final class MusicPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a SeekBar, despite the field's name.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView titleText;

    /**
     * Nine arguments are accepted, but only five are kept. The name, tvTitleResult,
     * voiceChatItemContributionUnitView and emptyView TextViews are not stored.
     */
    public MusicPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button toolbarTitleText, @NonNull RecyclerView voiceListViewPagerBg, @NonNull SeekBar voiceChatItemNameLayoutFrameView, @NonNull TextView name, @NonNull TextView contributionValueView, @NonNull TextView tvTitleResult, @NonNull TextView voiceChatItemContributionUnitView, @NonNull TextView emptyView) {
        this.rootView = rootView;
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
}
