/*
 * Maps string names to fixed int IDs through 297 public static final int fields, whose values rise
 * by exactly one per field from 2131886080 to 2131886376 in the order they are written. The class
 * has no methods and no mutable state, and nothing in it runs at load time beyond holding
 * literals. Other code reads the fields by name. Because each is a compile-time constant, the Java
 * compiler copies the number into the reading class instead of loading it from here. Fields follow
 * case-sensitive ASCII order of their names, so a field's value minus 2131886080 gives its
 * zero-based position.
 */
package com.yy.huanju;

/**
 * Being final blocks subclassing. Since the class holds only static fields, an instance made
 * through the implicit public no-argument constructor would carry nothing, so callers refer to the
 * class name directly, as in R$string.app_name. The dollar sign is a legal character in a Java
 * identifier, so it is part of the class name and must appear exactly as written in every
 * reference.
 */
final public class R$string {

    /**
     * Holds the lowest value, 2131886080, the base that every other field counts up from. It comes
     * first because ASCII places uppercase N (78) before every lowercase letter (97 and above).
     * Moving lines around would not change any value, since each is a literal, but it would break
     * the rule that position and value match. Code compiled against this field keeps its inlined
     * copy of 2131886080, so changing the literal here has no effect on such code until it is
     * recompiled.
     */
    public static final int No_ExternalStorage = 2131886080;
    /**
     * Starts a block of 27 abc_ names that ends at abc_toolbar_collapse_description with
     * 2131886107. Inside the block, order follows the first differing character, so
     * abc_action_bar_home_description comes before abc_action_bar_up_description because h sorts
     * before u.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * Follows the abc_ block because, after the shared ab, the letter n sorts after c. Its value,
     * 2131886108, is 28 above the base, which matches its place as the 29th field.
     */
    public static final int abnormal_exit_quick_enter_room_guide_tips = 2131886108;
    /**
     * All values in the class differ, so any set of these fields can serve as case labels in one
     * switch statement. Giving a field a value another already holds would make such a switch fail
     * to compile with a duplicate label.
     */
    public static final int accept_count_down = 2131886109;
    public static final int account_friends_verify_tip = 2131886110;
    public static final int account_log_out = 2131886111;
    public static final int account_prefix = 2131886112;
    /**
     * The _v2 suffix is only part of the name. account_prefix_v2 is a separate field with its own
     * value, 2131886113, one above account_prefix, and a caller gets whichever of the two it
     * names.
     */
    public static final int account_prefix_v2 = 2131886113;
    public static final int accurate_filter = 2131886114;
    public static final int ack_no_register = 2131886115;
    public static final int action_menu_search = 2131886116;
    public static final int activity_title = 2131886117;
    public static final int adapter_show_admins_left_forever = 2131886118;
    public static final int add_bosom_friend = 2131886119;
    public static final int add_bosom_friend_op = 2131886120;
    public static final int add_bosom_friend_tip = 2131886121;
    /**
     * add_friend, at 2131886122, comes before add_friend_from_farm_msg because a name that is a
     * prefix of a longer one sorts first. The same rule puts add_bosom_friend before
     * add_bosom_friend_op.
     */
    public static final int add_friend = 2131886122;
    public static final int add_friend_from_farm_msg = 2131886123;
    public static final int add_friend_from_nearby_msg = 2131886124;
    public static final int add_friend_from_room_msg = 2131886125;
    public static final int add_friend_from_room_sing_msg = 2131886126;
    public static final int add_friend_from_search_msg = 2131886127;
    public static final int add_friend_from_visit_msg = 2131886128;
    public static final int add_friend_or_send_gift_message = 2131886129;
    public static final int add_im_custom_emotion_overrun = 2131886130;
    public static final int add_im_custom_emotion_repeat = 2131886131;
    public static final int add_im_custom_emotion_success = 2131886132;
    public static final int add_local_music = 2131886133;
    public static final int add_photo_hint = 2131886134;
    public static final int add_tag_hint = 2131886135;
    public static final int adolescentmodepopup_dialog_link = 2131886136;
    public static final int adolescentmodepopup_dialog_link_open = 2131886137;
    public static final int adolescentmodepopup_dialog_msg = 2131886138;
    public static final int adolescentmodepopup_dialog_sure = 2131886139;
    public static final int adolescentmodepopup_dialog_title = 2131886140;
    /**
     * Begins 49 fields whose names are agc_ followed by a 64-character uppercase hexadecimal
     * string. They run from 2131886141 here to 2131886189 on the line before age. They are ordered
     * by that string, with digits ahead of letters as ASCII gives. A reference must copy the whole
     * name exactly, since one changed character names a different field or none, and the compiler
     * reports only the latter.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886141;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886142;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886143;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886144;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886145;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131886146;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886147;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886148;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886149;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886150;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886151;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886152;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886153;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886154;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886155;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886156;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886157;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886158;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886159;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886160;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886161;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886162;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886163;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886164;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886165;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886166;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886167;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886168;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886169;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886170;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886171;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886172;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886173;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886174;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886175;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886176;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886177;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886178;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886179;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886180;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886181;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886182;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886183;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886184;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886185;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886186;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886187;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886188;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886189;
    /**
     * Sorts after every agc_ name because the third characters compare e against c. Worked
     * through: 2131886190 minus the base 2131886080 is 110, so this is the 111th field.
     */
    public static final int age = 2131886190;
    public static final int agree = 2131886191;
    public static final int agree_friend_when_account_logout = 2131886192;
    public static final int agreement_prefix_for_login = 2131886193;
    public static final int alipay_recharge = 2131886194;
    public static final int all_bosom_friend = 2131886195;
    /**
     * all_bosom_friend_v2 is distinct from all_bosom_friend on the line above and gets the next
     * value, 2131886196. Renaming either one changes which ID existing callers read, so each must
     * be named as written.
     */
    public static final int all_bosom_friend_v2 = 2131886196;
    public static final int all_games = 2131886197;
    public static final int all_image = 2131886198;
    public static final int allow_background_operation = 2131886199;
    public static final int already_off = 2131886200;
    public static final int already_on = 2131886201;
    public static final int already_send = 2131886202;
    /**
     * Opens the largest block, 127 anonymous_ names holding consecutive values 2131886203 through
     * 2131886329, the latter on anonymous_unblock_suc. Adding or removing a field inside it while
     * keeping values consecutive would shift every later value by one.
     */
    public static final int anonymous_active_other_show_identity = 2131886203;
    public static final int anonymous_active_show_identity = 2131886204;
    public static final int anonymous_add_friend = 2131886205;
    /**
     * The trailing digit makes anonymous_add_friend1 (2131886206) a different field from
     * anonymous_add_friend (2131886205). Because the character 1 (49) sorts below the underscore
     * (95), it also comes ahead of anonymous_add_friend_application.
     */
    public static final int anonymous_add_friend1 = 2131886206;
    public static final int anonymous_add_friend_application = 2131886207;
    public static final int anonymous_add_friend_msg = 2131886208;
    public static final int anonymous_add_friend_success_tips = 2131886209;
    public static final int anonymous_agree = 2131886210;
    public static final int anonymous_agreed = 2131886211;
    public static final int anonymous_banner_action_tips = 2131886212;
    public static final int anonymous_banner_count_down_text = 2131886213;
    public static final int anonymous_banner_match_cnt_tips = 2131886214;
    public static final int anonymous_banner_tips = 2131886215;
    public static final int anonymous_block_failed = 2131886216;
    public static final int anonymous_block_suc = 2131886217;
    public static final int anonymous_connected_times_tips = 2131886218;
    public static final int anonymous_count_down_end_tips = 2131886219;
    public static final int anonymous_dating = 2131886220;
    public static final int anonymous_dating_warm_tips = 2131886221;
    public static final int anonymous_dice_different = 2131886222;
    public static final int anonymous_dice_same = 2131886223;
    public static final int anonymous_end_of_chat = 2131886224;
    public static final int anonymous_end_of_chat_add_friend = 2131886225;
    public static final int anonymous_end_of_chat_colling_time = 2131886226;
    public static final int anonymous_end_of_chat_des = 2131886227;
    public static final int anonymous_end_of_chat_match_again = 2131886228;
    public static final int anonymous_end_of_chat_matches_remain = 2131886229;
    public static final int anonymous_end_of_chat_matches_tips = 2131886230;
    public static final int anonymous_end_of_chat_not_add_friend = 2131886231;
    public static final int anonymous_end_of_chat_time = 2131886232;
    public static final int anonymous_enter_match_cancel_calling = 2131886233;
    public static final int anonymous_enter_match_failed_confirm = 2131886234;
    public static final int anonymous_enter_match_failed_in_calling = 2131886235;
    public static final int anonymous_enter_match_failed_in_safety = 2131886236;
    public static final int anonymous_enter_match_failed_user_banned = 2131886237;
    public static final int anonymous_enter_match_in_calling_message = 2131886238;
    public static final int anonymous_enter_match_message = 2131886239;
    public static final int anonymous_enter_match_ok = 2131886240;
    public static final int anonymous_enter_match_return = 2131886241;
    public static final int anonymous_enter_match_times_limit_message = 2131886242;
    public static final int anonymous_enter_match_title = 2131886243;
    public static final int anonymous_enter_match_unknown = 2131886244;
    public static final int anonymous_exit_room_cancel = 2131886245;
    public static final int anonymous_exit_room_confirm = 2131886246;
    public static final int anonymous_exit_room_detain_add_friend_confirm = 2131886247;
    public static final int anonymous_exit_room_detain_add_friend_message = 2131886248;
    public static final int anonymous_exit_room_immediately_detain_message = 2131886249;
    public static final int anonymous_exit_room_message = 2131886250;
    public static final int anonymous_friend_invite_tips = 2131886251;
    public static final int anonymous_game_quiz = 2131886252;
    public static final int anonymous_game_quiz_with_left_times = 2131886253;
    public static final int anonymous_game_truth = 2131886254;
    public static final int anonymous_game_truth_with_left_times = 2131886255;
    public static final int anonymous_gender_picker_female = 2131886256;
    public static final int anonymous_gender_picker_male = 2131886257;
    public static final int anonymous_gender_picker_remind = 2131886258;
    public static final int anonymous_gender_picker_sub_title = 2131886259;
    public static final int anonymous_gender_picker_think_again = 2131886260;
    public static final int anonymous_gender_picker_title = 2131886261;
    public static final int anonymous_invite_other_identity_tips = 2131886262;
    public static final int anonymous_invite_show_identity = 2131886263;
    public static final int anonymous_line_add_friend = 2131886264;
    public static final int anonymous_line_anonymous_bf = 2131886265;
    public static final int anonymous_line_anonymous_gf = 2131886266;
    public static final int anonymous_line_anonymous_someone = 2131886267;
    public static final int anonymous_line_has_applied = 2131886268;
    public static final int anonymous_line_has_published = 2131886269;
    public static final int anonymous_line_me = 2131886270;
    public static final int anonymous_line_not_publish_identify = 2131886271;
    public static final int anonymous_line_operate_failed = 2131886272;
    public static final int anonymous_line_publish_identify = 2131886273;
    public static final int anonymous_line_time_left_time = 2131886274;
    /**
     * The uppercase C of _Configurable (67) sorts below the lowercase a of _all_publish (97), so
     * this field precedes that one even though a case-insensitive order would swap them. Java
     * identifiers are case-sensitive, so references must keep the capital.
     */
    public static final int anonymous_line_time_limit_tips_Configurable = 2131886275;
    public static final int anonymous_line_time_limit_tips_all_publish = 2131886276;
    public static final int anonymous_match_abnormal_quit_message = 2131886277;
    public static final int anonymous_match_cancel_message = 2131886278;
    public static final int anonymous_match_cancel_negative = 2131886279;
    public static final int anonymous_match_cancel_positive = 2131886280;
    public static final int anonymous_match_cancel_title = 2131886281;
    public static final int anonymous_match_conflict_back = 2131886282;
    public static final int anonymous_match_conflict_confrim_enter = 2131886283;
    public static final int anonymous_match_conflict_enter_room = 2131886284;
    public static final int anonymous_match_conflict_title = 2131886285;
    public static final int anonymous_match_failed_hint = 2131886286;
    public static final int anonymous_match_failed_title = 2131886287;
    public static final int anonymous_match_priority = 2131886288;
    public static final int anonymous_match_priority_female = 2131886289;
    public static final int anonymous_match_priority_male = 2131886290;
    public static final int anonymous_match_priority_random = 2131886291;
    public static final int anonymous_match_priority_select_dialog_ok = 2131886292;
    public static final int anonymous_match_priority_select_dialog_title = 2131886293;
    public static final int anonymous_match_retry_countdown = 2131886294;
    public static final int anonymous_match_retry_countdown_stop = 2131886295;
    public static final int anonymous_match_select_priority_not_network = 2131886296;
    public static final int anonymous_match_test = 2131886297;
    public static final int anonymous_match_test_processing_coming = 2131886298;
    public static final int anonymous_match_test_processing_waiting = 2131886299;
    public static final int anonymous_match_test_result_level = 2131886300;
    /**
     * A name that extends another with a digit, such as anonymous_match_test_result_level2 after
     * anonymous_match_test_result_level, follows it directly under the prefix rule and takes the
     * next value, 2131886301.
     */
    public static final int anonymous_match_test_result_level2 = 2131886301;
    public static final int anonymous_match_test_result_other_option = 2131886302;
    public static final int anonymous_match_test_result_review = 2131886303;
    public static final int anonymous_match_test_result_score = 2131886304;
    public static final int anonymous_match_test_result_score2 = 2131886305;
    public static final int anonymous_match_test_result_self_option = 2131886306;
    public static final int anonymous_match_test_result_tail = 2131886307;
    public static final int anonymous_match_test_start_401 = 2131886308;
    public static final int anonymous_matching = 2131886309;
    public static final int anonymous_more_action_intro = 2131886310;
    public static final int anonymous_more_action_report = 2131886311;
    public static final int anonymous_network_disconnect = 2131886312;
    public static final int anonymous_notify_add_friend = 2131886313;
    public static final int anonymous_play_dice_again = 2131886314;
    public static final int anonymous_publish_has_been_friend = 2131886315;
    public static final int anonymous_publish_has_followed_each = 2131886316;
    public static final int anonymous_publish_has_i_followed = 2131886317;
    public static final int anonymous_room_conflict_back = 2131886318;
    public static final int anonymous_room_conflict_enter_room = 2131886319;
    public static final int anonymous_room_conflict_goto_match = 2131886320;
    public static final int anonymous_room_conflict_hang_up = 2131886321;
    public static final int anonymous_room_conflict_title = 2131886322;
    public static final int anonymous_rule_description = 2131886323;
    public static final int anonymous_same_tags = 2131886324;
    public static final int anonymous_same_tags_no = 2131886325;
    public static final int anonymous_screen_or_report = 2131886326;
    public static final int anonymous_topic_title = 2131886327;
    public static final int anonymous_truth_title = 2131886328;
    public static final int anonymous_unblock_suc = 2131886329;
    /**
     * Starts 14 anti_disturbance_ fields valued 2131886330 through 2131886343. A name ending in
     * _num or _empty is its own entry, not a variant of a shorter one.
     */
    public static final int anti_disturbance_add = 2131886330;
    public static final int anti_disturbance_batch_manage = 2131886331;
    public static final int anti_disturbance_batch_remove_message = 2131886332;
    public static final int anti_disturbance_batch_selected_limit = 2131886333;
    public static final int anti_disturbance_follower_num = 2131886334;
    public static final int anti_disturbance_hello_id = 2131886335;
    public static final int anti_disturbance_not_found = 2131886336;
    public static final int anti_disturbance_remove = 2131886337;
    public static final int anti_disturbance_remove_success = 2131886338;
    public static final int anti_disturbance_search = 2131886339;
    public static final int anti_disturbance_search_whitelist_empty = 2131886340;
    public static final int anti_disturbance_white_list = 2131886341;
    public static final int anti_disturbance_white_list_num = 2131886342;
    public static final int anti_disturbance_whitelist_empty = 2131886343;
    public static final int app_black = 2131886344;
    public static final int app_name = 2131886345;
    public static final int app_widget_tie_tie_cover_title = 2131886346;
    public static final int app_widget_tie_tie_day_before_yesterday = 2131886347;
    /**
     * appbar_scrolling_view_behavior comes after every app_ name because the underscore (95) sorts
     * below every lowercase letter. For the same reason appkey follows
     * app_widget_tie_tie_day_before_yesterday, while the b of appbar puts it just ahead of appkey.
     */
    public static final int appbar_scrolling_view_behavior = 2131886348;
    public static final int appkey = 2131886349;
    public static final int application_uninstall = 2131886350;
    public static final int at_people_limit = 2131886351;
    public static final int at_the_age_of = 2131886352;
    public static final int authorize = 2131886353;
    public static final int auto_invite_dialog_goto_mic = 2131886354;
    public static final int auto_invite_dialog_message = 2131886355;
    public static final int auto_receive_award = 2131886356;
    public static final int avatar_box_buy = 2131886357;
    public static final int avatar_box_try = 2131886358;
    /**
     * avatar_box_usage_hour (2131886359) and avatar_box_usage_minute (2131886360) are separate
     * IDs, and h before m fixes their order.
     */
    public static final int avatar_box_usage_hour = 2131886359;
    public static final int avatar_box_usage_minute = 2131886360;
    public static final int back_to_ads_fail = 2131886361;
    public static final int backlist_get_info_fail = 2131886362;
    public static final int ban_virtual_phone_bind_tips = 2131886363;
    public static final int ban_virtual_phone_register_tips = 2131886364;
    /**
     * Starts nine battery_white_list_ fields, 2131886365 through 2131886373. Names sharing the
     * long allow_run_in_background or ignoring_battery_optimizations prefix are ordered by the
     * word after it, so common comes before meizu, nubia, oneplus and samsung.
     */
    public static final int battery_white_list_allow_background = 2131886365;
    public static final int battery_white_list_allow_run_in_background_common_path = 2131886366;
    public static final int battery_white_list_allow_run_in_background_meizu_path = 2131886367;
    public static final int battery_white_list_allow_run_in_background_nubia_path = 2131886368;
    public static final int battery_white_list_allow_run_in_background_oneplus_path = 2131886369;
    public static final int battery_white_list_allow_run_in_background_samsung_path = 2131886370;
    public static final int battery_white_list_ignoring_battery_optimizations_common_path = 2131886371;
    public static final int battery_white_list_ignoring_battery_optimizations_oneplus_path = 2131886372;
    public static final int battery_white_list_ignoring_battery_optimizations_samsung_path = 2131886373;
    /**
     * become_noble (2131886374) precedes become_noble_level and become_noble_with_level because it
     * is a prefix of both, and level precedes with because l sorts before w.
     */
    public static final int become_noble = 2131886374;
    public static final int become_noble_level = 2131886375;
    /**
     * Holds the highest value, 2131886376, which is 296 above the base and so makes this the 297th
     * field. All values are positive, and this one is 15597271 below Integer.MAX_VALUE, so the int
     * type holds every value here without overflow.
     */
    public static final int become_noble_with_level = 2131886376;

}
