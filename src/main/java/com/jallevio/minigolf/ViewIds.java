/*
 * Holds view id resource ids as named int constants. All of them share the prefix 0x7f06 and span
 * 0x7f060000 to 0x7f0600a9, but the order of declaration does not match numeric order. Like the
 * drawable table in the same package, it has only static final int compile-time constants, so
 * callers compile the literal values into their own classes and must be rebuilt when a number here
 * changes. Some names also appear in DrawableIds with different values, so the class qualifier
 * decides which number a reference yields.
 */
package com.jallevio.minigolf;

/**
 * View id resource ids.
 */
public final class ViewIds {

	/**
	 * Unlike the drawable table, values here aren't sequential by line. action_bar is 0x7f06001c,
	 * and the next line drops to 0x7f060015. A value cannot be predicted from its neighbours, so
	 * each one must be read from its own line.
	 */
	public static final int action_bar = 0x7f06001c;
	public static final int action_bar_activity_content = 0x7f060015;
	public static final int action_bar_container = 0x7f06001b;
	public static final int action_bar_overlay_layout = 0x7f06001f;
	public static final int action_bar_root = 0x7f06001a;
	public static final int action_bar_subtitle = 0x7f060023;
	public static final int action_bar_title = 0x7f060022;
	public static final int action_context_bar = 0x7f06001d;
	public static final int action_menu_divider = 0x7f060016;
	public static final int action_menu_presenter = 0x7f060017;
	public static final int action_mode_close_button = 0x7f060024;

	/**
	 * activeCount (0x7f060067) is declared before activeHole (0x7f060066) yet is one higher,
	 * another place where source order and value order differ.
	 */
	public static final int activeCount = 0x7f060067;

	public static final int activeHole = 0x7f060066;

	public static final int activity_chooser_view_content = 0x7f060025;
	public static final int adView = 0x7f06003f;
	public static final int always = 0x7f06000b;

	public static final int appContent = 0x7f060044;

	/**
	 * ViewIds.arrow_down is 0x7f06006b, while DrawableIds.arrow_down is 0x7f020060. The two fields
	 * share a simple name but are unrelated numbers, so a bare name under static imports of both
	 * classes will not compile.
	 */
	public static final int arrow_down = 0x7f06006b;

	/**
	 * arrow_up (0x7f06006a) is one below arrow_down even though it is declared after it.
	 */
	public static final int arrow_up = 0x7f06006a;

	public static final int beginning = 0x7f060011;

	public static final int bnAddProfile = 0x7f06007c;

	public static final int bnGame = 0x7f06005a;

	public static final int bnHighScore = 0x7f06005e;

	public static final int bnProfile = 0x7f06005b;

	public static final int bnSettings = 0x7f06005f;

	public static final int bnSocial = 0x7f06005d;

	public static final int bnStartGame = 0x7f060062;

	public static final int bnStat = 0x7f06005c;
	public static final int btnMarket = 0x7f060046;
	public static final int buyContent = 0x7f060047;

	public static final int chart1 = 0x7f06008d;
	public static final int checkbox = 0x7f06002d;

	public static final int checkstate = 0x7f060061;

	public static final int checkstateDeleteDialog = 0x7f060073;
	public static final int collapseActionView = 0x7f06000d;
	public static final int content = 0x7f060040;

	public static final int container = 0x7f060048;

	public static final int containerBody = 0x7f06004b;

	public static final int containerFooter = 0x7f06004c;

	public static final int containerHead = 0x7f060049;

	public static final int containerTitle = 0x7f06004a;
	public static final int contentLayoutPlusMinus = 0x7f060063;

	public static final int dialogMessage = 0x7f06004d;
	public static final int default_activity_button = 0x7f060028;
	public static final int desc = 0x7f060045;
	public static final int dialog = 0x7f06000e;
	public static final int dialogShoeDialogAgain = 0x7f06004e;
	public static final int disableHome = 0x7f060008;
	public static final int dropdown = 0x7f06000f;
	public static final int edit_query = 0x7f060030;
	public static final int end = 0x7f060013;
	public static final int expand_activities_button = 0x7f060026;
	public static final int expanded_menu = 0x7f06002c;

	public static final int fb_edit_text = 0x7f060051;

	public static final int fragment_container = 0x7f06003e;

	public static final int fragment_content = 0x7f06009a;

	public static final int gridBoardView = 0x7f060055;

	public static final int grid_item_hits = 0x7f060053;

	public static final int grid_item_hole = 0x7f060054;

	public static final int grid_item_layout = 0x7f060052;

	public static final int hName = 0x7f060058;

	public static final int hPic = 0x7f060057;

	public static final int hPoints = 0x7f060059;

	public static final int hitCount = 0x7f06006f;

	public static final int hitCount2 = 0x7f06006c;
	/**
	 * ViewIds.home is 0x7f060014, and the home in DrawableIds is 0x7f020092. Passing one where the
	 * other is expected still compiles, because both are plain int.
	 */
	public static final int home = 0x7f060014;
	public static final int homeAsUp = 0x7f060005;
	public static final int icon = 0x7f06002a;
	public static final int ifRoom = 0x7f06000a;
	public static final int image = 0x7f060027;

	public static final int imageView1 = 0x7f060043;

	public static final int indicator = 0x7f060086;

	public static final int isDeleteDialog = 0x7f06004f;
	public static final int iv_icon = 0x7f06003c;

