/*
 * Shows a full-screen dialog where the user picks tags for one music item from the repository's
 * label names, adds new tag names through an input dialog, and submits the result.
 * showMusicLabelDialog builds the argument bundle through newInstance, and onViewCreated reads it
 * back to create LabelAdapter, which onActivityCreated attaches. LabelAdapter keeps two parallel
 * lists of names and tick states plus a trailing "add" cell, and checks a per-label usage limit
 * from MusicLabelData before a tick is allowed. On confirm, onClick compares the selected ids with
 * the ids that were on the music before. If nothing changed it reports and dismisses; otherwise
 * MyMusicLabelManager sends the change, and the result arrives through onSetLabel2MusicSuccess or
 * onSetLabel2MusicFail.
 */
package com.yy.huanju.musiccenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.MyDialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.draravik.chatroom.ChatroomActivity;
import com.yy.huanju.musiccenter.manager.MusicOpEvent;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.core.databinding.MusicLabelListBinding;
import app.core.DensityUtils;
import app.base.core.musiclabel.MusicLabelData;
import app.base.core.musiclabel.repository.MusicLabelRepository;
import app.base.core.room.component.MusicLabelFilterHandler;
import app.login.dispatch.ProtoHelper;
import app.core.ToastUtil;
import app.base.core.widget.label.BaseLabelViewHolder;

import org.greenrobot.eventbus.EventBus;

import app.apm.util.AppUtils2;

import sdk.common.component.base.manager.ComponentHolder;
import app.logging.Logger;
import app.core.AppState;

/**
 * Implements SetLabelListener so that setLabelsToMusic can report back to this dialog. Implements
 * OnClickListener for the confirm button, the edit entry and the root view.
 */
