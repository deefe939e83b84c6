/*
 * Binds VideoQuality items to single-TextView rows in a multitype list. Each row shows its quality
 * label and is marked selected when its level matches the player's actual quality. Each row gets a
 * QualityClickListener that runs onClick and switches quality. The player may be null; then no row
 * is selected and taps only run onClick.
 */
package q.y.a.videocomment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.base.VideoPlayVM;

import dora.voice.changer.R;

import java.util.Objects;

import app.list.adapter.BindingViewHolder;

import com.drakeet.multitype.ItemViewBinder;
import app.ui.binding.TextOnlyBinding;
import q.y.a.x5.model.VideoQuality;

@Metadata
public final class VideoQualityAdapter extends ItemViewBinder {
    public final VideoPlayVM player;
    public final Function0<Unit> onClick;

    public VideoQualityAdapter(VideoPlayVM player, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.player = player;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without a parent, so the layout's root params are not applied. The root must be
        // a TextView, because it also serves as the binding's text view.
        TextView textView = (TextView) inflater.inflate(R.layout.q3, (ViewGroup) null, false);
        Objects.requireNonNull(textView, "rootView");
        TextOnlyBinding textOnlyBinding = new TextOnlyBinding(textView, textView);
        Intrinsics.checkNotNullExpressionValue(textOnlyBinding, "inflate(inflater)");
        return new BindingViewHolder<>(textOnlyBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        String label;
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        VideoQuality videoQuality = (VideoQuality) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(videoQuality, "quality");
        VideoPlayVM videoPlayVM = this.player;
        VideoQuality currentQuality = null;
        LiveData<VideoQuality> qualityData;
        // The current quality is read from actualQualityLd only at bind time, so a row's selection
        // changes only when the row is rebound.
        if (videoPlayVM != null && (qualityData = videoPlayVM.actualQualityLd) != null) {
            currentQuality = qualityData.getValue();
        }
        // The match uses level only, so two qualities that share a level but differ in name both
        // show as selected. A null current quality selects nothing, because level is never null.
        bindingViewHolder.itemView.setSelected(Intrinsics.areEqual(currentQuality == null ? null : currentQuality.level, videoQuality.level));
        TextView textView = ((TextOnlyBinding) bindingViewHolder.getBinding()).textView;
        // Auto rows show only the name. Other rows put the level in front, so level "720P" with
        // name "HD" gives "720P HD".
        if (videoQuality.isAuto()) {
            label = videoQuality.name;
        } else {
            label = videoQuality.level + ' ' + videoQuality.name;
        }
        textView.setText(label);
        // A new listener replaces the old one on every bind, so a recycled row always switches to
        // the quality it now shows.
        bindingViewHolder.itemView.setOnClickListener(new QualityClickListener(this, videoQuality));
    }
}
