package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DorviNiaCurrencyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DefaultRightTopBar topBar;

    @NonNull
    public final TextView tvLotteryCoinCount;

    @NonNull
    public final TextView tvDiamondBalance;

    @NonNull
    public final TextView tvBrowseDetail;

    @NonNull
    public final EditText etCountInput;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvNeedDiamondCount;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final CheckBox cbProtoAgreement;

    @NonNull
    public final TextView tvProtoName;

    public DorviNiaCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultRightTopBar topBar, @NonNull TextView tvLotteryCoinCount, @NonNull TextView tvDiamondBalance, @NonNull TextView tvBrowseDetail, @NonNull EditText etCountInput, @NonNull ImageView ivDelete, @NonNull TextView tvNeedDiamondCount, @NonNull TextView tvPay, @NonNull CheckBox cbProtoAgreement, @NonNull TextView tvProtoName) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tvLotteryCoinCount = tvLotteryCoinCount;
        this.tvDiamondBalance = tvDiamondBalance;
        this.tvBrowseDetail = tvBrowseDetail;
        this.etCountInput = etCountInput;
        this.ivDelete = ivDelete;
        this.tvNeedDiamondCount = tvNeedDiamondCount;
        this.tvPay = tvPay;
        this.cbProtoAgreement = cbProtoAgreement;
        this.tvProtoName = tvProtoName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DorviNiaCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DorviNiaCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dorvi_nia_currency_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DorviNiaCurrencyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_bar;
            DefaultRightTopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.tv_lottery_coin_count;
            TextView tvLotteryCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLotteryCoinCount == null) {
                break missingId;
            }
            id = R.id.tv_diamond_balance;
            TextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondBalance == null) {
                break missingId;
            }
            id = R.id.tv_browse_detail;
            TextView tvBrowseDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseDetail == null) {
                break missingId;
            }
            id = R.id.et_count_input;
            EditText etCountInput = ViewBindings.findChildViewById(rootView, id);
            if (etCountInput == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.tv_need_diamond_count;
            TextView tvNeedDiamondCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedDiamondCount == null) {
                break missingId;
            }
            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }
            id = R.id.cb_proto_agreement;
            CheckBox cbProtoAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbProtoAgreement == null) {
                break missingId;
            }
            id = R.id.tv_proto_name;
            TextView tvProtoName = ViewBindings.findChildViewById(rootView, id);
            if (tvProtoName == null) {
                break missingId;
            }
            return new DorviNiaCurrencyBinding((ConstraintLayout) rootView, topBar, tvLotteryCoinCount, tvDiamondBalance, tvBrowseDetail, etCountInput, ivDelete, tvNeedDiamondCount, tvPay, cbProtoAgreement, tvProtoName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
