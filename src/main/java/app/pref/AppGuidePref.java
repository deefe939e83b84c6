/*
 * Holds guide and tip flags as boolean entries in the store named "app_guide_pref". Each entry is
 * built with this store as owner and its own key. All but one start false, so a guide reads as not
 * yet shown until something sets its flag. Preferences.appGuide holds the one instance, built with
 * the shared deviceIdProvider.
 */
package app.pref;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.PrefStore;

public class AppGuidePref extends PrefStore {
    /**
     * The field name and the stored key differ (the key ends in room_mic_seat). The key string is
     * what persists, so renaming the field keeps saved values, while editing the key starts from
     * the default again.
     */
    public BaseCacheFile newUserGuideRoomJaldeVik= new BaseCacheFile(this,"key_new_user_guide_room_mic_seat",false);
    public BaseCacheFile hasDorvotorFirstGuide = new BaseCacheFile(this, "has_dorvotor_first_guide", false);
    public BaseCacheFile hasGameListFilterFirstGuide = new BaseCacheFile(this, "has_game_list_filter_first_guide", false);
    public BaseCacheFile newUserGuideRoomMike=new BaseCacheFile(this,"key_new_user_guide_room_mike",false);
    public BaseCacheFile newUserGuideRoomPkWidget=new BaseCacheFile(this,"key_new_user_guide_room_pk_widget",false);
    public BaseCacheFile newUserGuideRoomIntroduction =new BaseCacheFile(this,"key_new_user_guide_room_introduction",false);
    /** The same flag under the name the room-introduction guide reads. */
    public BaseCacheFile roomIntroductionShown = newUserGuideRoomIntroduction;

    /**
     * This flag uses its own key, separate from newUserGuideRoomJaldeVik, so the two are set and
     * read independently.
     */
    public BaseCacheFile newUserGuideToastJaldeVikUpMikeDisable =new BaseCacheFile(this, "key_new_user_guide_toast_room_mic_seat_up_mike_disable", false);

    public BaseCacheFile newUserGuideRoomCreate  = new BaseCacheFile(this, "key_new_user_guide_room_create", false);
    /**
     * This uses a separate key from newUserGuideRoomCreate, so the revised create-room guide has
     * its own shown state and is not affected by the older flag.
     */
    public BaseCacheFile revisionUserGuideRoomCreate  = new BaseCacheFile(this, "key_revision_user_guide_room_create", false);
    public BaseCacheFile newUserGuideOtherJaldeVik  = new BaseCacheFile(this, "key_new_user_guide_other_mic_seat", false);

    /**
     * This is the only entry in this store that starts true. It reads as a first entry to home
     * until code stores false.
     */
    public BaseCacheFile newUserGuideIsFirstEnterHome  = new BaseCacheFile(this, "key_new_user_guide_is_first_enter_home", true);

    public BaseCacheFile newUserGuideCompleteProfile  = new BaseCacheFile(this, "key_new_user_guide_complete_profile", false);


    public BaseCacheFile userTipNearBy4Novice = new BaseCacheFile(this, "key_user_tip_near_by_4_novice", false);

    public BaseCacheFile userGuideAtPeopleMiniContactCard = new BaseCacheFile(this, "key_user_guide_at_people_mini_contact_card", false);

    /**
     * The constructor sits between field declarations, but Java runs every field initializer,
     * including those below it, right after super(...) returns and in textual order. Every entry
     * is therefore registered on a store whose base is already set up.
     */
    public AppGuidePref(ConfigEntry configEntry) {
        super(configEntry, "app_guide_pref");
    }

    /** Set once the main page guide of the same name has been shown. */
    public BaseCacheFile tabOneGuideShown = new BaseCacheFile(this, "key_tab_one_guide_shown", false);
    /**
     * Each of these main-page flags has its own key and starts false, so each guide is tracked on
     * its own.
     */
    public BaseCacheFile tabOneBottomGuideShown = new BaseCacheFile(this, "key_tab_one_bottom_guide_shown", false);
    public BaseCacheFile contentTwoGuideShown = new BaseCacheFile(this, "key_content_two_guide_shown", false);
    public BaseCacheFile bubbleGuideShown = new BaseCacheFile(this, "key_bubble_guide_shown", false);
    public BaseCacheFile tabFourGuideShown = new BaseCacheFile(this, "key_tab_four_guide_shown", false);
    public BaseCacheFile jaldeVikGuideShown = new BaseCacheFile(this, "key_jalde_vik_guide_shown", false);
    public BaseCacheFile roomIdGuideShown = new BaseCacheFile(this, "key_room_id_guide_shown", false);
    public BaseCacheFile guideTipElevenShown = new BaseCacheFile(this, "key_guide_tip_eleven_shown", false);
    public BaseCacheFile plainTipShown = new BaseCacheFile(this, "key_plain_tip_shown", false);

    /** The emotion preview bubble (EmotionPreviewOverlay) was set up once. */
    public BaseCacheFile emotionPreviewGuideShown = new BaseCacheFile(this, "key_emotion_preview_guide_shown", false);
    /** The RennoRex guide bubble (RennoRexGuideBubble) was set up once. */
    public BaseCacheFile rennoRexGuideShown = new BaseCacheFile(this, "key_renno_rex_guide_shown", false);
    /** The undercover speak-step and vote-step bubbles (UndercoverSpeakTip, UndercoverVoteTip) were set up once. */
    public BaseCacheFile undercoverSpeakTipShown = new BaseCacheFile(this, "key_undercover_speak_tip_shown", false);
    public BaseCacheFile undercoverVoteTipShown = new BaseCacheFile(this, "key_undercover_vote_tip_shown", false);
    /** The nearby page's full-screen guide (MainPageNearByGuide) was tapped away once. */
    public BaseCacheFile nearByGuide = new BaseCacheFile(this, "key_near_by_guide_shown", false);
}
