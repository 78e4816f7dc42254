/*
 * Enumerates constitutional-law topics, each constant holding the readable title returned by
 * getDescricao. Names are the titles in upper case, with accented letters kept and spaces, commas,
 * dashes and parentheses reduced to underscores or dropped. Descriptions keep their original
 * punctuation, which mixes the en dash "–" with the plain hyphen "-". Any code that matches or
 * splits titles must therefore accept both characters.
 */
package br.concurso.estrategia.papyrus.domain;

public enum DireitoConstitucional {

    PROCESSO_LEGISLATIVO("Processo Legislativo"),
    DIREITOS_E_DEVERES_INDIVIDUAIS_E_COLETIVOS("Direitos e Deveres Individuais e Coletivos"),
    /**
     * The en dash in the description disappears from the name, giving
     * PODER_JUDICIÁRIO_DISPOSIÇÕES_GERAIS with single underscores.
     */
    PODER_JUDICIÁRIO_DISPOSIÇÕES_GERAIS("Poder Judiciário – Disposições gerais"),
    TRIBUNAIS_E_JUÍZES_DO_TRABALHO("Tribunais e Juízes do Trabalho"),
    PRINCÍPIOS_FUNDAMENTAIS("Princípios Fundamentais"),
    CONTROLE_DE_CONSTITUCIONALIDADE("Controle de Constitucionalidade"),
    /**
     * The commas and the parentheses around TCU are dropped, so "(TCU)" becomes a final _TCU
     * segment in the name.
     */
    FISCALIZAÇÃO_CONTÁBIL_FINANCEIRA_E_ORÇAMENTÁRIA_TCU("Fiscalização Contábil, Financeira e Orçamentária (TCU)"),
    SISTEMA_TRIBUTÁRIO_NACIONAL("Sistema Tributário Nacional"),
    ADMINISTRAÇÃO_PÚBLICA_DISPOSIÇÕES_GERAIS_E_SERVIDORES_PÚBLICOS("Administração Pública – Disposições Gerais e Servidores Públicos"),
    DIREITOS_POLÍTICOS("Direitos Políticos"),
    PODER_EXECUTIVO_PRESIDENTE_E_MINISTROS_DE_ESTADO("Poder Executivo – Presidente e Ministros de Estado"),
    NACIONALIDADE("Nacionalidade"),
    DIREITOS_SOCIAIS("Direitos Sociais"),
    SUPREMO_TRIBUNAL_FEDERAL("Supremo Tribunal Federal"),
    DEFESA_DO_ESTADO_E_AS_INSTITUIÇÕES_DEMOCRÁTICAS("Defesa do Estado e as Instituições Democráticas"),
    APLICABILIDADE_E_INTERPRETAÇÃO_DAS_NORMAS_CONSTITUCIONAIS("Aplicabilidade e Interpretação das Normas Constitucionais"),
    PODER_LEGISLATIVO("Poder Legislativo"),
    /**
     * This description uses a plain hyphen, while ORGANIZAÇÃO_DO_ESTADO_DOS_MUNICÍPIOS below uses
     * an en dash and a lower-case "dos". The names look alike, but the descriptions differ in both
     * respects.
     */
    ORGANIZAÇÃO_DO_ESTADO_DA_ORGANIZAÇÃO_POLÍTICO_ADMINISTRATIVA("Organização do Estado - Da organização político-administrativa"),
    FUNÇÕES_ESSENCIAIS_À_JUSTIÇA_MINISTÉRIO_PÚBLICO_ADVOCACIA_E_DEFENSORIA_PÚBLICA("Funções Essenciais à justiça – Ministério Público, Advocacia e Defensoria Pública"),
    ORGANIZAÇÃO_DO_ESTADO_DA_UNIÃO("Organização do Estado - Da União"),
    ORGANIZAÇÃO_DO_ESTADO_DOS_MUNICÍPIOS("Organização do Estado – dos Municípios"),
    CONSELHO_NACIONAL_DE_JUSTIÇA("Conselho Nacional de Justiça"),
    ORDEM_SOCIAL_FAMÍLIA_CRIANÇA_ADOLESCENTE_E_IDOSO("Ordem Social – Família, Criança, Adolescente e Idoso"),
    ORDEM_SOCIAL_SEGURIDADE_SOCIAL("Ordem Social – Seguridade Social"),
    ORGANIZAÇÃO_DO_ESTADO_DOS_ESTADOS("Organização do Estado – dos Estados"),
    COMPETÊNCIA("Competência"),
    CONCEITO_E_CLASSIFICAÇÃO_DAS_CONSTITUIÇÕES("Conceito e Classificação das Constituições"),
    /**
     * The trailing underscore matches a trailing space in the description, so an exact comparison
     * with trimmed text fails for this constant.
     */
    REMÉDIOS_CONSTITUCIONAIS_HABEAS_CORPUS_HABEAS_DATA_MANDADO_DE_SEGURANÇA_MANDADO_DE_INJUNÇÃO_E_AÇÃO_POPULAR_("Remédios Constitucionais – Habeas Corpus, Habeas Data, Mandado de Segurança, Mandado de Injunção e Ação Popular "),
    SUPERIOR_TRIBUNAL_DE_JUSTIÇA("Superior Tribunal de Justiça"),
    /**
     * The mixed-case "TRFs" in the title is fully upper-cased to TRFS in the name.
     */
    TRFS_E_JUÍZES_FEDERAIS("TRFs e Juízes Federais"),
    ORDEM_ECONÔMICA_E_FINANCEIRA("Ordem Econômica e Financeira"),
    PODER_CONSTITUINTE_E_REFORMA_DA_CONSTITUIÇÃO("Poder Constituinte e Reforma da Constituição"),
    TRIBUNAIS_E_JUÍZES_ELEITORAIS("Tribunais e Juízes Eleitorais"),
    FINANÇAS_PÚBLICAS_ORÇAMENTO("Finanças Públicas - Orçamento"),
    INTERVENÇÃO("Intervenção"),
    ORGANIZAÇÃO_DO_ESTADO_DO_DF_E_TERRITÓRIOS("Organização do Estado – Do DF e Territórios"),
    ORDEM_SOCIAL_DOS_ÍNDIOS("Ordem Social – Dos Índios"),
    SÚMULA_VINCULANTE("Súmula Vinculante"),
    ORDEM_SOCIAL_MEIO_AMBIENTE("Ordem Social – Meio ambiente"),
    /**
     * Last constant, ended by a semicolon before the field; values() lists the topics in this
     * declaration order.
     */
    ORDEM_SOCIAL_EDUCAÇÃO_CULTURA_E_DESPORTO("Ordem Social – Educação, Cultura e Desporto");

    public String descricao;

    DireitoConstitucional(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
