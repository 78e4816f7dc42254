/*
 * Lists civil-procedure study topics as enum constants, each holding a Portuguese label that the
 * constructor stores and getDescricao returns. Several identifiers and labels also occur in
 * DireitoProcessualPenal, such as NULIDADES, PRAZOS and PROCEDIMENTO_ORDINÁRIO, but the constants
 * are of different types and never compare equal.
 */
package br.concurso.estrategia.papyrus.domain;

public enum DireitoProcessualCivil {
    RESPOSTA_DO_RÉU("Resposta do réu"),
    PROVA("Prova"),
    DA_JURISDIÇÃO_E_AÇÃO("Da Jurisdição e Ação"),
    RECURSOS("Recursos"),
    CITAÇÃO("Citação"),
    DOS_ATOS_PROCESSUAIS("Dos Atos Processuais"),
    PRAZOS("Prazos"),
    /**
     * The label here has a lowercase "processo", while
     * DireitoProcessualPenal.SUSPENSÃO_DO_PROCESSO uses "Processo". A case-sensitive match on the
     * label tells the two apart, but a match on name() does not.
     */
    SUSPENSÃO_DO_PROCESSO("Suspensão do processo"),
    CAPACIDADE("Capacidade"),
    DO_JUIZ("Do Juiz"),
    REVELIA("Revelia"),
    JUIZADO_ESPECIAL("Juizado especial"),
    EXECUÇÃO("Execução"),
    COMPETÊNCIA("Competência"),
    /**
     * The label ends with a space, which matches the trailing underscore in the identifier.
     */
    DAS_PARTES_E_PROCURADORES_("Das Partes e Procuradores "),
    DA_FORMAÇÃO_SUSPENSÃO_E_EXTINÇÃO_DO_PROCESSO("Da Formação, Suspensão e Extinção do Processo"),
    PROCESSO_CAUTELAR("Processo Cautelar"),
    EXECUÇÃO_FISCAL("Execução Fiscal"),
    PROCEDIMENTO_SUMÁRIO("Procedimento sumário"),
    DAS_COMUNICAÇÕES_DOS_ATOS("Das Comunicações dos atos"),
    DOS_AUXILIARES_DA_JUSTIÇA("Dos Auxiliares da Justiça"),
    PROCEDIMENTOS_ESPECIAIS("Procedimentos Especiais"),
    PETIÇÃO_INICIAL("Petição Inicial"),
    CUMPRIMENTO_DE_SENTENÇA("Cumprimento de sentença"),
    CONTESTAÇÃO("Contestação"),
    SENTENÇA_E_COISA_JULGADA("Sentença e Coisa Julgada"),
    NULIDADES("Nulidades"),
    AUDIÊNCIA("Audiência"),
    PROCEDIMENTO_ORDINÁRIO("Procedimento ordinário"),
    TUTELA_ANTECIPADA("Tutela Antecipada"),
    PRINCÍPIOS_GERAIS_DO_PROCESSO("Princípios Gerais do Processo"),
    MANDADO_DE_SEGURANÇA("Mandado de Segurança"),
    DO_MINISTÉRIO_PÚBLICO("Do Ministério Público"),
    ASSISTÊNCIA("Assistência"),
    INTERVENÇÃO_DE_TERCEIROS("Intervenção de terceiros"),
    CONDIÇÕES_DA_AÇÃO("Condições da ação"),
    PROCEDIMENTOS("Procedimentos"),
    VALOR_DA_CAUSA("Valor da Causa"),
    /**
     * "Coisa Julgada" also appears inside the label of SENTENÇA_E_COISA_JULGADA, so a contains
     * search finds both.
     */
    COISA_JULGADA("Coisa Julgada"),
    LITISCONSORCIO("Litisconsorcio"),
    DOS_ÓRGÃOS_JUDICIÁRIOS_E_AUXILIARES_DE_JUSTIÇA("Dos Órgãos Judiciários e Auxiliares de Justiça"),
    AÇÃO_POPULAR("Ação Popular"),
    LIQUIDAÇÃO_DE_SENTENÇA("Liquidação de sentença"),
    AÇÃO_RESCISÓRIA("Ação Rescisória"),
    USUCAPIÃO("Usucapião"),
    AÇÃO_CIVIL_PÚBLICA("Ação Civil Pública"),
    JUIZADO_ESPECIAL_FEDERAL("Juizado Especial Federal");

    /**
     * Public and not final, so it can be assigned directly, and each constant is a single shared
     * instance.
     */
    public String descricao;

    DireitoProcessualCivil(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao(){
        return this.descricao;
    }
}
