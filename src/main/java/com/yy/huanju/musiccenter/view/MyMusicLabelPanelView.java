/*
 * Shows music labels as a three-column grid of selectable chips, with a fixed first entry from a
 * string resource placed ahead of the stored labels. On attach it finds the MusicCenterFragment
 * inside the current chat room fragment, takes its MusicLabelViewModel, builds a LabelAdapter from
 * the stored label list and the view model's current selection, then registers with EventBus. Taps
 * toggle labels and pass each change to the view model, and the code keeps the first entry
 * selected exactly when no other label is. MusicLabelOpEvent posts append, remove or fully reload
 * the list.
 */
package com.yy.huanju.musiccenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.AppUtils;
import app.download2.DeviceUtils;
import app.music.sort.drag.LabelListTransform;
import app.music.sort.drag.LabelSelection;
import app.music.sort.drag.LabelSelectionLiveData;
import app.music.sort.drag.MusicLabelViewModel;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.media.transfer.ViewLayoutUtils;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.musiccenter.manager.MusicLabelOpEvent;
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration;

import dora.voice.changer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.SimpleItemAnimator;

import org.greenrobot.eventbus.ThreadMode;

import app.lifecycle.viewmodel.ViewModelProviderHelper;
import app.logging.Logger;
import app.apm.util.AppUtils2;

public final class MyMusicLabelPanelView extends RecyclerView {
    /**
     * Index of the fixed first entry. Loops that scan for selected labels stop just above it.
     */
    public static final int defaultIndex = 0;
    /**
     * Both stay null unless onAttachedToWindow finds the MusicCenterFragment, because only that
     * path assigns them.
     */
    public LabelAdapter adapter;
    public MusicLabelViewModel viewModel;

    public class LabelAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        /**
         * labels and selectedStates are parallel lists of the same length, and index 0 is the
         * fixed entry in both.
         */
        public final ArrayList<String> labels = new ArrayList<>();
        /**
         * A third of the shorter screen side after subtracting systemDpToPx(44). With a 1080 side
         * and 132 subtracted, each chip is 316 wide.
         */
        public final int itemWidth = (DeviceUtils.getScreenMinSide() - DeviceUtils.systemDpToPx(44)) / 3;
        public final ArrayList<Boolean> selectedStates = new ArrayList<>();
        /**
         * Set while the adapter is attached, so onClick can map a clicked view back to its holder.
         */
        public RecyclerView recyclerView = null;

        public LabelAdapter(@NonNull List<String> names, @Nullable List<LabelSelection> selection) {
            setLabelsAndSelection(names, selection);
        }

        @Override
        public int getItemCount() {
            return this.labels.size();
        }

        @Override
        public long getItemId(int position) {
            // The fixed entry gets -1. Every other id comes from the label text, so two labels
            // with equal text share an id.
            if (position == 0) {
                return -1L;
            }
            return this.labels.get(position).hashCode();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
            String label = this.labels.get(position);
            labelViewHolder.labelView.setText(label);
            // Stored so onClick reads the position the chip was last bound at.
            labelViewHolder.boundPosition = position;
            if (this.selectedStates.get(position).booleanValue()) {
                labelViewHolder.labelView.setSelected(true);
                // Style 1 is bold and style 0 is normal, so selected chips show in bold.
                labelViewHolder.labelView.setTypeface(null, 1);
            } else {
                labelViewHolder.labelView.setSelected(false);
                labelViewHolder.labelView.setTypeface(null, 0);
            }
        }

