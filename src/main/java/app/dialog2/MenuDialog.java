/*
 * Builds a menu of text rows inside an inflated container, with an optional cancel button. addItem
 * and addColoredItem each insert a row and a divider before the container's last two children, so
 * rows stack in call order above those two. Tapping a row dismisses the dialog and passes the
 * row's Integer tag to Listener2.onItemClick. The cancel button dismisses and calls onCancel.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import com.client.app.common.BaseAdaptiveDialog;

@Deprecated
public class MenuDialog extends BaseAdaptiveDialog implements View.OnClickListener {
    public Listener2 listener;

    public Button cancelButton;

    public ViewGroup container;

    public TextView messageView;

    /**
     * The next index tag for a row; only rows tagged by position advance it.
     */
    public int itemCount = 0;

    public static interface Listener2 {
        public void onItemClick(int index);

        public void onCancel();
    }

    public MenuDialog(Context context) {
        super(context, R.style.g_);
        container = (ViewGroup) View.inflate(getContext(), R.layout.ss, null);
        messageView = (TextView) container.findViewById(R.id.tv_message);
        cancelButton = (Button) container.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Listener2 listener_final = listener;
                // The listener is copied before dismiss, so the callback still runs if the field
                // is cleared when the window detaches.
                dismiss();
                if (listener_final != null) {
                    listener_final.onCancel();
                }
            }
        });
        setContentView(container);
        setCanceledOnTouchOutside(true);
    }

    public void setCancelText(int res) {
        // Forces the cancel button visible, whatever its initial visibility in the layout.
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(res);
    }

    public MenuDialog addItemRes(@StringRes int textRes) {
        return addItem(getContext().getString(textRes));
    }

    public MenuDialog addItem(CharSequence content) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wv, container, false);
        TextView contentTextView = (TextView) view.findViewById(R.id.txt_menu_item_content);
        contentTextView.setText(content);
        view.setTag(itemCount++);
        view.setOnClickListener(this);
        // A row added while the container holds exactly three children gets the dk background.
        // Each call adds two children, so this matches at most one call.
        if (container.getChildCount() - 3 == 0) {
            view.setBackground(AppUtils2.getResources2().getDrawable(R.drawable.dk));
        }
        container.addView(view, container.getChildCount() - 2);

        View dividerView = LayoutInflater.from(getContext()).inflate(R.layout.su, container, false);
        container.addView(dividerView, container.getChildCount() - 2);
        return this;
    }

    public MenuDialog addColoredItem(int res, boolean needSetTag) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wv, container, false);
        TextView contentTextView = (TextView) view.findViewById(R.id.txt_menu_item_content);
        contentTextView.setText(getContext().getString(res));
        // With needSetTag, the resource id becomes the tag and itemCount is not advanced. Example:
        // addItem, then addColoredItem(r, true), then addItem gives tags 0, r, 1.
        if (!needSetTag) {
            view.setTag(itemCount++);
        } else {
            view.setTag(res);
        }

        TextView item = view.findViewById(R.id.txt_menu_item_content);
        item.setTextColor(AppUtils2.getResources2().getColor(R.color.a4));
        view.setOnClickListener(this);
        if (container.getChildCount() - 3 == 0) {
            view.setBackground(AppUtils2.getDrawable2(R.drawable.dk));
        }
        container.addView(view, container.getChildCount() - 2);

        View dividerView = LayoutInflater.from(getContext()).inflate(R.layout.su, container, false);
        container.addView(dividerView, container.getChildCount() - 2);
        return this;
    }

    @Override
    public void onClick(View v) {
        Listener2 listener_final = listener;
        dismiss();
        // Only rows added by this class get this click listener, and each row carries an Integer
        // tag.
        Integer tag = (Integer) v.getTag();
        if (tag != null && listener_final != null) {
            listener_final.onItemClick(tag);
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener on detach means no callback fires after the window is gone.
        listener = null;
    }
}
