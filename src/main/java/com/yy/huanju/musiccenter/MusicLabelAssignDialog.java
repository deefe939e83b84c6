/*
 * Shows a bottom dialog where the user ticks which of their saved music labels a given music item
 * belongs to, then saves the change. show packs the music id, name, current label ids and origin
 * into the fragment arguments. onViewCreated reads them and builds a LabelAdapter from the label
 * names in Preferences, with the current labels pre-checked. onActivityCreated then attaches that
 * adapter. Confirming compares the checked ids with the original ids: unchanged input only
 * dismisses, while a change goes to MyMusicLabelManager.setLabelsToMusic, whose success or failure
 * callbacks come back to this dialog. Adding a label opens MusicLabelInputDialog, and its result
 * is appended as a new unchecked row in onActivityResult.
 */
package com.yy.huanju.musiccenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBindings;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseFragment;
import com.yy.huanju.musiccenter.manager.MusicOpEvent;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.ImageTextButton;
import com.yy.huanju.widget.dialog.CommonDialogFragment;
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration;

import dora.voice.changer.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.binding.ImageTextButtonBinding;
import app.chatroom.minimusic.MiniMusicPlayerCallback;
import app.download2.DeviceUtils;
import app.login.dispatch.ProtoHelper;
import app.music.list2.MusicViewHolder;
import app.pref.MusicLabelPref;
import app.pref.Preferences;
import app.room.session.RoomSessionManager;
import app.apm.util.AppUtils2;
import app.logging.Logger;

/**
 * Implements SetLabelListener so the label manager can report the save result back through
 * onSetLabel2MusicSuccess and onSetLabel2MusicFail.
 */
public class MusicLabelAssignDialog extends CommonDialogFragment<ImageTextButtonBinding> implements View.OnClickListener, MyMusicLabelManager.SetLabelListener {
    private LabelAdapter mLabelAdapter;
    /**
     * Read from the arguments in onViewCreated, falling back to 0 when the key is absent; every
     * report and the save request use it.
     */
    private long mMusicId;
    public static final String TAG = "MusicLabelAssignDialog";
    public static final String KEY_LABEL_LIST = "key_label_list";
    public static final String KEY_MUSIC_ID = "key_id";
    public static final String KEY_MUSIC_NAME = "key_name";
    public static final String kEY_FROM = "key_from";
    /**
     * Label string sent with reports when no row is checked.
     */
    public static final String REPOT_NONE = "未选择";
    /**
     * Created lazily in finishAssign, and only when the selection really changed.
     */
    private MyMusicLabelManager mMyMusicLabelManager;
    /**
     * Also serves as the request code handed to MusicLabelInputDialog and matched in
     * onActivityResult to add the newly typed label.
     */
    public static final int FROM_EDIT = 2;

    public static final int FROM_CENTER = 0;
    public static final int FROM_MINI_PLAYER = 1;

    /**
     * Does nothing when there is no fragment manager; otherwise adds the dialog under TAG.
     */
    public static void show(FragmentManager fragmentManager, long musicId, String musicName, @Nullable List<Integer> labelIds, int from) {
        if (fragmentManager == null) {
            return;
        }

        newInstance(musicId, musicName, labelIds, from).show(fragmentManager, TAG);
    }

