/*
 * Enumerates administrative-law topics and pairs each constant with the readable title that
 * getDescricao returns. Most constant names are the titles in upper case, with spaces and
 * punctuation turned into underscores and accented letters and º kept. Lookups through valueOf
 * therefore need the accented spelling, for example valueOf("LICITAÇÕES"). A plain LICITACOES is
 * not a declared name, so valueOf throws IllegalArgumentException for it.
 */
package br.concurso.estrategia.papyrus.domain;

public enum DireitoAdministrativo {

    ATOS_ADMINISTRATIVOS("Atos Administrativos"),
    PROCESSO_ADMINISTRATIVO_FEDERAL("Processo Administrativo Federal"),
    LICITAÇÕES("Licitações"),
    /**
     * The dot and hyphens in the law number become underscores, so 8.112-1990 appears as
     * 8_112_1990 in the name, while the description keeps the original punctuation.
     */
    LEI_Nº_8_112_1990_REGIME_JURÍDICO_DOS_SERVIDORES_PÚBLICOS_FEDERAIS("Lei nº 8.112-1990 - Regime Jurídico dos Servidores Públicos Federais"),
    AGENTES_PÚBLICOS_DISPOSIÇÕES_CONSTITUCIONAIS("Agentes Públicos - Disposições Constitucionais"),
    IMPROBIDADE_ADMINISTRATIVA("Improbidade Administrativa"),
    PODERES_ADMINISTRATIVOS("Poderes Administrativos"),
    ESTATUTO_DOS_FUNCIONÁRIOS_PÚBLICOS_CIVIS_DO_ESTADO("Estatuto dos Funcionários Públicos Civis do Estado"),
    BENS_PÚBLICOS("Bens Públicos"),
    /**
     * This name has two underscores before CÓDIGO, where the Lei constants use one, so code that
     * builds names from titles must match it character for character.
     */
    DECRETO_Nº_1_171_94__CÓDIGO_DE_ÉTICA_PROFISSIONAL_DO_SERVIDOR_PÚBLICO_CIVIL_DO_PODER_EXECUTIVO_FEDERAL("Decreto nº 1.171-94 - Código de Ética Profissional do Servidor Público Civil do Poder Executivo Federal"),
    PRINCÍPIOS_DA_ADMINISTRAÇÃO_PÚBLICA("Princípios da Administração Pública"),
    LEI_Nº_11_416_2006_CARREIRAS_DOS_SERVIDORES_DO_PODER_JUDICIÁRIO_DA_UNIÃO("Lei nº 11.416-2006 - Carreiras dos Servidores do Poder Judiciário da União"),
    CONTRATOS_ADMINISTRATIVOS("Contratos Administrativos"),
    SERVIÇOS_PÚBLICOS("Serviços Públicos"),
    ADMINISTRAÇÃO_INDIRETA("Administração Indireta"),
    CONTROLE_DA_ADMINISTRAÇÃO_PÚBLICA("Controle da Administração Pública"),
    RESPONSABILIDADE_FISCAL("Responsabilidade fiscal"),
    ORGANIZAÇÃO_DA_ADMINISTRAÇÃO_PÚBLICA_ÓRGÃOS_PÚBLICOS("Organização da Administração Pública - Órgãos públicos"),
    RESPONSABILIDADE_CIVIL_DO_ESTADO("Responsabilidade Civil do Estado"),
    ADMINISTRAÇÃO_DIRETA("Administração Direta"),
    INTERVENÇÃO_DO_ESTADO_NA_PROPRIEDADE("Intervenção do Estado na Propriedade"),
    AGÊNCIAS_REGULADORAS("Agências Reguladoras"),
    ENTIDADES_PARAESTATAIS_TERCEIRO_SETOR("Entidades paraestatais - Terceiro Setor"),
    PARCERIAS_PÚBLICO_PRIVADAS("Parcerias Público-Privadas"),
    CONSÓRCIOS_PÚBLICOS("Consórcios Públicos"),
    /**
     * values() returns the constants in this declaration order, which also fixes each ordinal(),
     * so inserting a topic mid-list shifts the ordinals of every later constant.
     */
    PREGÃO("Pregão");

    /**
     * Set once per constant by the constructor from the title written in its declaration.
     */
    public String descricao;

    DireitoAdministrativo(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
