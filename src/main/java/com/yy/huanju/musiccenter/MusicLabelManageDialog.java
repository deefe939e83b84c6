/*
 * Shows a bottom dialog where the user manages their music labels in a three-column grid: they can
 * add, rename or delete labels, and the first cell is a fixed "add" entry. onViewCreated reads the
 * arguments, builds LabelAdapter from the label names in preferences and snapshots the current
 * id-to-name pairs; onActivityCreated then attaches the adapter. Taps in the adapter open
 * MusicLabelInputDialog with this fragment and a request code, and its result returns through
 * onActivityResult to add or rename a grid cell. Deletions go through an activity alert, and their
 * outcome arrives in onRemoveLabelSuccess or onRemoveLabelFail. Pressing OK runs finishManage,
 * which reopens the dialog named by the source tag and reports how the labels differ from the
 * snapshot.
 */
package com.yy.huanju.musiccenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogFragment;
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.DataConsumer;
import app.livestats.StatisManager;
import app.music.list2.MusicViewHolder;
import app.music.sort.LabelEditorErrorLogger;
import app.music.sort.RemoveLabelAction;
import app.music.sort.TrackReportAction;
import app.pref.MusicLabelPref;
import app.pref.Preferences;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.contact.db.MyMusicListDbHelper;
import app.download2.DeviceUtils;
import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.util.CommonUtils;
import app.ui.binding.RecyclerTextBinding2;
import app.room.session.RoomSessionManager;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * Both RemoveLabelListener callbacks return early once the fragment has lost its activity, been
 * detached or is being removed, so a late result never touches a dead view.
 */
