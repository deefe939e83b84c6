/*
 * Names the action that sent a visitor to login, as subclasses of one abstract base. Most kinds
 * are parameterless, each exposing a shared INSTANCE whose label is a fixed name. The other kinds
 * carry a match source, an int source or a nullable game id and use its string form as their
 * label. They also define value equality, hashing and a "Kind(field=value)" string. The login
 * check logs the trigger through toString, so each kind reaches the log in the form its toString
 * produces.
 */
package app.visitor.trigger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matching.api.EMatchSource;

/**
 * 访客模式 - 触发源
 */
@kotlin.Metadata
public abstract class VisitorTriggerSource {
    /**
     * Set once in the constructor. For the kinds that carry a value, it holds only that value,
     * e.g. "3" for EnterRoomTrigger(3), so the label alone does not show which kind it came from.
     */
    public final String label;

    /**
     * Carries a match source, and equality and hashing depend on that source alone.
     */
    @kotlin.Metadata
    public static final class AnonymousMatchTrigger extends VisitorTriggerSource {
        public final EMatchSource source;

        public AnonymousMatchTrigger(EMatchSource eMatchSource) {
            // A null source gives the label "null".
            super(String.valueOf(eMatchSource), null);
            this.source = eMatchSource;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof AnonymousMatchTrigger) {
                // Reference comparison of the enum values behaves like equals for enum constants,
                // and a null source equals only another null source.
                return this.source == ((AnonymousMatchTrigger) obj).source;
            }
            return false;
        }

        @Override
        public int hashCode() {
            EMatchSource eMatchSource = this.source;
            // A null source hashes to 0, which stays consistent with equals treating two null
            // sources as equal.
            if (eMatchSource == null) {
                return 0;
            }
            return eMatchSource.hashCode();
        }

