/*
 * Per-row click listener that notifies the menu's listener, then closes the menu unless the item
 * is selected.
 */
package com.jallevio.minigolf.popup;

import android.view.View;

final class ItemClickHandler implements View.OnClickListener
{
	final ActionMenu menu;
	private final int itemId;
	private final int position;
	
	ItemClickHandler(ActionMenu menu, int position, int itemId)
	{
		this.menu = menu;
		this.position = position;
		this.itemId = itemId;
	}

	public final void onClick(View view)
	{
		if(menu.listener != null)
		{
			menu.listener.onItemClick(position, itemId);
		}
		if(!menu.getItem(position).isSelected())
		{
			// Set before dismiss so the menu knows an item was picked.
			menu.actionSelected = true;
			menu.dismiss();
		}
	}
}
