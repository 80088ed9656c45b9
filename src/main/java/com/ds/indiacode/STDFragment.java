/*
 * Lists STD entries taken from CodesApp. When the search button is pressed, it rebuilds the list
 * with the entries whose city, numeric code or state contains the typed text, ignoring case.
 */
package com.ds.indiacode;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.ds.indiacode.extras.CustomListViewAdapterSTD;
import com.ds.indiacode.extras.DataBaseHelper;
import com.ds.indiacode.model.STD;

import java.util.ArrayList;

public class STDFragment extends Fragment{
	
	private ListView listView;
	private Button btnSearch;
	private EditText inputSearch;
	private ArrayList<STD> stdList;
	DataBaseHelper dbManager = null;
	CustomListViewAdapterSTD stdAdapter;
	private ProgressDialog pDialog;
	private CodesApp codesApp; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		View rootView = inflater.inflate(R.layout.std_fragment, container, false);
		listView = (ListView) rootView.findViewById(R.id.listSTD);
		inputSearch = (EditText) rootView.findViewById(R.id.inputSearch);
		btnSearch = (Button) rootView.findViewById(R.id.btnSearch);

		codesApp = (CodesApp) getActivity().getApplication();
		// This is the same list object SplashActivity loaded, so it must be set before this view
		// is created.
		stdList = codesApp.getStdList();
		stdAdapter = new CustomListViewAdapterSTD(getActivity(), R.layout.row_std, stdList);
		listView.setAdapter(stdAdapter);
		
		btnSearch.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				String cs = inputSearch.getText().toString();
				
				// A fresh list on each press leaves the shared one intact, so a shorter query
				// after a longer one brings back entries that were hidden.
				ArrayList<STD> tempStdList = new ArrayList<STD>();
				
				for (STD c : stdList) {
					
					// The int code is compared as its decimal text, so typing 22 matches both 2226
					// and 4422, and an empty query keeps every entry.
					if ( (c.getStd_city().toLowerCase().contains(cs.toString().toLowerCase()))
							| (Integer.toString(c.getStd_code()).toLowerCase().contains(cs.toString().toLowerCase())) | (c.getStd_State().toLowerCase().contains(cs.toString().toLowerCase())) ) {
						
						tempStdList.add(c);
					}
				}
				
				// A new adapter is set each time, so the adapter built in onCreateView over the
				// full list is no longer shown after the first search.
				stdAdapter = new CustomListViewAdapterSTD(getActivity(), R.layout.row_std, tempStdList);
				listView.setAdapter(stdAdapter);
			}
		});
		
		return rootView;
	}
	
}
