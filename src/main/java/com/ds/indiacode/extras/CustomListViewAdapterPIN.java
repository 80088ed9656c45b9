package com.ds.indiacode.extras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ds.indiacode.R;
import com.ds.indiacode.model.PIN;

import java.util.ArrayList;

/**
 * Rows come from pinList, not from ArrayAdapter's own storage. super receives no items, so
 * getCount, getItem and getView must all read pinList.
 */
public class CustomListViewAdapterPIN extends ArrayAdapter<PIN> {
	LayoutInflater inflater;
	private Context context;
	private ArrayList<PIN> pinList;

	public CustomListViewAdapterPIN(Context context, int ResourceId,
			ArrayList<PIN> pinList) {
		super(context, ResourceId);
		this.context = context;
		this.pinList = pinList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return pinList.size();
	}

	public PIN getItem(int position) {
		return pinList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// This gives the index of the first element equal to this row. Duplicate entries therefore
		// share the id of their first occurrence.
		return pinList.indexOf(getItem(position));
	}
	
	/**
	 * Stored in the row's tag so a recycled row skips the findViewById lookups.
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
			convertView = inflater.inflate(R.layout.row_pin, parent, false);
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
        viewHolder.txtCode.setText(String.valueOf(pinList.get(position).getPin_code()));
        // String.valueOf turns a null city or state into the text "null" instead of throwing.
        viewHolder.txtCity.setText(String.valueOf(pinList.get(position).getPin_city()));
        viewHolder.txtState.setText(String.valueOf(pinList.get(position).getPin_State()));
        
		return convertView;
	}

}
