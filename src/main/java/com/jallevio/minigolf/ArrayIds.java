/*
 * Ids handed to getStringArray. Values run from 0x7f0d0000 without gaps, one per name in
 * alphabetical order. ChartFragment reads stat_tab_titles and indexes it up to 4, so that array
 * needs five entries.
 */
package com.jallevio.minigolf;

/**
 * String array ids, type byte 0x0d, in alphabetical order from 2131558400.
 */
public final class ArrayIds {
    public static final int app_themes = 0x7f0d0000;
    public static final int apps_description = 0x7f0d0001;
    public static final int apps_img = 0x7f0d0002;
    public static final int apps_marketurl = 0x7f0d0003;
    public static final int apps_titles = 0x7f0d0004;
    public static final int rules_descriptions = 0x7f0d0005;
    public static final int rules_titles = 0x7f0d0006;
    public static final int settings_headline = 0x7f0d0007;
    public static final int settings_subline = 0x7f0d0008;
    /**
     * At offset 9, this is the tenth and last id.
     */
    public static final int stat_tab_titles = 0x7f0d0009;
}
