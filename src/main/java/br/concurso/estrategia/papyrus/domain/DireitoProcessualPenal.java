/*
 * Lists criminal-procedure study topics as enum constants, pairing each with the Portuguese label
 * that its constructor stores and getDescricao returns. Some topics appear more than once in
 * different wording, such as DA_AÇÃO_PENAL beside AÇÃO_PENAL and PRINCÍPIOS beside three longer
 * principle labels. These are distinct constants with distinct labels, so code that groups topics
 * must treat them as separate.
 */
package br.concurso.estrategia.papyrus.domain;

public enum DireitoProcessualPenal {
    /**
     * "Da Ação Penal" contains "Ação Penal", the label of the last constant, so a contains search
     * on "Ação Penal" returns both.
     */
    DA_AÇÃO_PENAL("Da Ação Penal"),
    RECURSOS_CRIMINAIS("Recursos Criminais"),
    NULIDADES("Nulidades"),
    DENÚNCIA_E_QUEIXA("Denúncia e Queixa"),
    /**
     * The label ends in a space, which mirrors the trailing underscore in the identifier.
     */
    LEI_DE_EXECUÇÃO_PENAL_("Lei de Execução Penal "),
    DO_JUIZ_DO_MINISTÉRIO_PÚBLICO_DO_ACUSADO_E_DEFENSOR_DOS_ASSISTENTES_E_AUXILIARES_DA_JUSTIÇA("Do juiz, do ministério público, do acusado e defensor, dos assistentes e auxiliares da justiça"),
    HABEAS_CORPUS("Habeas Corpus"),
    DA_COMPETÊNCIA("Da Competência"),
    INQUÉRITO_POLICIAL("Inquérito Policial"),
    DA_PRISÃO_PREVENTIVA("Da Prisão Preventiva"),
    LEI_N_7960_DE_07_DE_DEZEMBRO_DE_1989_LEI_DA_PRISÃO_TEMPORÁRIA("Lei nº 7.960, de 07 de dezembro de 1989 (Lei da prisão temporária)"),
    SENTENÇA_E_COISA_JULGADA("Sentença e Coisa Julgada"),
    DA_PRISÃO_E_DA_LIBERDADE_PROVISÓRIA("Da Prisão e da Liberdade Provisória"),
    DAS_CITAÇÕES_E_INTIMAÇÕES("Das Citações e Intimações"),
    DAS_PROVAS("Das Provas"),
    LEGISLAÇÃO_PENAL_ESPECIAL("Legislação Penal Especial"),
    DA_PRISÃO_EM_FLAGRANTE("Da Prisão em Flagrante"),
    PROCESSO_COMUM("Processo Comum"),
    TRIBUNAL_DO_JURI("Tribunal do Juri"),
    LEI_N_9296_DE_24_DE_JULHO_DE_1996_LEI_DA_INTERCEPTAÇÃO_TELEFÔNICA("Lei nº 9.296, de 24 de Julho de 1996 (Lei da Interceptação Telefônica)"),
    JUIZADOS_ESPECIAIS("Juizados Especiais"),
    PROCESSOS_ESPECIAIS("Processos Especiais"),
    DA_AÇÃO_CIVIL("Da Ação Civil"),
    PRINCÍPIOS_GERAIS_DO_PROCESSO_PENAL("Princípios Gerais do Processo Penal"),
    PRINCÍPIOS_PROCESSUAIS_PENAIS("Princípios Processuais Penais"),
    REVISÃO_CRIMINAL("Revisão Criminal"),
    DAS_QUESTÕES_E_PROCESSOS_INCIDENTES("Das Questões e Processos Incidentes"),
    APLICAÇÃO_DA_LEI_PROCESSUAL_PENAL("Aplicação da Lei Processual Penal"),
    EXECUÇÃO_PENAL("Execução Penal"),
    PRAZOS("Prazos"),
    /**
     * This label capitalizes "Processo", while the same-named constant in DireitoProcessualCivil
     * writes "processo".
     */
    SUSPENSÃO_DO_PROCESSO("Suspensão do Processo"),
    EXTINÇÃO_DA_PUNIBILIDADE("Extinção da Punibilidade"),
    PRINCÍPIOS_CONSTITUCIONAIS_DO_PROCESSO_PENAL("Princípios Constitucionais do Processo Penal"),
    PRINCÍPIOS("Princípios"),
    SUSPEIÇÃO_E_IMPEDIMENTO("Suspeição e impedimento"),
    LEI_N_9099_DE_26_DE_SETEMBRO_DE_1995_LEI_DOS_JUIZADOS_ESPECIAIS("Lei nº 9.099, de 26 de Setembro de 1995 (Lei dos Juizados Especiais)"),
    DA_LIBERDADE_PROVISÓRIA_COM_OU_SEM_FIANÇA("Da liberdade provisória, com ou sem fiança"),
    PROCEDIMENTO_ORDINÁRIO("Procedimento ordinário"),
    PRISÃO("Prisão"),
    AÇÃO_PENAL("Ação Penal");

    /**
     * Stores the constructor's label. It is public and not final, so a direct assignment changes
     * the label for every user of the constant.
     */
    public String descricao;

    /**
     * Runs once per constant when the enum class initializes, and keeps the argument unchanged.
     */
    DireitoProcessualPenal(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao(){
        return this.descricao;
    }
}