public class MusicLabelManageDialog extends CommonDialogFragment<RecyclerTextBinding2>
       implements View.OnClickListener, MyMusicLabelManager.RemoveLabelListener {

    /**
     * Argument keys: newInstance writes them and onViewCreated reads them back.
     */
    private static final String KEY_MUSIC_ID = "key_id";
    private static final String KEY_SOURCE_TAG = "source_tag";

    private static final String TAG = "HelloMusic-MusicLabelEditorDialog";
    /**
     * Request codes passed to MusicLabelInputDialog along with this fragment; onActivityResult
     * uses them to choose between appending a label (ENTER) and replacing one in place (EDIT).
     */
    public static final int REQUEST_CODE_ENTER_TEXT = 2;
    private static final int REQUEST_CODE_EDIT_TEXT = 1;

    /**
     * Caps the number of real labels, not counting the add entry; it is checked before the input
     * dialog opens and again inside addLabel.
     */
    private static final int MAX_LABEL_COUNT = 20;
    // 要编辑的音乐id
    private long mMusicId;
    // 管理音乐标签对话框来源标识
    private String sourceTag = "";
    // 记录编辑前标签快照
    private final ArrayMap<Integer, String> mOldLabelMap = new ArrayMap<>();
    // 当前显示的标签列表
    private LabelAdapter mLabelAdapter;
    // 上次执行删除操作的时间戳
    public long mLastRemoveOpTimeStamp;

    public MyMusicLabelManager mMyMusicLabelManager;

    /**
     * The caller's extras are copied first, so the music id and source tag written afterwards
     * overwrite any keys of the same name. The extras may also carry "key_name", which
     * backToLabelAssignDialog reads later.
     */
    private static MusicLabelManageDialog newInstance(long musicId, @Nullable Bundle extras, String sourceTag) {
        MusicLabelManageDialog dialog = new MusicLabelManageDialog();
        Bundle args = new Bundle(extras == null ? 2 : 4);
        if (extras != null) {
            args.putAll(extras);
        }
        args.putLong(KEY_MUSIC_ID, musicId);
        args.putString(KEY_SOURCE_TAG, sourceTag);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * A null manager does nothing; otherwise the dialog is added under TAG.
     */
    public static void show(FragmentManager manager, long musicId, @Nullable Bundle extras, String sourceTag) {
        if (manager == null) return;

        newInstance(musicId, extras, sourceTag).show(manager, TAG);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated runs before this callback, so mLabelAdapter has already been built when it
        // is attached here.
        binding.recyclerView.setAdapter(mLabelAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no intent are ignored; both request codes read the
        // label text from the same extra.
        if (resultCode != Activity.RESULT_OK || data == null) return;

        String text = data.getStringExtra("MusicLabelInput");

        if (requestCode == REQUEST_CODE_EDIT_TEXT) {
            // Empty text leaves the label unchanged. A missing index defaults to -1, which
            // editLabel's bounds check rejects. Only the adapter's list changes here.
            if (!TextUtils.isEmpty(text)) {
                int index = data.getIntExtra("input_music_label_index", -1);
                mLabelAdapter.editLabel(index, text);
            }
        } else if (requestCode == REQUEST_CODE_ENTER_TEXT) {
            // addLabel returns true when the new label lands in the first column of a new grid
            // row.
            boolean shouldScrollToEnd = mLabelAdapter.addLabel(text);
            if (shouldScrollToEnd) {
                // 新起一行时重新应用约束
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.layout);
                constraintSet.applyTo(binding.layout);
            }
            HelloToast.showToast(R.string.bk6);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Tapping outside closes the dialog without calling finishManage, so no dialog is reopened
        // and no change report is sent.
        if (id == R.id.outside_container) {
            dismiss();

        } else if (id == R.id.btn_ok) {
            MusicReporter.MUSIC_LABEL_DIALOG_COMPLETE.new Report(
                    Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, null, null,
                    null, Long.valueOf(mMusicId), null, null, null, null, "1").send();
            // The dialog is dismissed first and finishManage then reopens the source dialog and
            // reports the changes.
            dismissAllowingStateLoss();
            finishManage();
        }
    }

    /**
     * Does nothing without a music id (0) or without arguments. Otherwise it reads this music's
     * label ids on the IO executor and hands them, together with the name from "key_name", to
     * MusicLabelAssignDialog in the parent's child fragment manager. Failures go to
     * LabelEditorErrorLogger.
     */
    private void backToLabelAssignDialog() {
        final Bundle fragmentArgs = getArguments();
        if (0L == mMusicId || fragmentArgs == null) return;

        AppExecutors.getInstance().execute(
                TaskType.IO,
            new Callable<List<Integer>>() {
                @Override
                public List<Integer> call() throws Exception {
                    return MyMusicListDbHelper.getMusicLabelIds(AppState.getContext(), mMusicId);
                }
            },
            new DataConsumer() {
                @Override
                public void accept(Object data) {
                    List<Integer> labelIds = (List<Integer>)data;
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment != null) {
                        MusicLabelAssignDialog.show(
                                parentFragment.getChildFragmentManager(), mMusicId, fragmentArgs.getString("key_name"), labelIds, 2
                        );
                    }
                }
            },
            LabelEditorErrorLogger.INSTANCE);
    }

    /**
     * Reopens the switch dialog in the parent's child fragment manager; without a parent fragment
     * it does nothing.
     */
    private void backToLabelSwitchDialog() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) return;

        MusicLabelSwitchDialog.show(parentFragment.getChildFragmentManager());
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before super clears attachedRecyclerView through
        // onDetachedFromRecyclerView, so any click that arrives late becomes a no-op.
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // These views and the root all route to onClick, which acts only on the outside_container
        // and btn_ok ids.
        binding.textView.setOnClickListener(this);
        v.setOnClickListener(this);
        binding.view.setOnClickListener(this);

        // requireArguments throws if no arguments were set; newInstance always sets them.
        Bundle fragmentArgs = requireArguments();
        mMusicId = fragmentArgs.getLong(KEY_MUSIC_ID, 0L);
        sourceTag = fragmentArgs.getString(KEY_SOURCE_TAG);

        // Change animations are turned off so that notifyItemChanged rebinds a cell without a
        // cross-fade; other animators just get a zero change duration.
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        } else if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
        }

        final int listGap = (int)AppUtils2.getDimension2(R.dimen.lc);
        // Three columns, matching the one-third split used for itemWidth.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, listGap, listGap, false));

        MusicLabelPref musicLabelPref = Preferences.UserPrefHolder.musicLabelPref;
        List<String> labelList = musicLabelPref.getLabelList();
        mLabelAdapter = new LabelAdapter(labelList);

        // 记录编辑前标签快照
        List<Integer> oldLabelIds = musicLabelPref.getLabelIds();
        // Pairs ids and names by index, bounded by the shorter list: with 3 ids and 2 names, only
        // the first 2 pairs are stored.
        for (int i = Math.min(oldLabelIds.size(), labelList.size()) - 1; i >= 0; --i) {
            mOldLabelMap.put(oldLabelIds.get(i), labelList.get(i));
        }

        MusicReporter.MUSIC_LABEL_DIALOG_SHOW.new Report(
                Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, null, null,
                null, Long.valueOf(mMusicId), null, null, null, null, "1").send();
    }

    /**
     * labels holds the add-entry text at index 0, so real labels start at index 1 and
     * labels.size() - 1 is the label count.
     */
    public class LabelAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        public final ArrayList<String> labels = new ArrayList<>();
        /**
         * Screen width minus 44dp, split three ways: on a 1080px screen at density 3, (1080 - 132)
         * / 3 = 316px per cell.
         */
        public final int itemWidth = (DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(44)) / 3;
        /**
         * Set and cleared by the attach and detach callbacks; onClick needs it to map a clicked
         * view back to its holder.
         */
        public RecyclerView attachedRecyclerView;
        public final MusicLabelManageDialog dialog = MusicLabelManageDialog.this;

        public LabelAdapter(@NonNull List<String> list) {
            // Item ids come from the label's hashCode, so two identical labels share an id.
            setHasStableIds(true);
            // 第0项为添加标签入口
            labels.add(AppUtils2.getString2(R.string.bk4));
            labels.addAll(list);
        }

        @Override
        public int getItemCount() {
            return this.labels.size();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MusicViewHolder holder;
            // View type 1 is used only at position 0 (the add entry) and has no remove icon; every
            // cell gets the fixed itemWidth, and its TextView is the layout's first child.
            if (viewType == 1) {
                ViewGroup inflate = (ViewGroup) CommonUtils.inflateView(parent, R.layout.pi, parent, false);
                inflate.setOnClickListener(this);
                inflate.getLayoutParams().width = this.itemWidth;
                holder = new MusicViewHolder(inflate, (TextView) inflate.getChildAt(0));
            } else {
                ViewGroup inflate2 = (ViewGroup) CommonUtils.inflateView(parent, R.layout.pj, parent, false);
                inflate2.getLayoutParams().width = this.itemWidth;
                inflate2.setOnClickListener(this);
                // Both the cell and its remove icon send clicks to onClick, which tells them apart
                // by view id.
                inflate2.findViewById(R.id.iv_remove).setOnClickListener(this);
                TextView labelView = (TextView) inflate2.getChildAt(0);
                holder = new MusicViewHolder(inflate2, labelView);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
            if (getItemViewType(position) == 1) {
                musicViewHolder.textView.setText(R.string.bk4);
                // bindPosition is saved so onClick can read the position. It goes stale when items
                // shift, which is why removeLabel rebinds every cell after the removed one.
                musicViewHolder.bindPosition = position;
            } else {
                String label = this.labels.get(position);
                musicViewHolder.textView.setText(label);
                musicViewHolder.bindPosition = position;
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.attachedRecyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            this.attachedRecyclerView = null;
        }

        @Override
        public long getItemId(int position) {
            return this.labels.get(position).hashCode();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 1 : 0;
        }

        @Override
        public void onClick(View view) {
            View itemView;
            // Ignores clicks once the adapter has been detached.
            if (this.attachedRecyclerView == null) {
                return;
            }
            int id = view.getId();

            // 点击删除按钮时取其所在条目的视图
            if (id == R.id.iv_remove) {
                // The icon's parent is taken as the cell root, so the icon must be a direct child
                // of it.
                itemView = (View) view.getParent();
            } else {
                itemView = view;
            }
            RecyclerView.ViewHolder childViewHolder = this.attachedRecyclerView.getChildViewHolder(itemView);
            if (childViewHolder == null) {
                return;
            }
            int pos;
            // The position saved at bind time is preferred; getAdapterPosition is the fallback for
            // other holder types.
            if (childViewHolder instanceof MusicViewHolder) {
                pos = ((MusicViewHolder) childViewHolder).bindPosition;
            } else {
                pos = childViewHolder.getAdapterPosition();
            }
            Activity activity = MusicLabelManageDialog.this.getActivity();
            if (activity == null || activity.isFinishing()) return;

            // The add entry is copied out of the list so only real labels are counted. At 20
            // labels a toast and report are shown; below that, the input dialog opens with the
            // ENTER code, no initial text, id 0 and index -1. The room statistics event is sent in
            // both cases.
            if (pos == 0) {
                ArrayList<String> arrayList = new ArrayList<>(labels);
                if (!arrayList.isEmpty()) {
                    arrayList.remove(0);
                }
                if (arrayList.size() >= MAX_LABEL_COUNT) {
                    HelloToast.showToast(R.string.bk3, 0);
                    ProtoHelper.reportLabelEvent(true, true, false, null, 2);
                } else {
                    MusicReporter.MUSIC_LABEL_ADD_CLICK.new Report(
                            Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null,
                            null, null, null, Long.valueOf(MusicLabelManageDialog.this.mMusicId), null, null, null,
                            null, "1").send();

                    // requireParentFragment throws if this dialog was shown without a parent
                    // fragment.
                    FragmentManager historyFragmentManager = MusicLabelManageDialog.this.requireParentFragment().getChildFragmentManager();
                    MusicLabelInputDialog.show(
                            historyFragmentManager,
                            MusicLabelManageDialog.this, REQUEST_CODE_ENTER_TEXT, arrayList, null, 0,
                            -1);
                }
                RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
                if (roomSession != null) {
                    HashMap<String, String> hashMap = new HashMap<>(1);
                    hashMap.put("roomid", String.valueOf(((RoomEntity) roomSession).roomId));
                    StatisManager.InstanceHolder.instance.reportEvent("0103098", hashMap);
                }
                return;
            }

            String label = labels.get(pos);
            // The label id is looked up by name in preferences; if none is found, the click is
            // ignored.
            Integer labelId = Preferences.UserPrefHolder.musicLabelPref.getLabelId(label, TAG);
            if (labelId == null) return;

            // When the cell itself is tapped rather than its icon, the label is opened for
            // renaming and its position is passed along so the result can be written back to the
            // same index.
            if (itemView == view) {
                MusicLabelInputDialog.show(
                        MusicLabelManageDialog.this.requireParentFragment().getChildFragmentManager(),
                        MusicLabelManageDialog.this, REQUEST_CODE_EDIT_TEXT, labels, label, labelId.intValue(), pos
                );
            } else if (activity instanceof BaseActivity) {
                // A second delete within 2000 ms of the stored timestamp is refused with a toast;
                // abs tolerates a timestamp taken after the current clock reading.
                if (mLastRemoveOpTimeStamp != 0 && Math.abs(mLastRemoveOpTimeStamp - SystemClock.elapsedRealtime()) < 2000) {
                    HelloToast.showToast(R.string.bkg);
                    return;
                }
                int titleRes = R.string.bkj;
                int messageRes = R.string.bkh;
                int confirmRes = R.string.b62;
                int cancelRes = R.string.i5;
                // Confirming runs RemoveLabelAction with this adapter, the label id and the name;
                // the other action only reports the label.
                RemoveLabelAction removeLabelAction = new RemoveLabelAction(this, labelId, label);
                TrackReportAction trackReportAction = new TrackReportAction(label);
                ((BaseActivity) activity).showAlert(titleRes, messageRes, confirmRes, cancelRes, removeLabelAction, trackReportAction);

                RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
                if (roomSession != null) {
                    HashMap<String, String> hashMap = new HashMap<>(3);
                    hashMap.put("tag_action", String.valueOf(1));
                    hashMap.put("tag_name", label);
                    hashMap.put("roomid", String.valueOf(((RoomEntity) roomSession).roomId));
                    StatisManager.InstanceHolder.instance.reportEvent("0103107", hashMap);
                }
            }
        }

        /**
         * If the list is full (for example 21 entries: the add entry plus 20 labels), it logs and
         * returns false. Otherwise the new label's index equals the item count before the add, and
         * a count divisible by 3 puts it in the first column of a new row: with 4 entries the
         * label lands at index 3 and the method returns true.
         */
        public boolean addLabel(String label) {
            // 第0项为添加入口，不计入标签数
            if (labels.size() - 1 >= MAX_LABEL_COUNT) {
                Logger.w(TAG, "full:" + label);
                return false;
            }
            int itemCount = getItemCount();
            labels.add(label);
            notifyItemInserted(itemCount);
            notifyItemChanged(itemCount + 1);
            return itemCount % 3 == 0;
        }

        /**
         * Rebinds everything after the removed cell so that bindPosition matches the new indices.
         * With 6 entries, removing position 2 leaves 5 and rebinds 3 cells starting at position 2;
         * removing the last cell needs no rebind.
         */
        public void removeLabel(int position) {
            labels.remove(position);
            notifyItemRemoved(position);
            if (position < labels.size()) {
                notifyItemRangeChanged(position, labels.size() - position);
            }
        }

        /**
         * Positions outside the list are ignored, including the -1 default from onActivityResult.
         */
        public void editLabel(int position, String label) {
            if (position < 0 || position >= this.labels.size()) {
                return;
            }
            this.labels.set(position, label);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onRemoveLabelSuccess(int labelId, @NonNull String labelName) {
        if (isRemoved()) {
            return;
        }
        // Finds the label by name, so with duplicate names the last one is removed; if the name is
        // absent, only the toast is shown.
        int index = mLabelAdapter.labels.lastIndexOf(labelName);
        if (index >= 0) {
            mLabelAdapter.removeLabel(index);
        }
        HelloToast.showToast(R.string.bki);
    }

    @Override
    public void onRemoveLabelFail(int resCode) {
        if (isRemoved()) {
            return;
        }
        // The toast shown depends on resCode.
        ProtoHelper.showLabelErrorToast(getActivity(), resCode);
    }

    private boolean isRemoved() {
        return getActivity() == null || isDetached() || isRemoving();
    }

    @Override
    public void onStart() {
        super.onStart();
        // If there is no dialog or no window yet, the soft input mode is left unchanged.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setSoftInputMode(34);
    }

    private void finishManage() {
        MusicLabelPref musicLabelPref = Preferences.UserPrefHolder.musicLabelPref;
        // The current ids are read before the source dialog is reopened, and both comparisons use
        // them; a source tag other than the two handled here reopens nothing.
        List<Integer> newLabelIds = musicLabelPref.getLabelIds();
        String source = this.sourceTag;
        switch (source) {
            case "MusicLabelAssignDialog":
                backToLabelAssignDialog();
                break;
            case "MusicLabelSwitchDialog":
                backToLabelSwitchDialog();
                break;
        }
        // 上报配置变化
        if (mOldLabelMap.isEmpty()) return;

        // from_page is 2 when the dialog was opened for a specific music and 1 otherwise.
        boolean isMusicList = (0L != mMusicId);
        ArrayMap<Integer, String> oldLabelMap = mOldLabelMap;

        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomSession != null) {
            int oldCount = oldLabelMap.size();
            ArrayList deleteLabels = new ArrayList();
            ArrayList editOldLabels = new ArrayList();
            ArrayList updateNewLabels = new ArrayList();
            List<String> newLabel = musicLabelPref.getLabelList();
            // A snapshot id missing from the current ids counts as a deleted label.
            for (int i = 0; i < oldCount; i++) {
                int oldLabelId = oldLabelMap.keyAt(i);
                String oldLabelName = oldLabelMap.valueAt(i);
                if (newLabelIds.indexOf(oldLabelId) < 0) {
                    deleteLabels.add(oldLabelName);
                }
            }
            // Current ids and names are paired by index and compared with the snapshot name for
            // the same id. An id added during this session has no snapshot name, so it counts as
            // an edit from null. Example: snapshot {7:Pop, 9:Rock} and current ids [7, 11] with
            // names [Pop, Jazz] give one deletion (Rock) and one edit (null to Jazz).
            for (int i = Math.min(newLabelIds.size(), newLabel.size()) - 1; i >= 0; i--) {
                String oldName = oldLabelMap.get(newLabelIds.get(i));
                String newName = newLabel.get(i);
                if (!TextUtils.equals(oldName, newName)) {
                    editOldLabels.add(oldName);
                    updateNewLabels.add(newName);
                }
            }
            HashMap<String, String> hashMap = new HashMap<>(4);
            hashMap.put("from_page", String.valueOf(isMusicList ? 2 : 1));
            // The counts are always sent, falling back to 0; the comma-joined names are sent only
            // when the lists are non-empty.
            if (AppUtils2.isEmpty(deleteLabels)) {
                hashMap.put("del_num", String.valueOf(0));
            } else {
                hashMap.put("del_num", String.valueOf(deleteLabels.size()));
                hashMap.put("del_name", String.valueOf(TextUtils.join(",", deleteLabels)));
            }
            if (AppUtils2.isEmpty(updateNewLabels)) {
                hashMap.put("edit_num", String.valueOf(0));
            } else {
                hashMap.put("edit_num", String.valueOf(updateNewLabels.size()));
                hashMap.put("before_name", String.valueOf(TextUtils.join(",", editOldLabels)));
                hashMap.put("edit_name", String.valueOf(TextUtils.join(",", updateNewLabels)));
            }
            hashMap.put("roomid", String.valueOf(((RoomEntity) roomSession).roomId));
            StatisManager.InstanceHolder.instance.reportEvent("0103106", hashMap);
        }
    }

    /**
     * Looks up each required child in turn and moves id to the one being searched for, so the
     * exception names the first view that is missing.
     */
    @NonNull
    @Override
    public RecyclerTextBinding2 createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View v = inflater.inflate(R.layout.j_, container, false);
        int id = R.id.btn_ok;
        TextView btnOk = (TextView)ViewBindings.findChildViewById(v, R.id.btn_ok);
        if (btnOk != null) {
            id = R.id.cl_label_container;
            ConstraintLayout clLabelContainer = (ConstraintLayout)ViewBindings.findChildViewById(v, R.id.cl_label_container);
            if (clLabelContainer != null) {
                id = R.id.music_manage_subtitle;
                TextView musicManageSubtitle = (TextView)ViewBindings.findChildViewById(v, R.id.music_manage_subtitle);
                if (musicManageSubtitle != null) {
                    id = R.id.outside_container;
                    View outsideContainer = ViewBindings.findChildViewById(v, R.id.outside_container);
                    if (outsideContainer != null) {
                        id = R.id.rv_label_container;
                        RecyclerView rvLabelContainer = (RecyclerView)ViewBindings.findChildViewById(v, R.id.rv_label_container);
                        if (rvLabelContainer != null) {
                            id = R.id.tv_music_name;
                            TextView tvMusicName = (TextView)ViewBindings.findChildViewById(v, R.id.tv_music_name);
                            if (tvMusicName != null) {
                                return new RecyclerTextBinding2((ConstraintLayout) v, btnOk, clLabelContainer, musicManageSubtitle, outsideContainer, rvLabelContainer, tvMusicName);
                            }
                        }
                    }
                }
            }
        }
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getGravity() {
        // The dialog sits at the bottom of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    public int getHeight() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen's height.
        return -1;
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        // Touching outside the window cancels the dialog.
        return true;
    }
}
