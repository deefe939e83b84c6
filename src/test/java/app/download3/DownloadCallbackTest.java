package app.download3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.download.DownloadListener2;

/** How a download's answer lands on disk: a 206 continues the partial file, a 200 starts over, a cancel keeps what came. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadCallbackTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private final List<String> heard = new ArrayList<>();
    private final DownloadTask task = new DownloadTask(null);
    private File partial;
    private File dest;

    private final DownloadListener2 listener = new DownloadListener2() {
        @Override public void onProgress(int percent) { heard.add("progress " + percent); }
        @Override public void onComplete(File file) { heard.add("complete"); }
        @Override public boolean onError(int error) { heard.add("error " + error); return true; }
    };

    @Before
    public void setUp() throws Exception {
        partial = dir.newFile("partial");
        Files.write(partial.toPath(), "hello ".getBytes(StandardCharsets.UTF_8));
        dest = new File(dir.getRoot(), "music/song.mp3");
        task.downloading = true;
    }

    private void answer(int code, String body) throws Exception {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("https://dl.example/song.mp3").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(body, MediaType.get("audio/mpeg"))).build();
        new DownloadCallback(task, listener, 7, partial.length(), partial, 0, dest.getPath()).onResponse(null, response);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aPartialAnswerContinuesTheBytesOnDisk() throws Exception {
        answer(206, "world");
        assertEquals("hello world", read(dest));
        assertFalse(partial.exists());
        assertEquals(List.of("progress 100", "complete"), heard);
        assertFalse(task.downloading);
    }

    @Test
    public void aWholeAnswerDropsTheStalePartialFile() throws Exception {
        answer(200, "world");
        assertEquals("world", read(dest));
        assertEquals(List.of("progress 100", "complete"), heard);
    }

    @Test
    public void aCancelKeepsTheReceivedBytesForAResumeAndTellsNobody() throws Exception {
        task.cancelled = true;
        answer(206, "world");
        assertEquals("hello world", read(partial));
        assertFalse(dest.exists());
        assertEquals(List.of("progress 100"), heard);
        assertFalse(task.downloading);
        assertFalse(task.cancelled);
    }

    @Test
    public void aFailedAnswerIs1002AndWithoutANetworkThePartialFileStays() throws Exception {
        answer(500, "");
        assertEquals(List.of("error 1002"), heard);
        assertTrue(partial.exists());
        assertFalse(dest.exists());
    }
}
