/*
 * Stand-in for the AFreeChart library (org.afree): only what the results chart calls. It draws
 * the title, one slice per dataset value (an exploded slice pulled out) and the legend on a Canvas.
 */
package org.afree.chart;

import org.afree.chart.plot.PiePlot;
import org.afree.data.general.PieDataset;

public class ChartFactory {
	/** Tooltips and URLs need a pointer; this stand-in draws only, so they are left out. */
	public static AFreeChart createPieChart(String title, PieDataset dataset, boolean legend,
			boolean tooltips, boolean urls) {
		return new AFreeChart(title, new PiePlot(dataset), legend);
	}
}
