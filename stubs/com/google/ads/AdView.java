/*
 * Stand-in for the ad banner: a plain strip that says "Publicidade". No ad network is reached.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import br.enem.papyrus.R;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText(R.string.publicidade);
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}
}
