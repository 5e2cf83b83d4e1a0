/*
 * Notified with the clicked row's position and the item's own id.
 */
package com.jallevio.minigolf.popup;

public interface ItemClickCallback
{
	void onItemClick(int position, int itemId);
}
