/*
 * Builds, once at class initialization, a list of five mode beans in display order: none,
 * recording studio, KTV, theater and ethereal.
 */
package app.veldelix.model;

import com.yy.huanju.component.mixer.model.VeldelixMode;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;

/**
 * Fixed catalogue of veldelix modes shown in the mixer panel.
 */
public final class VeldelixModeList {
    public static final VeldelixModeList INSTANCE = null;

    /**
     * The view model turns this list into items in the same order, so this order is the row order
     * in the panel.
     */
    public static final List<VeldelixModeBean> veldelixModes;

    static {
        ArrayList arrayList = new ArrayList();
        veldelixModes = arrayList;
        // Display names are resolved by getString2 when the class first initializes, and they keep
        // those values for the life of the process.
        VeldelixModeBean veldelixModeBean = new VeldelixModeBean(VeldelixMode.NONE.getMode(), AppUtils2.getString2(R.string.bds), R.drawable.bdr);
        VeldelixModeBean veldelixModeBean2 = new VeldelixModeBean(VeldelixMode.RECORDING_STUDIO.getMode(), AppUtils2.getString2(R.string.bdt), R.drawable.bds);
        VeldelixModeBean veldelixModeBean3 = new VeldelixModeBean(VeldelixMode.KTV.getMode(), AppUtils2.getString2(R.string.bdr), R.drawable.bdq);
        VeldelixModeBean veldelixModeBean4 = new VeldelixModeBean(VeldelixMode.THEATER.getMode(), AppUtils2.getString2(R.string.bdu), R.drawable.bdt);
        VeldelixModeBean veldelixModeBean5 = new VeldelixModeBean(VeldelixMode.ETHEREAL.getMode(), AppUtils2.getString2(R.string.bdq), R.drawable.bdp);
        arrayList.add(veldelixModeBean);
        arrayList.add(veldelixModeBean2);
        arrayList.add(veldelixModeBean3);
        arrayList.add(veldelixModeBean4);
        arrayList.add(veldelixModeBean5);
    }
}