public class MyMusicLabelDialog extends MyDialogFragment
        implements View.OnClickListener,
                MyMusicLabelManager.SetLabelListener {
    /**
     * Argument keys written by newInstance and read in onViewCreated; KEY_LABEL_LIST holds an
     * ArrayList<Integer> of the label ids the music already had, read through getOldLabelList.
     */
    public static final String KEY_LABEL_LIST = "key_label_list";
    public static final String kEY_FROM = "key_from";
    public static final String KEY_MUSIC_ID = "key_id";
    public static final String KEY_MUSIC_NAME = "key_name";
    public static final String KEY_MUSIC_SIZE = "key_size";
    public static final String KEY_MUSIC_AUTHOR = "key_author";
    /**
     * Label string sent in completion reports when no label is selected, and the fallback in
     * getReportLabelStr.
     */
    public static final String REPOT_NONE = "未选择";

    /**
     * Entry-source values stored under kEY_FROM, kept in mFrom and passed to every report;
     * onViewCreated falls back to FROM_CENTER when the key is absent.
     */
    public static final int FROM_CENTER = 0;
    public static final int FROM_MINI_PLAYER = 1;
    public static final int FROM_EDIT = 2;

    private static final String TAG = "MusicLabelDialog";
    /**
     * Caps the number of label names in the adapter, not the number selected; addNewLabel refuses
     * past it and the add cell shows a toast instead of the input dialog.
     */
    private static final int MAX_LABEL_COUNT = 20;
    /**
     * Passed to MusicLabelInputDialog.show and matched in onActivityResult to pick up the entered
     * text.
     */
    public static final int REQUEST_CODE_ENTER_TEXT = 1;
    private MusicLabelListBinding mFragmentMusicLabelListBinding;
    private long mMusicId;
    private int mFrom;
    /**
     * Created lazily on the first confirm that actually needs a server change.
     */
    private MyMusicLabelManager mMyMusicLabelManager;
    private LabelAdapter mLabelAdapter;

    /**
     * Checked by the async result callbacks, which can arrive after the dialog has been closed or
     * its activity is gone.
     */
    private boolean isRemoved() {
        return getActivity() == null || isDetached() || isRemoving();
    }

    /**
     * Grid adapter: positions 0..labels.size()-1 are label cells, and the one extra last position
     * is the add button.
     */
    public class LabelAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        /**
         * labels and selected are parallel: selected.get(i) is the tick state of labels.get(i).
         * The constructor and addNewLabel always grow both together, so their sizes stay equal.
         */
        public final ArrayList<String> labels = new ArrayList<>();
        public final ArrayList<Boolean> selected = new ArrayList<>();
        /**
         * Three equal columns: screen width minus 46dp of margins and gaps (16*2 + 7*2), divided
         * by 3. For example, a 1080px screen at density 3 loses 138px, giving (1080-138)/3 = 314px
         * per cell.
         */
        public final int itemWidth;
        /**
         * Set only while the adapter is attached; onClick uses it to find the tapped holder and
         * ignores taps once it is null.
         */
        public RecyclerView recyclerView;

        /**
         * @param allLabels 所有标签
         * @param musicCurrentLabels 当前音乐的标签id，可能为null
         */
        public LabelAdapter(List<String> allLabels, @Nullable List<Integer> musicCurrentLabels) {
            itemWidth =
                    (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(16 * 2 + 7 * 2)) / 3;

            labels.addAll(allLabels);
            List<String> currentLabels;
            // Converts the music's current label ids into names so they can be matched against
            // allLabels by name.
            if (musicCurrentLabels != null) {
                currentLabels =
                        MusicLabelRepository.getInstance().getData()
                                .filterLabelNames(allLabels, musicCurrentLabels);
            } else {
                currentLabels = null;
            }

            // With no current names every cell starts unticked; the loop only counts
            // allLabels.size() entries, so its direction does not matter.
            if (currentLabels == null || AppUtils2.isEmpty(currentLabels)) {
                for (int i = allLabels.size() - 1; i >= 0; i--) {
                    selected.add(false);
                }
            } else {
                // Ticks each name found in currentLabels. For example, labels [A,B,C] with current
                // names [B] give [false,true,false].
                for (int i = 0; i < labels.size(); i++) {
                    selected.add(currentLabels.contains(labels.get(i)));
                }
            }
        }

        /**
         * 添加新标签
         * @return 添加后是否需要刷新标签容器高度
         */
        public boolean addNewLabel(String label) {
            // The new name goes before the add cell, unticked. notifyItemInserted(size) places it
            // at the old add-cell index, and notifyItemChanged(newSize) rebinds the add cell at
            // its shifted index.
            int size = labels.size();
            if (size >= MAX_LABEL_COUNT) {
                Logger.w(TAG, "full:" + label);
                return false;
            }
            labels.add(label);
            selected.add(false);
            notifyItemInserted(size);
            // Example: 5 labels become 6, so the add cell moves to index 6, the start of a third
            // row, and the method returns true so the caller can re-measure the container.
            int newSize = size + 1;
            notifyItemChanged(newSize);
            // 每满三个标签，添加按钮换到新的一行
            return newSize % 3 == 0;
        }

        @Override
        public int getItemCount() {
            // The extra item is the add cell, so an empty label list still shows one cell.
            return labels.size() + 1;
        }

        @Override
        public long getItemId(int position) {
            // A label's id comes from its name's hash, and the add cell uses -1.
            if (position < labels.size()) {
                return labels.get(position).hashCode();
            } else {
                return -1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a label cell and type 1 is the add cell; onCreateViewHolder and
            // onBindViewHolder branch on these values.
            return position < labels.size() ? 0 : 1;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            this.recyclerView = null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
            // The add cell gets fixed text and no selection styling.
            if (getItemViewType(position) == 1) {
                labelViewHolder.textView.setText(R.string.bho);
                labelViewHolder.position = position;
                return;
            }
            final String label = labels.get(position);
            labelViewHolder.textView.setText(label);
            // Stored on the holder because onClick reads BaseLabelViewHolder.position in
            // preference to getAdapterPosition.
            labelViewHolder.position = position;
            // Ticked and unticked cells use different text-colour and background pairs, so a
            // toggle only needs notifyItemChanged to restyle the cell.
            if (selected.get(position)) {
                labelViewHolder.textView.setTextColor(
                        ContextCompat.getColor(
                                labelViewHolder.itemView.getContext(), R.color.sw));
                labelViewHolder.itemView.setBackgroundResource(R.drawable.wk);
            } else {
                labelViewHolder.textView.setTextColor(
                        ContextCompat.getColor(
                                labelViewHolder.itemView.getContext(), R.color.da));
                labelViewHolder.itemView.setBackgroundResource(R.drawable.wh);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // The add cell is a ViewGroup whose first child is its TextView. Both cell kinds take
            // the adapter as click listener and the fixed three-column width.
            if (viewType == 1) {
                ViewGroup layout =
                        (ViewGroup)
                                LayoutInflater.from(parent.getContext()).inflate(
                                        R.layout.pb, parent, false);
                layout.setOnClickListener(this);
                layout.getLayoutParams().width = itemWidth;
                holder = new LabelViewHolder(layout, (TextView) layout.getChildAt(0));
            } else {
                TextView textView =
                        (TextView)
                                LayoutInflater.from(parent.getContext()).inflate(
                                        R.layout.pa, parent, false);
                textView.setOnClickListener(this);
                textView.getLayoutParams().width = itemWidth;
                holder = new LabelViewHolder(textView);
            }
            return holder;
        }

        @Override
        public void onClick(View view) {
            final RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                return;
            }

            // The tapped view is the item root that received this listener, so getChildViewHolder
            // resolves it directly.
            final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            if (holder == null) {
                return;
            }

            final int curPos;
            // LabelViewHolder extends BaseLabelViewHolder, so cells built here always use the
            // position stored at bind time; getAdapterPosition is only a fallback.
            if (holder instanceof BaseLabelViewHolder) {
                curPos = ((BaseLabelViewHolder) holder).position;
            } else {
                curPos = holder.getAdapterPosition();
            }

            // Both branches may show toasts or dialogs, so a missing or finishing activity ends
            // the tap here.
            FragmentActivity activity = MyMusicLabelDialog.this.getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Positions below labels.size() are label cells; the only other position is the add
            // cell.
            if (curPos < this.labels.size()) {
                // label
                final boolean selected = !this.selected.get(curPos);
                // Only ticking is limited; unticking always goes through.
                if (selected) {
                    List<Integer> oldLabels = getOldLabelList(getArguments());

                    MusicLabelData data = MusicLabelRepository.getInstance().getData();
                    Integer labelId = data.getLabelId(this.labels.get(curPos), "MusicLabelDialog");
                    // The limit check is skipped when the name has no known id, or when the id is
                    // already in the music's saved label list.
                    if (labelId != null && (AppUtils2.isEmpty(oldLabels) || !oldLabels.contains(labelId))) {
                        // A limit of zero or below turns the check off.
                        int labelLimit = data.limitConfig.getLimit();
                        if (labelLimit > 0) { // enabled
                            int id = labelId;
                            List<Integer> labelIds = data.getLabelIds();
                            int index = -1;
                            // Finds the last index of this id in getLabelIds, then reads the usage
                            // count at the same index of the parallel getLabelCounts list.
                            for (int i = labelIds.size() - 1; i >= 0; i--) {
                                if (id == labelIds.get(i)) {
                                    index = i;
                                    break;
                                }
                            }
                            // -1 means the id was not found. -2 means the counts list is too
                            // short, which also resets syncVersion to 0. Both are negative, so
                            // they pass any positive limit.
                            int labelCount = -1;
                            if (index < 0) {
                                Logger.w(TAG, "getLabelCount:" + id);
                            } else {
                                List<Integer> labelCounts = data.getLabelCounts();
                                if (index >= labelCounts.size()) {
                                    Logger.w(TAG, "fail getLabelCount:" + id);
                                    data.syncVersion.set(0);
                                    labelCount = -2;
                                } else {
                                    labelCount = labelCounts.get(index);
                                }
                            }
                            // Example: with a limit of 10, a count of 10 shows the limit toast and
                            // leaves the cell unticked, while a count of 9 lets the tick through.
                            if (labelCount >= labelLimit) {
                                ToastUtil.showToast(R.string.bi1, 0);
                                return;
                            }
                        }
                    }
                }
                this.selected.set(curPos, selected);
                notifyItemChanged(curPos);
                // The summary counts only names that resolve to an id (see getSelectedLabels), out
                // of all label names including newly added ones.
                mFragmentMusicLabelListBinding.tvLabelSum.setText(getString(R.string.bhs, getSelectedLabels().size(), labels.size()));
            } else { // add new label
                // At the cap it reports the refused add instead of opening the input dialog. The
                // input dialog gets the current names, and its text comes back in
                // onActivityResult.
                if (labels.size() >= MAX_LABEL_COUNT) {
                    ToastUtil.showToast(R.string.bhn, 0);
                    ProtoHelper.reportLabelEvent(true, true, false, null, 2);
                } else {
                    // Guards against stacking a second input dialog on quick repeated taps.
                    if (!MusicLabelInputDialog.isTextInputShowing(activity.getSupportFragmentManager())) {
                        MusicLabelInputDialog.show(MyMusicLabelDialog.this,
                                REQUEST_CODE_ENTER_TEXT, labels, null, 0, -1);
                    }
                }
                // The click report is sent whether or not the input dialog opened.
                ProtoHelper.reportClick("0103098");
            }
        }

        /**
         * @return 获取当前选中的标签id
         */
        @NonNull
        public List<Integer> getSelectedLabels() {
            // Looks up each ticked name's id in the repository on every call and skips names it
            // cannot resolve, so the result may be shorter than the tick count. The order follows
            // the labels list.
            ArrayList<Integer> list = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                if (selected.get(i)) {
                    MusicLabelData data = MusicLabelRepository.getInstance().getData();
                    Integer labelId = data.getLabelId(labels.get(i), "MusicLabelDialog");
                    if(labelId!=null) {
                        list.add(labelId);
                    }
                }
            }
            return list;
        }
    }

    public MyMusicLabelDialog() {}

    /**
     * Returns the fragment shown under TAG, or null when there is none or it is already being
     * removed or detached.
     */
    private static MyMusicLabelDialog getCurrentMusicLabelDialog(FragmentActivity activity) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        Fragment dialog = fm.findFragmentByTag(TAG);
        if (dialog == null || dialog.isRemoving() || dialog.isDetached()) {
            dialog = null;
        }
        return (MyMusicLabelDialog) dialog;
    }

    @Nullable
    private static List<Integer> getOldLabelList(@Nullable Bundle args) {
        if (args == null) {
            return null;
        }
        return args.getIntegerArrayList(KEY_LABEL_LIST);
    }

    /**
     * The adapter is created in onViewCreated, which runs before this, so it is non-null here.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFragmentMusicLabelListBinding.rvLabelContainer.setAdapter(mLabelAdapter);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ENTER_TEXT) {
            // A cancelled result, a missing intent or empty text is ignored.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String str = data.getStringExtra("MusicLabelInput");
                if (!TextUtils.isEmpty(str)) {
                    boolean isNeedUpdateLabelContainer = mLabelAdapter.addNewLabel(str);
                    if (isNeedUpdateLabelContainer) {
                        updateLabelContainerHeight();
                    }
                    // The edit entry starts hidden when the repository had no labels; after the
                    // first added label it is shown.
                    if (View.GONE
                            == mFragmentMusicLabelListBinding.tvLabelEdit.getVisibility()) {
                        mFragmentMusicLabelListBinding.tvLabelEdit.setVisibility(View.VISIBLE);
                    }
                    mFragmentMusicLabelListBinding.tvLabelSum.setText(getString(R.string.bhs,
                            mLabelAdapter.getSelectedLabels().size(), mLabelAdapter.labels.size()));
                    ToastUtil.showToast(R.string.bhq);
                }
            }
        }
    }

    /**
     * Handles three cases: the confirm button, the edit entry, and any other registered view,
     * which here is the dialog's root and just dismisses.
     */
    public void onClick(View v) {
        Bundle args = getArguments();
        switch (v.getId()) {
            case R.id.btn_ok:
                List<Integer> selectedLabels = mLabelAdapter.getSelectedLabels();
                List<Integer> oldLabels = getOldLabelList(args);

                boolean selectedEmpty = AppUtils2.isEmpty(selectedLabels);
                boolean oldEmpty = AppUtils2.isEmpty(oldLabels);
                // Case 1: nothing selected and nothing before, so it reports with REPOT_NONE and
                // closes without any request.
                if (selectedEmpty && oldEmpty) {
                    //case1：没选中，并且之前也没有标签
                    MusicReporter.LABEL_DIALOG_COMPLETE.new Report(null,
                            null, null, null, mFrom, REPOT_NONE).send();
                    dismissAllowingStateLoss();
                    return;
                } else if (!selectedEmpty && oldLabels != null && oldLabels.size() == selectedLabels.size()) {
                    // case 2: 标签数量一致，判断重复标签是不是一致，如果一致就直接返回， 不一致就继续
                    Collections.sort(selectedLabels);
                    Collections.sort(oldLabels);
                    boolean flag = false;
                    // Any mismatch sets flag and falls through to the request. Clearing all old
                    // labels, or a different count, also reaches the request directly.
                    for (int i = selectedLabels.size() - 1; i >= 0; i--) {
                        if (!oldLabels.get(i).equals(selectedLabels.get(i))) {
                            flag = true;
                            break;
                        }
                    }

                    if (!flag) {
                        MusicReporter.LABEL_DIALOG_COMPLETE.new Report(null,
                                null, null, null, mFrom, getReportLabelStr()).send();
                        dismissAllowingStateLoss();
                        return;
                    }
                }

                if (mMyMusicLabelManager == null) {
                    mMyMusicLabelManager = new MyMusicLabelManager(null);
                }
                // The dialog stays open; it is closed by the success callback, or by the failure
                // callback for error 12.
                mMyMusicLabelManager.setLabelsToMusic(mMusicId, oldLabels, mLabelAdapter.getSelectedLabels(), this);
                break;

            // The editor is opened with the same argument bundle, so it sees the same music id,
            // names and old labels.
            case R.id.tv_label_edit:
                dismissAllowingStateLoss();
                MyMusicLabelEditorDialog.showMusicLabelEditorDialog(getActivity(), mMusicId, args);
                ProtoHelper.reportClick("0103099");
                break;

            default:
                dismissAllowingStateLoss();
        }
    }

    /**
     * 生成选中的标签埋点字符串
     * 用 | 分分割
     * 未选择的使用"未选择"
     */
    @NonNull
    private String getReportLabelStr() {
        // Joins ticked names, not ids, with "|" in list order, so a name without an id still
        // appears. For example, ticked A and C give "A|C", and no ticks give REPOT_NONE.
        LabelAdapter adapter = mLabelAdapter;
        List<String> selectLabels = new ArrayList<>();
        for (int i = 0; i < adapter.labels.size(); i++) {
            if (adapter.selected.get(i)) {
                selectLabels.add(adapter.labels.get(i));
            }
        }
        StringBuilder labelStr;
        if (selectLabels.isEmpty()) {
            labelStr = new StringBuilder(REPOT_NONE);
        } else {
            labelStr = new StringBuilder(selectLabels.get(0));
            for (int i = 1; i < selectLabels.size(); i++) {
                labelStr.append("|").append(selectLabels.get(i));
            }
        }
        return labelStr.toString();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is closed straight away instead of being rebuilt from saved state,
        // and it returns before the style is set.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        setStyle(STYLE_NO_TITLE, R.style.g4);
    }

    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both tapping outside and pressing back close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return dialog;
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Full-screen window with no background, a custom animation, and no resize when the
        // keyboard opens.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

            window.setWindowAnimations(R.style.fo);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        // Inflated without a parent; the window layout above makes it fill the screen.
        mFragmentMusicLabelListBinding =
                MusicLabelListBinding.inflate(inflater, null, false);
        return mFragmentMusicLabelListBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFragmentMusicLabelListBinding.tvLabelEdit.setOnClickListener(this);
        mFragmentMusicLabelListBinding.btnOk.setOnClickListener(this);
        // The root view goes to the default branch of onClick, so a tap on it closes the dialog.
        view.setOnClickListener(this);

        Bundle args = getArguments();
        // Requires the arguments bundle from newInstance, since args is used without a null check;
        // a missing id reads as 0.
        mMusicId = args.getLong(KEY_MUSIC_ID, 0);
        mFragmentMusicLabelListBinding.tvMusicName.setText(args.getString(KEY_MUSIC_NAME));
        mFrom = args.getInt(kEY_FROM, FROM_CENTER);
        // The size is in bytes and Formatter.formatFileSize turns it into a readable unit for the
        // subtitle.
        int size = args.getInt(KEY_MUSIC_SIZE);
        String author = args.getString(KEY_MUSIC_AUTHOR);
        mFragmentMusicLabelListBinding.tvSizeAndAuthor.setText(getString(R.string.axp,
                        Formatter.formatFileSize(AppState.getContext(), size), author));

        // Change animations are turned off so that notifyItemChanged after a toggle restyles the
        // cell without a crossfade; other animators get a zero change duration.
        mFragmentMusicLabelListBinding.rvLabelContainer.setHasFixedSize(true);
        RecyclerView.ItemAnimator animator = mFragmentMusicLabelListBinding.rvLabelContainer.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        } else if (animator != null) {
            animator.setChangeDuration(0);
        }
        mFragmentMusicLabelListBinding.rvLabelContainer.addItemDecoration(new GridSpaceItemDecoration(
                3, DensityUtils.dpToPx(8), DensityUtils.dpToPx(8), false));

        List<String> allLabels = MusicLabelRepository.getInstance().getData().getLabelNames();
        // With no repository labels there is nothing to edit, so the edit entry is hidden.
        if (allLabels.isEmpty()) {
            mFragmentMusicLabelListBinding.tvLabelEdit.setVisibility(View.GONE);
        }
        List<Integer> oldLabels = getOldLabelList(args);
        mLabelAdapter = new LabelAdapter(allLabels, oldLabels);
        // The starting summary uses the saved id count, not the adapter's resolved tick count.
        int currentLabelCount = oldLabels != null ? oldLabels.size() : 0;
        mFragmentMusicLabelListBinding.tvLabelSum.setText(getString(R.string.bhs, currentLabelCount, allLabels.size()));


        MusicReporter.LABEL_DIALOG_EXPOSE.new Report(null, null, null, null, mFrom).send();
    }

    public void onDestroyView() {
        // Detaching the adapter triggers onDetachedFromRecyclerView, which clears its recyclerView
        // so later taps are ignored.
        mFragmentMusicLabelListBinding.rvLabelContainer.setAdapter(null);
        super.onDestroyView();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        // The full-screen layout is applied again here, after the dialog window has been shown.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onSetLabel2MusicSuccess(long musicId, List<Integer> labelIds) {
        if (isRemoved()) {
            return;
        }

        ToastUtil.show(AppUtils2.getString(R.string.ax4));

        MusicReporter.LABEL_DIALOG_COMPLETE.new Report(null,
                null, null, null, mFrom, getReportLabelStr()).send();

        List<Integer> oldLabelIdList = getOldLabelList(getArguments());
        if (!AppUtils2.isEmpty(oldLabelIdList)) {
            // Collects the old ids missing from the new set, meaning labels that were removed;
            // despite its name, repeatedLabels holds removals.
            List<Integer> repeatedLabels = new ArrayList<>();
            for (Integer labelId : oldLabelIdList) {
                if (!labelIds.contains(labelId)) {
                    repeatedLabels.add(labelId);
                }
            }

            if (!AppUtils2.isEmpty(repeatedLabels)) {
                //歌曲当前过滤的标签列表
                List<Integer> labelsIdList = MusicLabelRepository.getInstance().getData().getSelectedLabelIds();
                if (!AppUtils2.isEmpty(labelsIdList)) {
                    boolean isFind = false;
                    //当前歌曲的标签id，当前t过滤的标签中找到了一个的话
                    for (Integer labelId : labelIds) {
                        if (labelsIdList.contains(labelId)) {
                            isFind = true;
                            break;
                        }
                    }
                    if (!isFind) {
                        // Inside the chat room the room's filter component is called directly;
                        // anywhere else the removal goes out as an EventBus event.
                        if (getActivity() instanceof ChatroomActivity) {
                            ChatroomActivity chatroomActivity = (ChatroomActivity) getActivity();
                            MusicLabelFilterHandler handler = ((ComponentHolder) chatroomActivity.getComponent()).get(MusicLabelFilterHandler.class);
                            if (handler != null) {
                                handler.handleMusicNotInCurrentLabelFilterdList(musicId);
                            }
                        } else {
                            EventBus.getDefault().post(new MusicOpEvent(
                                    MusicOpEvent.OP_MUSIC.REMOVE_LABEL_FOR_MUSIC, musicId));
                        }
                    }
                }
            }
        }
        dismissAllowingStateLoss();
        ProtoHelper.reportSetLabelResult(true, labelIds);

    }

    @Override
    public void onSetLabel2MusicFail(long musicId, int errorCode) {
        if (isRemoved()) {
            return;
        }
        if (12 == errorCode) {
            ToastUtil.showToast(R.string.bi1);
            dismissAllowingStateLoss();
        }

        ProtoHelper.reportSetLabelResult(false, mLabelAdapter.getSelectedLabels());

    }

    /**
     * Any fragment already under TAG is dismissed and removed before showing, so only one stays.
     * Exceptions during the transaction are printed and swallowed.
     */
    public void show(FragmentActivity activity) {
        try {
            if (activity.isFinishing()) {
                return;
            }
            Fragment currentFragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
            if (null != currentFragment) {
                ((DialogFragment) currentFragment).dismissAllowingStateLoss();
                activity.getSupportFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
            }
            show(activity.getSupportFragmentManager(), TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the argument bundle read by onViewCreated and getOldLabelList. A non-ArrayList list
     * is copied into an ArrayList because the bundle needs one, and null leaves KEY_LABEL_LIST
     * absent.
     */
    private static MyMusicLabelDialog newInstance(long musicId, String name, int musicSize,
            String musicAuthor, @Nullable List<Integer> oldLabels, int from) {
        MyMusicLabelDialog dialog = new MyMusicLabelDialog();
        Bundle args = new Bundle(5);
        args.putLong(KEY_MUSIC_ID, musicId);
        args.putString(KEY_MUSIC_NAME, name);
        args.putInt(KEY_MUSIC_SIZE, musicSize);
        args.putString(KEY_MUSIC_AUTHOR, musicAuthor);
        if (oldLabels instanceof ArrayList) {
            args.putIntegerArrayList(KEY_LABEL_LIST, (ArrayList<Integer>) oldLabels);
        } else if (oldLabels != null) {
            args.putIntegerArrayList(KEY_LABEL_LIST, new ArrayList<>(oldLabels));
        }
        args.putInt(kEY_FROM, from);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Does nothing while a live dialog under TAG exists. show() then only replaces a fragment that
     * is already being removed or detached.
     */
    public static void showMusicLabelDialog(FragmentActivity fm, long musicId,
                                            String name, int musicSize,
                                            String musicAuthor, @Nullable List<Integer> oldLabels,
                                            int from) {

        // 存在音乐标签弹窗
        if (getCurrentMusicLabelDialog(fm) != null) {
            return;
        }

        MyMusicLabelDialog dialog =
                newInstance(musicId, name, musicSize, musicAuthor,
                        oldLabels, from);
        dialog.show(fm);
    }

    /**
     * 添加标签后重新应用约束，刷新标签容器高度
     */
    private void updateLabelContainerHeight() {
        // Cloning the container's constraints and applying them back makes it lay out again, so
        // its height follows the new row count after addNewLabel wraps.
        if (mFragmentMusicLabelListBinding.clLabelContainer == null) {
            return;
        }
        ConstraintSet set = new ConstraintSet();
        set.clone(mFragmentMusicLabelListBinding.clLabelContainer);
        set.applyTo(mFragmentMusicLabelListBinding.clLabelContainer);
    }

    /**
     * The single-argument constructor is for label cells, where the item root is the TextView
     * itself; the two-argument one is for the add cell, whose TextView is a child of the layout.
     */
    public static class LabelViewHolder extends BaseLabelViewHolder {

        public LabelViewHolder(TextView v) {
            this(v, v);
        }

        public LabelViewHolder(@NonNull View itemView, @NonNull TextView textView) {
            super(itemView, textView);
        }
    }
}
