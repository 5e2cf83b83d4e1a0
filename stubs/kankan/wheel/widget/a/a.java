// Stand-in for the abstract wheel adapter base of the kankan "android-wheel" widget library
// (obfuscated kankan.wheel.widget.a.a). Written for this app; declares only what its adapters
// override. It has no fields, so the fields a..g of subclass b are not hidden or clashed with.
package kankan.wheel.widget.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a {

    /** Number of items. */
    public abstract int a();

    /** View for the item at index, reusing cachedView when it is not null; null when index is out of range. */
    public abstract View a(int index, View cachedView, ViewGroup parent);

    /** View for an empty item, reusing cachedView when it is not null. */
    public abstract View a(View cachedView, ViewGroup parent);
}
