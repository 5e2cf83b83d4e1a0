/*
 * Names 125 string entries as public static final int fields. Their values, from 2131427328 to
 * 2131427452, do not follow the declaration order, so one id cannot be reached from another by
 * arithmetic. Fifty-five fields carry a value where they are declared. Those are compile-time
 * constants that callers inline and may use as switch case labels. The other 70 are blank finals
 * filled by the static initializer when the class is first initialized, and they can serve as
 * neither.
 */
package com.jallevio.minigolf;

public final class Strings {
    /**
     * The 13 abc_ fields share the values 2131427328 to 2131427340, one each, but not in
     * declaration order. abc_action_mode_done, listed fourth, holds the lowest.
     */
    public static final int abc_action_bar_home_description = 2131427329;
    public static final int abc_action_bar_up_description = 2131427330;
    public static final int abc_action_menu_overflow_description = 2131427331;
    public static final int abc_action_mode_done = 2131427328;
    public static final int abc_activity_chooser_view_see_all = 2131427338;
    public static final int abc_activitychooserview_choose_application = 2131427337;
    public static final int abc_searchview_description_clear = 2131427334;
    public static final int abc_searchview_description_query = 2131427333;
    public static final int abc_searchview_description_search = 2131427332;
    public static final int abc_searchview_description_submit = 2131427335;
    public static final int abc_searchview_description_voice = 2131427336;
    public static final int abc_shareactionprovider_share_with = 2131427340;
    public static final int abc_shareactionprovider_share_with_application = 2131427339;
    public static final int ad_minigolf_message = 2131427346;
    /**
     * This field is blank, while its neighbour ad_minigolf_message has an inline value. Only
     * ad_minigolf_message can label a switch case. That mix of the two kinds within one name
     * prefix recurs throughout the class.
     */
    public static final int ad_mob_message;
    public static final int ad_mob_title;
    public static final int alert_title;
    public static final int allow = 2131427428;
    public static final int app_credentials;
    public static final int app_market = 2131427355;
    public static final int app_version = 2131427341;
    public static final int application_error = 2131427366;
    /**
     * Of the ten bn_ fields, only bn_profile_add and bn_store are initialized here. The other
     * eight get their values in the static block, so code that switches over button ids can use
     * only those two as case labels.
     */
    public static final int bn_buy;
    public static final int bn_cancel;
    public static final int bn_delete;
    public static final int bn_drop;
    public static final int bn_no;
    public static final int bn_ok;
    public static final int bn_profile_add = 2131427399;
    public static final int bn_save;
    public static final int bn_store = 2131427375;
    public static final int bn_yes;
    public static final int btn_confirm;
    public static final int btn_later;
    public static final int buy_text = 2131427411;
    public static final int buy_title = 2131427352;
    public static final int cam_user;
    public static final int chart_error;
    public static final int chart_no_game;
    public static final int delete_Photo;
    public static final int dialog_close_app = 2131427426;
    public static final int dialog_game_backup;
    public static final int dialog_game_complete;
    public static final int dialog_game_exit;
    public static final int dialog_market;
    public static final int dialog_play_all;
    public static final int dialog_rate_title;
    public static final int dialog_settings_delete;
    public static final int dialog_show_delete_dialog = 2131427376;
    public static final int dont_allow = 2131427388;
    public static final int dummy_number = 2131427412;
    public static final int dummy_pic_description = 2131427425;
    public static final int dummy_text = 2131427387;
    public static final int fb_btn_cancel;
    public static final int fb_btn_post_message;
    public static final int fb_dialog_title;
    public static final int fb_edittext_hint = 2131427420;
    public static final int fb_login_failed;
    public static final int fb_logout_success = 2131427381;
    public static final int fb_progress_message;
    public static final int fb_progress_title;
    public static final int fb_scoreboard_default_message;
    public static final int fb_success_message;
    public static final int game_hole;
    public static final int get_gallery_photo;
    public static final int global_error = 2131427442;
    public static final int history_title;
    public static final int imprint_title = 2131427435;
    public static final int make_Photo;
    /**
     * All six menu_ fields carry inline values, so each is a compile-time constant. A change to
     * one reaches a caller only after that caller is recompiled.
     */
    public static final int menu_apps = 2131427389;
    public static final int menu_buy = 2131427390;
    public static final int menu_exit = 2131427424;
    public static final int menu_history = 2131427406;
    public static final int menu_imprint = 2131427383;
    public static final int menu_rules = 2131427380;
    public static final int network_connection_not_available;
    public static final int network_connection_refused;
    public static final int no_game;
    public static final int participants_empty_profile = 2131427385;
    public static final int participants_max_players;
    public static final int participants_max_players_demo;
    public static final int participants_min_players;
    public static final int pieChartUserName;
    public static final int profiles_cant_deleted_user;
    public static final int profiles_delete_user;
    public static final int profiles_edittext_hint = 2131427417;
    public static final int profiles_empty_list;
    public static final int profiles_empty_username;
    public static final int profiles_min_username_chars;
    public static final int profiles_user_delete;
    public static final int profiles_user_delete_error;
    public static final int profiles_user_delete_photo;
    public static final int profiles_user_edit;
    public static final int profiles_user_edit_photo;
    public static final int profiles_username_added;
    public static final int profiles_username_exists;
    public static final int progress_loading;
    public static final int quit_button = 2131427360;
    public static final int scb_sum;
    public static final int scb_title;
    public static final int settings_accepted;
    public static final int settings_restart_app = 2131427347;
    /**
     * The numeric suffixes of stat_1 to stat_11 do not track their values. For example, stat_1 + 1
     * gives 2131427409, which is dialog_game_complete, not stat_2 (2131427407). Likewise stat_10
     * is 2131427414 while stat_11 is 2131427413. Look up each id by name rather than computing it
     * from a neighbour.
     */
    public static final int stat_1 = 2131427408;
    public static final int stat_10 = 2131427414;
    public static final int stat_11 = 2131427413;
    public static final int stat_2 = 2131427407;
    public static final int stat_3 = 2131427402;
    public static final int stat_4 = 2131427401;
    public static final int stat_5 = 2131427405;
    public static final int stat_6 = 2131427404;
    public static final int stat_7 = 2131427398;
    public static final int stat_8 = 2131427397;
    public static final int stat_9 = 2131427400;
    /**
     * Unlike the numbered stat_ fields, stat_hits and stat_hole are blank finals. They are read at
     * run time and cannot be case labels.
     */
    public static final int stat_hits;
    public static final int stat_hole;
    public static final int store_photo_error;
    public static final int theme_title;
    public static final int title_games;
    public static final int title_intermediary_result;
    public static final int title_last_game;
    public static final int title_participants;
    public static final int title_players;
    public static final int title_settings;
    public static final int unlicensed_dialog_body = 2131427427;
    public static final int unlicensed_dialog_title = 2131427358;

