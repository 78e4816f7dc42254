/*
 * Lists criminal-law study topics as enum constants, each carrying the Portuguese label given to
 * its constructor and returned by getDescricao. name() and valueOf work on the identifier and
 * never on the label. Many labels cite a statute by number and date, and the identifier drops the
 * dots: "Lei nº 8.137" becomes LEI_N_8137. Labels also differ in form, since some end with a
 * period and others do not, so they serve as display text rather than as keys.
 */
package br.concurso.estrategia.papyrus.domain;

public enum DireitoPenal {
    /**
     * Labels in the "Dos Crimes Contra ..." family end with a period, unlike most others here. An
     * exact string comparison against a topic typed without it will not match.
     */
    DOS_CRIMES_CONTRA_O_PATRIMÔNIO("Dos Crimes Contra o Patrimônio."),
    DOS_CRIMES_CONTRA_A_ORGANIZAÇÃO_DO_TRABALHO("Dos Crimes Contra a Organização do Trabalho."),
    /**
     * Sub-topics of one chapter are separate constants whose labels share a prefix. This label and
     * the one two lines below both begin "Dos Crimes Contra a Administração Pública", so a
     * startsWith or contains search matches several constants.
     */
    DOS_CRIMES_CONTRA_A_ADMINISTRAÇÃO_PÚBLICA_CONTRA_A_ADMINISTRAÇÃO_DA_JUSTIÇA("Dos Crimes Contra a Administração Pública - Contra a Administração da Justiça."),
    CULPABILIDADE("Culpabilidade"),
    DOS_CRIMES_CONTRA_A_ADMINISTRAÇÃO_PÚBLICA("Dos Crimes Contra a Administração Pública."),
    DA_EXTINÇÃO_DA_PUNIBILIDADE("Da Extinção da Punibilidade."),
    CONCURSO_DE_PESSOAS("Concurso de Pessoas"),
    DOS_CRIMES_CONTRA_A_ADMINISTRAÇÃO_PÚBLICA_PRATICADOS_POR_FUNCIONÁRIO_PÚBLICO_CONTRA_A_ADMINISTRAÇÃO_EM_GERAL("Dos Crimes Contra a Administração Pública - Praticados por Funcionário Público Contra a Administração em Geral."),
    DAS_PENAS("Das Penas"),
    MEDIDAS_DE_SEGURANÇA("Medidas de Segurança"),
    DOS_CRIMES_CONTRA_A_PESSOA_CONTRA_A_HONRA("Dos Crimes Contra a Pessoa - Contra a Honra."),
    LEIS_PENAIS_ESPECIAIS("Leis Penais Especiais"),
    DA_APLICAÇÃO_DA_LEI_PENAL("Da Aplicação da Lei Penal"),
    LEI_N_8137_DE_27_DE_DEZEMBRO_DE_1990_CRIMES_CONTRA_A_ORDEM_TRIBUTÁRIA_ECONÔMICA_E_CONTRA_AS_RELAÇÕES_DE_CONSUMO("Lei nº 8.137, de 27 de Dezembro de 1990 (Crimes contra a ordem tributária, econômica e contra as relações de consumo)"),
    /**
     * "Do Crime" is also the start of the labels of DO_CRIME_CRIME_IMPOSSÍVEL,
     * DO_CRIME_ARREPENDIMENTO_EFICAZ and DO_CRIME_ARREPENDIMENTO_POSTERIOR, so a prefix search on
     * it returns all four.
     */
    DO_CRIME("Do Crime"),
    PRESCRIÇÃO("Prescrição"),
    DOS_CRIMES_CONTRA_A_FÉ_PÚBLICA("Dos Crimes Contra a Fé Pública."),
    DOS_CRIMES_CONTRA_A_PESSOA_CONTRA_A_VIDA("Dos Crimes Contra a Pessoa - Contra a Vida."),
    ERRO_DE_TIPO_E_ERRO_DE_PROIBIÇÃO("Erro de Tipo e Erro de Proibição"),
    TIPICIDADE("Tipicidade"),
    CONCURSO_DE_CRIMES("Concurso de crimes"),
    EXCLUDENTE_DE_ILICITUDE("Excludente de ilicitude"),
    PRINCÍPIOS("Princípios"),
    /**
     * The label has two spaces before the parenthesis, and the identifier has a double underscore
     * before ESTATUTO in the same place. Trimming or collapsing whitespace in the label will not
     * give back this exact string.
     */
    LEI_N_10826_DE_22_DE_DEZEMBRO_DE_2003__ESTATUTO_DO_DESARMAMENTO("Lei nº 10.826, de 22 de Dezembro de 2003  (Estatuto do Desarmamento)"),
    DECRETO_LEI_N_201_1967_CRIMES_DE_RESPONSABILIDADE("Decreto-Lei nº 201-1967 Crimes de Responsabilidade"),
    DOS_CRIMES_CONTRA_A_PESSOA_CONTRA_A_LIBERDADE_INDIVIDUAL("Dos Crimes Contra a Pessoa - Contra a Liberdade Individual."),
    FATO_TIPICO("Fato tipico"),
    LEI_N_11343_DE_23_DE_AGOSTO_DE_2006_LEI_DE_ANTIDROGAS("Lei nº 11.343, de 23 de Agosto de 2006 (Lei de Antidrogas)"),
    CRIMES_HEDIONDOS("Crimes Hediondos"),
    IMPUTABILIDADE_PENAL("Imputabilidade Penal"),
    DOS_CRIMES_CONTRA_A_DIGNIDADE_SEXUAL("Dos Crimes Contra a Dignidade Sexual."),
    LEI_N_9503_DE_23_DE_SETEMBRO_DE_1997_CÓDIGO_DE_TRÂNSITO_BRASILEIRO("Lei nº 9.503, de 23 de Setembro de 1997 (Código de Trânsito Brasileiro)"),
    LEI_N_9455_DE_7_DE_ABRIL_DE_1997_LEI_DOS_CRIMES_DE_TORTURA("Lei nº 9.455, de 7 de Abril de 1997 (Lei dos Crimes de Tortura)"),
    LEI_N_11340_DE_7_DE_AGOSTO_DE_2006_LEI_MARIA_DA_PENHA("Lei nº 11.340, de 7 de Agosto de 2006 (Lei Maria da Penha)"),
    DOS_CRIMES_CONTRA_A_PESSOA("Dos Crimes Contra a Pessoa."),
    EXCLUDENTE_DE_CULPABILIDADE("Excludente de culpabilidade"),
    LEI_N_9613_DE_3_DE_MARÇO_DE_1998_LEI_DE_LAVAGEM_DE_DINHEIRO("Lei nº 9.613, de 3 de Março de 1998 (Lei de Lavagem de Dinheiro)"),
    /**
     * This constant and LEI_N_9099_DE_26_DE_SETEMBRO_DE_1995_LEI_DOS_JUIZADOS_ESPECIAIS share
     * identifier and label with constants of DireitoProcessualPenal. Because the enum types
     * differ, they are never equal to each other, and moving between the two enums has to go
     * through name() or the label.
     */
    LEI_N_9296_DE_24_DE_JULHO_DE_1996_LEI_DA_INTERCEPTAÇÃO_TELEFÔNICA("Lei nº 9.296, de 24 de Julho de 1996 (Lei da Interceptação Telefônica)"),
    EFEITOS_DA_CONDENAÇÃO("Efeitos da Condenação"),
    LEI_N_4898_DE_9_DE_DEZEMBRO_DE_1965_ABUSO_DE_AUTORIDADE("Lei nº 4.898, de 9 de Dezembro de 1965 (Abuso de Autoridade)"),
    DOS_CRIMES_CONTRA_A_ADMINISTRAÇÃO_PÚBLICA_CONTRA_AS_FINANÇAS_PÚBLICAS("Dos Crimes Contra a Administração Pública - Contra as Finanças Públicas."),
    JURISPRUDÊNCIA_STF("Jurisprudência STF"),
    /**
     * The label ends in a space, which matches the trailing underscore in the identifier.
     * getDescricao returns "Relação de causalidade ou nexo causal " with that space included.
     */
    RELAÇÃO_DE_CAUSALIDADE_OU_NEXO_CAUSAL_("Relação de causalidade ou nexo causal "),
    CLASSIFICAÇÃO_DOS_CRIMES("Classificação dos crimes"),
    DO_CRIME_CRIME_IMPOSSÍVEL("Do Crime - Crime Impossível"),
    DOS_CRIMES_CONTRA_A_ADMINISTRAÇÃO_PÚBLICA_PRATICADOS_POR_PARTICULAR_CONTRA_A_ADMINISTRAÇÃO_EM_GERAL("Dos Crimes Contra a Administração Pública - Praticados por Particular Contra a Administração em Geral."),
    DOLO("Dolo"),
    CULPA("Culpa"),
    TENTATIVA("Tentativa"),
    INTRODUÇÃO_AO_ESTUDO_DO_DIREITO_PENAL("Introdução ao estudo do Direito Penal"),
    SUSPENSÃO_CONDICIONAL_DA_PENA("Suspensão Condicional da Pena"),
    DO_CRIME_ARREPENDIMENTO_EFICAZ("Do Crime - Arrependimento Eficaz"),
    DO_CRIME_ARREPENDIMENTO_POSTERIOR("Do Crime - Arrependimento Posterior"),
    AÇÃO_PENAL("Ação Penal"),
    INTERPRETAÇÃO_DA_LEI_PENAL("Interpretação da Lei Penal"),
    REINCIDÊNCIA("Reincidência"),
    LEI_N_9034_DE_3_DE_MAIO_DE_1995_LEI_DE_COMBATE_AO_CRIME_ORGANIZADO("Lei nº 9.034, de 3 de Maio de 1995 (Lei de Combate ao Crime Organizado)"),
    SUJEITOS_DO_CRIME("Sujeitos do Crime"),
    LEI_N_9099_DE_26_DE_SETEMBRO_DE_1995_LEI_DOS_JUIZADOS_ESPECIAIS("Lei nº 9.099, de 26 de Setembro de 1995 (Lei dos Juizados Especiais)"),
    CAUSAS_DE_AUMENTO_DE_PENA("Causas de Aumento de Pena"),
    LEI_N_8069_DE_13_DE_JULHO_DE_1990_ESTATUTO_DA_CRIANÇA_E_DO_ADOLESCENTE_ECA("Lei nº 8.069, de 13 de Julho de 1990 (Estatuto da Criança e do Adolescente (ECA)");

    /**
     * Holds the constructor's label. It is public and not final, so a direct assignment changes
     * the label for every user of that shared constant.
     */
    public String descricao;

    /**
     * Called once per constant at class initialization, and stores the argument as given.
     */
    DireitoPenal(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Returns the same field that callers can also read directly.
     */
    public String getDescricao(){
        return this.descricao;
    }
}
