/*
 * Gives names to 63 int constants, all public static final, in a final class with no instance
 * state. Thirty get their value where they are declared. That makes them constant variables, which
 * the compiler copies straight into any class that reads them, without loading this class. The
 * other 33 are blank finals set by the static initializer. Reading one of those from another class
 * first initializes this class and gets the value at run time. The values rise in declaration
 * order, from 2130903040 for abc_action_bar_decor to 2130903103 for wheel_text_item.
 */
package com.jallevio.minigolf;

public final class Layout {
    /**
     * A field given its value at declaration, like this one, is a constant variable, so its number
     * is copied into each class compiled against it. A changed number only reaches a caller once
     * that caller is recompiled. Such a field may also serve as a switch case label.
     */
    public static final int abc_action_bar_decor = 2130903040;
    public static final int abc_action_bar_decor_include = 2130903041;
    public static final int abc_action_bar_decor_overlay = 2130903042;
    public static final int abc_action_bar_home = 2130903043;
    public static final int abc_action_bar_tab = 2130903044;
    public static final int abc_action_bar_tabbar = 2130903045;
    public static final int abc_action_bar_title_item = 2130903046;
    public static final int abc_action_bar_view_list_nav_layout = 2130903047;
    public static final int abc_action_menu_item_layout = 2130903048;
    public static final int abc_action_menu_layout = 2130903049;
    public static final int abc_action_mode_bar = 2130903050;
    public static final int abc_action_mode_close_item = 2130903051;
    public static final int abc_activity_chooser_view = 2130903052;
    public static final int abc_activity_chooser_view_include = 2130903053;
    public static final int abc_activity_chooser_view_list_item = 2130903054;
    public static final int abc_expanded_menu_layout = 2130903055;
    public static final int abc_list_menu_item_checkbox = 2130903056;
    public static final int abc_list_menu_item_icon = 2130903057;
    public static final int abc_list_menu_item_layout = 2130903058;
    public static final int abc_list_menu_item_radio = 2130903059;
    public static final int abc_popup_menu_item_layout = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    /**
     * This is a blank final, assigned exactly once in the static block below, and the compiler
     * enforces that. Deleting its line there, or writing it twice, fails to compile. Since it is
     * not a constant variable, a case label such as case Layout.action_item_horizontal will not
     * compile.
     */
    public static final int action_item_horizontal;
    public static final int action_item_vertical;
    public static final int activity_minigolf;
    public static final int activity_minigolf_adv;
    public static final int activity_web_container;
    public static final int activity_web_container_adv;
    public static final int ad_custom;
    public static final int apps = 2130903070;
    public static final int apps_list_item = 2130903071;
    public static final int buy = 2130903072;
    public static final int buy_list_item = 2130903073;
    public static final int container;
    public static final int custom_tab;
    public static final int dialog_checkbox;
    public static final int facebook_dialog;
    public static final int grid_item;
    public static final int grid_view;
    public static final int highscore_list_item;
    public static final int home;
    public static final int horiz_separator;
    public static final int list;
    public static final int participant_list_item;
    public static final int participant_manager;
    public static final int plusminus_content = 2130903086;
    public static final int popup_horizontal;
    public static final int popup_vertical;
    public static final int preferences;
    public static final int profile_add;
    public static final int profile_list_item;
    public static final int progress_loading;
    public static final int rules;
    public static final int scoreboard_view;
    public static final int simple_tabs;
    public static final int statistic;
    public static final int statistic_game_info;
    public static final int statistic_list_item;
    public static final int support_simple_spinner_dropdown_item = 2130903100;
    public static final int tab_statistic;
    public static final int tab_statistic_indicator = 2130903102;
    public static final int wheel_text_item;

    static {
        // These run once, in this order, when the class is first initialized, and that happens
        // before any other class can read the fields.
        action_item_horizontal = 2130903063;
        action_item_vertical = 2130903064;
        activity_minigolf = 2130903065;
        activity_minigolf_adv = 2130903066;
        activity_web_container = 2130903067;
        activity_web_container_adv = 2130903068;
        ad_custom = 2130903069;
        container = 2130903074;
        custom_tab = 2130903075;
        dialog_checkbox = 2130903076;
        facebook_dialog = 2130903077;
        grid_item = 2130903078;
        grid_view = 2130903079;
        highscore_list_item = 2130903080;
        home = 2130903081;
        horiz_separator = 2130903082;
        list = 2130903083;
        participant_list_item = 2130903084;
        participant_manager = 2130903085;
        popup_horizontal = 2130903087;
        popup_vertical = 2130903088;
        preferences = 2130903089;
        profile_add = 2130903090;
        profile_list_item = 2130903091;
        progress_loading = 2130903092;
        rules = 2130903093;
        scoreboard_view = 2130903094;
        simple_tabs = 2130903095;
        statistic = 2130903097;
        statistic_game_info = 2130903098;
        statistic_list_item = 2130903099;
        tab_statistic = 2130903101;
        wheel_text_item = 2130903103;
    }
}
