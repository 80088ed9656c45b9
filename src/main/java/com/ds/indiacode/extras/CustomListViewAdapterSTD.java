package com.ds.indiacode.extras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ds.indiacode.R;
import com.ds.indiacode.model.STD;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows come from stdList, not from ArrayAdapter's storage. super receives no items, so getCount,
 * getItem, getView and filter all work on stdList.
 */
public class CustomListViewAdapterSTD extends ArrayAdapter<STD> {

	LayoutInflater inflater;
	private Context context;
	private ArrayList<STD> stdList;
	private ArrayList<STD> allStd;

	public CustomListViewAdapterSTD(Context context, int ResourceId,
			ArrayList<STD> stdList) {
		super(context, ResourceId);
		this.context = context;
		this.stdList = stdList;
		// Every entry, kept so a later, shorter query can bring back rows an earlier one removed.
		this.allStd = new ArrayList<STD>(stdList);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return stdList.size();
	}

	public STD getItem(int position) {
		return stdList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// This gives the index of the first equal element, so duplicates share the first one's id.
		return stdList.indexOf(getItem(position));
	}
	
	/**
	 * Cached in the row's tag so a recycled row needs no findViewById calls.
	 */
	static class ViewHolderItem {
		TextView txtCode;
		TextView txtCity;
		TextView txtState;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolderItem viewHolder;
		// ListView recycles row views
		// If the View we were given is not null we can reuse it directly
		if (convertView == null) {
			// ListView gave us a null view, so we need to inflate a new one
			convertView = inflater.inflate(R.layout.row_std, parent, false);
			// Use the "viewHolder" pattern to cache the child views for our new
			// rowView
			// for faster future access.
			viewHolder = new ViewHolderItem();
			viewHolder.txtCode = (TextView) convertView
					.findViewById(R.id.textCode);
			viewHolder.txtCity = (TextView) convertView
					.findViewById(R.id.textCity);
			viewHolder.txtState = (TextView) convertView
					.findViewById(R.id.textState);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}

		// viewHolder is now definitely ready, set it with the corresponding
		// data
        viewHolder.txtCode.setText(String.valueOf(stdList.get(position).getStd_code()));
        viewHolder.txtCity.setText(String.valueOf(stdList.get(position).getStd_city()));
        // String.valueOf shows a null city or state as the text "null".
        viewHolder.txtState.setText(String.valueOf(stdList.get(position).getStd_State()));
        
		return convertView;
	}

	/**
	 * Filters stdList in place. The constructor keeps the caller's list, so the caller sees the
	 * same removals.
	 */
	public void filter(String charText) {
		// The query and each city are lowercased alike, so case does not matter.
		charText = charText.toLowerCase(Locale.getDefault());
		stdList.clear();
		// An empty query puts back every entry the adapter was created with.
		if (charText.length() == 0) {
			stdList.addAll(allStd);
		} else {
			for (STD cs : allStd) {
				if (cs.getStd_city().toLowerCase(Locale.getDefault()).contains(charText)) {
					stdList.add(cs);
				}
			}
		}	
		// This is required because stdList changed behind the ListView; without it the shown rows
		// and getCount disagree.
		notifyDataSetChanged();
	}

}
