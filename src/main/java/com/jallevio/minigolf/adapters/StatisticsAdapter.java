/*
 * Lists past games by their start date, and a tap on a row's date reports that game through the
 * game listener. Start dates are stored as text; each is parsed and re-formatted with the same
 * pattern before display.
 */
package com.jallevio.minigolf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.model.GameData;
import com.jallevio.minigolf.callbacks.GameListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class StatisticsAdapter extends ArrayAdapter {
	
	private static final String tag = StatisticsAdapter.class.getSimpleName();

	/**
	 * A single formatter shared by all rows both parses the stored start date and formats it back,
	 * so a value in that pattern is shown in the same form.
	 */
	private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private final LayoutInflater inflater;

	GameListener listener;
		
	public StatisticsAdapter(Context context, List newItems) {
		super(context, Layout.statistic_list_item, newItems);
		inflater = LayoutInflater.from(context);
	}
		
	public void setListener(GameListener listener) {
		this.listener = listener;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		StatisticHolder holder = null;
	    // With no recycled view, the row is inflated and its date view is cached in a holder kept
	    // as the tag. Otherwise that holder is reused.
	    if (view == null) {
	    	view = inflater.inflate(Layout.statistic_list_item, null);
	        holder = new StatisticHolder();
	        holder.date = (TextView) view.findViewById(ViewIds.statDate);
	        
	        view.setTag(holder);
	    } else {
	        holder = (StatisticHolder) view.getTag();
	    }

	    final GameData tempStat = (GameData)getItem(position);
	    
		try {
			// On a ParseException the stack trace is printed and the text view is left as it was.
			Date date = dateFormat.parse(tempStat.getStartDate());
			String tmp = dateFormat.format(date);
			holder.date.setText(tmp);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	    
	    // A fresh listener per bind ties the tap to the game now shown in this possibly recycled
	    // row.
	    holder.date.setOnClickListener(new StatisticClickListener(this, tempStat));

	    return view;
	}
}