        @Override
        public void onClick(View view) {
            boolean hasSelected;
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                return;
            }
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
            if (childViewHolder == null) {
                return;
            }
            int position;
            if (childViewHolder instanceof LabelViewHolder) {
                // The adapter position is used only for holders of some other type.
                position = ((LabelViewHolder) childViewHolder).boundPosition;
            } else {
                position = childViewHolder.getAdapterPosition();
            }
            // Tapping the fixed entry when it is already on does nothing. Otherwise the tap clears
            // every other label, refreshing each one it clears, then selects the fixed entry and
            // clears the view model's selection.
            if (position == 0) {
                if (this.selectedStates.get(position).booleanValue()) {
                    return;
                }
                for (int size = this.selectedStates.size() - 1; size > MyMusicLabelPanelView.defaultIndex; size--) {
                    if (this.selectedStates.get(size).booleanValue()) {
                        this.selectedStates.set(size, false);
                        notifyItemChanged(size);
                    }
                }
                this.selectedStates.set(MyMusicLabelPanelView.defaultIndex, true);
                notifyItemChanged(MyMusicLabelPanelView.defaultIndex);
                MyMusicLabelPanelView.this.viewModel.getLabelSelection().clearSelection();
                return;
            }
            // Any other chip flips its own state.
            boolean selected = true ^ this.selectedStates.get(position).booleanValue();
            this.selectedStates.set(position, Boolean.valueOf(selected));
            notifyItemChanged(position);
            ConfigEntry configEntry = Preferences.deviceIdProvider;
            // Static access through a typed null reference.
            Integer labelId = Preferences.UserPrefHolder.musicLabelPref.getLabelId(this.labels.get(position), "MusicLabelPanelView");
            if (labelId != null) {
                MyMusicLabelPanelView.this.viewModel.getLabelSelection().setSelected(labelId, selected);
            }
            // Selecting a label turns the fixed entry off if it was on.
            if (selected) {
                if (this.selectedStates.get(MyMusicLabelPanelView.defaultIndex).booleanValue()) {
                    this.selectedStates.set(MyMusicLabelPanelView.defaultIndex, Boolean.FALSE);
                    notifyItemChanged(MyMusicLabelPanelView.defaultIndex);
                    return;
                }
                return;
            }
            // On a deselect, the states are scanned from the end down to index 1, and if nothing
            // is left on, the fixed entry is turned back on. With [fixed, A, B] and only A on,
            // tapping A leaves all labels off, so the fixed entry becomes selected.
            int size2 = this.selectedStates.size();
            while (true) {
                size2--;
                if (size2 <= 0) {
                    hasSelected = false;
                    break;
                } else if (this.selectedStates.get(size2).booleanValue()) {
                    hasSelected = true;
                    break;
                }
            }
            if (hasSelected) {
                return;
            }
            this.selectedStates.set(MyMusicLabelPanelView.defaultIndex, true);
            notifyItemChanged(MyMusicLabelPanelView.defaultIndex);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // The inflated layout is cast to TextView, so its root must be one. The adapter itself
            // handles every chip's clicks.
            TextView textView = (TextView) CommonUtils.inflateView(viewGroup, R.layout.ph, viewGroup, false);
            textView.getLayoutParams().width = this.itemWidth;
            textView.setOnClickListener(this);
            return new LabelViewHolder(textView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            this.recyclerView = null;
        }

        /**
         * Rebuilds both lists from scratch. Selection entries are matched to names by position,
         * not by id.
         */
        public void setLabelsAndSelection(@NonNull List<String> names, @Nullable List<LabelSelection> selection) {
            this.labels.clear();
            this.selectedStates.clear();
            this.labels.add(MyMusicLabelPanelView.this.getContext().getString(R.string.bk8));
            this.labels.addAll(names);
            // When isEmpty reports no selection, only the fixed entry starts on.
            if (AppUtils2.isEmpty(selection)) {
                this.selectedStates.add(true);
                for (int size = this.labels.size() - 1; size > MyMusicLabelPanelView.defaultIndex; size--) {
                    this.selectedStates.add(false);
                }
                return;
            }
            this.selectedStates.add(false);
            // A shorter selection is logged and padded with off states, and a longer one is cut to
            // the number of names. For names [A, B, C] and selection [on, off], missing is 1 and
            // the states become [off, on, off, off].
            int missing = names.size() - selection.size();
            if (missing > 0) {
                Logger.log("MusicLabelPanelView", CommonUtils.newBuilderStr("list:").append(names.size()).append(" ,selected:").append(selection.size()).toString());
                for (int i = 0; i < selection.size(); i++) {
                    this.selectedStates.add(Boolean.valueOf(selection.get(i).selected));
                }
                for (int i2 = 0; i2 < missing; i2++) {
                    this.selectedStates.add(false);
                }
            } else {
                for (int i3 = 0; i3 < this.labels.size() - 1; i3++) {
                    this.selectedStates.add(Boolean.valueOf(selection.get(i3).selected));
                }
            }
            // If no label ended up on, the fixed entry is selected so the list does not end with
            // nothing chosen.
            for (int size3 = this.selectedStates.size() - 1; size3 > MyMusicLabelPanelView.defaultIndex; size3--) {
                if (this.selectedStates.get(size3).booleanValue()) {
                    return;
                }
            }
            this.selectedStates.set(MyMusicLabelPanelView.defaultIndex, true);
        }
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public int boundPosition;
        public final TextView labelView;

