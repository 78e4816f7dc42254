/*
 * Defines the reasoning and mathematics topic constants, each with a Portuguese display label
 * stored by the private constructor. The label is exposed through getDescricao and the public
 * descricao field.
 */
package br.concurso.estrategia.papyrus.domain;

public enum RaciocinioLogico {
	
	/**
	 * Declaration order sets ordinal() and the values() order, so inserting or moving a constant
	 * shifts the positions of those after it.
	 */
	RAZÃO_E_PROPORÇÃO("Razão e proporção"),
	CONTAGEM_PRINCÍPIO_ADITIVO_E_MULTIPLICATIVO("Contagem: princípio aditivo e multiplicativo"),
	PROBLEMAS_ALGÉBRICOS_E_ARITMÉTICOS("Problemas Algébricos e Aritméticos"),
	PROPOSIÇÃO("Proposição"),
	/**
	 * This label is written without accents, unlike most others here. Exact text matches must use
	 * it as spelled.
	 */
	RACIOCINIO_LOGICO("Raciocinio Logico"),
	SEQUENCIAS_E_PSICOTÉCNICOS("Sequencias e Psicotécnicos"),
	ÁLGEBRA("Álgebra"),
	PROBLEMAS_DE_CORRELACIONAMENTO("Problemas de Correlacionamento"),
	GEOMETRIA_BÁSICA("Geometria Básica"),
	PORCENTAGEM("Porcentagem"),
	ANÁLISE_DE_GRÁFICO("Análise de Gráfico"),
	SILOGISMOS("Silogismos"),
	COMBINAÇÃO_SIMPLES_E_COM_REPETIÇÃO("Combinação simples e com repetição"),
	LÓGICA_DE_ARGUMENTAÇÃO("Lógica de Argumentação"),
	LÓGICA_SENTENCIAL_E_DE_PRIMEIRA_ORDEM("Lógica sentencial e de primeira ordem"),
	LÓGICA_PROPOSICIONAL("Lógica Proposicional"),
	ANÁLISE_COMBINATÓRIA("Análise Combinatória"),
	ESTATÍSTICA("Estatística"),
	JUROS_SIMPLES_E_COMPOSTOS("Juros Simples e Compostos"),
	ARRANJO("Arranjo"),
	PROBABILIDADE("Probabilidade"),
	ASSOCIAÇÕES("Associações"),
	CONJUNTOS_NUMÉRICOS_COMPLEXOS("Conjuntos numéricos complexos"),
	PERMUTAÇÃO("Permutação"),
	FUNÇÕES("Funções"),
	REGRA_DE_TRÊS_SIMPLES_E_COMPOSTA("Regra de três simples e composta"),
	PROGRESSÃO_ARITIMETICA_GEOMETRICA("Progressão aritimetica-geometrica"),
	ESTRUTURAS_LÓGICAS("Estruturas Lógicas"),
	DIAGRAMAS_LÓGICOS("Diagramas Lógicos"),
	TEORIA_DOS_CONJUNTOS("Teoria dos Conjuntos"),
	PROBLEMAS_DE_DATA_CALENDÁRIO("Problemas de Data - Calendário"),
	/**
	 * PROPOSIÇÕES is a separate constant from PROPOSIÇÃO, with its own ordinal and label. The two
	 * never compare equal.
	 */
	PROPOSIÇÕES("Proposições");

	
	public String descricao;
	
	private RaciocinioLogico(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}
}
