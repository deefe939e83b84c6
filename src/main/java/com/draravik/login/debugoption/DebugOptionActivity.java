/*
 * Lets a tester switch the app between server environments and enter a custom server address. Each
 * environment button calls changeAppNetEnv with a number, which is stored in setting_pref under
 * key_app_net_env. The same call drops the cached profile, game config and stored config, then
 * refreshes the label. displayCurrentServerText reads the number back through
 * SharePrefManager.getAppNetEnv and maps it to a label; numbers 3, 5 and 7 show the address
 * returned by AppUtils. The custom-server button checks the IP, then the port, and saves both
 * before switching to 3 or 5. A show helper builds a CommonDialogV3 from resource ids and HTML
 * text.
 */
package com.draravik.login.debugoption;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileInfoManager;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrilin.AppUtils;

/**
 * 调试选项界面
 */
public class DebugOptionActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * ip and portString keep the last entered text even when a check then fails. port is set only
     * after both checks pass, and stays -1 until then.
     */
    private                             String     ip                                      = "";
    private                             String     portString                              = "";
    private                             int        port                                    = -1;
    /**
     * Label parts. A label is built as the environment name, then " IP: " and the host, then "
     * Port: " and the port.
     */
    private final                       String     IP                                      = " IP: ";
    private final                       String     PORT                                    = " Port: ";
    private final                       String     REAL_CURRENT_SERVER                     = "当前使用外网环境";
    private final                       String     HUIDU_CURRENT_SERVER                    = "当前使用灰度环境";
    private final                       String     CUSTOM_CURRENT_SERVER                   = "当前使用自定义环境";
    private final                       String     DOCKER_CURRENT_SERVER_FOR_DEV           = "当前使用联调Docker环境";
    private final                       String     DOCKER_CURRENT_SERVER_FOR_TEST          = "当前使用提测Docker环境";
    private final                       String     CUSTOM_DOCKER_SERVER                    = "当前使用自定义Docker环境";
    private final                       String     DOCKER_CURRENT_SERVER_FOR_NEW_TEST      = "当前使用新提测环境";
    private final                       String     TEST_PREFECTURE_TEST                    = "当前使用测试专区提测区";
    private final                       String     TEST_PREFECTURE_DEV                     = "当前使用测试专区联调区";
    private       TextView     mCurrentServer;
    private       EditText     mIp;
    private       EditText     mPort;
    private       CheckBox     mCbDocker;
    
    /**
     * Reset to false in each onCreate and flipped only by the exchange button, whose last
     * character shows its value.
     */
    private boolean mForceExchangeKey = false;
    
    /**
     * Stores the chosen environment, clears cached profile data, game config and cached server
     * data, then shows the environment now in use.
     */
    private void changeAppNetEnv(int appNetEnv) {
        MultiprocessSharedPreferences.openPreferences("setting_pref")
                .edit()
                .putInt("key_app_net_env", appNetEnv)
                .apply();

        GameProfileInfoManager.getInstance().resetMyInfo();
        // The held game config is dropped and the next fetchIfExpired() asks the new server again.
        GameConfigDataManager gameConfig = GameConfigDataManager.getInstance();
        // The config is cleared while holding the manager instance's lock; lastFetchTime is reset
        // after the lock is released.
        synchronized (gameConfig) {
            gameConfig.config = null;
        }
        gameConfig.lastFetchTime = 0;
        // The server's game config kept in setting_pref (gang_up_config_v2).
        SharePrefManager.setDorvoTorConfig("");
        // The label is rebuilt from the environment number just stored, so it shows the new choice
        // right away.
        displayCurrentServerText(this);
    }
    
    /**
     * 显示当前网络环境的提示文字
     *
     * @param context 上下文
     */
    private void displayCurrentServerText(@NonNull Context context) {
        // Returns early when the label view has not been found yet, so a call made before onCreate
        // sets it does nothing.
        if (mCurrentServer == null) {
            return;
        }
        //用户获取当前使用服务器字符串的辅助构造器
        StringBuilder stringBuilder;

        //当前使用的服务器
        String currentServer = null;

        // Mapping: 2, 4, 6, 8 and 9 give fixed hosts and ports, and 3, 5 and 7 give the address
        // from AppUtils. 0, and any number not listed, falls to the default label. The buttons in
        // this class store 0, 2, 4, 7, 8, 9, 3 and 5; none stores 6.
        int     env    = SharePrefManager.getAppNetEnv(this);
        switch (env) {
            case 2:
                currentServer = HUIDU_CURRENT_SERVER
                        + "" + IP + "" + "huidu.lbs.example" + ""
                        + PORT + "" + "220";
                break;
            case 3:
                stringBuilder = new StringBuilder();
                stringBuilder.append(CUSTOM_CURRENT_SERVER).append(IP).append(AppUtils.getServerIp(context))
                        .append(PORT).append(AppUtils.getServerPort(context));
                currentServer = stringBuilder.toString();
                break;
            case 4:
                currentServer = DOCKER_CURRENT_SERVER_FOR_DEV + "" + IP + ""
                        + "203.0.113.108" + ""
                        + PORT
                        + "1001";
                break;
            case 5:
                stringBuilder = new StringBuilder();
                stringBuilder.append(CUSTOM_DOCKER_SERVER).append(IP).append(AppUtils.getServerIp(context))
                        .append(PORT).append(AppUtils.getServerPort(context));
                currentServer = stringBuilder.toString();
                break;
            case 6:
                currentServer = DOCKER_CURRENT_SERVER_FOR_TEST + "" + IP + ""
                        + "203.0.113.108" + ""
                        + PORT + ""
                        + "1001";
                break;
            case 7:
                stringBuilder = new StringBuilder();
                stringBuilder.append(DOCKER_CURRENT_SERVER_FOR_NEW_TEST).append(IP).append(AppUtils.getServerIp(context))
                        .append(PORT).append(AppUtils.getServerPort(context));
                currentServer = stringBuilder.toString();
                break;
            case 8:
                currentServer = TEST_PREFECTURE_TEST
                        + "" + IP + "" + "test-pro.lbs.example" + ""
                        + PORT + "" + "220";
                break;
            case 9:
                currentServer = TEST_PREFECTURE_DEV
                        + "" + IP + "" + "test-gray.lbs.example" + ""
                        + PORT + "" + "220";
                break; 
            default:
                currentServer = REAL_CURRENT_SERVER;
        }
        mCurrentServer.setText(currentServer);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is filled before any button is wired, from whatever environment was stored
        // earlier.
        setContentView(R.layout.ap);
        
        mCurrentServer = (TextView) findViewById(R.id.tv_current_server);
        mCurrentServer.setOnClickListener(this);
        displayCurrentServerText(this);
        
        findViewById(R.id.btn_huidu_server).setOnClickListener(this);
        findViewById(R.id.btn_real_server).setOnClickListener(this);
        findViewById(R.id.btn_docker_for_dev).setOnClickListener(this);
        findViewById(R.id.btn_new_test).setOnClickListener(this);
        findViewById(R.id.btn_test_prefecture).setOnClickListener(this);
        findViewById(R.id.btn_dev_prefecture).setOnClickListener(this);
        
        mIp = (EditText) findViewById(R.id.et_ip);
        mPort = (EditText) findViewById(R.id.et_port);
        mCbDocker = (CheckBox) findViewById(R.id.cb_docker);
        findViewById(R.id.btn_change_server).setOnClickListener(this);
        findViewById(R.id.tv_log_level_switch).setOnClickListener(this);
        
        // The exchange button's text gets one trailing character, 是 or 否; onClick later swaps that
        // character.
        mForceExchangeKey = false;
        Button btn_exch_test = (Button) findViewById(R.id.btn_exch_test);
        btn_exch_test.setText(btn_exch_test.getText() + (mForceExchangeKey ? "是" : "否"));
        btn_exch_test.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_huidu_server:
                changeAppNetEnv(2);
                break;
            case R.id.btn_real_server:
                changeAppNetEnv(0);
                break;
            case R.id.btn_docker_for_dev:
                changeAppNetEnv(4);
                break;
            case R.id.btn_new_test:
                changeAppNetEnv(7);
                break;
            case R.id.btn_test_prefecture:
                changeAppNetEnv(8);
                break;
            case R.id.btn_dev_prefecture:
                changeAppNetEnv(9);
                break;
            case R.id.btn_change_server:
                // The IP is checked first, and a failure returns with a toast, so a bad IP leaves
                // the port unchecked and nothing stored.
                String ipStr = mIp.getText().toString().trim();
                ip = ipStr;
                boolean ipcheck = checkIpText(ipStr);
                if (!ipcheck) {
                    HelloToast.showTextToastAt("ip输入有误！", Toast.LENGTH_SHORT);
                    return;
                }
                String portStr = mPort.getText().toString().trim();
                portString = portStr;
                boolean portcheck = checkPortText(portStr);
                if (!portcheck) {
                    HelloToast.showTextToastAt("port输入有误！", Toast.LENGTH_SHORT);
                    return;
                }
                // parseInt does not throw here, because checkPortText has already parsed the same
                // trimmed text.
                port = Integer.parseInt(portString);
                // The address is saved before the switch, so the label rebuilt inside
                // changeAppNetEnv reads the new one.
                saveCustomServerAddress(ip, port);
                
                // The checkbox chooses environment 5 instead of 3; both labels show the custom
                // address.
                boolean isDocker = mCbDocker.isChecked();
                
                if (isDocker) {
                    changeAppNetEnv(5);
                } else {
                    changeAppNetEnv(3);
                }
                
                break;
            case R.id.tv_log_level_switch:
                switchLogLevel();
                break;
            case R.id.btn_exch_test:
                mForceExchangeKey = !mForceExchangeKey;
                Button btnExch = (Button) v;
                CharSequence label = btnExch.getText();
                // Drops the last character, the 是 or 否 added in onCreate, and appends the new one,
                // e.g. "…否" becomes "…是".
                btnExch.setText(label.subSequence(0, label.length() - 1) + (mForceExchangeKey ? "是" : "否"));
                break;
            default:
                break;
        }
    }

    private void switchLogLevel(){}
    
    /**
     * Two separate edits, each applied on its own: the IP goes under serverIp and the port under
     * serverPort in setting_pref.
     */
    private void saveCustomServerAddress(String ip, int port) {
        MultiprocessSharedPreferences.openPreferences("setting_pref")
                .edit()
                .putString("serverIp", ip)
                .apply();
        MultiprocessSharedPreferences.openPreferences("setting_pref")
                .edit()
                .putInt("serverPort", port)
                .apply();
    }
    
    private boolean checkIpText(String ip) {
        if (ip == null || "".equals(ip)) {
            return false;
        }

        if ((ip.length() < 7) || ip.length() > 15) {
            return false;
        }
        // The first octet must be 1–255, while later octets allow 0 and reject leading zeros.
        // matches() requires the whole string to match, so extra text is rejected here.
        String
                Num =
                "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
        Pattern pattern       = Pattern.compile(Num);
        Matcher match         = pattern.matcher(ip);
        boolean isCheckPassed = match.matches(); //正则验证通过
        if (!isCheckPassed) {
            return false;
        }
        // split drops trailing empty strings, but the full-string regex match already rules out
        // a trailing dot.
        String[] values     = ip.split("\\.");
        // 必须正好四段
        if (values.length != 4) {
            return false;
        }
        // Each part is parsed again and counted when it is in 0..255. After the regex has passed,
        // every part is in range, so the count reaches 4.
        int      checkPassY = 0;
        for (String value : values) {
            try {
                int j = Integer.parseInt(value);
                if (j >= 0 && j <= 255) {
                    checkPassY++;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return checkPassY == 4;
    }
    
    /**
     * After trimming, any integer in 0..65535 is accepted, including 0 and a leading sign such as
     * "+80". Text too large for an int makes parseInt throw and is rejected.
     */
    private boolean checkPortText(String port) {
        if (port == null || "".equals(port.trim())) {
            return false;
        }
        port = port.trim();
        try {
            int p = Integer.parseInt(port);
            if (p < 0 || p > 65535) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    
    /**
     * 显示一个对话框
     *
     * @param title 提示框标题
     * @param text  提示内容
     */
    public synchronized void show(int title, String text, int confirm, int cancel, final Function0<Unit> onCancel) {

        // The text is parsed as HTML. A resource id of 0 for the title, confirm or cancel gives an
        // empty label instead of a lookup.
        Spanned           resToText     = Html.fromHtml(text);
        CharSequence      resToTitle    = title == 0 ? "" : this.getText(title);
        CharSequence      resToConfirm  = confirm == 0 ? "" : this.getText(confirm);
        CharSequence      resToCancel   = cancel == 0 ? "" : this.getText(cancel);

        // onCancel is the only caller-supplied callback; the other arguments are fixed, and the
        // dialog is shown on the support fragment manager.
        CommonDialogV3.Companion.create(resToTitle, resToText, 17, resToConfirm, onCancel, true, resToCancel, null, false, null, false, null, null, null, false, null, true, null, false, null, true).show(getSupportFragmentManager());
    }
}
