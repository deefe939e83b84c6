/*
 * Lets the user confirm or cancel a choice of tags shown in a MultipleTextViewGroup. Confirming
 * copies pendingItems into selectedItems and into the host activity's list, stores them as one
 * joined string and redraws the activity's tag group. Cancelling puts the activity's list back to
 * the last confirmed selectedItems. Both buttons dismiss the dialog. The activity is updated only
 * when callback is set.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.draravik.contact.FindStrangerActivity;
import com.yy.huanju.widget.textview.MultipleTextViewGroup;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

public class StrongPointDialog extends Dialog implements MultipleTextViewGroup.ItemClickListener, View.OnClickListener {

    public MultipleTextViewGroup tagGroup;
    // 选中的item列表
    public List<String> selectedItems = new ArrayList();
    // 待确认的item列表
    public List<String> pendingItems = new ArrayList<>();
    /**
     * When this is set, it must be a FindStrangerActivity.StrongPointSelectionListener, because
     * onClick casts it to reach the activity. When it is null, both buttons only dismiss the
     * dialog.
     */
    public StrongPointCallback callback;

    public StrongPointDialog(Context context) {
        super(context, R.style.c);
        setContentView(R.layout.y1);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        window.setAttributes(attributes);
        tagGroup = window.findViewById(R.id.main_rl);
        View button = window.findViewById(R.id.btn_ok);
        button.setOnClickListener(this);
        // The local is reused for the cancel button. Both buttons share onClick, which tells them
        // apart by id.
        button = window.findViewById(R.id.btn_cancel);
        button.setOnClickListener(this);

        tagGroup.setOnMultipleTVItemClickListener(this);
    }

    public interface StrongPointCallback {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            if (callback != null) {
                // selectedItems becomes a snapshot of this confirmed choice, which a later cancel
                // restores to the activity.
                selectedItems.clear();
                selectedItems.addAll(pendingItems);
                List<String> items = pendingItems;
                FindStrangerActivity activity = ((FindStrangerActivity.StrongPointSelectionListener) callback).activity;
                activity.mSelectedStrongPoint.clear();
                activity.mSelectedStrongPoint.addAll(items);
                // 用"|"拼接选中的item
                StringBuilder builder = new StringBuilder();
                for (String item : items) {
                    builder.append(item);
                    // A separator is added after an item unless its last position in the list is
                    // the final one. For ["a","b","c"] this gives "a|b|c", and an empty list gives
                    // "".
                    if (items.lastIndexOf(item) != items.size() - 1) {
                        builder.append("|");
                    }
                }
                activity.mStrongPoint = builder.toString();
                // The placeholder is added after mStrongPoint is built, so it only shows in the
                // group and never in the stored string. It goes into a new list, not pendingItems.
                if (items.isEmpty()) {
                    items = new ArrayList<>();
                    items.add(activity.getString(R.string.bs5));
                }
                activity.mBinding.textGroup.setTextItems(items, null);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            if (callback != null) {
                // Cancel rebuilds the activity's list from the last confirmed selection.
                // pendingItems is left unchanged.
                List<String> items = selectedItems;
                FindStrangerActivity activity = ((FindStrangerActivity.StrongPointSelectionListener) callback).activity;
                activity.mSelectedStrongPoint.clear();
                activity.mSelectedStrongPoint.addAll(items);
            }
            dismiss();
        }

    }
}
