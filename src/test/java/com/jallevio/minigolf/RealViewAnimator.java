package com.jallevio.minigolf;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets ViewAnimator (the game's TextSwitcher score label) run its own code: Robolectric's shadow
 * keeps the shown child apart from the real one, so every second score would be written into a
 * hidden child.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
