/*
 * Singleton that keeps the current room's welcome text configs and the default welcome configs in
 * static fields, which the pull and update callbacks replace when the server answers with rescode
 * 0. Editing flows work on a copy from copyConfigs or ensureConfigs. Switches flipped in the UI
 * therefore stay out of the cache until updateRoomWelcomeTextConfig succeeds and its callback
 * stores the sent list. highlightAtSigns formats message text for display.
 */
package com.yy.huanju.chatroom.screenmanage;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.ipc.client.ProtoSourceHelper;
import app.chatroom.welcome.protocol.HelloDefaultWelcomeTextConfigs;
import app.chatroom.welcome.protocol.UpdateRoomWelcomeTextConfig;
import app.chatroom.welcome.protocol.UpdateRoomWelcomeTextConfigRes;
import app.room.session.RoomSessionManager;
import app.logging.Logger;

@Metadata
public final class RoomWelcomeMessageManager {
    public static final RoomWelcomeMessageManager INSTANCE = new RoomWelcomeMessageManager();
    /**
     * Starts empty and is replaced as a whole, not mutated, by the request callbacks.
     */
    public static ArrayList<HelloRoomWelcomeTextConfig> roomWelcomeConfigs = new ArrayList<>();
    public static HelloDefaultWelcomeTextConfigs defaultWelcomeConfigs = new HelloDefaultWelcomeTextConfigs();
    public static int firstFlag = 1;
    public static int secondFlag = 1;
    public static int thirdFlag = 1;

    /**
     * Builds new config objects field by field, carrying over type, config, extras and switch
     * state, so changing a copy's switch leaves the cached object untouched. A null or empty list
     * gives an empty list.
     */
    public final ArrayList<HelloRoomWelcomeTextConfig> copyConfigs(List<HelloRoomWelcomeTextConfig> list) {
        ArrayList<HelloRoomWelcomeTextConfig> arrayList = new ArrayList<>();
        if (list != null) {
            for (HelloRoomWelcomeTextConfig helloRoomWelcomeTextConfig : list) {
                HelloRoomWelcomeTextConfig helloRoomWelcomeTextConfig2 = new HelloRoomWelcomeTextConfig();
                helloRoomWelcomeTextConfig2.setWelcomeType(helloRoomWelcomeTextConfig.getWelcomeType());
                helloRoomWelcomeTextConfig2.setConfig(helloRoomWelcomeTextConfig.getConfig());
                helloRoomWelcomeTextConfig2.setExtras(helloRoomWelcomeTextConfig.getExtras());
                helloRoomWelcomeTextConfig2.setConfigSwitchOn(helloRoomWelcomeTextConfig.getConfigSwitchOn());
                arrayList.add(helloRoomWelcomeTextConfig2);
            }
        }
        return arrayList;
    }

    /**
     * The given configs, or a copy of the cached configs when the list is null or empty, so that
     * switches flipped on the result do not change the cache before the server accepts them.
     */
    public final ArrayList<HelloRoomWelcomeTextConfig> ensureConfigs(ArrayList<HelloRoomWelcomeTextConfig> list) {
        return list != null && !list.isEmpty() ? list : copyConfigs(roomWelcomeConfigs);
    }

    // Colors the first '@' in the text.
    public final SpannableStringBuilder highlightAtSigns(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        // The contains check skips text without '@'. indexOf then finds only the first one, so in
        // "@a @b" only index 0 is colored.
        if (StringsKt.contains(spannableStringBuilder, '@', false)) {
            int start = StringsKt.indexOf(spannableStringBuilder, '@', 0, false);
            int end = start + 1;
            // Guards the one-character span, e.g. "hi @x": start = 3, end = 4, within length 5.
            if (start >= 0 && end <= spannableStringBuilder.length()) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so characters typed right before or
                // after the '@' do not take its color.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils2.getColor(R.color.ei)), start, end, 33);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Sends the list as given, without copying, and the same list becomes the cache if the server
     * accepts it, so changes made to it after this call also reach the cache. The room id is read
     * at send time.
     */
    public final void updateRoomWelcomeTextConfig(ArrayList<HelloRoomWelcomeTextConfig> configs, Function1<? super UpdateRoomWelcomeTextConfigRes, Unit> callback) {
        Intrinsics.checkNotNullParameter(configs, "configs");
        Intrinsics.checkNotNullParameter(callback, "callback");
        UpdateRoomWelcomeTextConfig updateRoomWelcomeTextConfig = new UpdateRoomWelcomeTextConfig();
        updateRoomWelcomeTextConfig.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        updateRoomWelcomeTextConfig.roomId = RoomSessionManager.getInstance().getCurrentRoomId();
        Intrinsics.checkNotNullParameter(configs, "<set-?>");
        updateRoomWelcomeTextConfig.roomWelcomeConfigs = configs;
        Logger.info("RoomWelcomeMessageManager", "updateRoomWelcomeTextConfig req:" + updateRoomWelcomeTextConfig);
        ProtoSourceHelper.getInstance().send(updateRoomWelcomeTextConfig, new RoomWelcomeMessageManager$updateRoomWelcomeTextConfig$1(configs, callback));
    }
}
