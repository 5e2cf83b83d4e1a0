package com.jallevio.minigolf.popup;

import android.view.MotionEvent;
import android.view.View;

final class DismissTouchListener
implements View.OnTouchListener
{
	final BasePopup popup;
	
	DismissTouchListener(BasePopup basePopup)
	{
		popup = basePopup;
	}

	public final boolean onTouch(View v, MotionEvent event)
	{
		boolean consumed = false;
		// A touch outside the popup closes it and the event is consumed.
		if(event.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			popup.window.dismiss();
			consumed = true;
		}
		return consumed;
	}
}
