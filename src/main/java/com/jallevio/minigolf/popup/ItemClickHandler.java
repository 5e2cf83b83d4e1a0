package com.jallevio.minigolf.popup;

import android.view.View;

/**
 * Reports the clicked row to the listener, then closes the menu unless the item is marked
 * selected.
 */
final class ItemClickHandler implements View.OnClickListener
{
	final ActionMenu menu;
	private final int itemId;
	private final int position;
	
	ItemClickHandler(ActionMenu menu2, int i, int j)
	{
		menu = menu2;
		position = i;
		itemId = j;
	}

	public final void onClick(View view)
	{
		if(menu.listener != null)
		{
			ItemClickCallback itemclicklistener = menu.listener;
			@SuppressWarnings("unused")
			ActionMenu popupActionMenu = menu;
			itemclicklistener.onItemClick(position, itemId);
		}
		if(!menu.getItem(position).isSelected())
		{
			// actionSelected is set before dismiss so that onDismiss sees the pick.
			menu.actionSelected = true;
			menu.dismiss();
		}
	}
}
