package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.view.ChatroomMsgCommonView;

/**
 * Chat message row; textView and msgView come from the inform text and inform view.
 */
public final class ChatMsgBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ChatroomMsgCommonView msgView;

    /**
     * Both view arguments and the root are stored.
     */
    public ChatMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView c4CommonInformText,
                            @NonNull ChatroomMsgCommonView c4CommonInformView) {
        this.rootView = rootView;
        this.textView = c4CommonInformText;
        this.msgView = c4CommonInformView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
