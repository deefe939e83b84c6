/*
 * Receives a looked-up contact, or null, and routes it to the owner's handlers. The seat number
 * fixed at construction goes along, and the JaldeVikView is obtained from the component manager.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;
import com.yy.huanju.contacts.SimpleContactStruct;

import app.AppUtils;
import app.jaldevik.JaldeVikView;

import kotlin.jvm.functions.Function1;

public final class PopMenuContactSelectCallback implements Function1 {
    public final PopMenuComponent owner;
    public final int seatNum;
    @Override
    public final Object invoke(Object obj) {
        PopMenuComponent component = owner;
        int seatNum = this.seatNum;
        SimpleContactStruct contactStruct = (SimpleContactStruct) obj;
        // A null contact goes to onContactInfoEmpty. A loaded contact goes to onContactInfoLoaded
        // with the contact attached. Both branches return null.
        if (contactStruct == null) {
            AppUtils.applyToComponent(component.mManager, JaldeVikView.class, jaldeVik -> component.onContactInfoEmpty(seatNum, jaldeVik));
            return null;
        }
        AppUtils.applyToComponent(component.mManager, JaldeVikView.class, jaldeVik -> component.onContactInfoLoaded(seatNum, contactStruct, jaldeVik));
        return null;
    }

    public PopMenuContactSelectCallback(PopMenuComponent owner, int seatNum) {
        this.owner = owner;
        this.seatNum = seatNum;
    }
}
