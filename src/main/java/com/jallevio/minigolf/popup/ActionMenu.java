package com.jallevio.minigolf.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.MinigolfResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup list of ActionItems anchored to a view. It opens above the anchor or below it, whichever
 * side has more room, with an arrow pointing at the anchor's centre.
 */
public final class ActionMenu extends BasePopup
implements PopupWindow.OnDismissListener
{
	private static final int HORIZONTAL = 0;
	private static final int VERTICAL = 1;
	private static final int ANIM_AUTO = 5;

	private final List items = new ArrayList();
	private final LayoutInflater inflater;
	private int animStyle;
	private ViewGroup trackLayout;
	ItemClickCallback listener;
    private int menuWidth = 0;
    private final int orientation;
    private int viewIndex;
    private View rootView;
    private ImageView arrowUp;
    private ImageView arrowDown;
    private DismissCallback dismissCallback;
    private ScrollView scroller;
    private int itemIndex;
    boolean actionSelected;

	/**
	 * Orientation is fixed to vertical here, so the vertical layouts are the ones inflated.
	 */
	public ActionMenu(Context context)
	{
		super(context);
		orientation = VERTICAL;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(orientation == HORIZONTAL)
			inflateLayout(Layout.popup_horizontal);
		else
			inflateLayout(Layout.popup_vertical);
		animStyle = ANIM_AUTO;
		itemIndex = 0;
	}

	/**
	 * The layout must contain the tracks, arrow_down, arrow_up and scroller ids. -2 is
	 * WRAP_CONTENT.
	 */
	private void inflateLayout(int layoutResource)
	{
		rootView = inflater.inflate(layoutResource, null);
		trackLayout = (ViewGroup)rootView.findViewById(ViewIds.tracks);
		arrowDown = (ImageView)rootView.findViewById(ViewIds.arrow_down);
		arrowUp = (ImageView)rootView.findViewById(ViewIds.arrow_up);
		scroller = (ScrollView)rootView.findViewById(ViewIds.scroller);
		rootView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
		setContentView(rootView);
	}

	public final ActionItem getItem(int index)
	{
		return (ActionItem)items.get(index);
	}

	/**
	 * An item already in the list is not added again.
	 */
	public final void addItem(ActionItem action)
	{
		if(!items.contains(action))
			items.add(action);
	}

	public final void setOnItemClickListener(ItemClickCallback callback)
	{
		listener = callback;
	}

	/**
	 * Builds one row per item, then places the popup on screen and shows it.
	 */
	public final void show(View anchor)
	{
		for(int i = 0; i < items.size(); i++)
		{
			View popupView;
			String title = ((ActionItem)items.get(i)).getTitle();
			Drawable icon = ((ActionItem)items.get(i)).getIcon();
			if(orientation == HORIZONTAL)
				popupView = inflater.inflate(Layout.action_item_horizontal, null);
			else
				popupView = inflater.inflate(Layout.action_item_vertical, null);
			ImageView img = (ImageView)popupView.findViewById(ViewIds.iv_icon);
			TextView text = (TextView)popupView.findViewById(ViewIds.tv_title);
			// Visibility 8 is View.GONE, so a missing icon or title takes no space.
			if(icon != null)
				img.setImageDrawable(icon);
			else
				img.setVisibility(8);
			if(title != null)
				text.setText(title);
			else
				text.setVisibility(8);
			// This position is passed to the listener, and ItemClickHandler uses it with getItem.
			int j2 = itemIndex;
			int i2 = ((ActionItem)items.get(i)).getItemId();
			popupView.setOnClickListener(new ItemClickHandler(this, j2, i2));
			popupView.setFocusable(true);
			popupView.setClickable(true);
			// A separator goes only between horizontal items, never before the first. viewIndex
			// counts both rows and separators.
			if(orientation == HORIZONTAL && itemIndex != 0)
			{
				View separator = inflater.inflate(Layout.horiz_separator, null);
				separator.setLayoutParams(new RelativeLayout.LayoutParams(-2, -1));
				separator.setPadding(5, 0, 5, 0);
				trackLayout.addView(separator, viewIndex);
				viewIndex++;
			}
			trackLayout.addView(popupView, viewIndex);
			itemIndex++;
			viewIndex++;
		}
		preparePopup();
		// Cleared so that a later dismissal counts as not caused by an item click until a row is
		// tapped.
		actionSelected = false;
		int anchorLocation[];
		Rect anchorRect;
		anchorLocation = new int[2];
		anchor.getLocationOnScreen(anchorLocation);
		anchorRect = new Rect(anchorLocation[0], anchorLocation[1], anchorLocation[0] + anchor.getWidth(), anchorLocation[1] + anchor.getHeight());
		// The popup is measured before showing, so its height j and width can be used for
		// placement.
		rootView.measure(-2, -2);
		int j = rootView.getMeasuredHeight();
		int k;
		int l;
		// After menuWidth becomes non-zero, later shows keep that first measured width.
		if(menuWidth == 0)
			menuWidth = rootView.getMeasuredWidth();
		k = windowManager.getDefaultDisplay().getWidth();
		l = windowManager.getDefaultDisplay().getHeight();
		int xPos = 0;
		// When the menu would run past the right edge, its right edge is aligned with the anchor's
		// right edge. Example: screen 1080, anchor left 900 and width 100, menu 300 gives xPos 900
		// - 200 = 700. The result is clamped at 0.
		if(anchorRect.left + menuWidth > k)
		{
			xPos = anchorRect.left - (menuWidth - anchor.getWidth());
			if(xPos < 0)
				xPos = 0;
		} else
		{
			// An anchor wider than the menu gets the menu centred on it. Otherwise the menu starts
			// at the anchor's left edge.
			if(anchor.getWidth() > menuWidth)
				xPos = anchorRect.centerX() - menuWidth / 2;
			else
				xPos = anchorRect.left;
		}
		// x position of the anchor's centre inside the popup, used to place the arrow.
		int j1 = anchorRect.centerX() - xPos;
		int k1 = anchorRect.top;
		int l1 = l - anchorRect.bottom;
		boolean flag1;
		int l2;
		int yPos;
		// flag1 is true when there is more space above the anchor than below it. The popup then
		// opens above.
		if(k1 > l1)
			flag1 = true;
		else
			flag1 = false;
		if(flag1)
		{
			// When the popup is too tall for the space above, the scroller is shrunk to the anchor
			// top minus the anchor height and the popup is placed at y 15.
			if(j > anchorRect.top)
			{
				scroller.getLayoutParams().height = anchorRect.top - anchor.getHeight();
				yPos = 15;
			} else
			{
				yPos = anchorRect.top - j;
			}
		} else
		{
			yPos = anchorRect.bottom;
			// Below the anchor, the scroller height is capped at the space left under the anchor.
			if(j > l1)
				scroller.getLayoutParams().height = l1;
		}
		// A popup above the anchor shows the down arrow. A popup below shows the up arrow.
		if(flag1)
			l2 = ViewIds.arrow_down;
		else
			l2 = ViewIds.arrow_up;
		ImageView showArrow;
		ImageView hideArrow;
		if(l2 == ViewIds.arrow_up)
			showArrow = arrowUp;
		else
			showArrow = arrowDown;
		if(l2 == ViewIds.arrow_up)
			hideArrow = arrowDown;
		else
			hideArrow = arrowUp;
		int i3 = arrowUp.getMeasuredWidth();
		showArrow.setVisibility(View.VISIBLE);
		((ViewGroup.MarginLayoutParams)showArrow.getLayoutParams()).leftMargin = j1 - i3 / 2;
		hideArrow.setVisibility(View.INVISIBLE);
		int j3 = anchorRect.centerX() - arrowUp.getMeasuredWidth() / 2;
		switch(animStyle)
		{
		case 1:
			window.setAnimationStyle(flag1 ? MinigolfResourceIds.Animations_PopUpMenu_Left : MinigolfResourceIds.Animations_PopDownMenu_Left);
			break;

		case 2:
			window.setAnimationStyle(flag1 ? MinigolfResourceIds.Animations_PopUpMenu_Right : MinigolfResourceIds.Animations_PopDownMenu_Right);
			break;

		case 3:
			window.setAnimationStyle(flag1 ? MinigolfResourceIds.Animations_PopUpMenu_Center : MinigolfResourceIds.Animations_PopDownMenu_Center);
			break;

		case 4:
			window.setAnimationStyle(flag1 ? MinigolfResourceIds.Animations_PopUpMenu_Reflect : MinigolfResourceIds.Animations_PopDownMenu_Reflect);
			break;

		// Automatic style picks the animation by the anchor centre's position on screen. Example:
		// width 1080 gives left up to 270, centre between 270 and 810, right from 810.
		case 5:
			if(j3 <= k / 4)
			{
				window.setAnimationStyle(flag1 ? MinigolfResourceIds.Animations_PopUpMenu_Left : MinigolfResourceIds.Animations_PopDownMenu_Left);
			} else
			{
				if(j3 > k / 4 && j3 < (k / 4) * 3)
				{
					window.setAnimationStyle(flag1 ? MinigolfResourceIds.Animations_PopUpMenu_Center : MinigolfResourceIds.Animations_PopDownMenu_Center);
				} else
				{
					window.setAnimationStyle(flag1 ? MinigolfResourceIds.Animations_PopUpMenu_Right : MinigolfResourceIds.Animations_PopDownMenu_Right);
				}
			}
			break;

		default:
			break;
		}
		// Gravity 0 with absolute screen coordinates.
		window.showAtLocation(anchor, 0, xPos, yPos);
	}

	public final void onDismiss()
	{
		// ItemClickHandler sets actionSelected before dismissing, which separates item picks from
		// other dismissals.
		if(!actionSelected && dismissCallback != null)
		{
			DismissCallback dismisscallback = dismissCallback;
		}
	}
}
