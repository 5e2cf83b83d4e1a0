/*
 * Scroll listener for the hole-count wheel, built like the hits wheel: a() sets a flag, and b()
 * saves wheel.d() as the hole count.
 */
package com.jallevio.minigolf.fragments;

import kankan.wheel.widget.WheelView;

final class HolesWheelListener implements kankan.wheel.widget.b {

	HolesWheelListener(SettingsFragment settingsFragment, WheelView noHolesWheel) {
		this.settingsFragment = settingsFragment;
		wheel = noHolesWheel;
		scrolled = false;
	}

	final SettingsFragment settingsFragment;
	private final WheelView wheel;
	private boolean scrolled;

	// scrolling started
	@Override
	public final void a() {
		scrolled = true;
	}

	// scrolling finished: store the selected value
	@Override
	public final void b() {
		// The flag is cleared before saving, so a finish callback with no new scroll start writes
		// nothing.
		if (scrolled) {
			scrolled = false;
			int value = wheel.d();
			settingsFragment.preferences.setHoleCount(value);
		}
	}
}
