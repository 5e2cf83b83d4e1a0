/*
 * Marker interface with no methods, stored by ActionMenu as its dismiss callback.
 */
package com.jallevio.minigolf.popup;

public interface DismissCallback
{
}
