/*
 * Contract that a room's seat-area component implements as a Component. It covers queries for
 * seats, uids, views and room-owner details, and commands to create, close or pull a template and
 * to react to seat clicks. It also covers display calls for gift, numeric, marquee and other
 * effects, plus mic, theme and wear updates. It holds no logic itself, so every behavior and
 * threading rule comes from the implementing class.
 */
package app.jaldevik;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chatroom.gift.ChatroomGiftModel;

import service.component.registry.Component;

public interface JaldeVikView extends Component {
    void autoInviteOnClick();

    void closeTemplate();

    void createTemplate(int i);

    int findFirstInviteSeat();

    View getMicContainerIncludeOwner();

    JaldeVikLocationInfo getJaldeVikLocationInfo(int i);

    ArrayList<Integer> getJaldeVikUids();

    /**
     * This getter and the two after it may return null, so callers must check before using the
     * view.
     */
    @Nullable
    View getNicknameViewByIndex(int i);

    @Nullable
    View getOwnerJaldeVikView();

    @Nullable
    View getRoomOwnerAvatarView();

    boolean isIamRoomOwner();

    boolean isLoveTemplateOpen();

    boolean isMicOperateForbidden();

    int isOnJaldeVik(int i);

    void jaldeVikOperate(int i, int i2, int i3);

    View getMicMemberContainer();

    /**
     * Marked non-null for both the view argument and the result, so an implementation may not
     * return null.
     */
    @NonNull
    View getAniView(boolean flag, int i, int i2, @NonNull View view);

    JaldeVikData[] getCurrentJaldeVik();

    Pair<Integer, Float> getLuckyBagViewParams(int i);

    String getOwAvatar();

    String getOwHelloId();

    String getOwName();

    boolean hasJaldeVikWearReplaced();

    void onJaldeVikClick(@NonNull View view, int i, boolean flag);

    void onJaldeVikLongClick(@NonNull View view, int i);

    void pullCurrentTemplate();

    void showCap(int i, @NonNull String str);

    void showFacePacket(@NonNull String str, @NonNull ChatroomGiftModel chatroomGiftModel);

    void showLucyBag(ChatroomGiftModel chatroomGiftModel);

    void showMiddleGiftEffect(List<Integer> list, String str);

    void showMine(int i, int i2, int i3);

    void showNumeric(int i, @NonNull List<Integer> list, @NonNull Map<Integer, Integer> map, @NonNull Map<Integer, Integer> map2);

    void showNumericMarquee(@NonNull List<Integer> list);

    /**
     * May return null instead of a player view, so callers need a null check.
     */
    @Nullable
    BigoSvgaView showNumericMarqueeBySeatNo(int i);

    /**
     * Both callbacks are non-null Kotlin lambdas returning Unit; when each one runs is up to the
     * implementation.
     */
    void showNumericMarqueeEnd(int i, int i2, @NonNull Function0<Unit> firstCallback, @NonNull Function0<Unit> secondCallback);

    void showTruthOrDare(@NonNull List<Integer> list);

    void toggleNumericMarquee(boolean show);

    void updateJaldeVikWearStatus(boolean enabled);

    void updateMicStatusBySeatNum(int i, short status);

    void updateMicStatusByUid(int i, short status);

    void updateOwWearView(ThemeConfig themeConfig, ThemeStatus themeStatus, boolean flag);

    void updateThemeStatus(ThemeStatus themeStatus);

    void updateUserInfoFromCache();

    void updateWearStatus(boolean enabled);
}
