// Stand-in for WheelView of the kankan "android-wheel" widget library. Written for this app: a
// vertical number picker showing the current item in the middle (framed) with one neighbour above
// and below. It scrolls by dragging, snaps to the nearest item when the finger lifts, and a tap on
// a neighbour selects it. No fling.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** Items shown: the current one and one neighbour on each side. */
    private static final int VISIBLE_ITEMS = 3;
    /** Item views kept: the visible ones plus one more on each side, seen while dragging. */
    private static final int SLOTS = VISIBLE_ITEMS + 2;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private kankan.wheel.widget.a.a adapter;
    private final List<b> listeners = new ArrayList<b>();
    /** Parent handed to the adapter when it creates item views; never attached to a window. */
    private final LinearLayout itemParent;
    /** itemViews[s] shows the item at index current - SLOTS / 2 + s. */
    private final View[] itemViews = new View[SLOTS];
    private View probeView;
    private final Paint fillPaint = new Paint();
    private final Paint framePaint = new Paint();
    private final int touchSlop;

    private int current;
    /** Drag offset in pixels of the items from their resting place; positive is downwards. */
    private float offset;
    private int itemHeight;
    private float downY;
    private float lastY;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemParent = new LinearLayout(context);
        itemParent.setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        itemHeight = Math.round(DEFAULT_ITEM_HEIGHT_DP * density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x3033B5E5);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(Math.max(1f, 2f * density));
        framePaint.setColor(Color.DKGRAY);
    }

    public void setViewAdapter(kankan.wheel.widget.a.a viewAdapter) {
        adapter = viewAdapter;
        for (int s = 0; s < SLOTS; s++) {
            itemViews[s] = null;
        }
        probeView = null;
        current = clamp(current);
        offset = 0;
        requestLayout();
        invalidate();
    }

    /** Selects the item at index, clamped to the adapter's range. Listeners are not told. */
    public void setCurrentItem(int index) {
        current = clamp(index);
        offset = 0;
        invalidate();
    }

    /** Adds a scroll listener. */
    public void a(b listener) {
        listeners.add(listener);
    }

    /** Index of the current item. */
    public int d() {
        return current;
    }

    private int itemCount() {
        return adapter == null ? 0 : Math.max(0, adapter.a());
    }

    private int clamp(int index) {
        int count = itemCount();
        if (count == 0) {
            return Math.max(0, index);
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /** The adapter's view for the item at index, reusing cachedView, or null. */
    private View itemView(int index, View cachedView) {
        View view = adapter.a(index, cachedView, itemParent);
        // A TextView laid out once needs layout params when its text changes later.
        if (view != null && view.getLayoutParams() == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private static void measureItem(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = (lp != null && lp.height > 0)
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int widthSpec = width > 0
                ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = itemCount();
        int contentWidth = 0;
        if (count > 0) {
            // The first and the last item give the widest and tallest items of a numeric range.
            int tallest = 0;
            for (int index : new int[] { 0, count - 1 }) {
                View view = itemView(index, probeView);
                if (view != null) {
                    probeView = view;
                    measureItem(view, 0);
                    contentWidth = Math.max(contentWidth, view.getMeasuredWidth());
                    tallest = Math.max(tallest, view.getMeasuredHeight());
                }
            }
            if (tallest > 0) {
                itemHeight = tallest;
            }
        }
        int width = Math.max(getSuggestedMinimumWidth(),
                contentWidth + getPaddingLeft() + getPaddingRight());
        int height = Math.max(getSuggestedMinimumHeight(),
                itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        float frameTop = centerY() - itemHeight / 2f;
        canvas.drawRect(left, frameTop, right, frameTop + itemHeight, fillPaint);

        int count = itemCount();
        canvas.save();
        canvas.clipRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
        for (int s = 0; s < SLOTS; s++) {
            int index = current - SLOTS / 2 + s;
            if (index < 0 || index >= count) {
                continue;
            }
            View view = itemView(index, itemViews[s]);
            if (view == null) {
                continue;
            }
            itemViews[s] = view;
            measureItem(view, right - left);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            float top = frameTop + (s - SLOTS / 2) * itemHeight + offset
                    + (itemHeight - view.getMeasuredHeight()) / 2f;
            canvas.save();
            canvas.translate(left, top);
            view.draw(canvas);
            canvas.restore();
        }
        canvas.restore();

        float inset = framePaint.getStrokeWidth() / 2f;
        canvas.drawRect(left + inset, frameTop + inset, right - inset,
                frameTop + itemHeight - inset, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return false;
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(y - downY) > touchSlop) {
                    scrolling = true;
                    // The drag counts from where it left the slop, so the items do not jump.
                    lastY = downY + Math.signum(y - downY) * touchSlop;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    notifyStarted();
                }
                if (scrolling) {
                    dragBy(y - lastY);
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (scrolling) {
                    finishScrolling();
                } else {
                    performClick();
                    // A tap on a neighbour selects it.
                    int step = Math.round((y - centerY()) / itemHeight);
                    int target = clamp(current + step);
                    if (target != current) {
                        notifyStarted();
                        current = target;
                        invalidate();
                        notifyFinished();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    finishScrolling();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the items by dy pixels, changing the current item whenever another one is nearer the middle. */
    private void dragBy(float dy) {
        int count = itemCount();
        offset += dy;
        while (offset > itemHeight / 2f && current > 0) {
            current--;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2f && current < count - 1) {
            current++;
            offset += itemHeight;
        }
        // At either end the items give only a little.
        float limit = itemHeight / 3f;
        if (current == 0 && offset > limit) {
            offset = limit;
        }
        if (current >= count - 1 && offset < -limit) {
            offset = -limit;
        }
        invalidate();
    }

    /** Snaps to the current item, which is already the one nearest the middle, and tells the listeners. */
    private void finishScrolling() {
        scrolling = false;
        offset = 0;
        invalidate();
        notifyFinished();
    }

    private void notifyStarted() {
        for (b listener : new ArrayList<b>(listeners)) {
            listener.a();
        }
    }

    private void notifyFinished() {
        for (b listener : new ArrayList<b>(listeners)) {
            listener.b();
        }
    }
}
