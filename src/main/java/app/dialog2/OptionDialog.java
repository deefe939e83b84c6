/*
 * Shows a list of options: callers append buttons that each carry an int tag, and the dialog
 * reports which one was tapped. Tapping an added button dismisses the dialog and passes its tag to
 * onButtonClicked. The cancel button goes through CancelClickListener and ends in onCancel. Any
 * other dismissal, such as a touch outside, ends in onDismissed. isDismissedByButton, which is
 * shared with CancelClickListener, decides between these callbacks: button paths set it before
 * dismissing, and onDismiss reads it and then clears it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.apm.util.AppUtils2;
import app.download2.DeviceUtils;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

public class OptionDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * The child count of the container right after the content is set. It lets the add methods
     * tell whether any button has been added yet.
     */
    public int baseChildCount;
    public ViewGroup buttonContainer;
    public Button cancelButton;
    public HelloImageView iconView;
    public OptionDialogCallback listener;
    public View dividerView;
    /**
     * True while a dismissal was started by a button. onDismiss resets it after every dismissal.
     */
    public boolean isDismissedByButton = false;

    public interface OptionDialogCallback {
        void onButtonClicked(View v, int tag);

        void onDismissed();

        void onCancel();
    }

    /**
     * Gives onDismissed and onCancel empty bodies, so a subclass only has to implement
     * onButtonClicked.
     */
    public static abstract class OptionDialogCallbackAdapter implements OptionDialogCallback {
        @Override
        public void onDismissed() {


        }

        @Override
        public void onCancel(){ }

    }

    public OptionDialog(Context context) {
        super(context, R.style.g_);
        buttonContainer = (ViewGroup) View.inflate(getContext(), R.layout.ss, null);
        iconView = buttonContainer.findViewById(R.id.iv_guide);
        dividerView  = buttonContainer.findViewById(R.id.divider_guide);
        TextView messageView = buttonContainer.findViewById(R.id.tv_message);
        cancelButton = buttonContainer.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));

        // setContentView triggers onContentChanged, which reads buttonContainer. The container
        // therefore has to be assigned first, as it is above.
        setContentView(buttonContainer);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(80);
            window.setWindowAnimations(R.style.fu);
        }
        // The dialog listens to its own dismissals in order to choose between onDismissed and no
        // callback.
        setOnDismissListener(this);
    }

    /**
     * Makes the cancel button visible and sets its label from a string resource.
     */
    public void setCancelText(int strResId) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(strResId);
    }

    public OptionDialog addButton(@StringRes int textResId, int itemId) {
        String text = getContext().getString(textResId);
        Button button = createButton(itemId);
        button.setText(text);
        // Only the first button added after the content was set gets this background and id. Later
        // buttons keep the defaults from their layout.
        if (buttonContainer.getChildCount() - baseChildCount == 0) {
            button.setBackground(AppUtils2.getDrawable2(R.drawable.dk));
            button.setId(R.id.added_button_in_option_popup);
        }
        button.setStateListAnimator(null);
        // Inserts the button ahead of the container's last two children, then inserts a divider at
        // the new count minus 2, which is directly after the button. With 5 base children, the
        // button goes to index 3 and the divider to index 4. The next button then goes to index 5,
        // so buttons keep the order in which they were added.
        buttonContainer.addView(button, buttonContainer.getChildCount() - 2);
        View divider = LayoutInflater.from(getContext()).inflate(R.layout.su, buttonContainer, false);
        buttonContainer.addView(divider, buttonContainer.getChildCount() - 2);
        return this;
    }

    /**
     * Works like addButton, but the button text is given the a4 color.
     */
    public OptionDialog addColoredButton(int textResId, int tag) {
        Button button = createButton(tag);
        button.setText(getContext().getString(textResId));
        button.setTextColor(AppUtils2.getResources2().getColor(R.color.a4));
        if (buttonContainer.getChildCount() - baseChildCount == 0) {
            button.setBackground(AppUtils2.getResources2().getDrawable(R.drawable.dk));
            button.setId(R.id.added_button_in_option_popup);
        }
        button.setStateListAnimator(null);
        buttonContainer.addView(button, buttonContainer.getChildCount() - 2);
        View divider = LayoutInflater.from(getContext()).inflate(R.layout.su, buttonContainer, false);
        buttonContainer.addView(divider, buttonContainer.getChildCount() - 2);
        return this;
    }

    public final Button createButton(int addedButtonId) {
        // The button is inflated against the container so it receives the right layout params, but
        // it is not attached here; the add methods insert it themselves. Its tag is the id that
        // onClick later reports.
        Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.st, buttonContainer, false);
        button.setTag(addedButtonId);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View view) {
        // The flag is set before dismiss so that onDismiss does not also report onDismissed.
        isDismissedByButton = true;
        dismiss();
        Integer tag = (Integer) view.getTag();
        // Buttons made by createButton always carry an Integer tag. A view with no tag, or no
        // listener, leads to dismissal only.
        if (tag != null && listener != null) {
            listener.onButtonClicked(view, tag);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs when setContentView sets the content, before any button is added, so this count
        // marks the fixed children.
        baseChildCount = buttonContainer.getChildCount();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!isDismissedByButton && listener != null) {
            listener.onDismissed();
        }
        // Cleared after every dismissal, so a later dismissal that no button caused is reported
        // again.
        isDismissedByButton = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The size is applied in onStart, once the window is in use, so it is reapplied each
            // time the dialog is shown.
            window.setLayout(DeviceUtils.getScreenMinSide(), -2);
        }
    }
}
