package com.draravik.contactinfo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.contactinfo.tag.common.PersonalTagList;
import com.yy.huanju.contactinfo.tag.personal.PersonalTagFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;
import com.yy.sdk.module.userinfo.AppUserInfoManager;

import app.buddy.remark.UpdateUserExtraReqV2;
import app.buddy.remark.UpdateUserExtraReqV2Ack;
import app.config.pcs.PullBatchCommonConfigRes;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A logged-in user opens the own profile's edit page and taps the empty tags row: the tag dialog asks for the
 * personal tag config and, knowing no tags yet, closes; tapped again it shows the tags of the answer, and a picked tag
 * is saved through the client's user manager as the profile's strong point; on the answer the dialog closes and the
 * edit page lists the tag.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTagTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private ConnectionService seen(ConnectionService link, Class<?> answeredHere) {
        return (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[1] instanceof RequestCallback && answeredHere.isInstance(args[0])) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static void answer(Object[] request, ProtoMessage res) {
        ((RequestCallback<ProtoMessage>) request[1]).onResponse(res);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPickedTagIsSavedAndListed() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource, app.config.pcs.PullAppModuleConfigReq.class);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, UpdateUserExtraReqV2.class);

        ContactEditActivity.navigateFrom(main, false); // the own profile's edit menu
        ContactEditActivity edit = Robolectric.buildActivity(ContactEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.tagEmpty).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, edit.getSupportFragmentManager().findFragmentByTag("PersonalTagFragment")); // no tags known yet: it closes
        Object[] ask = await(app.config.pcs.PullAppModuleConfigReq.class);
        assertEquals(Collections.singletonList(127), ((app.config.pcs.PullAppModuleConfigReq) ask[0]).itemIds);
        PullBatchCommonConfigRes config = new PullBatchCommonConfigRes();
        config.resCode = 200;
        config.configs.put(127, Collections.singletonList("{\"my_tag_110\":\"Gamer,Singer\"}"));
        answer(ask, config);
        edit.findViewById(R.id.tagEmpty).performClick(); // again, with the tags the answer gave
        ShadowLooper.idleMainLooper();
        PersonalTagFragment dialog = (PersonalTagFragment) edit.getSupportFragmentManager().findFragmentByTag("PersonalTagFragment");

        PersonalTagList mine = dialog.requireView().findViewById(R.id.myTags);
        ViewGroup tags = mine.tagFlowLayout;
        assertEquals(2, tags.getChildCount());
        tags.getChildAt(1).performClick(); // Singer
        dialog.requireView().findViewById(R.id.confirmButton).performClick();
        Object[] save = await(UpdateUserExtraReqV2.class);
        assertEquals("Singer", ((UpdateUserExtraReqV2) save[0]).extraMap.get("strong_point"));
        UpdateUserExtraReqV2Ack ok = new UpdateUserExtraReqV2Ack();
        ok.resCode = 200;
        answer(save, ok);
        assertFalse(dialog.isAdded());
        assertEquals(View.GONE, edit.findViewById(R.id.tagEmpty).getVisibility());
        TagFlowLayout listed = edit.findViewById(R.id.tagList);
        assertEquals(Collections.singletonList("Singer"), listed.getAdapter().getItems());
        assertEquals(View.VISIBLE, listed.getVisibility());
    }
}
