/*
 * Stand-in for the AFreeChart library (org.afree): only what the results chart calls. It draws
 * the title, one slice per dataset value (an exploded slice pulled out) and the legend on a Canvas.
 */
package org.afree.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.afree.chart.plot.PiePlot;
import org.afree.chart.title.LegendTitle;
import org.afree.chart.title.TextTitle;
import org.afree.graphics.PaintType;
import org.afree.graphics.SolidColor;

import java.util.List;

public class AFreeChart {
	private static final float MARGEM = 8;

	private final TextTitle title;
	private final LegendTitle legend;
	private final PiePlot plot;
	private PaintType backgroundPaintType = new SolidColor(Color.WHITE);

	public AFreeChart(String title, PiePlot plot, boolean legend) {
		this.title = new TextTitle(title);
		this.plot = plot;
		this.legend = legend ? new LegendTitle() : null;
	}

	public TextTitle getTitle() {
		return title;
	}

	public LegendTitle getLegend() {
		return legend;
	}

	public PiePlot getPlot() {
		return plot;
	}

	public void setBackgroundPaintType(PaintType backgroundPaintType) {
		this.backgroundPaintType = backgroundPaintType;
	}

	/** Title on top, legend at the bottom, the pie between them. */
	public void draw(Canvas canvas, Rect area) {
		Paint fundo = new Paint();
		fundo.setColor(backgroundPaintType.getColor());
		canvas.drawRect(area, fundo);

		// Title and legend text are always painted white here, ignoring any paint the caller sets,
		// whereas the library's titles and legend items default to black and take a paint of their
		// own.
		Paint titlePaint = title.getFont().paint(Color.WHITE);
		titlePaint.setTextAlign(Paint.Align.CENTER);
		float top = area.top + MARGEM + titlePaint.getTextSize();
		canvas.drawText(title.getText(), area.exactCenterX(), top, titlePaint);

		float bottom = area.bottom - MARGEM;
		if (legend != null) {
			Paint itemPaint = legend.getItemFont().paint(Color.WHITE);
			float size = itemPaint.getTextSize();
			List<Comparable> keys = plot.getDataset().getKeys();
			bottom -= size * 1.5f * keys.size();
			Paint box = new Paint();
			for (int i = 0; i < keys.size(); i++) {
				float y = bottom + size * 1.5f * (i + 1);
				box.setColor(plot.getSectionColor(i));
				canvas.drawRect(area.left + MARGEM, y - size, area.left + MARGEM + size, y, box);
				canvas.drawText(keys.get(i).toString(), area.left + 2 * MARGEM + size, y, itemPaint);
			}
		}
		plot.draw(canvas, new RectF(area.left + MARGEM, top + MARGEM, area.right - MARGEM, bottom - MARGEM), titlePaint);
	}
}
