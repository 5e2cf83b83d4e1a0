/*
 * Wraps an inflated container layout, made of a clickable head with a title, a body and a footer,
 * inside a LinearLayout that fills its parent. Callers set the title and add views to the body and
 * footer. Collapsing hides the body and footer together while the head stays shown. Head clicks go
 * to a ToggleClickListener, which flips the package-private collapsed flag only after enableToggle
 * has cleared toggleDisabled, and then calls updateVisibility.
 */
package com.jallevio.minigolf.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;

public final class CollapsibleContainer extends LinearLayout {

    private final RelativeLayout root;

    private final LinearLayout head;
    private final TextView title;
    private final LinearLayout body;
    private final LinearLayout footer;

    /**
     * Package-private so ToggleClickListener can read and flip them. The constructor never applies
     * them, so visibility comes from the layout until setCollapsed or updateVisibility runs.
     */
    boolean collapsed = false;
    boolean toggleDisabled = true;

    public CollapsibleContainer(Activity context) {
        super(context);

        // Inflated with no parent, so the layout root's own params are ignored; the weight-1 fill
        // params below take their place.
        final View content = context.getLayoutInflater().inflate(Layout.container, null);

        root = (RelativeLayout) content.findViewById(ViewIds.container);

        head = (LinearLayout) root.findViewById(ViewIds.containerHead);
        // headClickListener is a field initializer, and those run before the constructor body, so
        // it is already set here.
        head.setOnClickListener(headClickListener);

        title = (TextView) head.findViewById(ViewIds.containerTitle);
        body = (LinearLayout) root.findViewById(ViewIds.containerBody);
        footer = (LinearLayout) root.findViewById(ViewIds.containerFooter);

        // The same params go on this view and on the content, so with weight 1 the container takes
        // a share of spare space in a weighted parent.
        final LayoutParams lps = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1);
        setLayoutParams(lps);
        addView(content, lps);

    }


    public void updateVisibility() {
        if (collapsed) {

            body.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);

        }
    }

    public void addToBody(View v) {
        body.addView(v);
    }

    public void setTitle(String t) {
        title.setText(t);
    }

    private final OnClickListener headClickListener = new ToggleClickListener(this);

    /**
     * Unlike writing the flag directly, this applies the new visibility at once.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        updateVisibility();
    }


    public void enableToggle() {
        toggleDisabled = false;
    }

    public void addToFooter(View v) {
        footer.addView(v);
    }
}
