/*
 * Shows each rule stored in the database as a collapsible section whose body is a WebView
 * rendering the rule's description as white HTML on a transparent background. onCreateView reads
 * all rules once through a short-lived DatabaseHelper and stacks the sections in a vertical layout
 * inside the rules ScrollView. The options menu is emptied, so this screen shows no menu items.
 */
package com.jallevio.minigolf.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Rule;
import com.jallevio.minigolf.ui.CollapsibleContainer;

import java.util.List;

public final class RulesFragment extends Fragment {

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Empties whatever the menu already holds before the superclass call.
		menu.clear();
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group,
			Bundle savedInstanceState) {
		// Needed so that onCreateOptionsMenu is called for this fragment.
		this.setHasOptionsMenu(true);

		DatabaseHelper helper = new DatabaseHelper(getActivity());
		// queryForAll returns a complete list, so the helper can be closed right away.
		List<Rule> rules = helper.getRuleRuntimeDao().queryForAll();
		helper.close();

		LinearLayout layout = (LinearLayout) getActivity()
				.getLayoutInflater().inflate(Layout.rules, null);
		ScrollView rulesContent = (ScrollView) layout
				.findViewById(ViewIds.rulesContent);

		LinearLayout accordionContainer = new LinearLayout(getActivity());
		accordionContainer.setOrientation(LinearLayout.VERTICAL);

		for (Rule rule : rules) {
			CollapsibleContainer container = new CollapsibleContainer(getActivity());
			container.setTitle(rule.getTitle());

			WebView webView = new WebView(getActivity());
			// The description goes into the page as markup, so any HTML in it is rendered.
			String description = rule.getDescription();
			StringBuffer htmlString = new StringBuffer();
			htmlString
					.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
					.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head>")
					.append("<body><div style=\"background-color: rgba(0,0,0,0);\"><font color=\"#FFFFFF\"> <div>")
					.append(description).append("</div></div></font>")
					.append("</body></html>");
			// With a base URL the markup is taken as it is, not as a URL where the colour's "#"
			// would cut it off.
			webView.loadDataWithBaseURL(null, htmlString.toString(),
					"text/html", "utf-8", null);
			// Transparent so the container behind shows through the white text.
			webView.setBackgroundColor(Color.TRANSPARENT);
			container.addToBody(webView);
			// The rule starts collapsed, and a tap on its title opens or closes it.
			container.enableToggle();
			container.setCollapsed(true);
			accordionContainer.addView(container);
		}

		rulesContent.addView(accordionContainer);
		return layout;
	}
}
