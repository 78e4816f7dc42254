/*
 * A serializable JavaBean linking one simulado id to one questao id. It records whether that
 * question was answered, whether the answer was correct, and the answer text.
 */
package br.concurso.estrategia.papyrus.domain;

import java.io.Serializable;

public class QuestaoSimulado implements Serializable {

	/**
	 * Java serialization checks this value on deserialization. Altering it breaks reading
	 * previously stored instances.
	 */
	private static final long serialVersionUID = 2101006766832473959L;
	private int simulado_id;
	private int questao_id;
	/**
	 * Both flags start false. Nothing here ties correta to respondida, so each must be set on its
	 * own.
	 */
	private boolean correta;
	private boolean respondida;
	private String resposta;
	public int getSimulado_id() {
		return simulado_id;
	}
	public void setSimulado_id(int simulado_id) {
		this.simulado_id = simulado_id;
	}
	public int getQuestao_id() {
		return questao_id;
	}
	public void setQuestao_id(int questao_id) {
		this.questao_id = questao_id;
	}
	public boolean isCorreta() {
		return correta;
	}
	public void setCorreta(boolean correta) {
		this.correta = correta;
	}
	public boolean isRespondida() {
		return respondida;
	}
	public void setRespondida(boolean respondida) {
		this.respondida = respondida;
	}
	public String getResposta() {
		return resposta;
	}
	public void setResposta(String resposta) {
		this.resposta = resposta;
	}
	
	
	
}
