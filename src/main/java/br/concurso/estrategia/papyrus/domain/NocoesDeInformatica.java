/*
 * Defines a fixed set of topic constants, each carrying a human-readable Portuguese label. The
 * private constructor stores the label, and callers read it back either through getDescricao or
 * directly through the public descricao field; both give the same string.
 */
package br.concurso.estrategia.papyrus.domain;

public enum NocoesDeInformatica {
	
	/**
	 * Declaration order fixes each constant's ordinal() and the order that values() returns.
	 * Inserting, removing or reordering constants changes both for every constant after the
	 * change.
	 */
	MICROSOFT_EXCEL("Microsoft Excel"),
	MICROSOFT_WORD("Microsoft Word"),
	WINDOWS("Windows"),
	HARDWARE_E_DE_SOFTWARE("Hardware e de software"),
	ORGANIZAÇÃO_E_GERENCIAMENTO_DE_INFORMAÇÕES_ARQUIVOS_E_PASTAS("Organização e gerenciamento de informações, arquivos e pastas"),
	INTERNET_EXPLORER("Internet Explorer"),
	WINDOWS_XP("Windows XP"),
	INTERNET_E_INTRANET("Internet e intranet"),
	MICROSOFT_OFFICE("Microsoft Office"),
	PLANILHA_ELETRÔNICA("Planilha Eletrônica"),
	CORREIO_ELETRÔNICO("Correio Eletrônico"),
	SOFTWARE_LIVRE("Software Livre"),
	SISTEMA_OPERACIONAL("Sistema Operacional"),
	BROFFICE("BrOffice"),
	/**
	 * The label has two spaces between the words, matching the double underscore in the constant
	 * name. A text comparison against a single-space spelling will not match it.
	 */
	MICROSOFT__OUTLOOK("Microsoft  Outlook"),
	EDITOR_DE_TEXTOS("Editor de Textos"),
	NAVEGADOR_INTERNET_BROWSER("Navegador Internet (Browser)"),
	REDES_DE_COMPUTADORES("Redes de Computadores"),
	LINUX("Linux"),
	PERIFÉRICOS("Periféricos"),
	MICROSOFT_POWERPOINT("Microsoft Powerpoint"),
	SEGURANÇA_DA_INFORMAÇÃO("Segurança da Informação"),
	BROFFICE_CALC("BrOffice Calc"),
	DISPOSITIVOS_DE_ARMAZENAMENTO("Dispositivos de Armazenamento"),
	WINDOWS_EXPLORER("Windows Explorer"),
	BROFFICE_WRITER("BrOffice Writer"),
	SITE_FERRAMENTA_DE_BUSCA("Site-Ferramenta de busca"),
	HARDWARE("Hardware"),
	BACK_UP("Back-up"),
	EXTENSÃO_DE_ARQUIVO("Extensão de Arquivo"),
	E_MAIL("E-mail"),
	BROFFICE_IMPRESS("BrOffice Impress"),
	ANTIVÍRUS("Antivírus"),
	MEMÓRIAS("Memórias"),
	TECLAS_DE_ATALHO("Teclas de atalho"),
	SOFTWARE("Software"),
	INTERNET_EXPLORER_MOZILLA_FIREFOX("Internet Explorer-Mozilla Firefox"),
	WINDOWS_7("Windows 7"),
	/**
	 * This is the only label here that ends with a period. Any code that matches labels as exact
	 * text must include it.
	 */
	ARMAZENAMENTO_DE_DADOS_NA_NUVEM_CLOUD_STORAGE("Armazenamento de dados na nuvem (cloud storage).");
	
	public String descricao;
	
	private NocoesDeInformatica(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Returns the same string that the public descricao field holds.
	 */
	public String getDescricao() {
		return descricao;
	}

}
