// Stand-in for the scroll listener interface of the kankan "android-wheel" widget library
// (obfuscated kankan.wheel.widget.b). Written for this app.
package kankan.wheel.widget;

public interface b {

    /** Scrolling started. */
    void a();

    /** Scrolling finished; the wheel's current item is the one it stopped on. */
    void b();
}
