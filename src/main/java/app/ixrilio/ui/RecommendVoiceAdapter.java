/*
 * Multitype item binder that inflates and binds recommended voice rows. onCreateViewHolder
 * inflates the row layout, checks every child view it needs, sets up a horizontal share-channel
 * list and wraps the result in a VoiceItemViewHolder tied to the shared view model.
 * onBindViewHolder sets the voice text, drops the row's earlier LiveData observers, observes five
 * state flags of the new item and sets four click listeners that forward to the view model. The
 * view model and a single item decoration are shared by every row this binder creates.
 */
package app.ixrilio.ui;

import com.yy.huanju.ixrilio.view.RecommendVoiceColorObserver;
import com.yy.huanju.ixrilio.view.RecommendVoiceSoundWaveObserver;
import com.yy.huanju.ixrilio.view.RecommendVoiceCollectionIconObserver;
import com.yy.huanju.ixrilio.view.RecommendVoiceLockObserver;
import com.yy.huanju.ixrilio.view.RecommendVoiceShareObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apm.util.AppUtils2;
import app.lifecycle.dispose.DisposableContainer;
import app.voicechanger.adapter.ShareChannelAdapter;
import app.ui.binding.VoiceItemBinding;
import ixrilio.data.VoiceItemData;
import q.y.a.voicechanger.ui.ReportableViewModel;

import com.yy.huanju.ixrilio.viewmodel.BaseVoiceViewModel;
import com.yy.huanju.widget.MarqueeTextView;
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import com.drakeet.multitype.ItemViewBinder;

/**
 * 推荐声音adapter
 */
@Metadata
public final class RecommendVoiceAdapter extends ItemViewBinder {
    /**
     * Receives every click forwarded by this binder's rows and backs their share-channel adapters.
     */
    public final BaseVoiceViewModel viewModel;
    /**
     * A single decoration instance, reused by every row's share-channel list.
     */
    public final LinearSpaceItemDecoration itemDecoration;

    public RecommendVoiceAdapter(BaseVoiceViewModel baseVoiceViewModel) {
        Intrinsics.checkNotNullParameter(baseVoiceViewModel, "viewModel");
        this.viewModel = baseVoiceViewModel;
        ReportableViewModel reportableViewModel = ReportableViewModel.Companion;
        // Only the second spacing argument is set, to ReportableViewModel.DEFAULT_PADDING; the
        // other three are 0.
        this.itemDecoration = new LinearSpaceItemDecoration(0, ReportableViewModel.DEFAULT_PADDING, 0, 0);
    }

