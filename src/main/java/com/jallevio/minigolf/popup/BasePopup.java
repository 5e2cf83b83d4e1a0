/*
 * Wraps a PopupWindow with a touch interceptor that closes it on outside touches. Subclasses call
 * setContentView, then call preparePopup before showing. preparePopup sets the background, the
 * wrap-content size, and the focus and touch flags.
 */
package com.jallevio.minigolf.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup
{
	protected WindowManager windowManager;
	protected PopupWindow window;
	protected Drawable background = null;
	protected View contentView;
	protected Context context;
	
	public BasePopup(Context context)
	{
		this.context = context;
		window = new PopupWindow(context);
		window.setTouchInterceptor(new DismissTouchListener(this));
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	protected final void preparePopup()
	{
		if (contentView == null)
			throw new IllegalStateException("setContentView was not called with a view to display.");
		// A background drawable is always set: an empty BitmapDrawable when none was given.
		if (background == null)
			window.setBackgroundDrawable(new BitmapDrawable());
		else
			window.setBackgroundDrawable(background);
		window.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		window.setTouchable(true);
		window.setFocusable(true);
		// Outside touches reach the window, where DismissTouchListener sees ACTION_OUTSIDE.
		window.setOutsideTouchable(true);
		window.setContentView(contentView);
	}

	public final void setContentView(View root)
	{
		contentView = root;
		window.setContentView(root);
	}

	public final void dismiss()
	{
		window.dismiss();
	}

	protected void onDismiss()
	{
	}
}