    static {
        // Assignments follow the order in which the blank fields are declared above. Each blank
        // final must be assigned exactly once here, so adding a field above without a line in this
        // block, or assigning a name twice, fails to compile.
        ad_mob_message = 2131427345;
        ad_mob_title = 2131427344;
        alert_title = 2131427368;
        app_credentials = 2131427342;
        bn_buy = 2131427370;
        bn_cancel = 2131427374;
        bn_delete = 2131427444;
        bn_drop = 2131427410;
        bn_no = 2131427422;
        bn_ok = 2131427416;
        bn_save = 2131427430;
        bn_yes = 2131427363;
        btn_confirm = 2131427446;
        btn_later = 2131427447;
        cam_user = 2131427362;
        chart_error = 2131427348;
        chart_no_game = 2131427353;
        delete_Photo = 2131427369;
        dialog_game_backup = 2131427452;
        dialog_game_complete = 2131427409;
        dialog_game_exit = 2131427418;
        dialog_market = 2131427449;
        dialog_play_all = 2131427432;
        dialog_rate_title = 2131427448;
        dialog_settings_delete = 2131427378;
        fb_btn_cancel = 2131427434;
        fb_btn_post_message = 2131427421;
        fb_dialog_title = 2131427433;
        fb_login_failed = 2131427438;
        fb_progress_message = 2131427440;
        fb_progress_title = 2131427396;
        fb_scoreboard_default_message = 2131427354;
        fb_success_message = 2131427359;
        game_hole = 2131427384;
        get_gallery_photo = 2131427450;
        history_title = 2131427351;
        make_Photo = 2131427365;
        network_connection_not_available = 2131427391;
        network_connection_refused = 2131427436;
        no_game = 2131427445;
        participants_max_players = 2131427356;
        participants_max_players_demo = 2131427357;
        participants_min_players = 2131427367;
        pieChartUserName = 2131427371;
        profiles_cant_deleted_user = 2131427439;
        profiles_delete_user = 2131427382;
        profiles_empty_list = 2131427415;
        profiles_empty_username = 2131427419;
        profiles_min_username_chars = 2131427395;
        profiles_user_delete = 2131427441;
        profiles_user_delete_error = 2131427437;
        profiles_user_delete_photo = 2131427431;
        profiles_user_edit = 2131427377;
        profiles_user_edit_photo = 2131427443;
        profiles_username_added = 2131427386;
        profiles_username_exists = 2131427403;
        // This is a different field from Layout.progress_loading: this id is 2131427349 and the
        // layout id is 2130903092. Passing one where the other is expected does not fail at
        // compile time, because both are plain ints.
        progress_loading = 2131427349;
        scb_sum = 2131427394;
        scb_title = 2131427429;
        settings_accepted = 2131427364;
        stat_hits = 2131427379;
        stat_hole = 2131427361;
        store_photo_error = 2131427451;
        theme_title = 2131427343;
        title_games = 2131427393;
        title_intermediary_result = 2131427392;
        title_last_game = 2131427423;
        title_participants = 2131427372;
        title_players = 2131427350;
        // Once this last assignment runs, class initialization is complete, and every blank field
        // holds the value written for it in this block.
        title_settings = 2131427373;
    }
}
