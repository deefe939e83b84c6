package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.widget.MarqueeTextView;

public final class VoiceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView shareChannelList;

    @NonNull
    public final View voiceBg;

    @NonNull
    public final ImageView voiceCollectionIcon;

    @NonNull
    public final MarqueeTextView voiceContent;

    @NonNull
    public final ImageView voiceLockIcon;

    @NonNull
    public final ImageView voiceMoreFunctionIcon;

    @NonNull
    public final TextView voiceSendTo;

    @NonNull
    public final ImageView voiceSoundWave;

    public VoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView shareChannelList, @NonNull View voiceBg, @NonNull ImageView voiceCollectionIcon, @NonNull MarqueeTextView voiceContent, @NonNull ImageView voiceLockIcon, @NonNull ImageView voiceMoreFunctionIcon, @NonNull TextView voiceSendTo, @NonNull ImageView voiceSoundWave) {
        this.root = rootView;
        this.shareChannelList = shareChannelList;
        this.voiceBg = voiceBg;
        this.voiceCollectionIcon = voiceCollectionIcon;
        this.voiceContent = voiceContent;
        this.voiceLockIcon = voiceLockIcon;
        this.voiceMoreFunctionIcon = voiceMoreFunctionIcon;
        this.voiceSendTo = voiceSendTo;
        this.voiceSoundWave = voiceSoundWave;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