    private static MusicLabelAssignDialog newInstance(long musicId, String musicName, List<Integer> labelIds, int from) {
        MusicLabelAssignDialog musicDetailDialog = new MusicLabelAssignDialog();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_MUSIC_ID, musicId);
        bundle.putString(KEY_MUSIC_NAME, musicName);
        // Bundle only stores ArrayList, so an ArrayList is put as is and any other list is copied;
        // a null list leaves the key absent, which getOldLabelList then reports as null.
        if (labelIds instanceof ArrayList) {
            bundle.putIntegerArrayList(KEY_LABEL_LIST, (ArrayList<Integer>) labelIds);
        } else if (labelIds != null) {
            bundle.putIntegerArrayList(KEY_LABEL_LIST, new ArrayList<>(labelIds));
        }
        bundle.putInt(kEY_FROM, from);
        musicDetailDialog.setArguments(bundle);
        return musicDetailDialog;
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @NonNull
    @Override
    public ImageTextButtonBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Builds the binding by hand: each required child is looked up in turn, and missingId is
        // updated before every lookup so the exception below names the first view that was not
        // found.
        View view = inflater.inflate(R.layout.jb, container, false);
        int missingId = R.id.allow_multi;
        TextView allowMulti = (TextView) ViewBindings.findChildViewById(view, R.id.allow_multi);
        if (allowMulti != null) {
            missingId = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
            if (barrier != null) {
                missingId = R.id.btn_ok;
                TextView btnOk = (TextView) ViewBindings.findChildViewById(view, R.id.btn_ok);
                if (btnOk != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.empty_add_btn;
                    ImageTextButton emptyAddBtn = (ImageTextButton) ViewBindings.findChildViewById(view, R.id.empty_add_btn);
                    if (emptyAddBtn != null) {
                        missingId = R.id.rv_label_container;
                        RecyclerView rvLabelContainer = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_label_container);
                        if (rvLabelContainer != null) {
                            missingId = R.id.tv_add_label;
                            TextView tvAddLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add_label);
                            if (tvAddLabel != null) {
                                missingId = R.id.tv_label_edit;
                                ImageTextButton tvLabelEdit = (ImageTextButton) ViewBindings.findChildViewById(view, R.id.tv_label_edit);
                                if (tvLabelEdit != null) {
                                    missingId = R.id.tv_music_name;
                                    TextView tvMusicName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_music_name);
                                    if (tvMusicName != null) {
                                        return new ImageTextButtonBinding(root, allowMulti, barrier, btnOk, root, emptyAddBtn,
                                                rvLabelContainer, tvAddLabel, tvLabelEdit, tvMusicName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when some required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view and one binding view also route here, but onClick acts only on the btn_ok
        // and tv_label_edit ids, so other clicks do nothing.
        binding.rightButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        view.setOnClickListener(this);
        Bundle args = requireArguments();
        mMusicId = args.getLong(KEY_MUSIC_ID, 0);
        String musicName = args.getString(KEY_MUSIC_NAME);
        // The description line is left at its layout default when no name was passed.
        if (!TextUtils.isEmpty(musicName)) {
            binding.descriptionText.setText(AppUtils2.getFormattedString(R.string.bk0, musicName));
        }
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Change animations are turned off so that toggling a label through notifyItemChanged
        // redraws the row in place instead of cross-fading it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        } else if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
        }

        int dp15 = (int)AppUtils2.getDimension2(R.dimen.lc);
        // Three columns, matching the adapter's itemWidth, which splits the usable width by 3.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, dp15, dp15, false));
        List<String> labels = Preferences.UserPrefHolder.instance.getLabelList();
        mLabelAdapter = new LabelAdapter(labels, getOldLabelList(args));
        // With no saved labels, only leftButton (which starts adding a label) is shown; once
        // labels exist, only rightButton is shown. onActivityResult performs the same swap when
        // the first label is added.
        AppUtils2.setVisibilitySafe(binding.leftButton, labels.isEmpty() ? View.VISIBLE : View.GONE);
        binding.leftButton.setOnClickListener(this::onAddLabelClick);
        AppUtils2.setVisibilitySafe(binding.rightButton, labels.isEmpty() ? View.GONE : View.VISIBLE);

        // Sends a dialog-shown report with the room id, the currently checked label names and the
        // music id.
        MusicReporter.MUSIC_LABEL_DIALOG_SHOW.new
                Report(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, this.getReportLabelStr(), Long.valueOf(mMusicId), null, null, null, null, "0").
                send();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built in onViewCreated but attached to the list here.
        binding.recyclerView.setAdapter(mLabelAdapter);
    }

    @Nullable
    private static List<Integer> getOldLabelList(@Nullable Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return bundle.getIntegerArrayList(KEY_LABEL_LIST);
    }

    public void onAddLabelClick(View view) {
        MusicReporter.MUSIC_LABEL_ADD_CLICK.new
                Report(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, this.getReportLabelStr(), Long.valueOf(mMusicId), null, null, null, null, "0").
                send();
        // The input dialog is opened in the parent fragment's child manager with this dialog,
        // FROM_EDIT and the adapter's live label list, so the typed name returns through
        // onActivityResult.
        MusicLabelInputDialog.show(requireParentFragment().getChildFragmentManager(), this, FROM_EDIT, mLabelAdapter.labels, null, 0, -1);
    }


    @Override
    public void onClick(View v) {
        Bundle args = getArguments();
        int i = v.getId();
        if (i == R.id.btn_ok) {
            finishAssign(args);
        } else if (i == R.id.tv_label_edit) {
            MusicReporter.MUSIC_LABEL_MANAGER_CLICK.new
                    Report(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, this.getReportLabelStr(), Long.valueOf(mMusicId), null, null, null, null, "0").
                    send();
            // Opens the label manager with the same arguments and closes this dialog, so any
            // checks not yet saved are dropped.
            MusicLabelManageDialog.show(requireParentFragment().getChildFragmentManager(), mMusicId, args, TAG);
            dismiss();
        }
    }

    /**
     * Three outcomes: nothing before and nothing now only dismisses; the same set of ids in any
     * order only dismisses; everything else sends a save request.
     */
    private void finishAssign(Bundle args) {
        List<Integer> selectedLabelIds = mLabelAdapter.getSelectedLabelIds();
        List<Integer> oldLabelIds = getOldLabelList(args);
        // No operation, just dismiss
        if (AppUtils2.isEmpty(selectedLabelIds) && AppUtils2.isEmpty(oldLabelIds)) {
            MusicReporter.MUSIC_LABEL_DIALOG_COMPLETE.new
                    Report(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, this.getReportLabelStr(), Long.valueOf(mMusicId), null, null, null, null, "0").
                    send();
            dismissAllowingStateLoss();
            return;
        }
        // Sorting both lists lets them be compared index by index. For example, old [3,1] and
        // selected [1,3] both become [1,3], so nothing is sent. Old [1,3] and selected [1,4]
        // differ at index 1, so a request is made. Clearing every label (selected empty, old not
        // empty) or a change in count skips this block and always saves.
        if (!AppUtils2.isEmpty(selectedLabelIds) && oldLabelIds != null && oldLabelIds.size() == selectedLabelIds.size()) {
            boolean isChanged = false;
            Collections.sort(selectedLabelIds);
            Collections.sort(oldLabelIds);
            for (int i = selectedLabelIds.size() - 1; i >= 0; i--) {
                if (!oldLabelIds.get(i).equals(selectedLabelIds.get(i)))
                {
                    isChanged = true;
                    break;
                }
            }

            if (isChanged == false) {
                MusicReporter.MUSIC_LABEL_DIALOG_COMPLETE.new
                        Report(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, this.getReportLabelStr(), Long.valueOf(mMusicId), null, null, null, null, "0").
                        send();
                dismissAllowingStateLoss();
                return;
            }
        }

        if (mMyMusicLabelManager == null) {
            mMyMusicLabelManager = new MyMusicLabelManager(null);
        }
        // Passes a fresh selection list rather than the sorted one; the answer arrives in
        // onSetLabel2MusicSuccess or onSetLabel2MusicFail, and the dialog stays open until then.
        mMyMusicLabelManager.setLabelsToMusic(mMusicId, oldLabelIds, mLabelAdapter.getSelectedLabelIds(), this);
    }

    @NonNull
    private String getReportLabelStr() {
        ArrayList<String> selectedLabels = new ArrayList<>();
        for (int i = 0; i < mLabelAdapter.labels.size(); i++) {
            if (mLabelAdapter.checkedStates.get(i)) {
                selectedLabels.add(mLabelAdapter.labels.get(i));
            }
        }
        if (selectedLabels.isEmpty()) {
            return REPOT_NONE;
        }
        StringBuilder labelstr = new StringBuilder(selectedLabels.get(0));
        for (int i = 1; i < selectedLabels.size(); i++) {
            labelstr.append("|");
            labelstr.append(selectedLabels.get(i));
        }
        return labelstr.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or that carry no data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case FROM_EDIT: {
                String labelName = data.getStringExtra("MusicLabelInput");
                // The new label is appended at the end and unchecked. checkedStates grows in step
                // because onBindViewHolder, onClick and getSelectedLabelIds index both lists with
                // the same position.
                int insertPosition = mLabelAdapter.labels.size();
                mLabelAdapter.labels.add(labelName);
                mLabelAdapter.checkedStates.add(false);
                mLabelAdapter.notifyItemInserted(insertPosition);
                AppUtils2.setVisibilitySafe(binding.rightButton, View.VISIBLE);
                AppUtils2.setVisibilitySafe(binding.leftButton, View.GONE);
                // Re-apply the layout's constraints after the visibility change
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.bottomBar);
                constraintSet.applyTo(binding.bottomBar);
                HelloToast.showToast(R.string.bk6);
                break;
            }
        }
    }

    @Override
    public void onSetLabel2MusicSuccess(long musicId, List<Integer> labelIds) {
        if (isRemoved()) {
            return;
        }
        HelloToast.showText(AppUtils2.getString2(R.string.ay1));
        MusicReporter.MUSIC_LABEL_DIALOG_COMPLETE.new
                Report(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, this.getReportLabelStr(), Long.valueOf(mMusicId), null, null, null, null, "0").
                send();
        // 如果标签不再所有选中中, 需要删除被选择的标签歌曲, 否则不需要删除
        List<Integer> oldLabelList = getOldLabelList(getArguments());
        // Collects original ids missing from the saved ids; for example, old [1,2] and saved [2]
        // give [1]. The music counts as outside the filter only when a label was removed, a filter
        // selection exists, and none of the saved ids is in that selection. With selection [1] and
        // saved [2], the chat room's mini player callback is told and a REMOVE_LABEL_FOR_MUSIC
        // event is posted; with selection [2], nothing is posted.
        if (!AppUtils2.isEmpty(oldLabelList)) {
            List<Integer> unselectedLabels = new ArrayList<>();
            for (int item: oldLabelList) {
                if (!labelIds.contains(item)) {
                    unselectedLabels.add(item);
                }
            }

            if (!AppUtils2.isEmpty(unselectedLabels)) {
                List<Integer> labelSelection = Preferences.UserPrefHolder.instance.getLabelSelection();
                if (!AppUtils2.isEmpty(labelSelection)) {
                    boolean needremove = true;
                    for (Integer item: labelIds) {
                        if (labelSelection.contains(item.intValue())) {
                            needremove = false;
                            break;
                        }
                    }
                    if (needremove) {
                        if (getActivity() instanceof ChatRoomActivity) {
                            ChatRoomBaseFragment curChatRoomFragment = ((ChatRoomActivity)getActivity()).getCurChatRoomFragment();
                            if (curChatRoomFragment != null && curChatRoomFragment.getComponent() != null) {
                                MiniMusicPlayerCallback callback = curChatRoomFragment.getComponent().get(MiniMusicPlayerCallback.class);
                                if (callback != null) {
                                    callback.handleMusicNotInCurrentLabelFilterdList(musicId);
                                }
                            }
                        }
                        EventBus.getDefault().post(new MusicOpEvent(MusicOpEvent.OP_MUSIC.REMOVE_LABEL_FOR_MUSIC, musicId));
                    }
                }
            }
        }
        dismissAllowingStateLoss();
        // The success report carries the ids the manager returned, not the adapter's selection.
        ProtoHelper.reportSetLabelResult(true, labelIds);
    }

    @Override
    public void onSetLabel2MusicFail(long musicId, int resCode) {
        if (isRemoved()) {
            return;
        }
        if (12 == resCode) {
            HelloToast.showToast(R.string.bkf);
            dismissAllowingStateLoss();
        }
        ProtoHelper.reportSetLabelResult(false, mLabelAdapter.getSelectedLabelIds());
    }

    /**
     * Guards the asynchronous save callbacks, which may arrive after the dialog has been closed or
     * detached.
     */
    private boolean isRemoved() {
        return getActivity() == null || isDetached() || isRemoving();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter first runs onDetachedFromRecyclerView, which clears the adapter's
        // recyclerView field before the view is destroyed.
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // Stops the dialog window from resizing or panning when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * The TextView is passed as both the item view and the text view; bindPosition is filled in by
     * onBindViewHolder.
     */
    public static class LabelViewHolder extends MusicViewHolder {
        public LabelViewHolder(TextView itemView) {
            super(itemView, itemView);
        }
    }

    /**
     * labels and checkedStates are parallel lists that must stay the same length; recyclerView is
     * held only while attached, so onClick can turn a clicked view back into its holder.
     */
    public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        public final ArrayList<String> labels = new ArrayList<>();
        public final ArrayList<Boolean> checkedStates = new ArrayList<>();
        public final int itemWidth;
        public RecyclerView recyclerView;

        public LabelAdapter(List<String> label, @Nullable List<Integer> selected) {
            int maxIndex;
            // Shorter screen side minus 48dp, split into three; for example, a 1080 px side at 3x
            // density gives (1080 - 144) / 3 = 312 px per label.
            this.itemWidth = (DeviceUtils.getScreenMinSide() - DeviceUtils.systemDpToPx(48)) / 3;
            labels.addAll(label);
            List<String> selectedLabels = null;
            // Selected ids are turned into label names through Preferences; when there are none,
            // every row starts unchecked.
            if (selected != null) {
                selectedLabels = Preferences.UserPrefHolder.instance.filterLabelsByIds(label, selected);
            }

            if (selectedLabels == null || AppUtils2.isEmpty(selectedLabels)) {
                maxIndex = labels.size();
                // Adds one false per label: with 4 labels, maxIndex runs 3, 2, 1, 0, giving four
                // entries.
                while (--maxIndex >= 0) {
                    checkedStates.add(false);
                }
            } else {
                for (int i = 0; i < labels.size(); i++) {
                    checkedStates.add(selectedLabels.contains(labels.get(i)));
                }
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            this.recyclerView = null;
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LabelViewHolder viewHolder = (LabelViewHolder) holder;
            String label = labels.get(position);
            viewHolder.textView.setText(label);
            viewHolder.bindPosition = position;
            // The isEmpty check keeps binding from reading a state list that has no entries.
            if (!checkedStates.isEmpty() && checkedStates.get(position)) {
                viewHolder.textView.setSelected(true);
                viewHolder.textView.setTypeface(null, Typeface.BOLD);
            } else {
                viewHolder.textView.setSelected(false);
                viewHolder.textView.setTypeface(null, Typeface.NORMAL);
            }
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the label text, so two labels with the same name would share an id.
            return labels.get(position).hashCode();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.ph, parent, false);
            textView.setOnClickListener(this);
            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            // Fixed width so that three labels fill one grid row.
            lp.width = itemWidth;
            return new LabelViewHolder(textView);

        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive while the adapter is not attached are ignored.
            if (recyclerView == null) {
                return;
            }
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(v);
            if (vh == null) {
                return;
            }
            // Prefers the position stored at bind time and falls back to the adapter position for
            // other holder types.
            int position = 0;
            if (vh instanceof MusicViewHolder) {
                position = ((MusicViewHolder) vh).bindPosition;
            } else {
                position = vh.getAdapterPosition();
            }

            final Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            boolean toSelected = !checkedStates.get(position);
            // When selecting a label the music was not in before, check the per-label music limit
            if (toSelected) {
                // The per-label music limit is checked only when ticking a label the music did not
                // already have; unticking, or re-ticking an original label, always goes through.
                List<Integer> oldLabelList = getOldLabelList(getArguments());
                MusicLabelPref userPref = Preferences.UserPrefHolder.instance;
                Integer labelId = userPref.getLabelId(labels.get(position), TAG);
                if (labelId != null && (AppUtils2.isEmpty(oldLabelList) || !oldLabelList.contains(labelId))) {
                    int limit = userPref.labelMusicLimit.get();
                    // A limit of 0 or less turns the check off.
                    if (limit > 0) {
                        int id = labelId;
                        List<Integer> labelIds = userPref.getLabelIds();
                        int musicCount = -1;
                        // Searches the saved label ids from the end; the index found lines up with
                        // the list returned by getMusicLabelCount.
                        int index = labelIds.size() - 1;
                        while (true) {
                            if (index < 0) {
                                index = -1;
                                break;
                            }
                            if (id == labelIds.get(index).intValue()) {
                                break;
                            }
                            index--;
                        }
                        // An id that is not found leaves musicCount at -1. A count list that is
                        // too short resets lastFetchMusicLabelTime to 0 and uses -2. Both values
                        // fall below any positive limit, so the tick is allowed.
                        if (index < 0) {
                            Logger.log(TAG, "getLabelCount:" + id);
                        } else {
                            List<Integer> musicCounts = userPref.getMusicLabelCount();
                            if (index >= musicCounts.size()) {
                                Logger.log(TAG, "fail getLabelCount:" + id);
                                userPref.lastFetchMusicLabelTime.set(0);
                                musicCount = -2;
                            } else {
                                musicCount = musicCounts.get(index).intValue();
                            }
                        }
                        // With a limit of 50, a count of 50 shows a toast and leaves the row
                        // unchanged, while a count of 49 lets the tick through.
                        if (musicCount >= limit) {
                            HelloToast.showResToastAt(R.string.bkf, 0);
                            return;
                        }
                    }
                }
            }
            // select or cancel select
            checkedStates.set(position, toSelected);
            notifyItemChanged(position);
        }

        @NonNull
        public List<Integer> getSelectedLabelIds() {
            ArrayList<Integer> res = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                if (checkedStates.get(i)) {
                    Integer labelId = Preferences.UserPrefHolder.instance.getLabelId(labels.get(i), TAG);
                    if (labelId != null) {
                        res.add(labelId);
                    }
                }
            }
            return res;
        }

    }
}
