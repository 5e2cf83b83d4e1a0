package kankan.wheel.widget.a;

import android.content.Context;

/**
 * Numeric Wheel adapter.
 */
public final class c extends b {
// Values
    private final int f;
    private final int g;
    private final String h;

    /**
     * Constructor
     *
     * @param context the current context
     */
    public c(Context context) {
        // Defaults to 0 through 9, i.e. 10 items.
        this(context, 0, 9);
    }

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public c(Context context, int minValue, int maxValue) {
        super(context);

        this.f = minValue;
        this.g = maxValue;

        this.h = null;
    }

    @Override
    public final int a() {
        // Inclusive range: min 5, max 12 gives 8 items. max below min gives zero or less, so no
        // index is valid.
        return (g - f) + 1;
    }

    @Override
    public final CharSequence c(int index) {
        CharSequence result = null;
        if (index >= 0 && index < a()) {
            // Index 3 with min 5 gives 8.
            final int value = f + index;

            // h is never set to anything but null here, so Integer.toString is always used.
            result = (h != null) ? String.format(h, value) : Integer.toString(value);
        }

        return result;
    }
}
