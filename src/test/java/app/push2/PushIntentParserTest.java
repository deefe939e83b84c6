package app.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A vendor push's tap: its wrapped link is unwrapped into the app's own deep link and its payload goes into the extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushIntentParserTest {

    private static String payload(String type, String id) {
        return Uri.encode("{\"key_push_type\":\"" + type + "\",\"key_push_id\":\"" + id
                + "\",\"key_reserved\":\"{\\\"seqid\\\":\\\"88\\\",\\\"track_id\\\":\\\"t1\\\"}\"}");
    }

    @Test
    public void aHuaweiLinkIsUnwrappedAndAnIntentWithoutPushIsLeftAlone() {
        Intent intent = new Intent().setData(Uri.parse("hwpush://dora.voice.changer/deep_link?key_extra=dorah://room?id=5"));
        assertTrue(PushIntentParser.parseOfflineIntent(intent));
        assertEquals("dorah://room?id=5", intent.getDataString());
        Intent plain = new Intent().setData(Uri.parse("dorah://room?id=5"));
        assertFalse(PushIntentParser.parseOfflineIntent(plain));
        assertFalse(PushIntentParser.parseOfflineIntent(null));
    }

    @Test
    public void aVivoLinkLosesItsPayloadWhichFillsTheExtras() {
        Intent intent = new Intent().setData(Uri.parse(
                "vivopush://dora.voice.changer/deep_link?key_extra=dorah://chat&extra_payload=" + payload("12", "34")));
        assertTrue(PushIntentParser.parseOfflineIntent(intent));
        assertEquals("dorah://chat", intent.getDataString());
        assertEquals(12, intent.getIntExtra("key_push_type", 0));
        assertEquals(34, intent.getIntExtra("key_push_id", 0));
        assertEquals(88L, intent.getLongExtra("key_seq_id", 0));
        assertEquals("t1", intent.getStringExtra("key_track_id"));
    }

    @Test
    public void aPushIdThatIsNoNumberStopsThePayloadThereButTheTypeStays() {
        Intent intent = new Intent().setData(Uri.parse(
                "vivopush://dora.voice.changer/deep_link?key_extra=dorah://chat&extra_payload=" + payload("12", "x")));
        assertTrue(PushIntentParser.parseOfflineIntent(intent));
        assertEquals(12, intent.getIntExtra("key_push_type", 0));
        assertFalse(intent.hasExtra("key_push_id"));
        assertFalse(intent.hasExtra("key_seq_id"));
    }

    @Test
    public void anOppoExtraCountsAsParsedOnlyForPushType32() {
        Intent intent = new Intent().putExtra("key_extra", "dorah://room?id=5&extra_payload=" + payload("32", "1"));
        assertTrue(PushIntentParser.parseOfflineIntent(intent));
        assertEquals("dorah://room?id=5", intent.getDataString());
        Intent other = new Intent().putExtra("key_extra", "dorah://room?id=6&extra_payload=" + payload("31", "1"));
        assertFalse(PushIntentParser.parseOfflineIntent(other));
        assertEquals("dorah://room?id=6", other.getDataString());
        assertEquals(31, other.getIntExtra("key_push_type", 0));
    }
}
