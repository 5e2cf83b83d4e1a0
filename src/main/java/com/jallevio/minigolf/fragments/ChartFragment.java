/*
 * Shows one statistics chart picked by an id from the arguments. onCreateView inflates the
 * statistic layout and sets the container title from the stat_tab_titles string array. It then
 * adds the chart view for that id into the chart container. Ids 1 and 2 use ChartViewFactory, 3
 * StatsView, 4 and 6 HoleScoreChart, 5 ParChart, and any other id falls back to HoleScoreChart.
 */
package com.jallevio.minigolf.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevio.minigolf.ArrayIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.charts.ChartViewFactory;
import com.jallevio.minigolf.charts.HoleScoreChart;
import com.jallevio.minigolf.charts.ParChart;
import com.jallevio.minigolf.charts.StatsView;

public final class ChartFragment extends Fragment {
	/**
	 * The id is stored in the arguments, so a fragment recreated by the system rebuilds the same
	 * chart.
	 */
	public static final ChartFragment newInstance(final int chartId) {
		final Bundle args = new Bundle();
		args.putInt("chartId", chartId);
		final ChartFragment fragment = new ChartFragment();
		fragment.setArguments(args);
		return fragment;
	}

    @Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle args) {
		final int chartId = this.getArguments().getInt("chartId");
		final LinearLayout layout = (LinearLayout) inflater.inflate(Layout.statistic, null);
		final LinearLayout chartContainer = (LinearLayout) layout.findViewById(ViewIds.chart1);
		final TextView title = (TextView) layout.findViewById(ViewIds.containerTitle);

		String label = "";
		// stat_tab_titles needs at least five entries, since id 6 reads index 4.
		final String[] labels = this.getResources().getStringArray(ArrayIds.stat_tab_titles);

		// Ids 1 and 2 take title index 0, 4 takes 1, 5 takes 2, 3 takes 3 and 6 takes 4; any other
		// id uses index 0.
		switch (chartId) {
			case 1:
				label = labels[0];
				break;
			case 2:
				label = labels[0];
				break;
			case 3:
				label = labels[3];
				break;
			case 4:
				label = labels[1];
				break;
			case 5:
				label = labels[2];
				break;
			case 6:
				label =	labels[4];
				break;
			default:
				label = labels[0];
				break;
		}

		title.setText(label);

		View result;

		switch (chartId) {
			case 1:
				// Id 1 asks ChartViewFactory for type 2 and id 2 for type 1.
				result = new ChartViewFactory().createView(this.getActivity(), 2);
                break;
            case 2:
				result = new ChartViewFactory().createView(this.getActivity(), 1);
				break;
            case 3:
				result = new StatsView().createView(this.getActivity());
				break;
            case 4:
				result = HoleScoreChart.createView(this.getActivity());
				break;
            case 5:
				result = ParChart.createView(this.getActivity());
				break;
            case 6:
				result = HoleScoreChart.createView(this.getActivity());
				break;
            default:
				result = HoleScoreChart.createView(this.getActivity());
				break;
		}

		chartContainer.addView(result);
		return layout;
	}
}
