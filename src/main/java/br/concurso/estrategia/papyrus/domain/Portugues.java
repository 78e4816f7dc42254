/*
 * Defines a fixed set of Portuguese-language topic constants, each with a display label set by the
 * private constructor. The label can be read through getDescricao or the public descricao field.
 */
package br.concurso.estrategia.papyrus.domain;

public enum Portugues {
	
	/**
	 * Declaration order determines ordinal() and the order of values(). Reordering constants
	 * shifts the position of every later one.
	 */
	COMPREENSÃO_E_INTERPRETAÇÃO_DE_TEXTOS("Compreensão e interpretação de textos"),
	REGÊNCIA_NOMINAL_E_VERBAL("Regência nominal e verbal"),
	FLEXÃO_NOMINAL_E_VERBAL("Flexão nominal e verbal"),
	EMPREGO_DOS_TEMPOS_E_MODOS_VERBAIS("Emprego dos tempos e modos verbais"),
	PONTUAÇÃO("Pontuação"),
	ACENTUAÇÃO_GRÁFICA("Acentuação gráfica"),
	CONCORDÂNCIA_NOMINAL_E_VERBAL("Concordância nominal e verbal"),
	REESCRITURA_DE_TEXTO("Reescritura de texto"),
	COESÃO_E_COERÊNCIA("Coesão e coerência"),
	RELAÇÃO_DE_CAUSA_E_CONSEQUÊNCIA("Relação de Causa e Consequência"),
	PRONOMES_EMPREGO_FORMAS_DE_TRATAMENTO_E_COLOCAÇÃO("Pronomes: emprego, formas de tratamento e colocação"),
	EMPREGO_DAS_CLASSES_DE_PALAVRAS("Emprego das classes de palavras"),
	VOZES_DO_VERBO("Vozes do verbo"),
	CRASE("Crase"),
	ORTOGRAFIA_E_SEMÂNTICA("Ortografia e Semântica"),
	SIGNIFICAÇÃO_DAS_PALAVRAS("Significação das palavras"),
	SINTAXE_DA_ORAÇÃO_E_DO_PERÍODO("Sintaxe da oração e do período"),
	TIPOLOGIA_TEXTUAL("Tipologia textual"),
	FIGURAS_DE_LINGUAGEM("Figuras de linguagem"),
	CONJUNÇÃO("Conjunção");
	
	/**
	 * Holds the label passed to the constructor for each constant.
	 */
	public String descricao;
	
	private Portugues(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}

}
