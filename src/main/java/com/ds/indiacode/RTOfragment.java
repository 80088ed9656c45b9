/*
 * Shows the RTO entries held in CodesApp and filters them when the search button is pressed. It
 * keeps the entries whose city or vehicle code contains the typed text, whatever the case.
 */
package com.ds.indiacode;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.ds.indiacode.extras.CustomListViewAdapterRTO;
import com.ds.indiacode.model.RTO;

import java.util.ArrayList;

public class RTOfragment extends Fragment{
	
	private EditText inputSearch;
	private Button btnSearch;
	private ListView listView;
	private ArrayList<RTO> rtoList;
	CustomListViewAdapterRTO rtoAdapter;
	private CodesApp codesApp;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.rto_fragment, container, false);
		
		listView = (ListView) rootView.findViewById(R.id.listRTO);
		inputSearch = (EditText) rootView.findViewById(R.id.inputSearch);
		btnSearch = (Button) rootView.findViewById(R.id.btnSearch);

		codesApp = (CodesApp) getActivity().getApplication();
		// This is the same list SplashActivity stored in CodesApp, so it is iterated here but
		// never changed.
		rtoList = codesApp.getRtoList();
		
		rtoAdapter = new CustomListViewAdapterRTO(getActivity(), R.layout.row_rto, rtoList);
		listView.setAdapter(rtoAdapter);
		
		btnSearch.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				String cs = inputSearch.getText().toString();
				
				ArrayList<RTO> tempRtoList = new ArrayList<RTO>();

				for (RTO c : rtoList) {
					
					// Only city and code are checked, unlike the PIN and STD screens, which also
					// test the state. With "mh" typed, any entry whose code contains MH in any
					// case matches, and an empty input keeps every entry.
					if ( (c.getVeh_City().toLowerCase().contains(cs.toString().toLowerCase()))
							| (c.getVeh_Code().toLowerCase().contains(cs.toString().toLowerCase())) ) {
						
						tempRtoList.add(c);
					}
				}
				
				rtoAdapter = new CustomListViewAdapterRTO(getActivity(), R.layout.row_rto, tempRtoList);
				listView.setAdapter(rtoAdapter);
			}
		});
		
	
		return rootView;
	}
}
