/*
 * Shows a full-screen dialog with the current music labels from the shared label cache in a grid.
 * Tapping a label opens a text input dialog to change it, and tapping its remove icon asks for
 * confirmation before removal. onViewCreated builds the adapter from the cache and records each id
 * with its name in mOldLabelMap, and onActivityCreated then attaches the adapter. Edited text
 * comes back through onActivityResult, and removal outcomes arrive through onRemoveLabelSuccess
 * and onRemoveLabelFail. Any click on the root view or the OK button closes the dialog; OK may
 * also reopen MyMusicLabelDialog and report the changes measured against the recorded pairs.
 */
package com.yy.huanju.musiccenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.MyDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.ChatroomActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.apm.util.AppUtils2;
import app.core.shared.chatroom.component.MusicLabelComponent;
import app.core.shared.databinding.FragmentMusicLabelEditorBinding;
import app.core.DensityUtils;
import app.core.shared.label.DebugSettings;
import app.core.shared.label.MusicLabelCache;
import app.core.shared.music.RemoveLabelCancelListener;
import app.core.shared.music.RemoveLabelConfirmListener;
import app.core.shared.music.holder.LabelViewHolder;
import app.login.dispatch.ProtoHelper;
import app.room.session.RoomSessionManager;
import app.core.ToastUtil;

import sdk.core.component.impl.manager.ComponentManager;
import sdk.core.room.info.RoomInfo2;
import app.livestats.StatReporter;

public class MyMusicLabelEditorDialog extends MyDialogFragment implements View.OnClickListener, MyMusicLabelManager.RemoveLabelListener {

    /**
     * Fragment-manager tag used both to find a live instance and to show a new one, so at most one
     * dialog is kept under it.
     */
    private static final String TAG = "MusicLabelEditorDialog";
    /**
     * Argument key that newInstance writes the music id under; a value of 0 means the dialog was
     * not opened for a specific track.
     */
    private static final String KEY_MUSIC_ID = "key_id";
    private FragmentMusicLabelEditorBinding mFragmentMusicLabelEditorBinding;
    private long mMusicId;
    /**
     * Id-to-name pairs copied from the cache in onViewCreated, before any edits; the OK handler
     * compares them with the cache to count deletions and edits.
     */
    private final androidx.collection.ArrayMap<Integer, String> mOldLabelMap = new androidx.collection.ArrayMap<>();

    private static final int REQUEST_CODE_EDIT_TEXT = 1;
    /**
     * Elapsed-realtime millis of the last removal; while nonzero, the adapter refuses another
     * removal within 2000 ms of it.
     */
    public long mLastRemoveOpTimeStamp;

