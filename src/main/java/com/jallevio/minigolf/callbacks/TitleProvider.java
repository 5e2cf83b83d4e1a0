/*
 * Supplies the title for the page at a given position.
 */
package com.jallevio.minigolf.callbacks;

public interface TitleProvider {
    String getTitle(int position);
}
