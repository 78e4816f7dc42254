/*
 * Builds the results chart for one simulado. The name becomes the title, the counts from the
 * extras become a pie dataset of right against wrong answers, and a chart view draws it.
 */
package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;

import org.afree.data.general.DefaultPieDataset;

/**
 * Results of one simulado: right against wrong answers as a pie chart.
 */
public class PieChartDemo01Activity extends ConcursoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		int questoesRespondidas = bundle.getInt("questoesRespondidas");
		int questoesCorretas = bundle.getInt("questoesCorretas");
		int totalQuestoes = bundle.getInt("totalQuestoes");
		setTitle(bundle.getString("nome"));

		// Same keys and percentages that PieChartDemo01View explodes.
		int questoesErradas = totalQuestoes - questoesCorretas;
		// Unanswered questions fall on the wrong side. Wrong is rounded down and right takes the
		// rest, so 3 questions with 2 right give 33% and 67%. A totalQuestoes of 0 throws
		// ArithmeticException here.
		int erro = (questoesErradas * 100) / totalQuestoes;
		DefaultPieDataset dataset = new DefaultPieDataset();
		dataset.setValue(questoesCorretas + " Questões Corretas (" + (100 - erro) + "%)", questoesCorretas);
		dataset.setValue(questoesErradas + " Questões Erradas (" + erro + "%)", questoesErradas);

		setContentView(new PieChartDemo01View(this, dataset, questoesCorretas, questoesRespondidas, totalQuestoes));
	}
}
