/*
 * Contact-cache callback for the local user's info: success is ignored, and failure only logs the
 * error code under the CRIMCtrl tag.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.contacts.SimpleContactStruct;

import app.util.CommonUtils;
import app.avatarbox.loader.ContactCache;

public class MyUserInfoCallback implements ContactCache.SingleUserCallback {
    public MyUserInfoCallback(CRIMCtrl ctrl) {
    }

    @Override
    public void onSuccess(SimpleContactStruct userInfo) {
    }

    @Override
    public void onFailed(int errCode) {
        CommonUtils.logInfoStr("get my user info fail, error = ", errCode, "CRIMCtrl");
    }
}