        @Override
        public String toString() {
            // Prints the source's own string form inside "AnonymousMatch(source=...)"; the label
            // is not used here.
            return "AnonymousMatch(source=" + this.source + ')';
        }
    }

    /**
     * Kinds like this one keep Object's identity equality, so a comparison with INSTANCE matches
     * only that shared object and not a separately constructed one. Their printed form is the
     * label.
     */
    @kotlin.Metadata
    public static final class ClickAdolescentModeTrigger extends VisitorTriggerSource {
        public static final ClickAdolescentModeTrigger INSTANCE = new ClickAdolescentModeTrigger();

        public ClickAdolescentModeTrigger() {
            super("ClickAdolescentMode", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickContactBtnAllTrigger extends VisitorTriggerSource {
        public static final ClickContactBtnAllTrigger INSTANCE = new ClickContactBtnAllTrigger();

        public ClickContactBtnAllTrigger() {
            super("ClickContactBtnAll", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickContactBtnInRoomTrigger extends VisitorTriggerSource {
        public static final ClickContactBtnInRoomTrigger INSTANCE = new ClickContactBtnInRoomTrigger();

        public ClickContactBtnInRoomTrigger() {
            super("ClickContactBtnInRoom", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickContactSearchTrigger extends VisitorTriggerSource {
        public static final ClickContactSearchTrigger INSTANCE = new ClickContactSearchTrigger();

        public ClickContactSearchTrigger() {
            super("ClickContactSearch", null);
        }
    }

    /**
     * This label starts with a lower-case letter, unlike most kinds, and labels are printed as
     * written and compare case-sensitively.
     */
    @kotlin.Metadata
    public static final class ClickFloatWindowSwitchTrigger extends VisitorTriggerSource {
        public static final ClickFloatWindowSwitchTrigger INSTANCE = new ClickFloatWindowSwitchTrigger();

        public ClickFloatWindowSwitchTrigger() {
            super("clickFloatWindowSwitch", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickFunctionBlockTrigger extends VisitorTriggerSource {
        public static final ClickFunctionBlockTrigger INSTANCE = new ClickFunctionBlockTrigger();

        public ClickFunctionBlockTrigger() {
            super("ClickFunctionBlock", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickImTabTrigger extends VisitorTriggerSource {
        public static final ClickImTabTrigger INSTANCE = new ClickImTabTrigger();

        public ClickImTabTrigger() {
            super("clickImTab", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickMineTabLoginButtonTrigger extends VisitorTriggerSource {
        public static final ClickMineTabLoginButtonTrigger INSTANCE = new ClickMineTabLoginButtonTrigger();

        public ClickMineTabLoginButtonTrigger() {
            super("ClickMineTabLoginButton", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickMyCollectionEnterTrigger extends VisitorTriggerSource {
        public static final ClickMyCollectionEnterTrigger INSTANCE = new ClickMyCollectionEnterTrigger();

        public ClickMyCollectionEnterTrigger() {
            super("ClickMyCollectionEnter", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickMyVoiceTrigger extends VisitorTriggerSource {
        public static final ClickMyVoiceTrigger INSTANCE = new ClickMyVoiceTrigger();

        public ClickMyVoiceTrigger() {
            super("clickMyVoice", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickNewFriendTrigger extends VisitorTriggerSource {
        public static final ClickNewFriendTrigger INSTANCE = new ClickNewFriendTrigger();

        public ClickNewFriendTrigger() {
            super("ClickNewFriend", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickSaveVoiceTrigger extends VisitorTriggerSource {
        public static final ClickSaveVoiceTrigger INSTANCE = new ClickSaveVoiceTrigger();

        public ClickSaveVoiceTrigger() {
            super("ClickSaveVoice", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickUnlockTimbreTrigger extends VisitorTriggerSource {
        public static final ClickUnlockTimbreTrigger INSTANCE = new ClickUnlockTimbreTrigger();

        public ClickUnlockTimbreTrigger() {
            super("ClickUnlockTimbre", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickVoiceCollectBtnTrigger extends VisitorTriggerSource {
        public static final ClickVoiceCollectBtnTrigger INSTANCE = new ClickVoiceCollectBtnTrigger();

        public ClickVoiceCollectBtnTrigger() {
            super("ClickVoiceCollectBtn", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickIxriLioCollectBtnTrigger extends VisitorTriggerSource {
        public static final ClickIxriLioCollectBtnTrigger INSTANCE = new ClickIxriLioCollectBtnTrigger();

        public ClickIxriLioCollectBtnTrigger() {
            super("ClickIxriLioCollectBtn", null);
        }
    }

    @kotlin.Metadata
    public static final class ClickIxriLioUnlockBtnTrigger extends VisitorTriggerSource {
        public static final ClickIxriLioUnlockBtnTrigger INSTANCE = new ClickIxriLioUnlockBtnTrigger();

        public ClickIxriLioUnlockBtnTrigger() {
            super("ClickIxriLioUnlockBtn", null);
        }
    }

    /**
     * Keyed by an int source, so two triggers with the same number are equal.
     */
    @kotlin.Metadata
    public static final class ContactInfoTrigger extends VisitorTriggerSource {
        public final int source;

        public ContactInfoTrigger(int i) {
            super(String.valueOf(i), null);
            this.source = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ContactInfoTrigger) {
                return this.source == ((ContactInfoTrigger) obj).source;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The int itself serves as the hash, consistent with equals on the same field.
            return this.source;
        }

        @Override
        public String toString() {
            return "ContactInfo(source=" + this.source + ')';
        }
    }

    /**
     * Same shape as ContactInfoTrigger: one int source drives the label, equality, hash and
     * string.
     */
    @kotlin.Metadata
    public static final class EnterRoomTrigger extends VisitorTriggerSource {
        public final int source;

        public EnterRoomTrigger(int i) {
            super(String.valueOf(i), null);
            this.source = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof EnterRoomTrigger) {
                return this.source == ((EnterRoomTrigger) obj).source;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.source;
        }

        @Override
        public String toString() {
            return "EnterRoom(source=" + this.source + ')';
        }
    }

    /**
     * Same shape again. EnterRoomTrigger(5) and EnterSelfRoomTrigger(5) share the label "5", and
     * only the toString prefix tells them apart.
     */
    @kotlin.Metadata
    public static final class EnterSelfRoomTrigger extends VisitorTriggerSource {
        public final int source;

        public EnterSelfRoomTrigger(int i) {
            super(String.valueOf(i), null);
            this.source = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof EnterSelfRoomTrigger) {
                return this.source == ((EnterSelfRoomTrigger) obj).source;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.source;
        }

        @Override
        public String toString() {
            return "EnterSelfRoom(source=" + this.source + ')';
        }
    }

    @kotlin.Metadata
    public static final class FlutterCallTrigger extends VisitorTriggerSource {
        public static final FlutterCallTrigger INSTANCE = new FlutterCallTrigger();

        public FlutterCallTrigger() {
            super("FlutterCall", null);
        }
    }

    /**
     * Another int-keyed kind. OneKeyMatchTrigger(2) and EnterRoomTrigger(2) both have the label
     * "2" but are not equal, because each equals checks its own class.
     */
    @kotlin.Metadata
    public static final class OneKeyMatchTrigger extends VisitorTriggerSource {
        public final int source;

        public OneKeyMatchTrigger(int i) {
            super(String.valueOf(i), null);
            this.source = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OneKeyMatchTrigger) {
                return this.source == ((OneKeyMatchTrigger) obj).source;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.source;
        }

        @Override
        public String toString() {
            return "OneKeyMatch(source=" + this.source + ')';
        }
    }

    /**
     * The only kind whose key is a nullable boxed value; null is allowed throughout.
     */
    @kotlin.Metadata
    public static final class ShowMatchPanelTrigger extends VisitorTriggerSource {
        public final Integer gameId;

        public ShowMatchPanelTrigger(Integer num) {
            // String.valueOf on a null Integer returns "null", so ShowMatchPanelTrigger(null) gets
            // the label "null".
            super(String.valueOf(num), null);
            this.gameId = num;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ShowMatchPanelTrigger) {
                // The comparison is null-safe: two null game ids are equal, a null and a number
                // are not, and numbers compare by value rather than by box identity.
                return Intrinsics.areEqual(this.gameId, ((ShowMatchPanelTrigger) obj).gameId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            Integer num = this.gameId;
            // Null maps to 0, so ShowMatchPanelTrigger(null) and ShowMatchPanelTrigger(0) share a
            // hash without being equal.
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        @Override
        public String toString() {
            // Prints "ShowMatchPanel(gameId=null)" when no game id is set.
            return "ShowMatchPanel(gameId=" + this.gameId + ')';
        }
    }

    @kotlin.Metadata
    public static final class SwitchContactTabTrigger extends VisitorTriggerSource {
        public static final SwitchContactTabTrigger INSTANCE = new SwitchContactTabTrigger();

        public SwitchContactTabTrigger() {
            super("switchContactTab", null);
        }
    }

    /**
     * The marker parameter is not read, and every subclass passes null for it.
     */
    public VisitorTriggerSource(String label, DefaultConstructorMarker defaultConstructorMarker) {
        this.label = label;
    }

    @Override
    public String toString() {
        // Each of these five kinds overrides toString itself, so their printed form comes from
        // those overrides. The super call here is Object's class-and-hash form.
        if (this instanceof EnterRoomTrigger || this instanceof ContactInfoTrigger || this instanceof AnonymousMatchTrigger
                || this instanceof OneKeyMatchTrigger || this instanceof ShowMatchPanelTrigger) {
            return super.toString();
        }
        // Every other kind prints just its label, e.g. ClickImTabTrigger.INSTANCE prints
        // "clickImTab".
        return this.label;
    }
}
