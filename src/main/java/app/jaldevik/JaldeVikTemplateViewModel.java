/*
 * Turns template callbacks and config changes into observable state for the UI while registered
 * with the TemplateManager and JaldeVikConfigManager singletons; registration happens in init and
 * ends in releaseResources. Values that describe the current state go into MutableLiveData, while
 * a template reset and each play-method change are also posted as PublishData events. isInTemplate
 * reads TemplateManager directly rather than a cached value, so it does not depend on any callback
 * having arrived first.
 */
package app.jaldevik;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager;
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

import java.util.List;

import app.livedata.PublishLiveData;
import app.lifecycle.viewmodel.BaseViewModel;

import app.jaldevik.config.JaldeVikConfigListener;
import app.template.service.TemplateDataSource;

import sg.bigo.arch.mvvm.PublishData;

/**
 * Bridges TemplateManager and JaldeVikConfigManager into LiveData. init and releaseResources must
 * be paired, or the static listener lists keep this model reachable.
 */
public final class JaldeVikTemplateViewModel extends BaseViewModel implements JaldeVikTemplateCallback, JaldeVikConfigListener {
    public final MutableLiveData<Boolean> creatingTemplateData;
    public final MutableLiveData<Integer> curPlayMethodData;
    /**
     * Exposed as read-only LiveData though built as MutableLiveData; onConfigChanged is the only
     * writer in this class.
     */
    public final LiveData<JaldeVikNumConfig> jaldeVikConfigData;
    public final MutableLiveData<Integer> jaldeVikNumData;
    public final PublishData<Integer> playMethodEvent;
    public final MutableLiveData<TemplateDataSource.TemplateInfo> templateInfoData;
    public final PublishData<Boolean> templateResetEvent;

    public JaldeVikTemplateViewModel() {
        this.jaldeVikNumData = new MutableLiveData<>();
        this.curPlayMethodData = new MutableLiveData<>();
        this.playMethodEvent = new PublishLiveData<>();
        this.templateInfoData = new MutableLiveData<>();
        this.creatingTemplateData = new MutableLiveData<>();
        this.jaldeVikConfigData = new MutableLiveData<>();
        this.templateResetEvent = new PublishLiveData<>();
    }

    @Override // app.lifecycle.viewmodel.BaseViewModel
    public void init() {
        TemplateManager templateManager = TemplateManager.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "listener");
        templateManager.getTemplateListeners().add(this);
        JaldeVikConfigManager jaldeVikConfigManager = JaldeVikConfigManager.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "listener");
        List<JaldeVikConfigListener> list = jaldeVikConfigManager.getConfigListeners();
        // The contains check keeps a repeated init from adding this model to the config list
        // twice.
        if (!list.contains(this)) {
            list.add(this);
        }
    }

    @Override // app.jaldevik.config.JaldeVikConfigListener
    public void onConfigChanged(JaldeVikNumConfig jaldeVikNumConfig) {
        Intrinsics.checkNotNullParameter(jaldeVikNumConfig, "newConfig");
        updateLiveData(this.jaldeVikConfigData, jaldeVikNumConfig);
    }

    @Override // app.lifecycle.viewmodel.BaseViewModel
    public void releaseResources() {
        TemplateManager templateManager = TemplateManager.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "listener");
        templateManager.getTemplateListeners().remove(this);
        JaldeVikConfigManager jaldeVikConfigManager = JaldeVikConfigManager.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "listener");
        jaldeVikConfigManager.getConfigListeners().remove(this);
    }

    public final boolean isInTemplate() {
        return TemplateManager.INSTANCE.isTemplateActive();
    }

    @Override // app.jaldevik.JaldeVikTemplateCallback
    public void resetTemplateSync() {
        // The reset carries no data of its own; Boolean.TRUE is only the payload that tells
        // observers to act.
        postEvent(this.templateResetEvent, Boolean.TRUE);
    }

    @Override // app.jaldevik.JaldeVikTemplateCallback
    public void setCreatingTemplate(boolean isCreating) {
        updateLiveData(this.creatingTemplateData, Boolean.valueOf(isCreating));
    }

    @Override // app.jaldevik.JaldeVikTemplateCallback
    public void setJaldeVikNum(int i) {
        // Boxes the number and hands it to updateLiveData, which, like postEvent, comes from
        // BaseViewModel.
        updateLiveData(this.jaldeVikNumData, Integer.valueOf(i));
    }

    @Override // app.jaldevik.JaldeVikTemplateCallback
    public void setPlayMethod(int i) {
        // LiveData.setValue must run on the main thread; the stored value lets observers that
        // attach later read the current method, while the event below signals the change itself.
        this.curPlayMethodData.setValue(Integer.valueOf(i));
        postEvent(this.playMethodEvent, Integer.valueOf(i));
    }

    @Override // app.jaldevik.JaldeVikTemplateCallback
    public void setTemplateInfo(TemplateDataSource.TemplateInfo templateInfo) {
        // A null info throws before anything is stored, and setValue below also requires the main
        // thread.
        Intrinsics.checkNotNullParameter(templateInfo, "info");
        this.templateInfoData.setValue(templateInfo);
    }
}
