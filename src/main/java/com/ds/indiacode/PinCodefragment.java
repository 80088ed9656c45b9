/*
 * Shows the PIN entries that SplashActivity stored in CodesApp. On each button press it replaces
 * the list with the entries whose city, code or state contains the typed text, ignoring case. The
 * shared list is only read, so every search starts again from the full set.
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

import com.ds.indiacode.extras.CustomListViewAdapterPIN;
import com.ds.indiacode.extras.DataBaseHelper;
import com.ds.indiacode.model.PIN;

import java.util.ArrayList;

public class PinCodefragment extends Fragment{
	
	private EditText inputSearch;
	private Button btnSearch;
	private ListView listView;
	private ArrayList<PIN> pinCodeList;
	DataBaseHelper dbManager = null;
	CustomListViewAdapterPIN pinAdapter;
	private CodesApp codesApp;
	String mCurFilter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.pincode_fragment, container, false);
		
		listView = (ListView) rootView.findViewById(R.id.listPin);
		inputSearch = (EditText) rootView.findViewById(R.id.inputSearch);
		btnSearch = (Button) rootView.findViewById(R.id.btnSearch);
		
		codesApp = (CodesApp) getActivity().getApplication();
		// Relies on SplashActivity having already stored the list in CodesApp, because this getter
		// returns null until then.
		pinCodeList = codesApp.getPinList();
		
		pinAdapter = new CustomListViewAdapterPIN(getActivity(), R.layout.row_pin, pinCodeList);
		listView.setAdapter(pinAdapter);
		
		btnSearch.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				String cs = inputSearch.getText().toString();
				
				ArrayList<PIN> tempPinList = new ArrayList<PIN>();

				for (PIN c : pinCodeList) {

					// The code is turned into text so that part of a number matches: typing 11
					// matches code 110001. An empty query is contained in every string, so it
					// shows all entries.
					if ( (c.getPin_city().toLowerCase().contains(cs.toString().toLowerCase()))
							| (Integer.toString(c.getPin_code()).toLowerCase().contains(cs.toString().toLowerCase())) | (c.getPin_State().toLowerCase().contains(cs.toString().toLowerCase())) ) {
						
						tempPinList.add(c);
					}
				}
				
				pinAdapter = new CustomListViewAdapterPIN(getActivity(), R.layout.row_pin, tempPinList);
				listView.setAdapter(pinAdapter);
			}
		});
		
		return rootView;
	}
}
