/*
 * Hands each WeChat pay intent to WxPayManager's api with a fresh WxPayEventHandler bound to that
 * manager, then finishes at once.
 */
package dora.voice.changer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.pay.WxPayEventHandler;
import app.pay.WxPayManager;

public class WXPayEntryActivity extends Activity{

    // delegate && handler of weixin pay
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WxPayManager iwxPayAPI = WxPayManager.getInstance();
        iwxPayAPI.api.handleIntent(intent, new WxPayEventHandler(iwxPayAPI) );
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent() return the newest intent for any later reader.
        setIntent(intent);
        WxPayManager iwxPayAPI = WxPayManager.getInstance();
        iwxPayAPI.api.handleIntent(intent, new WxPayEventHandler(iwxPayAPI) );
        finish();
    }


}
