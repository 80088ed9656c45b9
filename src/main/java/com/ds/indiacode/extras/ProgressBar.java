/*
 * Builds the loading dialog in one static call: it drops the title bar, inflates the layout, puts
 * the message in its text view, sets the cancel behaviour, shows the dialog and returns it.
 */
package com.ds.indiacode.extras;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import com.ds.indiacode.R;

/**
 * A dialog with a spinner and a message, shown while the codes load.
 */
public class ProgressBar extends Dialog {

	public ProgressBar(Context context) {
		super(context);
	}

	public static ProgressBar show(Context context, CharSequence message, boolean indeterminate,
			boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		ProgressBar dialog = new ProgressBar(context);
		// Android requires window features to be requested before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progress_bar);
		((TextView) dialog.findViewById(R.id.message)).setText(message);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		return dialog;
	}
}
