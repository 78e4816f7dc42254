/*
 * Stand-in for the AFreeChart library (org.afree): only what the results chart calls. It draws
 * the title, one slice per dataset value (an exploded slice pulled out) and the legend on a Canvas.
 */
package org.afree.graphics.geom;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A typeface name, a Typeface style and a size in pixels. */
public class Font {
	private final String name;
	private final int style;
	private final int size;

	public Font(String name, int style, int size) {
		this.name = name;
		this.style = style;
		this.size = size;
	}

	/** A paint that writes in this font. */
	public Paint paint(int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(Typeface.create(name, style));
		paint.setTextSize(size);
		paint.setColor(color);
		return paint;
	}
}
