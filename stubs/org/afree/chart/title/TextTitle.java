/*
 * Stand-in for the AFreeChart library (org.afree): only what the results chart calls. It draws
 * the title, one slice per dataset value (an exploded slice pulled out) and the legend on a Canvas.
 */
package org.afree.chart.title;

import org.afree.graphics.geom.Font;

public class TextTitle {
	private final String text;
	private Font font = new Font("sans-serif", 0, 24);

	public TextTitle(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}
}
