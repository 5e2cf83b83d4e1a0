package com.jallevio.minigolf.ui;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {

    final LibContainer container;

    ToggleClickListener(LibContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        if (!container.toggleEnabled) {
            if (container.expanded) {
                container.expanded = false;
            } else {
                container.expanded = true;
            }

            // Reapplied after the flag changes so body and footer follow the new state.
            container.updateVisibility();

        }
    }
}
