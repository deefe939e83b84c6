package anonymous.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b0.Metadata;
import b0.s.b.Intrinsics;

import com.yy.huanju.torveVia.quiz.processing.QuizProcessingViewModel;

import dora.voice.changer.R;

import q.i.a.b;

import app.util.CommonUtils;

import app.AppUtils;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.IconLabelBinding;

@Metadata
public final class OptionItemBinder extends b {
    public final QuizProcessingViewModel viewModel;

    public OptionItemBinder(QuizProcessingViewModel viewModel) {
        Intrinsics.f(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void b(RecyclerView.b0 viewHolder, Object data) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        OptionItem item = (OptionItem) data;
        Intrinsics.f(holder, "holder");
        Intrinsics.f(item, "item");
        IconLabelBinding binding = (IconLabelBinding) holder.getBinding();
        CommonUtils.setTextFromBuilder(new StringBuilder().append(AppUtils.toOptionLabel(item.value)), item.text, binding.labelText);
        binding.labelText.setSelected(item.selected);
        binding.iconImage.setVisibility(item.selected ? 0 : 4);
        binding.root.setOnClickListener(new QuizOptionClickListener(this, item));
    }

    @Override
    public RecyclerView.b0 e(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.f(inflater, "inflater");
        Intrinsics.f(parent, "parent");
        View itemView = inflater.inflate(R.layout.db, parent, false);
        int i = R.id.iv;
        ImageView iconImage = (ImageView) m.l.a.g(itemView, R.id.iv);
        if (iconImage != null) {
            i = R.id.tv;
            TextView labelText = (TextView) m.l.a.g(itemView, R.id.tv);
            if (labelText != null) {
                ConstraintLayout root = (ConstraintLayout) itemView;
                IconLabelBinding iconLabelBinding = new IconLabelBinding(root, iconImage, labelText);
                Intrinsics.e(iconLabelBinding, "inflate(inflater, parent, false)");
                return new BindingViewHolder(iconLabelBinding);
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