        public LabelViewHolder(TextView textView) {
            super(textView);
            this.labelView = textView;
        }
    }

    public MyMusicLabelPanelView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Clones the parent ConstraintLayout's current constraints, applies them back, and then clears
     * its stored set. It is called when the grid gains or loses a row of three.
     */
    public final void resetConstraints() {
        if (getParent() instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.applyTo(constraintLayout);
            constraintLayout.setConstraintSet(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each lookup that does not match returns early. This leaves adapter and viewModel null
        // and the view not registered with EventBus.
        FragmentActivity activityFromContext = (FragmentActivity) ViewLayoutUtils.getActivityFromContext(getContext());
        if (!(activityFromContext instanceof ChatRoomActivity)) {
            return;
        }
        Fragment curChatRoomFragment = ((ChatRoomActivity) activityFromContext).getCurChatRoomFragment();
        if (curChatRoomFragment == null) {
            return;
        }
        Fragment findFragmentByTag = curChatRoomFragment.getChildFragmentManager().findFragmentByTag("MusicCenterFragment");
        if (!(findFragmentByTag instanceof MusicCenterFragment)) {
            return;
        }
        this.viewModel = ViewModelProviderHelper.getViewModel(findFragmentByTag, MusicLabelViewModel.class);
        LabelSelectionLiveData labelLiveData = this.viewModel.getLabelSelection();
        // The observer is tied to the chat room fragment's view lifecycle, not to this view's.
        AppUtils2.observeAlive(labelLiveData, curChatRoomFragment.getViewLifecycleOwner(), LabelListTransform.instance);
        ConfigEntry configEntry = Preferences.deviceIdProvider;
        List<String> labelNames = Preferences.UserPrefHolder.musicLabelPref.getLabelList();
        // The adapter starts from the selection value held at this moment.
        this.adapter = new LabelAdapter(labelNames, labelLiveData.getValue());
        setAdapter(this.adapter);
        // Registration comes last, after the adapter exists, because onOpMusicLabel dereferences
        // the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Change animations are turned off so that each notifyItemChanged from a tap redraws the
        // chip at once instead of cross-fading it.
        setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        } else if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }
        int dimension = (int) AppUtils2.getDimension2(R.dimen.lc);
        // Three spans, matching each chip's one-third itemWidth.
        addItemDecoration(new GridSpaceItemDecoration(3, dimension, dimension, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpMusicLabel(MusicLabelOpEvent musicLabelOpEvent) {
        // Runs on the main thread. It is skipped when the view has no handler, which is the case
        // while it is not attached.
        if (getContext() != null && getHandler() != null) {
            // Dispatches by ordinal: 1 appends, 3 removes, 0 and 2 fall through to a full reload,
            // and any other value is ignored.
            int ordinal = musicLabelOpEvent.op.ordinal();
            boolean needReset = true;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    LabelAdapter labelAdapter = this.adapter;
                    String label = musicLabelOpEvent.label;
                    labelAdapter.labels.add(label);
                    // A new label starts unselected, so the fixed entry's state does not change.
                    labelAdapter.selectedStates.add(Boolean.FALSE);
                    int lastPosition = labelAdapter.labels.size() - 1;
                    labelAdapter.notifyItemInserted(lastPosition);
                    // Positions fill rows of three (0-2, 3-5 and so on), so an index divisible by
                    // 3 opens a new row and needs the constraints reset. Appending at index 3
                    // after [fixed, A, B] is such a case.
                    if (lastPosition % 3 != 0) {
                        needReset = false;
                    }
                    if (needReset) {
                        resetConstraints();
                    }
                    return;
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    LabelAdapter labelAdapter = this.adapter;
                    String label = musicLabelOpEvent.label;
                    // Searches from the end down to index 1, so the fixed entry cannot be removed.
                    // A result of -1 means no label matched.
                    int position = labelAdapter.labels.size() - 1;
                    while (true) {
                        if (position <= MyMusicLabelPanelView.defaultIndex) {
                            position = -1;
                            break;
                        } else if (TextUtils.equals(label, labelAdapter.labels.get(position))) {
                            break;
                        } else {
                            position--;
                        }
                    }
                    if (position >= 0) {
                        labelAdapter.labels.remove(position);
                        labelAdapter.selectedStates.remove(position);
                        labelAdapter.notifyItemRemoved(position);
                        int remaining = labelAdapter.labels.size();
                        if (position < remaining) {
                            // Items after the removed one are rebound so that their boundPosition
                            // matches their new index, which onClick relies on.
                            labelAdapter.notifyItemRangeChanged(position, remaining - position);
                        }
                        // A count divisible by 3 means the last row has just emptied. For example,
                        // removing one of 7 entries leaves 6 and drops the third row.
                        if (remaining % 3 != 0) {
                            needReset = false;
                        }
                        // If the removed label was the only one selected, the fixed entry is
                        // turned back on. The view model is not updated here.
                        int index = labelAdapter.selectedStates.size() - 1;
                        while (true) {
                            if (index <= MyMusicLabelPanelView.defaultIndex) {
                                labelAdapter.selectedStates.set(MyMusicLabelPanelView.defaultIndex, true);
                                labelAdapter.notifyItemChanged(MyMusicLabelPanelView.defaultIndex);
                                break;
                            }
                            if (labelAdapter.selectedStates.get(index).booleanValue()) {
                                break;
                            }
                            index--;
                        }
                    } else {
                        needReset = false;
                    }
                    if (needReset) {
                        resetConstraints();
                    }
                    return;
                }
            }
            ConfigEntry configEntry = Preferences.deviceIdProvider;
            // Rebuilds the lists from the stored label list and the view model's current
            // selection, then redraws every item.
            this.adapter.setLabelsAndSelection(Preferences.UserPrefHolder.musicLabelPref.getLabelList(), this.viewModel.getLabelSelection().getValue());
            this.adapter.notifyDataSetChanged();
        }
    }

    public MyMusicLabelPanelView(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
