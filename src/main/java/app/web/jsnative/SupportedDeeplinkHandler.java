/*
 * Tells a web page which deeplink method names the app accepts. The reply is a JSON object with
 * one key, deeplinkMethods, holding a fixed list of names; nothing is read from the parameters.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.jsbridge.EventListener;

@kotlin.Metadata
public final class SupportedDeeplinkHandler extends JsNativeMethodBase {
    public SupportedDeeplinkHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        try {
            Intrinsics.checkNotNullParameter(params, "p0");
            JSONObject result = new JSONObject();
            // The list is stored through toString(), so the value is a single string shaped like
            // "[main, roomlist, ...]" rather than a JSON array, and a page must split it itself.
            result.put("deeplinkMethods", CollectionsKt.listOf(new String[]{"main", "roomlist", "roomenter", "enterroom", "chatline", "timeline", "setting", "preference_setting", "privacy_setting", "dora_delayed_playback_settings", "sidebar", "web", "carenter", "profile", "login", "yychannelwithdraw", "feedbackbug", "feedbackfunction", "hellofeedback", "entersearch", "mainpage", "activityCenter", "officialMsg", "gamelist", "create_room", "amusement_page", "myBoyfriend", "notification_set", "nearbyFriends", "popular", "oneKeyMatch", "anonymousMatch", "happyGame", "gamersquare", "enterSelfRoom", "showGiftPanelView", "momentPublish", "momentTopicGroup", "momentTopicList", "momentDetail", "momentEditVote", "videoGroup", "momentMessageLike", "momentMessageComment", "store", "startapp", "recharge", "imageSelector", "z.deeplink.example", "enterAddFriend", "enterVisitorPage", "visitMeDetail", "solriTixApplyTips", "solriTixApplyCreate", "solriTixMyFansList", "solriTixMyJoinedList", "solriTixMyJoinedDetail", "solriTixAllMembers", "solriTixRename", "overallRankings", "inviteFriend", "showWebDialog", "showHalfScreenWebViewDialog", "buyEmoticons", "voicePackDetail"}).toString());
            // With a null listener the list is built but not delivered.
            if (eventListener != null) {
                eventListener.onEvent(result);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getMethodName() {
        return "supportedDeeplink";
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so no cast happens at run time and the caught object itself is thrown.
        throw (T) thrown;
    }
}
