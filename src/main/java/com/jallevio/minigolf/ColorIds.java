package com.jallevio.minigolf;

/**
 * Color ids, type byte 0x07.
 */
public final class ColorIds {
    public static final int penalty_color_active = 0x7f070000;
    public static final int penalty_color_inactive = 0x7f070001;
}
