/*
 * Draws the chart last given to setChart across the whole view; setChart invalidates, so the chart
 * shows on the next draw pass.
 */
package br.concurso.estrategia.papyrus.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import org.afree.chart.AFreeChart;

/**
 * A view that draws one chart over its whole area.
 */
public class DemoView extends View {

	private AFreeChart chart;

	public DemoView(Context context) {
		super(context);
	}

	public void setChart(AFreeChart chart) {
		this.chart = chart;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The bounds are read on every draw, so resizes are followed.
		chart.draw(canvas, new Rect(0, 0, getWidth(), getHeight()));
	}
}
