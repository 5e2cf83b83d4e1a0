/*
 * Holds drawable resource ids as named int constants, each value written as a hex literal. There
 * is no behaviour or instance state: callers read the static fields directly. Values begin at
 * 0x7f020000 and rise by exactly one per declaration in source order, ending at 0x7f0200e9 after
 * 234 constants, with no gaps or repeats. Because each field is a static final int set from a
 * literal, it is a compile-time constant that Java copies into every class that uses it, so any
 * class reading a changed value must be recompiled.
 */
package com.jallevio.minigolf;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

	/**
	 * The first block takes 0x7f020000 through 0x7f020005. Each later constant is one more than
	 * the one declared before it, so a value can be checked by counting its position from this
	 * line.
	 */
	public static final int ab_background_textured_example = 0x7f020000;
	public static final int ab_bottom_solid_example = 0x7f020001;
	public static final int ab_solid_example = 0x7f020002;
	public static final int ab_stacked_solid_example = 0x7f020003;
	public static final int ab_texture_tile_example = 0x7f020004;
	public static final int ab_transparent_example = 0x7f020005;

	/**
	 * Blank lines only group names visually and don't reset the count. The previous block ended at
	 * 0x7f020005, so this line continues at 0x7f020006.
	 */
	public static final int abc_ab_bottom_solid_dark_holo = 0x7f020006;
	public static final int abc_ab_bottom_solid_light_holo = 0x7f020007;
	public static final int abc_ab_bottom_transparent_dark_holo = 0x7f020008;
	public static final int abc_ab_bottom_transparent_light_holo = 0x7f020009;
	public static final int abc_ab_share_pack_holo_dark = 0x7f02000a;
	public static final int abc_ab_share_pack_holo_light = 0x7f02000b;
	public static final int abc_ab_solid_dark_holo = 0x7f02000c;
	public static final int abc_ab_solid_light_holo = 0x7f02000d;
	public static final int abc_ab_stacked_solid_dark_holo = 0x7f02000e;
	public static final int abc_ab_stacked_solid_light_holo = 0x7f02000f;
	/**
	 * The low hex digit carries here: 0x7f02000f on the line above is followed by 0x7f020010,
	 * which is still a step of exactly one.
	 */
	public static final int abc_ab_stacked_transparent_dark_holo = 0x7f020010;
	public static final int abc_ab_stacked_transparent_light_holo = 0x7f020011;
	public static final int abc_ab_transparent_dark_holo = 0x7f020012;
	public static final int abc_ab_transparent_light_holo = 0x7f020013;
	public static final int abc_cab_background_bottom_holo_dark = 0x7f020014;
	public static final int abc_cab_background_bottom_holo_light = 0x7f020015;
	public static final int abc_cab_background_top_holo_dark = 0x7f020016;
	public static final int abc_cab_background_top_holo_light = 0x7f020017;
	public static final int abc_ic_ab_back_holo_dark = 0x7f020018;
	public static final int abc_ic_ab_back_holo_light = 0x7f020019;
	public static final int abc_ic_cab_done_holo_dark = 0x7f02001a;
	public static final int abc_ic_cab_done_holo_light = 0x7f02001b;
	public static final int abc_ic_clear = 0x7f02001c;
	public static final int abc_ic_clear_disabled = 0x7f02001d;
	public static final int abc_ic_clear_holo_light = 0x7f02001e;
	public static final int abc_ic_clear_normal = 0x7f02001f;
	public static final int abc_ic_clear_search_api_disabled_holo_light = 0x7f020020;
	public static final int abc_ic_clear_search_api_holo_light = 0x7f020021;
	public static final int abc_ic_commit_search_api_holo_dark = 0x7f020022;
	public static final int abc_ic_commit_search_api_holo_light = 0x7f020023;
	public static final int abc_ic_go = 0x7f020024;
	public static final int abc_ic_go_search_api_holo_light = 0x7f020025;
	public static final int abc_ic_menu_moreoverflow_normal_holo_dark = 0x7f020026;
	public static final int abc_ic_menu_moreoverflow_normal_holo_light = 0x7f020027;
	public static final int abc_ic_menu_share_holo_dark = 0x7f020028;
	public static final int abc_ic_menu_share_holo_light = 0x7f020029;
	public static final int abc_ic_search = 0x7f02002a;
	public static final int abc_ic_search_api_holo_light = 0x7f02002b;
	public static final int abc_ic_voice_search = 0x7f02002c;
	public static final int abc_ic_voice_search_api_holo_light = 0x7f02002d;
	public static final int abc_item_background_holo_dark = 0x7f02002e;
	public static final int abc_item_background_holo_light = 0x7f02002f;
	public static final int abc_list_divider_holo_dark = 0x7f020030;
	public static final int abc_list_divider_holo_light = 0x7f020031;

	/**
	 * The run continues from abc_list_divider_holo_light at 0x7f020031. This block reaches
	 * 0x7f020049 with abc_spinner_ab_holo_light.
	 */
	public static final int abc_list_focused_holo = 0x7f020032;
	public static final int abc_list_longpressed_holo = 0x7f020033;
	public static final int abc_list_pressed_holo_dark = 0x7f020034;
	public static final int abc_list_pressed_holo_light = 0x7f020035;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020036;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020037;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f020038;
	public static final int abc_list_selector_disabled_holo_light = 0x7f020039;
	public static final int abc_list_selector_holo_dark = 0x7f02003a;
	public static final int abc_list_selector_holo_light = 0x7f02003b;
	public static final int abc_menu_dropdown_panel_holo_dark = 0x7f02003c;
	public static final int abc_menu_dropdown_panel_holo_light = 0x7f02003d;
	public static final int abc_menu_hardkey_panel_holo_dark = 0x7f02003e;
	public static final int abc_menu_hardkey_panel_holo_light = 0x7f02003f;
	public static final int abc_search_dropdown_dark = 0x7f020040;
	public static final int abc_search_dropdown_light = 0x7f020041;
	public static final int abc_spinner_ab_default_holo_dark = 0x7f020042;
	public static final int abc_spinner_ab_default_holo_light = 0x7f020043;
	public static final int abc_spinner_ab_disabled_holo_dark = 0x7f020044;
	public static final int abc_spinner_ab_disabled_holo_light = 0x7f020045;
	public static final int abc_spinner_ab_focused_holo_dark = 0x7f020046;
	public static final int abc_spinner_ab_focused_holo_light = 0x7f020047;
	public static final int abc_spinner_ab_holo_dark = 0x7f020048;
	public static final int abc_spinner_ab_holo_light = 0x7f020049;

	/**
	 * Resumes at 0x7f02004a, directly after 0x7f020049 on the last line of the previous block.
	 */
	public static final int abc_spinner_ab_pressed_holo_dark = 0x7f02004a;
	public static final int abc_spinner_ab_pressed_holo_light = 0x7f02004b;
	public static final int abc_tab_indicator_ab_holo = 0x7f02004c;
	public static final int abc_tab_selected_focused_holo = 0x7f02004d;

	public static final int abc_tab_selected_holo = 0x7f02004e;
	public static final int abc_tab_selected_pressed_holo = 0x7f02004f;
	public static final int abc_tab_unselected_pressed_holo = 0x7f020050;
	public static final int abc_textfield_search_default_holo_dark = 0x7f020051;
	public static final int abc_textfield_search_default_holo_light = 0x7f020052;
	public static final int abc_textfield_search_right_default_holo_dark = 0x7f020053;
	public static final int abc_textfield_search_right_default_holo_light = 0x7f020054;
	public static final int abc_textfield_search_right_selected_holo_dark = 0x7f020055;
	public static final int abc_textfield_search_right_selected_holo_light = 0x7f020056;

	public static final int abc_textfield_search_selected_holo_dark = 0x7f020057;
	public static final int abc_textfield_search_selected_holo_light = 0x7f020058;
	public static final int abc_textfield_searchview_holo_dark = 0x7f020059;
	public static final int abc_textfield_searchview_holo_light = 0x7f02005a;
	public static final int abc_textfield_searchview_right_holo_dark = 0x7f02005b;
	public static final int abc_textfield_searchview_right_holo_light = 0x7f02005c;

	/**
	 * Follows the abc_ entries, which end at 0x7f02005c. The five entries here take 0x7f02005d
	 * through 0x7f020061, and arrow_down and arrow_up are the last two of them.
	 */
	public static final int action_item_btn = 0x7f02005d;
	public static final int action_item_selected = 0x7f02005e;
	/**
	 * DrawableIds.arrow_down (0x7f020060) and ViewIds.arrow_down (0x7f06006b) share a simple name
	 * but hold different numbers. The class qualifier decides which value a reference gets. Code
	 * that statically imports both classes on demand cannot use the bare name without a
	 * compile-time ambiguity error.
	 */
	public static final int arrow = 0x7f02005f;
	public static final int arrow_down = 0x7f020060;
	public static final int arrow_up = 0x7f020061;

	/**
	 * The eight bg_ constants occupy 0x7f020062 through 0x7f020069 in declaration order.
	 */
	public static final int bg_black = 0x7f020062;
	public static final int bg_default = 0x7f020063;
	public static final int bg_green = 0x7f020064;
	public static final int bg_magenta = 0x7f020065;
	public static final int bg_orange = 0x7f020066;
	public static final int bg_purple = 0x7f020067;
	public static final int bg_red = 0x7f020068;
	public static final int bg_yellow = 0x7f020069;

	/**
	 * Each base name and its _on partner sit on adjacent values. For example, bn_game is
	 * 0x7f02006a and bn_game_on is 0x7f02006b. The block's unpaired entries, bn_slider_complete,
	 * bn_slider_exit and bn_slider_highscore (0x7f02007a–0x7f02007c), shift the numbering for the
	 * pairs that follow them.
	 */
	public static final int bn_game = 0x7f02006a;
	public static final int bn_game_on = 0x7f02006b;
	public static final int bn_highscore = 0x7f02006c;
	public static final int bn_highscore_on = 0x7f02006d;
	public static final int bn_minus = 0x7f02006e;
	public static final int bn_minus_on = 0x7f02006f;
	public static final int bn_play = 0x7f020070;
	public static final int bn_play_on = 0x7f020071;
	public static final int bn_plus = 0x7f020072;
	public static final int bn_plus_on = 0x7f020073;
	public static final int bn_profile = 0x7f020074;
	public static final int bn_profile_on = 0x7f020075;
	public static final int bn_scb = 0x7f020076;
	public static final int bn_scb_on = 0x7f020077;
	public static final int bn_settings = 0x7f020078;
	public static final int bn_settings_on = 0x7f020079;
	public static final int bn_slider_complete = 0x7f02007a;
	public static final int bn_slider_exit = 0x7f02007b;
	public static final int bn_slider_highscore = 0x7f02007c;
	public static final int bn_social = 0x7f02007d;
	public static final int bn_social_on = 0x7f02007e;
	public static final int bn_stat = 0x7f02007f;

	/**
	 * bn_stat ended the previous block at 0x7f02007f, so bn_stat_on carries over to 0x7f020080.
	 */
	public static final int bn_stat_on = 0x7f020080;
	public static final int bronze_border = 0x7f020081;
	public static final int btn_bg_pressed = 0x7f020082;
	public static final int btn_bg_selected = 0x7f020083;
	public static final int btn_cab_done_default_example = 0x7f020084;
	public static final int btn_cab_done_example = 0x7f020085;
	public static final int btn_cab_done_focused_example = 0x7f020086;
	public static final int btn_cab_done_pressed_example = 0x7f020087;
	public static final int cab_background_bottom_example = 0x7f020088;
	public static final int cab_background_top_example = 0x7f020089;
	public static final int container_body = 0x7f02008a;
	public static final int container_body_selected = 0x7f02008b;
	public static final int container_collapsed = 0x7f02008c;
	public static final int container_footer = 0x7f02008d;
	public static final int container_head = 0x7f02008e;
	public static final int container_statistic = 0x7f02008f;
	public static final int edittext_bg = 0x7f020090;
	public static final int gold_border = 0x7f020091;
	/**
	 * DrawableIds.home is 0x7f020092, while ViewIds.home is 0x7f060014. Code holding only the int
	 * cannot tell which class it came from except by value.
	 */
	public static final int home = 0x7f020092;
	public static final int ic_launcher = 0x7f020093;
	public static final int ic_moreoverflow = 0x7f020094;
	public static final int list_focused_example = 0x7f020095;

	public static final int list_item_selector = 0x7f020096;
	public static final int list_pressed_example = 0x7f020097;

	/**
	 * Resumes at 0x7f020098, one past list_pressed_example.
	 */
	public static final int logo = 0x7f020098;
	public static final int menu_buy = 0x7f020099;
	public static final int menu_delete = 0x7f02009a;
	public static final int menu_dropdown_panel_example = 0x7f02009b;
	public static final int menu_exit = 0x7f02009c;
	public static final int menu_foto = 0x7f02009d;
	public static final int menu_gallery = 0x7f02009e;
	public static final int menu_history = 0x7f02009f;
	public static final int menu_imprint = 0x7f0200a0;
	public static final int menu_more = 0x7f0200a1;
	public static final int menu_rules = 0x7f0200a2;
	public static final int mgsb = 0x7f0200a3;
	public static final int more_apps = 0x7f0200a4;
	public static final int normal_border = 0x7f0200a5;

	/**
	 * The player_ constants take 0x7f0200a8 through 0x7f0200ad. Each _on variant is again exactly
	 * one above its base name.
	 */
	public static final int photo_picture = 0x7f0200a6;
	public static final int photo_picture_empty = 0x7f0200a7;
	public static final int player_add = 0x7f0200a8;
	public static final int player_add_on = 0x7f0200a9;
	public static final int player_delete = 0x7f0200aa;
	public static final int player_edit = 0x7f0200ab;
	public static final int player_edit_ok = 0x7f0200ac;
	public static final int player_edit_ok_on = 0x7f0200ad;

	public static final int popup = 0x7f0200ae;
	/**
	 * Numbering follows source position, not alphabetical order. This name sits between popup
	 * (0x7f0200ae) and progress_bg_example (0x7f0200b0) and takes 0x7f0200af. Inserting a new
	 * constant in the middle would mean renumbering every later line to keep the run without gaps.
	 */
	public static final int jallevio = 0x7f0200af;
	public static final int progress_bg_example = 0x7f0200b0;
	public static final int progress_horizontal_example = 0x7f0200b1;
	public static final int progress_primary_example = 0x7f0200b2;
	public static final int progress_secondary_example = 0x7f0200b3;

	/**
	 * The scorecard_ entries and rules_header take 0x7f0200b4 through 0x7f0200ba.
	 */
	public static final int rules_header = 0x7f0200b4;
	public static final int scorecard_footer = 0x7f0200b5;
	public static final int scorecard_header = 0x7f0200b6;
	public static final int scorecard_info = 0x7f0200b7;
	public static final int scorecard_name = 0x7f0200b8;
	public static final int scorecard_number_blue = 0x7f0200b9;
	public static final int scorecard_number_red = 0x7f0200ba;

	/**
	 * The sel_ constants are spread over four blocks, running from 0x7f0200bb for sel_button_game
	 * to 0x7f0200c8 for sel_player_edit_ok, one value per line in order.
	 */
	public static final int sel_button_game = 0x7f0200bb;
	public static final int sel_button_highscore = 0x7f0200bc;
	public static final int sel_button_minus = 0x7f0200bd;
	public static final int sel_button_play = 0x7f0200be;

	public static final int sel_button_plus = 0x7f0200bf;
	public static final int sel_button_profile = 0x7f0200c0;
	public static final int sel_button_scb = 0x7f0200c1;
	public static final int sel_button_settings = 0x7f0200c2;

	public static final int sel_button_social = 0x7f0200c3;
	public static final int sel_button_stat = 0x7f0200c4;
	public static final int sel_player_add = 0x7f0200c5;
	public static final int sel_player_delete = 0x7f0200c6;

	public static final int sel_player_edit = 0x7f0200c7;
	public static final int sel_player_edit_ok = 0x7f0200c8;
	public static final int selectable_background_example = 0x7f0200c9;
	public static final int silver_border = 0x7f0200ca;
	public static final int sliding_body = 0x7f0200cb;
	public static final int sliding_head = 0x7f0200cc;

	/**
	 * Resumes at 0x7f0200cd, directly after sliding_head at 0x7f0200cc.
	 */
	public static final int spinner_ab_default_example = 0x7f0200cd;
	public static final int spinner_ab_disabled_example = 0x7f0200ce;
	public static final int spinner_ab_focused_example = 0x7f0200cf;
	public static final int spinner_ab_pressed_example = 0x7f0200d0;
	public static final int spinner_background_ab_example = 0x7f0200d1;

	public static final int tab_deselect = 0x7f0200d2;
	public static final int tab_focus = 0x7f0200d3;
	public static final int tab_game_info = 0x7f0200d4;

	public static final int tab_indicator = 0x7f0200d5;
	public static final int tab_indicator_ab_example = 0x7f0200d6;
	public static final int tab_line_chart = 0x7f0200d7;
	public static final int tab_pie = 0x7f0200d8;

	/**
	 * The final block runs from tab_select at 0x7f0200d9 to wheel_val at 0x7f0200e9.
	 */
	public static final int tab_select = 0x7f0200d9;
	public static final int tab_selected_example = 0x7f0200da;
	public static final int tab_selected_focused_example = 0x7f0200db;
	public static final int tab_selected_focused_holo = 0x7f0200dc;
	public static final int tab_selected_holo = 0x7f0200dd;
	public static final int tab_selected_pressed_example = 0x7f0200de;
	public static final int tab_selected_pressed_holo = 0x7f0200df;
	public static final int tab_stats_bg = 0x7f0200e0;
	public static final int tab_unselected_example = 0x7f0200e1;
	public static final int tab_unselected_focused_example = 0x7f0200e2;
	public static final int tab_unselected_focused_holo = 0x7f0200e3;
	public static final int tab_unselected_holo = 0x7f0200e4;
	public static final int tab_unselected_pressed_example = 0x7f0200e5;
	public static final int tab_unselected_pressed_holo = 0x7f0200e6;
	public static final int tab_user_chart = 0x7f0200e7;
	public static final int wheel_bg = 0x7f0200e8;
	/**
	 * This is the highest value in the class. Counting from 0x7f020000 with a step of one,
	 * 0x7f0200e9 is the 234th constant, which matches the number of fields declared.
	 */
	public static final int wheel_val = 0x7f0200e9;

}
