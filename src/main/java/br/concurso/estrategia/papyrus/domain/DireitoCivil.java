/*
 * Enumerates civil-law topics, each constant carrying the title that getDescricao returns. Names
 * follow the titles in upper case, with accents kept and punctuation replaced by underscores.
 * Broad topics and their subtopics are separate constants: DAS_PESSOAS and DAS_PESSOAS_DOMICÍLIO
 * are distinct, and so are DOMICÍLIO and DAS_PESSOAS_DOMICÍLIO.
 */
package br.concurso.estrategia.papyrus.domain;

public enum DireitoCivil {

    FATOS_JURÍDICOS_PRESCRIÇÃO_E_DECADÊNCIA("Fatos Jurídicos - Prescrição e Decadência"),
    FATOS_JURÍDICOS_NEGÓCIO_JURÍDICO("Fatos Jurídicos - Negócio Jurídico"),
    DAS_PESSOAS("Das Pessoas"),
    DAS_PESSOAS_PESSOA_NATURAL("Das Pessoas - Pessoa Natural"),
    DAS_PESSOAS_DOMICÍLIO("Das Pessoas - Domicílio"),
    DIREITO_DAS_OBRIGAÇÕES_RESPONSABILIDADE_CIVIL("Direito das Obrigações - Responsabilidade Civil"),
    DIREITO_DAS_OBRIGAÇÕES("Direito das Obrigações"),
    BENS("Bens"),
    DIREITO_DAS_COISAS("Direito das Coisas"),
    /**
     * The trailing underscore mirrors a trailing space kept in the description, as also in
     * DIREITO_DAS_OBRIGAÇÕES_CONTRATOS_ and FATOS_JURÍDICOS_ATO_JURÍDICO_LÍCITO_E_ATO_ILÍCITO_. An
     * exact comparison against trimmed text will not match these three.
     */
    DIREITO_DAS_COISAS_PROPRIEDADE_("Direito das Coisas - Propriedade "),
    DAS_PESSOAS_PESSOA_JURÍDICA("Das Pessoas - Pessoa Jurídica"),
    DIREITO_DAS_OBRIGAÇÕES_CONTRATOS_("Direito das Obrigações - Contratos "),
    LEI_DE_REGISTROS_PÚBLICOS("Lei de Registros Públicos"),
    DIREITO_DE_FAMÍLIA("Direito de Família"),
    LEI_DE_INTRODUÇÃO_AS_NORMAS_DO_DIREITO_BRASILEIRO_LINDB("Lei de Introdução as Normas do Direito Brasileiro (LINDB)"),
    FATOS_JURÍDICOS_ATO_JURÍDICO_LÍCITO_E_ATO_ILÍCITO_("Fatos Jurídicos - Ato jurídico lícito e ato ilícito "),
    DIREITO_DAS_SUCESSÕES("Direito das Sucessões"),
    FATOS_JURÍDICOS("Fatos Jurídicos"),
    DIREITO_DA_EMPRESA("Direito da Empresa"),
    PRINCÍPIOS_GERAIS_DE_DIREITO_CIVIL("Princípios Gerais de Direito Civil"),
    RESPONSABILIDADE_CIVIL("Responsabilidade civil"),
    DIREITO_DAS_COISAS_POSSE("Direito das Coisas - Posse"),
    CONTRATOS("Contratos"),
    DOS_DIREITOS_DA_PERSONALIDADE("Dos Direitos da Personalidade"),
    PRESCRIÇÃO_E_DECADÊNCIA("Prescrição e decadência"),
    NEGÓCIO_JURÍDICO("Negócio Jurídico"),
    DOS_DEFEITOS_DO_NEGÓCIO_JURÍDICO("Dos Defeitos do Negócio Jurídico"),
    DA_PROVA("Da Prova"),
    CAPACIDADE_CIVIL("Capacidade Civil"),
    DOMICÍLIO("Domicílio"),
    /**
     * This title and the one for POSSE are entirely lower case, unlike the others, so
     * case-sensitive matching on descriptions treats "Personalidade" as different.
     */
    PERSONALIDADE("personalidade"),
    POSSE("posse");

    public String descricao;

    DireitoCivil(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
