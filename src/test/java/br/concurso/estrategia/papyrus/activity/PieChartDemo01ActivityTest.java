/*
 * Starts the pie chart activity with 3 questions answered, 2 of them correct, and checks both its
 * data and its drawing. The chart view is the first child of the content view. Its private chart
 * field is read by reflection to get the dataset, and then the view is drawn into a bitmap whose
 * sampled colours must include three fixed values.
 */
package br.concurso.estrategia.papyrus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.afree.chart.AFreeChart;
import org.afree.data.general.PieDataset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieChartDemo01ActivityTest {

	@Test
	public void chartShowsRightAndWrongAnswersAsSlices() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PieChartDemo01Activity.class)
				.putExtra("nome", "simulado").putExtra("questoesRespondidas", 3)
				.putExtra("questoesCorretas", 2).putExtra("totalQuestoes", 3);
		PieChartDemo01Activity tela = Robolectric.buildActivity(PieChartDemo01Activity.class, intent).setup().get();
		View grafico = ((ViewGroup) tela.findViewById(android.R.id.content)).getChildAt(0);

		Field chart = DemoView.class.getDeclaredField("chart");
		chart.setAccessible(true);
		PieDataset dataset = ((AFreeChart) chart.get(grafico)).getPlot().getDataset();
		// The percentages are worked out from the extras: 2 of 3 is 66.7%, shown as 67%, and 1 of
		// 3 is 33.3%, shown as 33%.
		assertEquals(Arrays.asList("2 Questões Corretas (67%)", "1 Questões Erradas (33%)"), dataset.getKeys());
		assertEquals(2, dataset.getValue("2 Questões Corretas (67%)").intValue());
		assertEquals(1, dataset.getValue("1 Questões Erradas (33%)").intValue());

		// The view was never measured against a window size, so layout gives it fixed 400 by 600
		// bounds before it is drawn.
		grafico.layout(0, 0, 400, 600);
		Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
		grafico.draw(new Canvas(bitmap));
		Set<Integer> cores = new HashSet<Integer>();
		// Every fourth pixel is sampled in both directions, which is 100 by 150, or 15000 pixels.
		for (int x = 0; x < 400; x += 4)
			for (int y = 0; y < 600; y += 4)
				cores.add(bitmap.getPixel(x, y));
		// Each of the three colours must appear somewhere in the drawing.
		assertTrue(cores.contains(0xFF0099FF));
		assertTrue(cores.contains(0xFF43A047));
		assertTrue(cores.contains(0xFFE53935));
	}
}
