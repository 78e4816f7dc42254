/*
 * Builds an exam-result pie chart and installs it through the inherited setChart. The constructor
 * stores the counts and calls createChart, which titles the chart with the total, applies a blue
 * background and bold fonts sized from a dimension resource, hides slice labels and pulls the
 * smaller slice out of the pie.
 */
package br.concurso.estrategia.papyrus.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import br.enem.papyrus.R;

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.plot.PiePlot;
import org.afree.chart.title.LegendTitle;
import org.afree.chart.title.TextTitle;
import org.afree.data.general.PieDataset;
import org.afree.graphics.PaintType;
import org.afree.graphics.SolidColor;
import org.afree.graphics.geom.Font;

public class PieChartDemo01View extends DemoView {
	private int questoesCorretas;
	private int questoesRespondidas;
	private int totalQuestoes;
	
    public PieChartDemo01View(Context context, PieDataset pDataset,int questoesCorretas,int questoesRespondidas,int totalQuestoes) {
        super(context);
        this.questoesCorretas = questoesCorretas;
        this.questoesRespondidas = questoesRespondidas;
        this.totalQuestoes = totalQuestoes;
        AFreeChart chart = createChart(pDataset,totalQuestoes,questoesCorretas);
        this.setChart(chart);
    }

    private AFreeChart createChart(PieDataset pDataset,int totalQuestoes,int questoesCorretas) {
    	AFreeChart chart = ChartFactory.createPieChart("Total de Questões: " + totalQuestoes, pDataset, true, true, false);
        
        PaintType chartBG = new SolidColor(Color.parseColor("#0099FF"));
        chart.setBackgroundPaintType(chartBG);
        
        LegendTitle legend = chart.getLegend();
        legend.setItemFont(new Font("Arial", Typeface.BOLD, (int) getResources().getDimension(R.dimen.graphic_textsize)));
        
        
        TextTitle title = chart.getTitle();
        title.setFont(new Font("Arial", Typeface.BOLD, (int) getResources().getDimension(R.dimen.graphic_textsize)));
        
        PiePlot plot = (PiePlot) chart.getPlot();
        plot.setNoDataMessage("No data available");
        plot.setCircular(true);
        plot.setLabelGap(0.02);
        plot.setOutlineVisible(false);
        plot.setLabelGenerator(null);
        
        int questoesErradas = totalQuestoes - questoesCorretas;
        // Integer percentage of wrong answers, truncated: with 10 total and 7 correct, 3 are wrong
        // and erro is 30; with 3 total and 1 correct, erro is 66 and the correct share below is
        // 34. totalQuestoes must be non-zero here.
        int erro = (questoesErradas*100)/totalQuestoes;
        
        // Destaca a fatia menor do gráfico
        if (questoesErradas < questoesCorretas) {
        	// The explode key must equal a dataset section key character for character, so this
        	// text has to match how the dataset's keys were built, or no slice is pulled out.
        	plot.setExplodePercent(questoesErradas + " Questões Erradas (" + erro + "%)",0.15);
        } else {
        	// Equal counts land here, so a tie explodes the correct slice.
        	plot.setExplodePercent(questoesCorretas + " Questões Corretas (" + (100-erro) + "%)", 0.15);
        }
        
        return chart;
    }
    
}
