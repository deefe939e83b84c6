package com.draravik.apm.plugins.memoryinfo.hprof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IInterface;
import android.os.PersistableBundle;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MyApplication;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLooper;

import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapAnalysisFailure;

/**
 * A start with a heap dump left by an earlier run (heap dumping off, as by default): 30 s after the start the dump
 * goes to HeapAnalyzeService, which drops it unanalysed and reports that failure to HeapAnalyzeReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HeapAnalyzeTest.ReturningUserApplication.class, shadows = HeapAnalyzeTest.QueueingJobScheduler.class)
public class HeapAnalyzeTest {
    static final long ISSUE_ID = 987654L;

    /** The app as it starts again for a user who agreed to the privacy terms, with the earlier run's dump stored. */
    public static class ReturningUserApplication extends MyApplication {
        @Override
        public void onCreate() {
            new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
            try {
                File dir = new File(getExternalFilesDir(null), "hprof");
                dir.mkdirs();
                Files.write(new File(dir, "dump.hprof").toPath(), new byte[] {'J', 'A', 'V', 'A', 0, 1, 2, 3});
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // what the dump's onDumpStart stored, and an analysis count left by a killed analysis
            getSharedPreferences("apm_oom_plugin", MODE_PRIVATE).edit().putLong("key_issue_id", ISSUE_ID)
                    .putInt("key_analyze_count", 4).commit();
            super.onCreate();
        }
    }

    /** The system's job scheduler keeps each job's enqueued work until the job runs; Robolectric's drops it. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class QueueingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final Queue<JobWorkItem> work = new ConcurrentLinkedQueue<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    @Test
    public void aStoredDumpIsDroppedAndItsFailureReported() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File dump = new File(new File(app.getExternalFilesDir(null), "hprof"), "dump.hprof");
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        long deadline = System.currentTimeMillis() + 120_000; // the start's clear task runs 30 s after the start, on the apm thread
        while (QueueingJobScheduler.work.isEmpty()) {
            assertTrue("no heap analysis job", System.currentTimeMillis() < deadline);
            Thread.sleep(200);
        }
        assertEquals(new ComponentName(app, HeapAnalyzeService.class), scheduler.getPendingJob(0x403).getService());
        assertTrue(dump.exists());
        Intent work = QueueingJobScheduler.work.peek().getIntent();
        assertEquals(dump.getPath(), work.getStringExtra("key_hprof_path"));
        assertTrue(work.getBooleanExtra("key_clear_hprof", false));

        // the system's part: it binds the job service and starts the job, which takes its work from the job's callback
        HeapAnalyzeService service = Robolectric.buildService(HeapAnalyzeService.class).create().get();
        Binder callback = new Binder();
        IInterface jobCallback = (IInterface) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(), new Class<?>[] {IJobCallback.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "dequeueWork" -> QueueingJobScheduler.work.poll();
                    case "completeWork" -> true;
                    case "asBinder" -> callback;
                    case "hashCode" -> System.identityHashCode(proxy);
                    case "equals" -> proxy == args[0];
                    default -> null; // the acknowledgements
                });
        callback.attachInterface(jobCallback, IJobCallback.Stub.DESCRIPTOR);
        IJobService.Stub.asInterface(service.onBind(new Intent(app, HeapAnalyzeService.class))).startJob(
                new JobParameters(callback, null, 0x403, new PersistableBundle(), null, null, 0, false, false, false, null, null, null));
        while (dump.exists()) {
            assertTrue("the dump was not handled", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();

        Intent report = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "sg.bigo.apm.hprof.action.HEAP_ANALYSIS".equals(i.getAction())).findFirst().orElse(null);
        assertNotNull(report);
        assertEquals(new ComponentName(app, HeapAnalyzeReceiver.class), report.getComponent());
        assertEquals(2, report.getIntExtra("key_analysis_result", -1));
        HeapAnalysisFailure failure = (HeapAnalysisFailure) report.getSerializableExtra("key_heap_analysis_failed");
        assertEquals("analyze disable", failure.getMsg());
        assertEquals(ISSUE_ID, failure.getId());
        assertEquals(8, failure.getHeapDumpFileSize());
        assertEquals("4", failure.getExtras().get("analyze_count"));
        SharedPreferences stored = app.getSharedPreferences("apm_oom_plugin", 0);
        assertEquals(0L, stored.getLong("key_issue_id", -1));
        assertEquals(0, stored.getInt("key_analyze_count", -1));
        assertFalse(dump.exists());
    }
}
