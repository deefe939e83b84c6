package app.ktv.pay;

import com.yy.huanju.commonModel.bbst.KtvReqHelper;
import com.yy.huanju.ktv.model.KtvBindModel;

/**
 * holds a ktv bind model together with a pay code
 *
 */

public class PayInfoHolder implements KtvReqHelper.KtvBindListener{
    /**
     * Pay code stored alongside the model; both are fixed at construction.
     */
    public final String payCode;

    /**
     * ktv bind model
     */
    public final KtvBindModel model;

    public PayInfoHolder(KtvBindModel model, String payCode){
        this.model = model;
        this.payCode = payCode;
    }

}