    /**
     * 创建ViewHolder
     * @param layoutInflater 加载器
     * @param itemview item view容器
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup itemview) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(itemview, "parent");
        // Inflated without attaching to the parent, because RecyclerView attaches the item view
        // itself.
        View inflate = layoutInflater.inflate(R.layout.a1s, itemview, false);
        // i holds the id of the view about to be looked up, so the exception below can name the
        // first one that is missing.
        int i = R.id.share_channel_list;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.share_channel_list);
        if (recyclerView != null) {
            i = R.id.voice_bg;
            View g = ViewBindings.findChildViewById(inflate, R.id.voice_bg);
            if (g != null) {
                i = R.id.voice_collection_icon;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.voice_collection_icon);
                if (imageView != null) {
                    i = R.id.voice_content;
                    MarqueeTextView marqueeTextView = (MarqueeTextView)ViewBindings.findChildViewById(inflate, R.id.voice_content);
                    if (marqueeTextView != null) {
                        i = R.id.voice_lock_icon;
                        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(inflate, R.id.voice_lock_icon);
                        if (imageView2 != null) {
                            i = R.id.voice_more_function_icon;
                            ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(inflate, R.id.voice_more_function_icon);
                            if (imageView3 != null) {
                                i = R.id.voice_send_to;
                                TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.voice_send_to);
                                if (textView != null) {
                                    i = R.id.voice_sound_wave;
                                    ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(inflate, R.id.voice_sound_wave);
                                    if (imageView4 != null) {
                                        // Reached only when all eight child views were found.
                                        VoiceItemBinding voiceItemBinding = new VoiceItemBinding((ConstraintLayout)inflate, recyclerView, g, imageView, marqueeTextView, imageView2, imageView3, textView, imageView4);
                                        Intrinsics.checkNotNullExpressionValue(voiceItemBinding, "inflate(inflater, parent, false)");
                                        RecyclerView recyclerView2 = voiceItemBinding.shareChannelList;
                                        // The share-channel adapter reports to the same view model
                                        // as the row.
                                        recyclerView2.setAdapter(new ShareChannelAdapter(viewModel));
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView2.getContext());
                                        // Orientation 0 is LinearLayoutManager's horizontal
                                        // orientation, so the channels scroll sideways.
                                        linearLayoutManager.setOrientation(0);
                                        recyclerView2.setLayoutManager(linearLayoutManager);
                                        // Removing first keeps at most one copy of the shared
                                        // decoration on this list; adding the same decoration
                                        // twice would apply its spacing twice.
                                        recyclerView2.removeItemDecoration(itemDecoration);
                                        recyclerView2.addItemDecoration(itemDecoration);
                                        // The holder keeps both the binding and the view model, so
                                        // the bind step and the listeners can reach them.
                                        return new VoiceItemViewHolder(voiceItemBinding, viewModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here, with the resource name of the id in i. For example, if only
        // the voice_bg view is absent, its name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * bind ViewHolder
     * @param viewholder item view 容器
     * @param item data 数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, Object item) {
        // These casts assume the binder only receives holders it created and VoiceItemData items.
        VoiceItemViewHolder voiceItemViewHolder = (VoiceItemViewHolder) viewholder;
        VoiceItemData voiceItemData = (VoiceItemData) item;
        Intrinsics.checkNotNullParameter(voiceItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(voiceItemData, "item");
        Intrinsics.checkNotNullParameter(voiceItemData, "voiceItemData");
        voiceItemViewHolder.binding.voiceContent.setText(voiceItemData.voiceContent);
        // Old observers are disposed before new ones are added, so a recycled row stops reacting
        // to the item it showed before.
        voiceItemViewHolder.stateHolder.disposeAndReset();
        DisposableContainer disposableContainer = voiceItemViewHolder.stateHolder;
        // Each flag's observer updates one part of the row. All five subscriptions go into the
        // row's container, so the next bind can drop them together.
        AppUtils2.addToComposite(AppUtils2.observeDisposable(voiceItemData.isSelectedLD, new RecommendVoiceColorObserver(voiceItemViewHolder)), disposableContainer);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(voiceItemData.isPlayingLD, new RecommendVoiceSoundWaveObserver(voiceItemViewHolder)), disposableContainer);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(voiceItemData.isCollectedLD, new RecommendVoiceCollectionIconObserver(voiceItemViewHolder)), disposableContainer);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(voiceItemData.isLockedLD, new RecommendVoiceLockObserver(voiceItemViewHolder)), disposableContainer);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(voiceItemData.isShowShareChannelLD, new RecommendVoiceShareObserver(voiceItemViewHolder)), disposableContainer);
        VoiceItemBinding viewBinding = voiceItemViewHolder.binding;
        // Row taps go to onVoiceItemClick and the more icon goes to onMoreFunctionClick. Both the
        // collection icon and the lock icon go to onCollectClick.
        viewBinding.root.setOnClickListener(new VoiceItemHolderOneClickListener(voiceItemViewHolder, voiceItemData));
        viewBinding.voiceMoreFunctionIcon.setOnClickListener(new VoiceItemHolderTwoClickListener(voiceItemViewHolder, voiceItemData));
        viewBinding.voiceCollectionIcon.setOnClickListener(new VoiceItemHolderFourClickListener(voiceItemViewHolder, voiceItemData));
        viewBinding.voiceLockIcon.setOnClickListener(new VoiceItemHolderThreeClickListener(voiceItemViewHolder, voiceItemData));
    }
}
