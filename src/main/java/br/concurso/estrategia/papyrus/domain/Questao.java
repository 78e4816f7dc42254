/*
 * A serializable JavaBean holding one question's data: a text code, integer subtopic and banca
 * values, whether it is multiple choice, how many alternatives it has, a numeric id and the
 * gabarito string. It has no logic beyond plain getters and setters.
 */
package br.concurso.estrategia.papyrus.domain;

import java.io.Serializable;

public class Questao implements Serializable {

	/**
	 * Java serialization compares this value when reading an instance back. Changing it makes
	 * instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 6601006766832473959L;
	
	private String codigo;
	private int subtopico;
	private int banca;
	/**
	 * The getter isMultiplaEscolha and the setter setMultiplaEscolha expose this as the JavaBean
	 * property multiplaEscolha. Defaults to false until set.
	 */
	private boolean isMultiplaEscolha;
	private int qtdAlternativas;
	private int questao_id;
	/**
	 * Null until setGabarito is called; the setter stores any string as given.
	 */
	private String gabarito;
	
	
	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public int getSubtopico() {
		return subtopico;
	}
	public void setSubtopico(int subtopico) {
		this.subtopico = subtopico;
	}
	public int getBanca() {
		return banca;
	}
	public void setBanca(int banca) {
		this.banca = banca;
	}
	public boolean isMultiplaEscolha() {
		return isMultiplaEscolha;
	}
	public void setMultiplaEscolha(boolean isMultiplaEscolha) {
		this.isMultiplaEscolha = isMultiplaEscolha;
	}
	public int getQtdAlternativas() {
		return qtdAlternativas;
	}
	public void setQtdAlternativas(int qtdAlternativas) {
		this.qtdAlternativas = qtdAlternativas;
	}
	public int getQuestao_id() {
		return questao_id;
	}
	public void setQuestao_id(int questao_id) {
		this.questao_id = questao_id;
	}
	public String getGabarito() {
		return gabarito;
	}
	public void setGabarito(String gabarito) {
		this.gabarito = gabarito;
	}

	
}
