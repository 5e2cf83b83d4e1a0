/*
 * Head click handler for a CollapsibleContainer: while toggling is enabled, each click inverts the
 * collapsed flag and reapplies body and footer visibility; otherwise clicks do nothing.
 */
package com.jallevio.minigolf.ui;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {

    final CollapsibleContainer container;

    ToggleClickListener(CollapsibleContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        if (!container.toggleDisabled) {
            if (container.collapsed) {
                container.collapsed = false;
            } else {
                container.collapsed = true;
            }

            container.updateVisibility();

        }
    }
}
