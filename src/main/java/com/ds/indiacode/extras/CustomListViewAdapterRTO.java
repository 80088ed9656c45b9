package com.ds.indiacode.extras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ds.indiacode.R;
import com.ds.indiacode.model.RTO;

import java.util.ArrayList;

/**
 * Rows come from rtoList, not from ArrayAdapter's storage. super gets no items, so every override
 * must read rtoList.
 */
public class CustomListViewAdapterRTO extends ArrayAdapter<RTO>{
	
	LayoutInflater inflater;
	private Context context;
	private ArrayList<RTO> rtoList;
	
	public CustomListViewAdapterRTO(Context context, int ResourceId,
			ArrayList<RTO> rtoList) {
		super(context, ResourceId);
		this.context = context;
		this.rtoList = rtoList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return rtoList.size();
	}

	public RTO getItem(int position) {
		return rtoList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// This gives the index of the first equal element, so duplicate entries report the same
		// id.
		return rtoList.indexOf(getItem(position));
	}
	
	/**
	 * Kept in the row's tag so recycled rows reuse these lookups.
	 */
	static class ViewHolderItem {
		TextView txtCode;
		TextView txtCity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolderItem viewHolder;
		// ListView recycles row views
		// If the View we were given is not null we can reuse it directly
		if (convertView == null) {
			// ListView gave us a null view, so we need to inflate a new one
			convertView = inflater.inflate(R.layout.row_rto, parent, false);
			// Use the "viewHolder" pattern to cache the child views for our new
			// rowView
			// for faster future access.
			viewHolder = new ViewHolderItem();
			viewHolder.txtCode = (TextView) convertView
					.findViewById(R.id.textCode);
			viewHolder.txtCity = (TextView) convertView
					.findViewById(R.id.textCity);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}

		// viewHolder is now definitely ready, set it with the corresponding
		// data
        viewHolder.txtCode.setText(String.valueOf(rtoList.get(position).getVeh_Code()));
        // String.valueOf renders a null city as the text "null" rather than throwing.
        viewHolder.txtCity.setText(String.valueOf(rtoList.get(position).getVeh_City()));
		return convertView;
	}

}
