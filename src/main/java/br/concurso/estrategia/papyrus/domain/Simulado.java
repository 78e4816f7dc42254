/*
 * A serializable JavaBean describing one simulado: the banca, topic and subtopic it draws from;
 * counts of total, answered and correct questions; a finished flag; an id; a name; and the number
 * of alternatives. Each setter stores its argument as given. Any relation among the counters or
 * the finished flag has to be kept by the callers that update them.
 */
package br.concurso.estrategia.papyrus.domain;

import java.io.Serializable;

public class Simulado implements Serializable {

	/**
	 * Java serialization checks this value on deserialization. Changing it makes earlier
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = 6601026756832473959L;
	private int banca;
	private int topico;
	private int subtopico;
	/**
	 * All three counters start at 0. For example, a new instance reports 0 total, 0 answered and 0
	 * correct until the setters are called.
	 */
	private int totalQuestoes;
	private int questoesRespondidas;
	private int questoesCorretas;
	/**
	 * Starts false and is only changed by setFinalizado. Updating the counters does not change it.
	 */
	private boolean finalizado;
	private int simulado_id;
	private String nome;
	/**
	 * Stored independently of any Questao's own qtdAlternativas. Nothing in this class compares
	 * the two.
	 */
	private int numAlternativas;
	
	public int getBanca() {
		return banca;
	}
	public void setBanca(int banca) {
		this.banca = banca;
	}
	public int getNumAlternativas() {
		return numAlternativas;
	}
	public void setNumAlternativas(int numAlternativas) {
		this.numAlternativas = numAlternativas;
	}
	public int getTopico() {
		return topico;
	}
	public void setTopico(int topico) {
		this.topico = topico;
	}
	public int getSubtopico() {
		return subtopico;
	}
	public void setSubtopico(int subtopico) {
		this.subtopico = subtopico;
	}
	public int getTotalQuestoes() {
		return totalQuestoes;
	}
	public void setTotalQuestoes(int totalQuestoes) {
		this.totalQuestoes = totalQuestoes;
	}
	public int getQuestoesRespondidas() {
		return questoesRespondidas;
	}
	public void setQuestoesRespondidas(int questoesRespondidas) {
		this.questoesRespondidas = questoesRespondidas;
	}
	public int getQuestoesCorretas() {
		return questoesCorretas;
	}
	public void setQuestoesCorretas(int questoesCorretas) {
		this.questoesCorretas = questoesCorretas;
	}
	public boolean isFinalizado() {
		return finalizado;
	}
	public void setFinalizado(boolean finalizado) {
		this.finalizado = finalizado;
	}
	public int getSimulado_id() {
		return simulado_id;
	}
	public void setSimulado_id(int simulado_id) {
		this.simulado_id = simulado_id;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	
}