	public static final int layout_root = 0x7f060050;
	public static final int linearLayout1 = 0x7f060085;

	public static final int list_item_delete = 0x7f060082;

	public static final int list_item_edit = 0x7f060081;

	public static final int list_item_name = 0x7f06007f;

	public static final int list_item_name_edit = 0x7f060080;

	public static final int list_item_pic = 0x7f06007e;
	public static final int listMode = 0x7f060001;
	public static final int list_item = 0x7f060029;

	public static final int list_view = 0x7f060060;

	public static final int menuBuy = 0x7f0600a7;

	public static final int menuComplete = 0x7f0600a3;

	public static final int menuExit = 0x7f0600a4;

	public static final int menuHighscore = 0x7f0600a2;

	public static final int menuHistory = 0x7f0600a6;

	public static final int menuImprint = 0x7f0600a5;

	public static final int menuMoreApps = 0x7f0600a8;

	public static final int menuRules = 0x7f0600a1;
	/**
	 * 0x7f0600a9 is the largest value in this class. No other constant here exceeds it.
	 */
	public static final int menu_item_share_action_provider_action_bar = 0x7f0600a9;
	public static final int middle = 0x7f060012;

	public static final int minusImage = 0x7f060065;
	public static final int never = 0x7f060009;
	public static final int none = 0x7f060010;
	/**
	 * 0x7f060000 is the smallest value in this class, even though it is declared in the middle of
	 * the list.
	 */
	public static final int normal = 0x7f060000;

	public static final int pager = 0x7f060087;
	public static final int progress = 0x7f060041;

	public static final int plusImage = 0x7f060064;

	public static final int prefsDeleteAll = 0x7f060076;

	public static final int prefsHeadline1 = 0x7f06006d;

	public static final int prefsHeadline2 = 0x7f060070;

	public static final int prefsHeadline4 = 0x7f060074;

	public static final int prefsHeadline5 = 0x7f060077;

	public static final int prefsHeadline6 = 0x7f06007a;

	public static final int prefsShowDeleteDialog = 0x7f060072;

	public static final int prefsSubline1 = 0x7f06006e;

	public static final int prefsSubline2 = 0x7f060071;

	public static final int prefsSubline4 = 0x7f060075;

	public static final int prefsSubline5 = 0x7f060078;

	public static final int prefsSubline6 = 0x7f06007b;

	public static final int prefsTheme = 0x7f060079;
	public static final int progress_circular = 0x7f060018;
	public static final int progress_horizontal = 0x7f060019;
	public static final int progressbar = 0x7f060083;

	public static final int profileAdd = 0x7f06007d;
	public static final int radio = 0x7f06002f;
	public static final int row1 = 0x7f060056;
	public static final int rulesContent = 0x7f060084;
	public static final int scroller = 0x7f060068;
	public static final int search_badge = 0x7f060032;
	public static final int search_bar = 0x7f060031;
	public static final int search_button = 0x7f060033;
	public static final int search_close_btn = 0x7f060038;
	public static final int search_edit_frame = 0x7f060034;
	public static final int search_go_btn = 0x7f06003a;
	public static final int search_mag_icon = 0x7f060035;
	public static final int search_plate = 0x7f060036;
	public static final int search_src_text = 0x7f060037;
	public static final int search_voice_btn = 0x7f06003b;
	public static final int shortcut = 0x7f06002e;
	public static final int showCustom = 0x7f060007;
	public static final int showHome = 0x7f060004;
	public static final int showTitle = 0x7f060006;
	public static final int split_action_bar = 0x7f06001e;

	/**
	 * The stat constants interleave in value. statPartCnt is 0x7f06008e, the lowest of the group,
	 * and statDate is 0x7f060099, the highest, although neither is declared first or last.
	 */
	public static final int statAllHitSum = 0x7f060095;

	public static final int statDate = 0x7f060099;

	public static final int statGameDate = 0x7f060096;

	public static final int statGameEnd = 0x7f060098;

	public static final int statGameStart = 0x7f060097;

	public static final int statHoleWithMaxHits = 0x7f060093;

	public static final int statHoleWithMinHits = 0x7f060094;

	public static final int statLaneCnt = 0x7f060091;

	public static final int statPartCnt = 0x7f06008e;

	public static final int statPartMaxHits = 0x7f06008f;

	public static final int statPartMinHits = 0x7f060090;

	public static final int statPermittedHits = 0x7f060092;
	public static final int statView = 0x7f06008c;
	public static final int submit_area = 0x7f060039;
	public static final int tabs = 0x7f06009b;

	/**
	 * The four tab constants run in numeric order tabRanking 0x7f06009c, tabGameInfo 0x7f06009d,
	 * tabPieChart 0x7f06009e and tabLineChart 0x7f06009f, which differs from their order in the
	 * source.
	 */
	public static final int tabGameInfo = 0x7f06009d;

	public static final int tabLineChart = 0x7f06009f;
	public static final int tabMode = 0x7f060002;

	public static final int tabPieChart = 0x7f06009e;

	public static final int tabRanking = 0x7f06009c;

	public static final int text = 0x7f0600a0;
	public static final int textView1 = 0x7f060042;
	public static final int title = 0x7f06002b;

	public static final int top_action_bar = 0x7f060020;

	public static final int tracks = 0x7f060069;
	public static final int tv_title = 0x7f06003d;

	public static final int up = 0x7f060021;
	public static final int useLogo = 0x7f060003;
	public static final int withText = 0x7f06000c;

}
