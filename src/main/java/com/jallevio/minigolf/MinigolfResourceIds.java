/*
 * Maps symbolic names to fixed integer identifiers so other code can refer to each entry by name
 * instead of by a raw number. Every member is a public static final int, and there are no methods
 * and no mutable state, so each lookup is a plain field read. Most fields get their value where
 * they are declared, which makes them compile-time constants that the Java compiler copies into
 * every class that reads them. Eight Animations sub-entries are instead assigned in the static
 * initializer, so callers read them from this class at run time, after it has been initialised.
 */
package com.jallevio.minigolf;

/**
 * Declared final so it cannot be subclassed. Because inline-initialised fields are copied into
 * callers at compile time, changing one of those values only reaches other classes once they are
 * recompiled as well.
 */
public final class MinigolfResourceIds {
    /**
     * The entries ending in _Example share the same numeric block as everything else. For example,
     * ActionBar_Solid_Example is 2131493043 and ActionBar_Transparent_Example is the next integer,
     * 2131493044. Code should reference these by name and never by a hard-coded number.
     */
    public static final int ActionBarTabStyle_Example = 2131493047;
    public static final int ActionBar_Solid_Example = 2131493043;
    public static final int ActionBar_Transparent_Example = 2131493044;
    public static final int ActionButton_CloseMode_Example = 2131493050;
    /**
     * The Animations family starts here. Animations is 2131493030 and Animations_PopDownMenu is
     * the next integer, 2131493031; the four PopDownMenu sub-entries continue the run from
     * 2131493032 to 2131493035.
     */
    public static final int Animations = 2131493030;
    public static final int Animations_PopDownMenu = 2131493031;
    /**
     * This is a blank final: it has no initializer and is assigned exactly once in the static
     * block at the end. Because it is not a compile-time constant, it cannot be used as a switch
     * case label, and readers fetch it from this class at run time instead of having it inlined.
     * Leaving out its assignment in the static block would stop the class from compiling.
     */
    public static final int Animations_PopDownMenu_Center;
    public static final int Animations_PopDownMenu_Left;
    public static final int Animations_PopDownMenu_Reflect;
    public static final int Animations_PopDownMenu_Right;
    /**
     * The parent PopUpMenu entry is initialised inline to 2131493036, while its four sub-entries
     * below are blank finals set in the static block. The parent therefore behaves as an inlined
     * constant and its children do not.
     */
    public static final int Animations_PopUpMenu = 2131493036;
    public static final int Animations_PopUpMenu_Center;
    public static final int Animations_PopUpMenu_Left;
    public static final int Animations_PopUpMenu_Reflect;
    public static final int Animations_PopUpMenu_Right;
    public static final int DropDownListView_Example = 2131493046;
    public static final int DropDownNav_Example = 2131493048;
    public static final int LightTabWidget = 2131493027;
    public static final int PopupMenu_Example = 2131493045;
    public static final int ProgressBar_Example = 2131493049;
    /**
     * Values in the TextAppearance family do not follow alphabetical order of the names. For
     * example, Base_SearchResult_Title is 2131492974 and comes before Base_SearchResult_Subtitle
     * at 2131492975, even though Subtitle sorts first. Never derive one entry from another by
     * assuming a name order.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131492963;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 2131492973;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131492975;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131492974;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131492969;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131492970;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131492976;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131492978;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131492977;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131492971;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131492972;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131492917;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131492916;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131492912;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131492913;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131492915;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131492914;
    /**
     * The plain Widget_ActionBar text entries are not at a fixed distance from their Base
     * counterparts. ActionBar_Title is 2131492869 while Base_ActionBar_Title is 2131492949, a gap
     * of 80. ActionBar_Menu is 2131492890 while Base_ActionBar_Menu is 2131492948, a gap of 58.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131492890;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131492870;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131492872;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131492869;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131492871;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131492894;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131492896;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131492893;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131492895;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131492948;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131492950;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131492952;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131492949;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131492951;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131492945;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131492947;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131492944;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131492946;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131492961;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131492897;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131492910;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131492911;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131492962;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131492904;
    /**
     * The Theme family is kept separate from the Widget and TextAppearance values. Theme_AppCompat
     * is 2131492983, and the Base themes sit a few numbers higher, from 2131492988 to 2131492994.
     */
    public static final int Theme_AppCompat = 2131492983;
    public static final int Theme_AppCompat_Base_CompactMenu = 2131492993;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131492994;
    public static final int Theme_AppCompat_CompactMenu = 2131492986;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 2131492987;
    public static final int Theme_AppCompat_Light = 2131492984;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131492985;
    public static final int Theme_Base = 2131492988;
    public static final int Theme_Base_AppCompat = 2131492990;
    public static final int Theme_Base_AppCompat_Light = 2131492991;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131492992;
    public static final int Theme_Base_Light = 2131492989;
    public static final int Theme_Example_Widget = 2131493051;
    public static final int Theme_Minigolf = 2131493042;
    public static final int Theme_Translucent = 2131493041;
    /**
     * Widget_AppCompat_ActionBar holds 2131492864, the lowest value in the table. Light variants
     * usually sit right next to their plain counterparts; for example,
     * Widget_AppCompat_Light_ActionBar is 2131492865.
     */
    public static final int Widget_AppCompat_ActionBar = 2131492864;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131492866;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131492881;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131492887;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131492884;
    public static final int Widget_AppCompat_ActionButton = 2131492875;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131492877;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131492879;
    public static final int Widget_AppCompat_ActionMode = 2131492891;
    public static final int Widget_AppCompat_ActivityChooserView = 2131492920;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131492918;
    /**
     * The Base variants are not a constant offset from the plain ones. Base_ActionBar minus
     * ActionBar gives 2131492922 − 2131492864 = 58, but Base_ActionButton minus ActionButton gives
     * 2131492927 − 2131492875 = 52. Each value has to be looked up by its own name.
     */
    public static final int Widget_AppCompat_Base_ActionBar = 2131492922;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131492924;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131492933;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131492939;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131492936;
    public static final int Widget_AppCompat_Base_ActionButton = 2131492927;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131492929;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131492931;
    public static final int Widget_AppCompat_Base_ActionMode = 2131492942;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 2131492981;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131492979;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131492957;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 2131492965;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 2131492959;
    public static final int Widget_AppCompat_Base_ListView_Menu = 2131492964;
    public static final int Widget_AppCompat_Base_PopupMenu = 2131492967;
    public static final int Widget_AppCompat_Base_ProgressBar = 2131492954;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131492953;
    public static final int Widget_AppCompat_Base_Spinner = 2131492955;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131492900;
    public static final int Widget_AppCompat_Light_ActionBar = 2131492865;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131492867;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131492868;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131492882;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131492883;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131492888;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131492889;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131492885;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131492886;
    public static final int Widget_AppCompat_Light_ActionButton = 2131492876;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131492878;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131492880;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131492892;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131492921;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131492919;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 2131492923;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131492925;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131492926;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131492934;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131492935;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131492940;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131492941;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131492937;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131492938;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 2131492928;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131492930;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131492932;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131492943;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131492982;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131492980;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131492958;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131492966;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131492960;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131492968;
    public static final int Widget_AppCompat_Light_Base_Spinner = 2131492956;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131492901;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131492906;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131492903;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131492908;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131492899;
    public static final int Widget_AppCompat_ListPopupWindow = 2131492905;
    public static final int Widget_AppCompat_ListView_DropDown = 2131492902;
    public static final int Widget_AppCompat_ListView_Menu = 2131492909;
    public static final int Widget_AppCompat_PopupMenu = 2131492907;
    public static final int Widget_AppCompat_ProgressBar = 2131492874;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131492873;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131492898;
    /**
     * The lower-camel-case names form a group in the range 2131492995 to 2131493029. Here
     * appsHeader is 2131493005 and containerTitle is 2131493006.
     */
    public static final int appsHeader = 2131493005;
    public static final int containerTitle = 2131493006;
    public static final int highscoreImage = 2131493013;
    public static final int highscoreNameText = 2131493011;
    public static final int highscorePointsText = 2131493012;
    public static final int lineSeparator = 2131493004;
    public static final int participantsImage = 2131493009;
    public static final int participantsNameText = 2131493008;
    public static final int prefsHeadLine = 2131493007;
    /**
     * The profile entries run consecutively from profileNameText at 2131493014 to profileImage at
     * 2131493020. The add, edit and delete icons are not in that textual order: Add is 2131493017,
     * Edit is 2131493018 and Delete is 2131493019.
     */
    public static final int profileAddEditText = 2131493016;
    public static final int profileIconAdd = 2131493017;
    public static final int profileIconDelete = 2131493019;
    public static final int profileIconEdit = 2131493018;
    public static final int profileImage = 2131493020;
    public static final int profileNameEditText = 2131493015;
    public static final int profileNameText = 2131493014;
    public static final int progressBar = 2131493021;
    public static final int progressBarText = 2131493022;
    public static final int rulesHeader = 2131493023;
    public static final int rulesListItem = 2131493024;
    public static final int splashScreen = 2131493002;
    public static final int statisticDateText = 2131493010;
    /**
     * The underscore names are ordered by value opposite to their name order. style_hole_points is
     * 2131493028, one below style_hole at 2131493029.
     */
    public static final int style_hole = 2131493029;
    public static final int style_hole_points = 2131493028;
    public static final int tabPageIndicator = 2131493025;
    public static final int tabPageIndicatorText = 2131493026;
    /**
     * In the text-size entries, the Bold variant comes just before the plain one. textLargeBold is
     * 2131492995 and textLarge is 2131492996, and the same pattern holds for Normal and Small.
     */
    public static final int textLarge = 2131492996;
    public static final int textLargeBold = 2131492995;
    public static final int textLargeSmallWhite = 2131493001;
    public static final int textNormal = 2131492998;
    public static final int textNormalBold = 2131492997;
    public static final int textSmall = 2131493000;
    public static final int textSmallBold = 2131492999;
    /**
     * versionNumber is 2131493003, placed between splashScreen at 2131493002 and lineSeparator at
     * 2131493004.
     */
    public static final int versionNumber = 2131493003;

    static {
        // These assignments run once, when the class is initialised before its first use. None of
        // them depends on another, so their order inside the block does not matter. Note that
        // Reflect holds 2131493035 and Right holds 2131493034, so the numeric order differs from
        // the order of the statements.
        Animations_PopDownMenu_Center = 2131493032;
        Animations_PopDownMenu_Left = 2131493033;
        Animations_PopDownMenu_Reflect = 2131493035;
        Animations_PopDownMenu_Right = 2131493034;
        // The PopUpMenu sub-entries follow the same pattern as the PopDownMenu ones, shifted by
        // five. Center is 2131493037 compared with 2131493032, and Reflect is 2131493040 compared
        // with 2131493035.
        Animations_PopUpMenu_Center = 2131493037;
        Animations_PopUpMenu_Left = 2131493038;
        Animations_PopUpMenu_Reflect = 2131493040;
        Animations_PopUpMenu_Right = 2131493039;
    }
}
