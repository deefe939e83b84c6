package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.ImageTextButton;

/**
 * Binding of the room management panel (layout room_manage): name, topic and room type rows, the
 * high quality switch, the mic seat config row and the settings list. The panel finds the views
 * itself; only the views it reads are kept.
 */
public final class RoomManageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button btnHighQuality;
    @NonNull
    public final ConstraintLayout clHighQuality;
    @NonNull
    public final ConstraintLayout clJaldeVikCfg;
    @NonNull
    public final ImageTextButton itbJaldeVikCfgContent;
    @NonNull
    public final RecyclerView rvSetting;
    @NonNull
    public final TextView tvNameContent;
    @NonNull
    public final TextView tvRoomTypeContent;
    @NonNull
    public final TextView tvTopicContent;

    public RoomManageBinding(@NonNull ConstraintLayout root, @NonNull Button btnHighQuality,
            @NonNull ConstraintLayout clHighQuality, @NonNull ConstraintLayout clJaldeVikCfg,
            @NonNull ConstraintLayout clRoomType, @NonNull ImageTextButton itbJaldeVikCfgContent,
            @NonNull RecyclerView rvSetting, @NonNull TextView textView11, @NonNull View textView13,
            @NonNull TextView textView8, @NonNull TextView tvJaldeVikCfgTitle, @NonNull TextView tvName,
            @NonNull TextView tvNameContent, @NonNull TextView tvNotice, @NonNull TextView tvRoomTypeContent,
            @NonNull TextView tvTitle, @NonNull TextView tvTopicContent, @NonNull TextView tvrRoomTypeTitle) {
        this.root = root;
        this.btnHighQuality = btnHighQuality;
        this.clHighQuality = clHighQuality;
        this.clJaldeVikCfg = clJaldeVikCfg;
        this.itbJaldeVikCfgContent = itbJaldeVikCfgContent;
        this.rvSetting = rvSetting;
        this.tvNameContent = tvNameContent;
        this.tvRoomTypeContent = tvRoomTypeContent;
        this.tvTopicContent = tvTopicContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
