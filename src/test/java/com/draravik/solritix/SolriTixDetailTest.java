package com.draravik.solritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.draravik.solritix.groupdetail.SolriTixDetailActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.task.TaskSubFragment;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.push.util.PushHelper;
import app.solritix.pcs.BatchGetSolriTixMemberReq;
import app.solritix.pcs.BatchGetSolriTixMemberRes;
import app.solritix.pcs.GetSolriTixBaseInfoReq;
import app.solritix.pcs.GetSolriTixBaseInfoRes;
import app.solritix.pcs.GetUserInRadioLiveWhiteListStateReq;
import app.solritix.pcs.GetUserInRadioLiveWhiteListStateRes;
import app.solritix.pcs.QuerySolriTixTaskInfoReq;
import app.solritix.pcs.QuerySolriTixTaskInfoResp;
import app.solritix.pcs.SolriTixTaskInfo;
import app.solritix.pcs.SolriTixMemberYY;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A guard group's detail from its owner's profile: the owner is on the radio-live white list, the group's base info
 * (asked by the owner's uid, type 3) is active, and my membership answer shows its nameplate; a tap opens the group's
 * detail page through its deep link, which asks for the group by its id (type 1), for its tasks and for my week's
 * score in the group, and lists the answer's two tasks in task-type order, then my score and the gap to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SolriTixDetailTest {

    private static final List<Class<?>> ANSWERED = Arrays.asList(GetUserInRadioLiveWhiteListStateReq.class,
            GetSolriTixBaseInfoReq.class, BatchGetSolriTixMemberReq.class, QuerySolriTixTaskInfoReq.class);

    @Test
    public void theNameplateOpensTheGroupsDetail() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[1] instanceof RequestCallback && ANSWERED.contains(args[0].getClass())) {
                sent.add(args);
                return null; // answered below
            }
            return m.invoke(link, args);
        });

        int owner = 100200300;
        ContactInfoActivityNew.launchFromActivity(main, owner, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        GetUserInRadioLiveWhiteListStateReq listed = (GetUserInRadioLiveWhiteListStateReq) await(sent, GetUserInRadioLiveWhiteListStateReq.class, 0)[0];
        assertEquals(owner, listed.uid);
        GetUserInRadioLiveWhiteListStateRes onList = new GetUserInRadioLiveWhiteListStateRes();
        onList.state = 1;
        answer(sent, GetUserInRadioLiveWhiteListStateReq.class, 0, onList);
        GetSolriTixBaseInfoReq byOwner = (GetSolriTixBaseInfoReq) await(sent, GetSolriTixBaseInfoReq.class, 0)[0];
        assertEquals(owner, byOwner.id);
        assertEquals(3, byOwner.type);
        answer(sent, GetSolriTixBaseInfoReq.class, 0, group(owner));
        BatchGetSolriTixMemberReq member = (BatchGetSolriTixMemberReq) await(sent, BatchGetSolriTixMemberReq.class, 0)[0];
        assertEquals(7001L, member.groupId);
        int me = RennoRexUtils.getMyUid();
        BatchGetSolriTixMemberRes mine = new BatchGetSolriTixMemberRes();
        mine.rescode = 200;
        SolriTixMemberYY membership = new SolriTixMemberYY();
        membership.uid = me;
        membership.isMember = 1;
        mine.members.put(me, membership);
        answer(sent, BatchGetSolriTixMemberReq.class, 0, mine);

        View nameplate = profile.findViewById(R.id.solri_tix_nameplate);
        assertEquals(View.VISIBLE, nameplate.getVisibility());
        nameplate.performClick();
        Intent toDetail = shadowOf(profile).getNextStartedActivity();
        assertEquals(SolriTixDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(7001L, toDetail.getLongExtra("groupId", 0));
        SolriTixDetailActivity detail = Robolectric.buildActivity(SolriTixDetailActivity.class, toDetail).setup().get();
        settle();
        GetSolriTixBaseInfoReq byGroup = (GetSolriTixBaseInfoReq) await(sent, GetSolriTixBaseInfoReq.class, 1)[0];
        assertEquals(7001L, byGroup.id);
        assertEquals(1, byGroup.type);
        answer(sent, GetSolriTixBaseInfoReq.class, 1, group(owner));
        TaskSubFragment tasks = (TaskSubFragment) detail.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals(7001L, tasks.getGroupId());
        assertEquals(TaskSubFragment.PATH_DETAIL, tasks.getPath());
        assertTrue(tasks.isAdded());
        assertEquals(7001L, ((QuerySolriTixTaskInfoReq) await(sent, QuerySolriTixTaskInfoReq.class, 0)[0]).roomId); // the group's tasks
        QuerySolriTixTaskInfoResp taskList = new QuerySolriTixTaskInfoResp();
        taskList.rescode = 200;
        taskList.taskList.add(task(2, "Admire"));
        taskList.taskList.add(task(1, "Talk"));
        answer(sent, QuerySolriTixTaskInfoReq.class, 0, taskList);
        BatchGetSolriTixMemberReq score = (BatchGetSolriTixMemberReq) await(sent, BatchGetSolriTixMemberReq.class, 1)[0]; // my week's score
        assertEquals(7001L, score.groupId);
        assertEquals(List.of(me), score.uids);
        BatchGetSolriTixMemberRes week = new BatchGetSolriTixMemberRes();
        week.rescode = 200;
        SolriTixMemberYY scored = new SolriTixMemberYY();
        scored.uid = me;
        scored.extraInfo.put("week_score", "12345");
        scored.extraInfo.put("week_upper_gap_score", "500");
        week.members.put(me, scored);
        answer(sent, BatchGetSolriTixMemberReq.class, 1, week);
        RecyclerView rows = (RecyclerView) tasks.requireView();
        for (int i = 0; i < 60 && rows.getAdapter().getItemCount() < 4; i++) settle(); // the list's diff runs on a worker
        View page = detail.getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.count_text);
            if (title != null) shown.add(title.getText().toString());
            TextView gap = rows.getChildAt(i).findViewById(R.id.content_text);
            if (gap != null) shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.title_text)).getText() + " " + gap.getText());
        }
        assertEquals(List.of("Talk", "Admire", detail.getString(R.string.bwy, "123") + " " + detail.getString(R.string.bwx, "5")), shown); // in task-type order, then my score and gap in hundreds
    }

    private static SolriTixTaskInfo task(int type, String title) {
        SolriTixTaskInfo info = new SolriTixTaskInfo();
        info.taskType = type;
        info.title = title;
        info.icon = "https://img.example/task.png";
        return info;
    }

    /** The owner's group, active (state 2), as the server encodes it. */
    private static GetSolriTixBaseInfoRes group(int owner) throws Exception {
        ByteBuffer out = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        out.putLong(7001L);
        out.putInt(owner);
        out.putLong(9001L);
        PushHelper.marshallString(out, "Night guards");
        out.putInt(2);
        PushHelper.marshallString(out, "");
        out.flip();
        GetSolriTixBaseInfoRes res = new GetSolriTixBaseInfoRes();
        res.rescode = 200;
        res.baseInfo = new SolriTixBaseInfoYY();
        res.baseInfo.unmarshall(out);
        return res;
    }

    private static Object[] await(List<Object[]> sent, Class<?> type, int nth) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            int seen = 0;
            for (Object[] args : sent) if (type.isInstance(args[0]) && seen++ == nth) return args;
            settle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " #" + nth + " sent");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(List<Object[]> sent, Class<?> type, int nth, ProtoMessage res) throws InterruptedException {
        ((RequestCallback) await(sent, type, nth)[1]).onResponse(res);
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
