/*
 * Names four int constants, all set in the static initializer, so none is a compile-time constant
 * or usable as a switch case label.
 */
package com.jallevio.minigolf;

public final class MenuIds {
    public static final int game;
    public static final int minigolf_free;
    public static final int minigolf_full;
    public static final int share_action_provider;

    static {
        game = 2131623936;
        minigolf_free = 2131623937;
        minigolf_full = 2131623938;
        share_action_provider = 2131623939;
    }
}
