package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DorviNiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DefaultRightTopBar topBar;

    @NonNull
    public final TextView prizeNum;

    @NonNull
    public final TextView duration;

    @NonNull
    public final HelloImageView specificGiftIcon;

    @NonNull
    public final TextView specificGiftName;

    @NonNull
    public final TextView energyInput;

    @NonNull
    public final TextView lotteryCoin;

    @NonNull
    public final TextView lotteryCost;

    @NonNull
    public final TextView lotteryProtocol;

    @NonNull
    public final FrameLayout startContainer;

    public DorviNiaBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultRightTopBar topBar, @NonNull TextView prizeNum, @NonNull TextView duration, @NonNull HelloImageView specificGiftIcon, @NonNull TextView specificGiftName, @NonNull TextView energyInput, @NonNull TextView lotteryCoin, @NonNull TextView lotteryCost, @NonNull TextView lotteryProtocol, @NonNull FrameLayout startContainer) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.prizeNum = prizeNum;
        this.duration = duration;
        this.specificGiftIcon = specificGiftIcon;
        this.specificGiftName = specificGiftName;
        this.energyInput = energyInput;
        this.lotteryCoin = lotteryCoin;
        this.lotteryCost = lotteryCost;
        this.lotteryProtocol = lotteryProtocol;
        this.startContainer = startContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DorviNiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DorviNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dorvi_nia_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DorviNiaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_bar;
            DefaultRightTopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.prize_num;
            TextView prizeNum = ViewBindings.findChildViewById(rootView, id);
            if (prizeNum == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.specific_gift_icon;
            HelloImageView specificGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (specificGiftIcon == null) {
                break missingId;
            }
            id = R.id.specific_gift_name;
            TextView specificGiftName = ViewBindings.findChildViewById(rootView, id);
            if (specificGiftName == null) {
                break missingId;
            }
            id = R.id.energy_input;
            TextView energyInput = ViewBindings.findChildViewById(rootView, id);
            if (energyInput == null) {
                break missingId;
            }
            id = R.id.lottery_coin;
            TextView lotteryCoin = ViewBindings.findChildViewById(rootView, id);
            if (lotteryCoin == null) {
                break missingId;
            }
            id = R.id.lottery_cost;
            TextView lotteryCost = ViewBindings.findChildViewById(rootView, id);
            if (lotteryCost == null) {
                break missingId;
            }
            id = R.id.lottery_protocol;
            TextView lotteryProtocol = ViewBindings.findChildViewById(rootView, id);
            if (lotteryProtocol == null) {
                break missingId;
            }
            id = R.id.start_container;
            FrameLayout startContainer = ViewBindings.findChildViewById(rootView, id);
            if (startContainer == null) {
                break missingId;
            }
            return new DorviNiaBinding((ConstraintLayout) rootView, topBar, prizeNum, duration, specificGiftIcon, specificGiftName, energyInput, lotteryCoin, lotteryCost, lotteryProtocol, startContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
