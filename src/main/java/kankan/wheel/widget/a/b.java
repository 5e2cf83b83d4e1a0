/*
 * Base wheel adapter that turns item text into views. Subclasses supply c(index) text, and the
 * index is checked against a(). A view comes from the cache or is built from item resource c: -1
 * builds a plain TextView and any other nonzero value inflates a layout. The TextView is then
 * found by id d and given the text. Bare TextViews built for -1 get default styling, and the
 * empty-item view is built from resource e the same way.
 */
package kankan.wheel.widget.a;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class b extends a {

    // Item layout resource, -1 for a plain TextView, 0 for none
    protected int c;
    // Id of the TextView inside the item layout, 0 when the item itself is the TextView
    protected int d;
    // Empty item layout resource
    protected int e;
    protected LayoutInflater b;
    protected Context a;
    // Default text size
    private int g = 24;
    // Default text color
    private int f = 0xFF101010;

    /**
     * Defaults to a bare TextView item with no inner id, and e stays 0, so no empty-item view is
     * built until e is set.
     */
    protected b(Context context) {
        this.a = context;
        this.c = -1;
        this.d = 0;
        b = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final void a(int itemResource) {
        c = itemResource;
    }

    public final void b(int itemTextResourceId) {
        this.d = itemTextResourceId;
    }

    @Override
    public final View a(int index, View cachedView, ViewGroup parent) {

        View result = null;

        // An out-of-range index returns null.
        if ((index >= 0) && (index < a())) {
            if (cachedView == null) {
                // When c is 0, nothing is built; with d also 0, the null view yields no TextView,
                // so null is returned.
                cachedView = a(c, parent);
            }

            result = cachedView;

            final TextView textView = a(result, d);
            if (textView != null) {
                CharSequence text = c(index);

                // Null text is shown as empty.
                if (text == null) {
                    text = "";
                }

                textView.setText(text);

                // Only bare TextViews get the default style, so an inflated layout keeps its own
                // style. A recycled view is restyled on every call.
                if (c == -1) {
                    a(textView);
                }
            }
        }
        return result;
    }

    private View a(int id, ViewGroup parent) {
        View result = null;
        switch (id) {
            case 0:
                break;

            case -1:

                result = new TextView(a);
                break;
            default:
                result = b.inflate(id, parent, false);
                break;
        }

        return result;
    }

    private static TextView a(View view, int id) {
        TextView result = null;
        try {
            // Id 0 means the item view is itself the text; a view that is not a TextView gives
            // null, with no error.
            if (id == 0 && view instanceof TextView) {
                result = (TextView) view;

            } else if (id != 0) {
                result = (TextView) view.findViewById(id);
            }

        } catch (ClassCastException e) {
            // Reached when id d names a view that is not a TextView.
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }

        return result;
    }

    private void a(TextView textView) {
        textView.setTextColor(f);
        textView.setGravity(Gravity.CENTER);
        // One-argument setTextSize reads g as scaled pixels.
        textView.setTextSize(g);
        textView.setLines(1);
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    @Override
    public final View a(View cachedView, ViewGroup parent) {
        View result;
        if (cachedView == null) {
            result = a(e, parent);

        } else {
            result = cachedView;
        }

        // The empty item is styled only when e is -1 and the view really is a TextView.
        if (e == -1 && result instanceof TextView) {
            a((TextView) result);
        }

        return result;
    }

    protected abstract CharSequence c(int index);
}