    private LabelAdapter mLabelAdapter;
    public MyMusicLabelManager mMyMusicLabelManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mLabelAdapter is created in onViewCreated, which runs before this callback, so the
        // adapter is set here rather than at creation.
        mFragmentMusicLabelEditorBinding.rvLabelContainer.setAdapter(mLabelAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the label input dialog started in LabelAdapter.onClick are handled,
        // and an empty label is ignored.
        if (requestCode == REQUEST_CODE_EDIT_TEXT && resultCode == Activity.RESULT_OK && data != null) {
            String newLabel;
            if (!TextUtils.isEmpty(newLabel = data.getStringExtra("MusicLabelInput"))) {
                // A missing index gives -1, which editLabel's range check rejects.
                int position = data.getIntExtra("input_music_label_index", -1);
                mLabelAdapter.editLabel(position, newLabel);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every click closes the dialog first, including taps on the root view; only the OK button
        // goes on to the steps below.
        dismissAllowingStateLoss();
        // 显示音乐标签Dialog
        int id = view.getId();
        if (id == R.id.btn_ok) {
            // Label ids as they stand after this session's removals, used both to filter the
            // caller's labels and to diff against mOldLabelMap.
            final List<Integer> addedMapCache = DebugSettings.CacheHolder.labelCache.getLabelIds();
            if (0 != mMusicId) {
                Bundle args = getArguments();
                if (null != args) {
                    // Keeps only those caller-supplied label ids that still exist in the cache, so
                    // labels removed here are not passed back to MyMusicLabelDialog.
                    ArrayList<Integer> labels = args.getIntegerArrayList("key_label_list");
                    int labelCount = null == labels ? 0 : labels.size();
                    List<Integer> musicLabels;
                    if (labelCount > 0) {
                        musicLabels = new ArrayList<>();
                    } else {
                        // The immutable empty list is safe here because with labelCount 0 the loop
                        // below never adds to it.
                        musicLabels = Collections.emptyList();
                    }
                    for (int i = 0; i < labelCount; ++i) {
                        int labelId = labels.get(i);
                        if (0 <= addedMapCache.indexOf(labelId)) {
                            musicLabels.add(labelId);
                        }
                    }
                    MyMusicLabelDialog.showMusicLabelDialog(getActivity(), mMusicId, args.getString("key_name"), args.getInt("key_size"), args.getString("key_author"), musicLabels, 2);
                }
            }
            // 打点统计，编辑音乐标签（编辑完成）
            if (mOldLabelMap.isEmpty()) {
                return;
            }

            /*
              from_page 1:独立编辑页 2:MV添加标签页
               del_num 删除标签的数量
               del_name 删除标签的名称
               edit_num 编辑标签的数量
               before_name 编辑前标签的名称
               edit_name 编辑后标签的名称
             */

            boolean fromMv = (0 != mMusicId);
            // No event is reported when nothing was recorded at view creation, and none when there
            // is no current room, since roomid is a required field.
            final SimpleArrayMap<Integer, String> labelMap = mOldLabelMap;
            RoomInfo2 roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
            if (roomInfo == null) {
                return;
            }

            final int labelSize = labelMap.c;
            ArrayList<String> deleteList = new ArrayList<>();
            ArrayList<String> beforeList = new ArrayList<>();
            ArrayList<String> editList = new ArrayList<>();
            List<String> nameList = DebugSettings.CacheHolder.labelCache.getLabelNames();

            // A recorded id that is no longer among the current ids counts as deleted, and its
            // recorded name joins deleteList.
            for (int i = 0; i < labelSize; ++i) {
                Integer labelId = labelMap.i(i);
                String midLabelName = labelMap.m(i);

                final int index = addedMapCache.indexOf(labelId);
                if (0 > index) {
                    deleteList.add(midLabelName);
                }
            }

            // Walks current ids and names pairwise; when the recorded name for an id differs from
            // the current one it counts as an edit. Example: recorded {7:"Pop"}, current ids [7]
            // and names ["Rock"] give before_name "Pop" and edit_name "Rock". An id absent from
            // the record yields a null old name, which also counts.
            for (int i = Math.min(addedMapCache.size(), nameList.size()) - 1; 0 <= i; --i) {
                String oldName = labelMap.get(addedMapCache.get(i));
                String newName = nameList.get(i);
                if (!TextUtils.equals(oldName, newName)) {
                    beforeList.add(oldName);
                    editList.add(newName);
                }
            }

            // from_page is 2 when the dialog was opened for a music id and 1 otherwise, following
            // the code table above.
            HashMap<String, String> paramMap = new HashMap<>(4);
            paramMap.put("from_page", String.valueOf(fromMv ? 2 : 1));
            if (AppUtils2.isEmpty(deleteList)) {
                paramMap.put("del_num", String.valueOf(0));
            } else {
                paramMap.put("del_num", String.valueOf(deleteList.size()));
                paramMap.put("del_name", String.valueOf(TextUtils.join(",", deleteList)));
            }
            if (AppUtils2.isEmpty(editList)) {
                paramMap.put("edit_num", String.valueOf(0));
            } else {
                paramMap.put("edit_num", String.valueOf(editList.size()));
                paramMap.put("before_name", String.valueOf(TextUtils.join(",", beforeList)));
                paramMap.put("edit_name", String.valueOf(TextUtils.join(",", editList)));
            }

            paramMap.put("roomid", String.valueOf(roomInfo.getRoomId()));
            StatReporter.Holder.INSTANCE.reportEvent("0103106", paramMap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is closed instead of being rebuilt from saved state.
        if (null != savedInstanceState) {
            dismissAllowingStateLoss();
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.g4);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both touching outside and the back key close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (null != window) {
            // 设置宽高为全屏。
            window.setBackgroundDrawable(null);
            // The window is stretched to fill the screen and the background removed so the
            // inflated layout controls all drawing; onStart applies the size again.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window.setWindowAnimations(R.style.fo);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Inflated without a parent, so the size comes from the window layout set above.
        View view = inflater.inflate(R.layout.j2, null, false);

        int id;
        Button btnOk = view.findViewById(R.id.btn_ok);
        // Each required child is checked in turn; the first one missing leaves the block with its
        // id, and the method throws an exception naming that resource. Only when all three exist
        // is the binding built and the view returned.
        missingId:
        {
            if (btnOk != null) {
                RecyclerView rvLabelList = view.findViewById(R.id.rv_label_container);
                if (rvLabelList != null) {
                    TextView tvMusicName = view.findViewById(R.id.tv_music_name);
                    if (tvMusicName != null) {
                        mFragmentMusicLabelEditorBinding = new FragmentMusicLabelEditorBinding((FrameLayout) view, btnOk, rvLabelList, tvMusicName);
                        return view;
                    }
                    id = R.id.tv_music_name;
                    break missingId;
                }
                id = R.id.rv_label_container;
                break missingId;
            }
            id = R.id.btn_ok;
        }
        String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter triggers its onDetachedFromRecyclerView, which drops its
        // RecyclerView reference when the view is torn down.
        mFragmentMusicLabelEditorBinding.rvLabelContainer.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onRemoveLabelFail(int resCode) {
        // Removal callbacks may arrive after the fragment has left its activity, so they are
        // dropped then.
        if (isRemoved()) {
            return;
        }
        ProtoHelper.showLabelErrorToast(getActivity(), resCode);
    }

    @Override
    public void onRemoveLabelSuccess(int labelId, @NonNull String labelName) {
        if (isRemoved()) {
            return;
        }

        // Rows are matched by label text, not by id, so the row removed is the one whose current
        // text equals labelName.
        mLabelAdapter.deleteLabel(labelName);

        // 显示Toast
        ToastUtil.show(R.string.bi4);

        // Outside ChatroomActivity only the list and toast are updated; inside it the room's label
        // component is also told about the removal.
        if (getActivity() instanceof ChatroomActivity) {
            ChatroomActivity activity = (ChatroomActivity) getActivity();
            ComponentManager componentManager = (ComponentManager) activity.getComponent();
            MusicLabelComponent labelComponent = componentManager.get(MusicLabelComponent.class);
            if (labelComponent != null) {
                labelComponent.handleLabelRemoved(labelId, labelName);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null == dialog) {
            return;
        }
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        // -1 is MATCH_PARENT; the full-screen size is applied again once the dialog is shown.
        window.setLayout(-1, -1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragmentMusicLabelEditorBinding.btnOk.setOnClickListener(this);
        // The root view also closes the dialog on tap, acting like a tap outside.
        view.setOnClickListener(this);

        Bundle args = getArguments();
        // Arguments are always set by newInstance, so getArguments is not null-checked here.
        mMusicId = args.getLong(KEY_MUSIC_ID, 0);

        mFragmentMusicLabelEditorBinding.rvLabelContainer.setHasFixedSize(true);
        final RecyclerView.ItemAnimator itemAnimator = mFragmentMusicLabelEditorBinding.rvLabelContainer.getItemAnimator();
        // With change animations off, notifyItemChanged after an edit or shift rebinds the row in
        // place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        } else if (null != itemAnimator) {
            itemAnimator.f = 0;
        }
        mFragmentMusicLabelEditorBinding.rvLabelContainer.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(8f), DensityUtils.dp2px(8f), false));

        MusicLabelCache labelCacher = DebugSettings.CacheHolder.labelCache;
        List<String> labelList = labelCacher.getLabelNames();
        mLabelAdapter = new LabelAdapter(labelList);

        List<Integer> labelIdList = labelCacher.getLabelIds();
        // Pairs ids and names by index up to the shorter list, so a size mismatch drops the extra
        // entries rather than throwing.
        for (int i = Math.min(labelIdList.size(), labelList.size()) - 1; 0 <= i; --i) {
            mOldLabelMap.put(labelIdList.get(i), labelList.get(i));
        }
    }

    private boolean isRemoved() {
        // True once the fragment has no activity or is being detached or removed; callbacks use it
        // to avoid touching a dead UI.
        return getActivity() == null || (isDetached() || isRemoving());
    }

    private static MyMusicLabelEditorDialog newInstance(long musicId, @Nullable Bundle args) {
        MyMusicLabelEditorDialog dialog = new MyMusicLabelEditorDialog();
        // Bundle capacity hint only; the contents are the caller's arguments plus the music id.
        Bundle dialogArgs = new Bundle(null == args ? 2 : 4);
        if (null != args) {
            dialogArgs.putAll(args);
        }
        // Written after putAll so the explicit music id replaces any key_id the caller passed.
        dialogArgs.putLong(KEY_MUSIC_ID, musicId);
        dialog.setArguments(dialogArgs);

        return dialog;
    }

    private static MyMusicLabelEditorDialog getCurrentMusicLabelEditorDialog(FragmentActivity activity) {
        // A dialog already on its way out is treated as absent so a new one can be shown.
        MyMusicLabelEditorDialog dialog = (MyMusicLabelEditorDialog) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (dialog != null && !dialog.isRemoving() && !dialog.isDetached()) {
            return dialog;
        }
        return null;
    }

    public static void showMusicLabelEditorDialog(FragmentActivity activity, long musicId, @Nullable Bundle args) {
        MyMusicLabelEditorDialog dialog = getCurrentMusicLabelEditorDialog(activity);
        // If a live dialog exists, nothing happens and the new musicId and arguments are ignored.
        if (null == dialog) {
            dialog = newInstance(musicId, args);
            dialog.show(activity);
        }
    }

    public void show(FragmentActivity activity) {
        try {
            // Showing commits a fragment transaction, which can throw IllegalStateException after
            // state is saved; such exceptions are printed and swallowed.
            if (activity.isFinishing()) {
                return;
            }
            Fragment instance = activity.getSupportFragmentManager().findFragmentByTag(TAG);
            // Any fragment under the same tag, including one still being removed, is dismissed and
            // removed before the new one is added.
            if (instance != null) {
                ((DialogFragment) instance).dismissAllowingStateLoss();
                activity.getSupportFragmentManager().beginTransaction().remove(instance).commitAllowingStateLoss();
            }
            show(activity.getSupportFragmentManager(), TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid adapter over a private copy of label names; row taps and remove-icon taps share one
     * click handler that finds the row through its view holder.
     */
    public class LabelAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        public final ArrayList<String> labels = new ArrayList<>();
        public final int itemWidth;
        public RecyclerView recyclerView;

        public LabelAdapter(@NonNull List<String> list) {
            // Splits the screen width minus 46dp into three columns; for example 1080 px at
            // density 3 gives (1080 - 138) / 3 = 314 px per item.
            int allWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(46);
            itemWidth = allWidth / 3;
            setHasStableIds(true);
            labels.addAll(list);
        }

        //region interface
        @Override
        public int getItemCount() {
            return labels.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the label text, so editing a label changes its stable id.
            return labels.get(position).hashCode();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Held so onClick can map a clicked view back to its view holder; null while detached.
            this.recyclerView = recyclerView;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final LabelViewHolder vh = (LabelViewHolder) viewHolder;
            final String item = labels.get(position);
            vh.tvLabel.setText(item);

            // Stored so onClick reads the position this holder was last bound to; deleteLabel
            // rebinds shifted rows so the value stays current.
            vh.bindPosition = position;
        }

        @Override
        public void onClick(View view) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                return;
            }
            View itemView;
            // The remove icon's parent is the row root, which is what getChildViewHolder expects.
            if (R.id.iv_remove == view.getId()) {
                // 查找父容器
                itemView = (View) view.getParent();
            } else {
                itemView = view;
            }
            RecyclerView.ViewHolder vh = recyclerView2.getChildViewHolder(itemView);
            if (vh == null) {
                return;
            }

            int position;
            // Holders from onCreateViewHolder are LabelViewHolder, so bindPosition is used;
            // getAdapterPosition covers any other holder.
            if (vh instanceof LabelViewHolder) {
                position = ((LabelViewHolder) vh).bindPosition;
            } else {
                position = vh.getAdapterPosition();
            }

            FragmentActivity activity = MyMusicLabelEditorDialog.this.getActivity();
            if (null == activity || activity.isFinishing()) {
                return;
            }
            String label = labels.get(position);
            // Labels that the cache cannot map to an id are ignored for both editing and removal.
            Integer labelId = DebugSettings.CacheHolder.labelCache.getLabelId(label, TAG);
            if (null == labelId) {
                return;
            }

            // A tap on the row itself opens the input dialog with this fragment as target, unless
            // one is already showing; the result comes back through onActivityResult.
            if (itemView == view) {
                if (!MusicLabelInputDialog.isTextInputShowing(activity.getSupportFragmentManager())) {
                    // 音乐标签
                    MusicLabelInputDialog.show(MyMusicLabelEditorDialog.this, MyMusicLabelEditorDialog.REQUEST_CODE_EDIT_TEXT, labels, label, labelId.intValue(), position);
                }
                // 编辑音乐标签
                ProtoHelper.reportLabelClick(true, label);
            } else if (activity instanceof BaseActivity) {
                // Throttles removal: with a last removal at 10000 ms and now at 11500 ms, delta is
                // 1500, under 2000, so a toast is shown and no dialog opens.
                final long currentTime = SystemClock.elapsedRealtime();
                if (0 != mLastRemoveOpTimeStamp) {
                    final long delta = Math.abs(mLastRemoveOpTimeStamp - currentTime);
                    if (delta < 2000) {
                        // 弹toast，操作过于频繁，请等一会儿再试
                        ToastUtil.show(R.string.bi2);
                        return;
                    }
                }

                // Removal only starts from the confirm listener; cancelling just leaves the grid
                // unchanged.
                BaseActivity baseActivity = (BaseActivity) activity;
                // 弹出确认对话框
                baseActivity.showAlert(R.string.bi5, R.string.bi3, R.string.b4n, R.string.gh,
                        new RemoveLabelConfirmListener(this, labelId, label),
                        new RemoveLabelCancelListener(label)
                );
                // 删除音乐标签
                ProtoHelper.reportLabelClick(false, label);
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            ViewGroup root = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pc, viewGroup, false);
            // Each row gets the fixed column width computed in the constructor.
            root.getLayoutParams().width = itemWidth;
            root.setOnClickListener(this);
            // The same listener handles both the row and its remove icon; onClick tells them apart
            // by comparing the clicked view with the row.
            root.findViewById(R.id.iv_remove).setOnClickListener(this);

            // The row's first child is used as the label text view.
            return new LabelViewHolder(root, (TextView) root.getChildAt(0));
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView2) {
            super.onDetachedFromRecyclerView(recyclerView2);
            // Cleared so clicks after detachment return early in onClick.
            recyclerView = null;
        }
        //endregion

        void deleteLabel(@NonNull String label) {
            // Removes the matching row and notifies the rows after it, so their bindPosition is
            // refreshed. For example, deleting index 1 of 5 leaves 4 rows and rebinds positions 1
            // to 3.
            final int index = findLabelIndex(label);
            if (0 <= index) {
                labels.remove(index);
                notifyItemRemoved(index);

                if (index < labels.size()) {
                    notifyItemRangeChanged(index, labels.size() - index);
                }
            }
        }

        void editLabel(int position, @NonNull String newLabel) {
            // Out-of-range positions, including the -1 default from onActivityResult, leave the
            // list unchanged.
            if (position >= 0 && position < labels.size()) {
                labels.set(position, newLabel);
                notifyItemChanged(position);
            }
        }

        private int findLabelIndex(@NonNull String label) {
            // Scans from the end, so with duplicate names the last match is returned; -1 means not
            // found.
            for (int i = labels.size() - 1; 0 <= i; --i) {
                if (TextUtils.equals(label, labels.get(i))) {
                    return i;
                }
            }
            return -1;
        }
    }
}
