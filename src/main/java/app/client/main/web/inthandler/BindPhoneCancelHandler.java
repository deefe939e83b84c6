/*
 * Ignores the number and asks the shared BindPhoneInAppManager instance to request bind-phone
 * status.
 */
package app.client.main.web.inthandler;

import com.yy.huanju.bindphone.BindPhoneInAppManager;

public class BindPhoneCancelHandler implements IntHandler {

    @Override
    public void handle(int num) {
        BindPhoneInAppManager.Holder.INSTANCE.requestBindPhoneStatus();
    }
}
