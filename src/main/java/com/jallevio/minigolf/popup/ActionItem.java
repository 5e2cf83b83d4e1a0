/*
 * Value holder for one popup menu entry: its id, title and icon, which the menu reads when it
 * builds rows. The no-argument constructor gives id -1 with no title or icon.
 */
package com.jallevio.minigolf.popup;

import android.graphics.drawable.Drawable;

public final class ActionItem
{
	private String title;
	private Drawable icon;
	private boolean selected;
	private int itemId = -1;
	
	public ActionItem()
	{
		this(-1, null, null);
	}
	
	public final String getTitle()
	{
		return title;
	}

	public final Drawable getIcon()
	{
		return icon;
	}

	public final int getItemId()
	{
		return itemId;
	}
	
	public final boolean isSelected()
	{
		return selected;
	}

	public ActionItem(int id, String text, Drawable img)
	{
		title = text;
		icon = img;
		itemId = id;
	}
}
