package com.draravik.loginNew.multiaccount;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.multiaccount.AccountData;

import app.client.ipc.ClientService;
import app.login.YYGlobals;
import app.multiaccount.ipc.IMultiAccount;
import app.notification2.LoginCallback;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, switch account: the two stored accounts are listed, newest login first; picking the other one logs out
 * and logs in with that account's stored cookie, and once the server accepts it the main page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

    @Test
    public void theStoredAccountsAreListedAndThePickedOneLogsIn() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // two accounts logged in before, as the login flow stores them (MultiAccountRepository)
        IMultiAccount store = YYGlobals.getMultiAccountManager();
        store.addNewAccount(new AccountData(1001, "8613800000001", "70001", new byte[]{1, 2, 3}, "Milo", "", 1000L, (byte) 0));
        store.addNewAccount(new AccountData(1002, "8613800000002", "70002", new byte[]{4, 5, 6}, "Luna", "", 2000L, (byte) 0));
        for (int i = 0; i < 100 && store.getAllAccounts().size() < 2; i++) {
            Thread.sleep(20); // the store writes on its io thread
        }
        ClientService client = YYGlobals.ipcService;
        List<Object[]> sent = new ArrayList<>();
        YYGlobals.ipcService = (ClientService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ClientService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendBytesCallback")) {
                sent.add(args); // the cookie login; no server answers it here
                return null;
            }
            return m.invoke(client, args);
        });

        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.SETTINGS);
        FragmentContainerActivity settings = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.switch_account).performClick();
        Intent toSwitch = shadowOf(settings).getNextStartedActivity();
        SwitchAccountActivity page = Robolectric.buildActivity(SwitchAccountActivity.class, toSwitch).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = page.findViewById(R.id.account_list);
        assertEquals(4, list.getAdapter().getItemCount()); // the two accounts, the add entry, the note
        assertEquals("Luna", ((TextView) list.getChildAt(0).findViewById(R.id.nickname)).getText().toString());
        assertEquals("Milo", ((TextView) list.getChildAt(1).findViewById(R.id.nickname)).getText().toString());

        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) sent.get(0)[0]);
        ((LoginCallback) sent.get(0)[1]).onCompleted();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(page.getString(R.string.ax9, "Milo"), ShadowToast.getTextOfLatestToast());
        Intent toMain = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(toMain.getBooleanExtra("is_from_switch_account", false));
        assertTrue(page.isFinishing());
    }
}
