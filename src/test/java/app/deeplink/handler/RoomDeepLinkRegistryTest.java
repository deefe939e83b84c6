package app.deeplink.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which handler a room link reaches, and the room or user id a room link must carry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomDeepLinkRegistryTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    private static void assertRefused(DeepLinkHandler handler, String key, String value) {
        assertFalse(handler.handled);
        assertEquals(new DeepLinkFailure(2, key, value), handler.failure);
    }

    private DeepLinkHandler handled(DeepLinkHandler handler, String link) {
        handler.handle(activity, Uri.parse(link), null);
        return handler;
    }

    @Test
    public void aLinkReachesTheHandlerOfItsExactHostOnly() {
        RoomDeepLinkRegistry registry = new RoomDeepLinkRegistry();
        assertTrue(registry.findHandler("dorah", "roomenter") instanceof RoomDeepLinkRegistry.RoomEnterHandler);
        assertTrue(registry.findHandler("dorah", "enterroom") instanceof RoomDeepLinkRegistry.EnterRoomByUidHandler);
        assertNull(registry.findHandler("dorah", "RoomEnter"));
        assertNull(registry.findHandler("dorah", "nowhere"));
        assertNull(registry.findHandler(null, "roomenter"));
        assertNull(registry.findHandler("dorah", ""));
    }

    @Test
    public void aZeroRoomIdIsRefusedWithoutTryingTheOtherId() {
        assertRefused(handled(new RoomDeepLinkRegistry.RoomEnterHandler(), "dorah://roomenter?roomid=0&id=5"),
                "roomid", "0");
    }

    @Test
    public void withoutARoomIdTheIdMustBeANumber() {
        assertRefused(handled(new RoomDeepLinkRegistry.RoomEnterHandler(), "dorah://roomenter?id=x5"), "id", "x5");
        // with neither, the failure names the room id
        assertRefused(handled(new RoomDeepLinkRegistry.RoomEnterHandler(), "dorah://roomenter?from=1"), "roomid", null);
    }

    @Test
    public void aUserLinkNeedsAUidThatIsNotZeroAsAnInt() {
        assertRefused(handled(new RoomDeepLinkRegistry.EnterRoomByUidHandler(), "dorah://enterroom"), "id", null);
        // 2^32 narrows to the int 0
        assertRefused(handled(new RoomDeepLinkRegistry.EnterRoomByUidHandler(), "dorah://enterroom?uid=4294967296"),
                "id", "4294967296");
    }
}
