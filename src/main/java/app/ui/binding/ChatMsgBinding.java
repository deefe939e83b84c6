/*
 * Holds a LinearLayout root and two of its views, a TextView and a ChatroomMsgCommonView, each set
 * once by the constructor and read through public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.view.ChatroomMsgCommonView;

public final class ChatMsgBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView solriTixJoinContent;

    @NonNull
    public final ChatroomMsgCommonView userInfo;

    /**
     * c4CommonInformText is exposed as solriTixJoinContent and c4CommonInformView as userInfo.
     */
    public ChatMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView c4CommonInformText,
                            @NonNull ChatroomMsgCommonView c4CommonInformView) {
        this.rootView = rootView;
        this.solriTixJoinContent = c4CommonInformText;
        this.userInfo = c4CommonInformView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
