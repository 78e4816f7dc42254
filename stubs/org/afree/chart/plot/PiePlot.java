/*
 * Stand-in for the AFreeChart library (org.afree): only what the results chart calls. It draws
 * the title, one slice per dataset value (an exploded slice pulled out) and the legend on a Canvas.
 */
package org.afree.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.afree.data.general.PieDataset;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PiePlot {
	/** Section colours, in dataset order: green, red, then others. */
	private static final int[] CORES = { 0xFF43A047, 0xFFE53935, 0xFFFFB300, 0xFF8E24AA };

	private final PieDataset dataset;
	private final Map<Comparable, Double> explodePercent = new HashMap<Comparable, Double>();
	private String noDataMessage = "";
	private boolean circular = true;

	public PiePlot(PieDataset dataset) {
		this.dataset = dataset;
	}

	public PieDataset getDataset() {
		return dataset;
	}

	public int getSectionColor(int index) {
		return CORES[index % CORES.length];
	}

	public void setNoDataMessage(String noDataMessage) {
		this.noDataMessage = noDataMessage;
	}

	public void setCircular(boolean circular) {
		this.circular = circular;
	}

	/** This stand-in draws no section labels, so the gap, the generator and the outline go unused. */
	public void setLabelGap(double gap) {
	}

	public void setLabelGenerator(Object generator) {
	}

	public void setOutlineVisible(boolean visible) {
	}

	/** Pulls the section under key out of the pie by this fraction of the radius. */
	public void setExplodePercent(Comparable key, double percent) {
		explodePercent.put(key, percent);
	}

	public void draw(Canvas canvas, RectF area, Paint textPaint) {
		List<Comparable> keys = dataset.getKeys();
		double total = 0, maxExplode = 0;
		for (Comparable key : keys) {
			total += dataset.getValue(key).doubleValue();
			Double pull = explodePercent.get(key);
			if (pull != null)
				maxExplode = Math.max(maxExplode, pull);
		}
		if (total <= 0) {
			canvas.drawText(noDataMessage, area.centerX(), area.centerY(), textPaint);
			return;
		}
		float rx = (float) (area.width() / 2 / (1 + maxExplode));
		float ry = (float) (area.height() / 2 / (1 + maxExplode));
		if (circular)
			rx = ry = Math.min(rx, ry);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		float angle = -90;
		for (int i = 0; i < keys.size(); i++) {
			float sweep = (float) (dataset.getValue(keys.get(i)).doubleValue() / total * 360);
			Double pull = explodePercent.get(keys.get(i));
			double middle = Math.toRadians(angle + sweep / 2);
			float dx = pull == null ? 0 : (float) (Math.cos(middle) * rx * pull);
			float dy = pull == null ? 0 : (float) (Math.sin(middle) * ry * pull);
			RectF oval = new RectF(area.centerX() - rx + dx, area.centerY() - ry + dy,
					area.centerX() + rx + dx, area.centerY() + ry + dy);
			paint.setColor(getSectionColor(i));
			canvas.drawArc(oval, angle, sweep, true, paint);
			angle += sweep;
		}
	}
}
