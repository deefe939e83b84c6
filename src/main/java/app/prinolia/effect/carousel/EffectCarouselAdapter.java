/*
 * Binds each carousel page to a preview effect. The item's id, cover frame and video url are
 * written into the page player's view model. The page then watches the setting page's selected
 * effect, so it learns whether it is the current one. onCreateViewHolder inflates a video player
 * layout for every page. The lifecycle owner passed in must also be a ViewModelStoreOwner, because
 * binding casts it to reach the shared setting view model.
 */
package app.prinolia.effect.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.yy.huanju.prinolia.effect.EffectPlayViewModel;
import com.yy.huanju.prinolia.model.PrinoLiaEffectSettingVM;
import com.yy.huanju.prinolia.effect.view.PreViewEffectViewHolderBindEffect1;

import app.prinolia.effect.player.EffectPlayer;
import app.prinolia.presenter.PreViewEffect;
import app.ui.binding.VideoPlayerBinding;

import io.reactivex.disposables.Disposables;

public final class EffectCarouselAdapter extends ItemViewBinder { public final LifecycleOwner lifecycleOwner;

public EffectCarouselAdapter(LifecycleOwner lifecycleOwner){
        super();
        this.lifecycleOwner = lifecycleOwner;
        }

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The holder must be a PreViewEffectViewHolder and the item a PreViewEffect; anything else
        // fails these casts.
        PreViewEffectViewHolder viewHolder = (PreViewEffectViewHolder) holder;
        PreViewEffect content = (PreViewEffect) item;
        viewHolder.previewEffect = content;
        String effectMp4Url;
        // Without a video path of its own the item plays the effect's mp4 url
        if (content.getEffectMp4().length() == 0) {
        effectMp4Url = content.getEffect().getEffectMp4Url();
        } else {
        effectMp4Url = content.getEffectMp4();
        }
        EffectPlayer player = viewHolder.player;
        int effectId = content.getEffectId();
        String effectShowFrame = content.getEffect().getEffectShowFrame();
        EffectPlayViewModel viewModel = player.viewModel;
        viewModel.setEffectId(effectId);
        viewModel.getCover().setValue(effectShowFrame);
        viewModel.getVideoUrl().setValue(effectMp4Url);
        // This runs before the new selection observer is added, so whatever it clears belongs to
        // the holder's earlier binding.
        viewHolder.clearObserver();
        // Adding the subscription to the holder's composite disposable lets clearing the holder
        // dispose of it.
        // The page plays while its effect is the one selected in the setting page's view model.
        LiveData<PreViewEffect> selectedEffect = new ViewModelProvider((ViewModelStoreOwner) this.lifecycleOwner).get(PrinoLiaEffectSettingVM.class).getSelectedEffect();
        PreViewEffectViewHolderBindEffect1 bindEffect = new PreViewEffectViewHolderBindEffect1(content, viewHolder);
        // Ids are compared, not objects. With effect 7 selected, the page for effect 7 gets true
        // and pages with other ids get false; a null selection gives false to every page.
        Observer<PreViewEffect> selectionObserver = selected -> bindEffect.invoke(selected != null && selected.getEffectId() == content.getEffectId());
        selectedEffect.observe(this.lifecycleOwner, selectionObserver);
        viewHolder.getCompositeDisposable().add(Disposables.fromAction(() -> selectedEffect.removeObserver(selectionObserver)));
        }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        VideoPlayerBinding view = VideoPlayerBinding.inflate(inflater, parent,false);
        ViewGroup.LayoutParams params = view.getRoot().getLayoutParams();
        if (params == null) {
        // If inflation leaves no layout params, match parent is set in both directions so the page
        // fills the pager.
        params = new RecyclerView.LayoutParams(-1, -1);
        }
        view.getRoot().setLayoutParams(params);

        return new PreViewEffectViewHolder(this.lifecycleOwner, view);
        }
        }
