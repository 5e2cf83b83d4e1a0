/*
 * Popup menu shown next to an anchor view. Items are added with addItem. show then builds one row
 * view per item inside the tracks container, wires each row to an ItemClickHandler, and places the
 * popup on screen with an arrow pointing at the anchor. show aligns the menu against the screen
 * edge and opens it above or below the anchor, whichever has more space. It shrinks the scroller
 * when the menu would not fit and picks an enter animation from the arrow's screen position.
 * actionSelected is cleared on each show and set by the click handler before it dismisses.
 */
package com.jallevio.minigolf.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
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

public final class ActionMenu extends BasePopup
implements PopupWindow.OnDismissListener
{
	private static final int HORIZONTAL = 0;
	private static final int VERTICAL = 1;
	/**
	 * animStyle values 1 to 4 fix the left, right, center or reflect animation. 5 picks one from
	 * the arrow position.
	 */
	private static final int ANIM_AUTO = 5;

	private final List items = new ArrayList();
	private final LayoutInflater inflater;
	private int animStyle;
	private ViewGroup trackLayout;
	/**
	 * Read directly by ItemClickHandler.
	 */
	ItemClickCallback listener;
    /**
     * 0 means not yet measured, so show takes the measured width.
     */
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

	public ActionMenu(Context context)
	{
		super(context);
		// Orientation is fixed to VERTICAL here, so the vertical layouts are the ones inflated.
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
	 * The layout must contain the tracks, arrow_down, arrow_up and scroller ids.
	 */
	private void inflateLayout(int layoutResource)
	{
		rootView = inflater.inflate(layoutResource, null);
		trackLayout = (ViewGroup)rootView.findViewById(ViewIds.tracks);
		arrowDown = (ImageView)rootView.findViewById(ViewIds.arrow_down);
		arrowUp = (ImageView)rootView.findViewById(ViewIds.arrow_up);
		scroller = (ScrollView)rootView.findViewById(ViewIds.scroller);
		rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(rootView);
	}

	public final ActionItem getItem(int index)
	{
		return (ActionItem)items.get(index);
	}

	public final void addItem(ActionItem action)
	{
		// The same item is not added twice.
		if(!items.contains(action))
			items.add(action);
	}

	public final void setOnItemClickListener(ItemClickCallback callback)
	{
		listener = callback;
	}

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
			// A missing icon or title takes no space.
			if(icon != null)
				img.setImageDrawable(icon);
			else
				img.setVisibility(View.GONE);
			if(title != null)
				text.setText(title);
			else
				text.setVisibility(View.GONE);
			// itemIndex becomes the handler's position. ItemClickHandler passes it to getItem, so
			// it must match the item's index in items.
			popupView.setOnClickListener(new ItemClickHandler(this, itemIndex, ((ActionItem)items.get(i)).getItemId()));
			popupView.setFocusable(true);
			popupView.setClickable(true);
			if(orientation == HORIZONTAL && itemIndex != 0)
			{
				View separator = inflater.inflate(Layout.horiz_separator, null);
				separator.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				separator.setPadding(5, 0, 5, 0);
				trackLayout.addView(separator, viewIndex);
				viewIndex++;
			}
			trackLayout.addView(popupView, viewIndex);
			itemIndex++;
			viewIndex++;
		}
		preparePopup();
		actionSelected = false;
		int anchorLocation[];
		Rect anchorRect;
		anchorLocation = new int[2];
		anchor.getLocationOnScreen(anchorLocation);
		anchorRect = new Rect(anchorLocation[0], anchorLocation[1], anchorLocation[0] + anchor.getWidth(), anchorLocation[1] + anchor.getHeight());
		// The popup is measured before showing, so its height and width can be used for
		// placement.
		rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		int menuHeight = rootView.getMeasuredHeight();
		int screenWidth;
		int screenHeight;
		if(menuWidth == 0)
			menuWidth = rootView.getMeasuredWidth();
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		screenHeight = windowManager.getDefaultDisplay().getHeight();
		int xPos = 0;
		// If the menu would run past the right edge, its right edge is aligned with the anchor's
		// and clamped at 0. Example: screen 1080, anchor left 900 and width 100, menu 300 gives
		// xPos 700 and arrowX 950 - 700 = 250.
		if(anchorRect.left + menuWidth > screenWidth)
		{
			xPos = anchorRect.left - (menuWidth - anchor.getWidth());
			if(xPos < 0)
				xPos = 0;
		} else
		{
			// Otherwise a wider anchor centers the menu under it, and a narrower anchor aligns the
			// left edges.
			if(anchor.getWidth() > menuWidth)
				xPos = anchorRect.centerX() - menuWidth / 2;
			else
				xPos = anchorRect.left;
		}
		// Arrow offset inside the popup, measured from its left edge.
		int arrowX = anchorRect.centerX() - xPos;
		int spaceAbove = anchorRect.top;
		int spaceBelow = screenHeight - anchorRect.bottom;
		boolean onTop;
		int arrowId;
		int yPos;
		// onTop is true when there is more space above the anchor than below it. The popup then
		// opens above.
		if(spaceAbove > spaceBelow)
			onTop = true;
		else
			onTop = false;
		if(onTop)
		{
			// If the menu is too tall for the space above, the scroller is cut to the anchor top
			// minus the anchor height and the popup is placed 15 pixels from the top.
			if(menuHeight > anchorRect.top)
			{
				scroller.getLayoutParams().height = anchorRect.top - anchor.getHeight();
				yPos = 15;
			} else
			{
				// Places the popup's bottom at the anchor's top.
				yPos = anchorRect.top - menuHeight;
			}
		} else
		{
			// Opens below the anchor, with the scroller limited to the space left below.
			yPos = anchorRect.bottom;
			if(menuHeight > spaceBelow)
				scroller.getLayoutParams().height = spaceBelow;
		}
		if(onTop)
			arrowId = ViewIds.arrow_down;
		else
			arrowId = ViewIds.arrow_up;
		ImageView showArrow;
		ImageView hideArrow;
		if(arrowId == ViewIds.arrow_up)
			showArrow = arrowUp;
		else
			showArrow = arrowDown;
		if(arrowId == ViewIds.arrow_up)
			hideArrow = arrowDown;
		else
			hideArrow = arrowUp;
		// arrowUp's width is used for whichever arrow is shown, so both arrows are taken to be the
		// same width.
		int arrowWidth = arrowUp.getMeasuredWidth();
		showArrow.setVisibility(View.VISIBLE);
		((ViewGroup.MarginLayoutParams)showArrow.getLayoutParams()).leftMargin = arrowX - arrowWidth / 2;
		// INVISIBLE rather than GONE keeps the hidden arrow's space in the layout.
		hideArrow.setVisibility(View.INVISIBLE);
		int arrowLeft = anchorRect.centerX() - arrowUp.getMeasuredWidth() / 2;
		switch(animStyle)
		{
		case 1:
			window.setAnimationStyle(onTop ? MinigolfResourceIds.Animations_PopUpMenu_Left : MinigolfResourceIds.Animations_PopDownMenu_Left);
			break;

		case 2:
			window.setAnimationStyle(onTop ? MinigolfResourceIds.Animations_PopUpMenu_Right : MinigolfResourceIds.Animations_PopDownMenu_Right);
			break;

		case 3:
			window.setAnimationStyle(onTop ? MinigolfResourceIds.Animations_PopUpMenu_Center : MinigolfResourceIds.Animations_PopDownMenu_Center);
			break;

		case 4:
			window.setAnimationStyle(onTop ? MinigolfResourceIds.Animations_PopUpMenu_Reflect : MinigolfResourceIds.Animations_PopDownMenu_Reflect);
			break;

		case 5:
			// An arrow in the left quarter of the screen animates from the left, one in the middle
			// half from the center, and any other from the right. With width 1080, arrowLeft 200
			// is at or below 270 and gives the left style.
			if(arrowLeft <= screenWidth / 4)
			{
				window.setAnimationStyle(onTop ? MinigolfResourceIds.Animations_PopUpMenu_Left : MinigolfResourceIds.Animations_PopDownMenu_Left);
			} else
			{
				if(arrowLeft > screenWidth / 4 && arrowLeft < (screenWidth / 4) * 3)
				{
					window.setAnimationStyle(onTop ? MinigolfResourceIds.Animations_PopUpMenu_Center : MinigolfResourceIds.Animations_PopDownMenu_Center);
				} else
				{
					window.setAnimationStyle(onTop ? MinigolfResourceIds.Animations_PopUpMenu_Right : MinigolfResourceIds.Animations_PopDownMenu_Right);
				}
			}
			break;

		default:
			break;
		}
		// No gravity, so the position is in absolute screen coordinates.
		window.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}

	public final void onDismiss()
	{
		if(!actionSelected && dismissCallback != null)
		{
			DismissCallback dismisscallback = dismissCallback;
		}
	}
}
