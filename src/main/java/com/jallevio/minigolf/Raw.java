/*
 * Holds one int constant, assigned at class initialization rather than inlined at compile time.
 */
package com.jallevio.minigolf;

public final class Raw {
    public static final int ormlite_config;

    static {
        ormlite_config = 2131034112;
    }
}
