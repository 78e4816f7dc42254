/*
 * Holds one contest listing as seven text fields filled through plain setters. toString renders it
 * for display as a dashed separator, a blank line, then each field on its own line.
 */
package br.concurso.estrategia.papyrus.domain;

public class Concurso
{
	private String orgao;
	private String prazo;
	/**
	 * Kept as text, like salario, so no number format is imposed and the value is stored exactly
	 * as the setter receives it.
	 */
	private String vagas;
	private String salario;
	private String escolaridade;
	private String localTrabalho;
	private String linkEdital;

	public String getOrgao()
	{
		return orgao;
	}

	public void setOrgao (final String orgao)
	{
		this.orgao = orgao;
	}

	public String getPrazo()
	{
		return prazo;
	}

	public void setPrazo (final String prazo)
	{
		this.prazo = prazo;
	}

	public String getVagas()
	{
		return vagas;
	}

	public void setVagas (final String vagas)
	{
		this.vagas = vagas;
	}

	public String getSalario()
	{
		return salario;
	}

	public void setSalario (final String salario)
	{
		this.salario = salario;
	}

	public String getEscolaridade()
	{
		return escolaridade;
	}

	public void setEscolaridade(String escolaridade)
	{
		this.escolaridade = escolaridade;
	}

	public String getLocalTrabalho()
	{
		return localTrabalho;
	}

	public void setLocalTrabalho (final String localTrabalho)
	{
		this.localTrabalho = localTrabalho;
	}

	public String getLinkEdital()
	{
		return linkEdital;
	}

	public void setLinkEdital (final String linkEdital)
	{
		this.linkEdital = linkEdital;
	}

	@Override
    public String toString()
	{
		// The field order is fixed: orgao, prazo, vagas, salario, escolaridade, localTrabalho,
		// linkEdital. String concatenation turns an unset field into the word null, so a fresh
		// Concurso still prints seven lines, each reading null.
		return "-------\n\n" +
				orgao +
				"\n" +
				prazo +
				"\n" +
				vagas +
				"\n" +
				salario +
				"\n" +
				escolaridade +
				"\n" +
				localTrabalho +
				"\n" +
				linkEdital +
				"\n";
	}
}
