/*
 * Checks that the STD adapter filters the very list it was given, matching city names without
 * regard to case, and that an empty query brings back all ten rows.
 */
package com.ds.indiacode.extras;

import static org.junit.Assert.assertEquals;

import com.ds.indiacode.R;
import com.ds.indiacode.model.STD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CustomListViewAdapterSTDTest {

	@Test
	public void filterKeepsCitiesMatchingAnyCaseInPlace() throws Exception {
		ArrayList<STD> stdList = new DataBaseHelper(RuntimeEnvironment.getApplication()).getSTDCode();
		CustomListViewAdapterSTD adapter = new CustomListViewAdapterSTD(
				RuntimeEnvironment.getApplication(), R.layout.row_std, stdList);

		adapter.filter("DELHI");
		assertEquals(1, stdList.size());
		assertEquals("New Delhi", stdList.get(0).getStd_city());
		assertEquals(1, adapter.getCount());

		// All ten rows come back, so the adapter must keep its own copy of the original rows.
		adapter.filter("");
		assertEquals(10, stdList.size());
		assertEquals(10, adapter.getCount());
	}
}
