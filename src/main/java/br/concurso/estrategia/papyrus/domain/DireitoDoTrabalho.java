/*
 * Lists labour-law study topics as enum constants, each holding a Portuguese display label that
 * its constructor stores and getDescricao returns. The identifier is what name() returns and what
 * valueOf accepts. The label keeps its accents, spaces and punctuation, so valueOf("Jornada de
 * trabalho") throws IllegalArgumentException.
 */
package br.concurso.estrategia.papyrus.domain;

/**
 * values() and ordinal() follow this declaration order, which is not alphabetical. Inserting or
 * moving a constant shifts the ordinal of every constant after it.
 */
public enum DireitoDoTrabalho {
    INTERVALOS_INTER_E_INTRAJORNADA("Intervalos Inter e Intrajornada"),
    JORNADA_DE_TRABALHO("Jornada de trabalho"),
    PRINCÍPIOS_FONTES_E_GENERALIDADES_DO_DIREITO_DO_TRABALHO("Princípios, Fontes e Generalidades do Direito do Trabalho"),
    REMUNERAÇÃO_E_SALÁRIO("Remuneração e salário"),
    GREVE("Greve"),
    COMISSÕES_DE_CONCILIAÇÃO_PRÉVIA("Comissões de Conciliação Prévia"),
    EXTINÇÃO_DO_CONTRATO_DE_TRABALHO("Extinção do contrato de trabalho"),
    AVISO_PRÉVIO("Aviso prévio"),
    SUSPENSÃO_E_INTERRUPÇÃO_NO_CONTRATO_DE_TRABALHO("Suspensão e Interrupção no contrato de trabalho"),
    ALTERAÇÕES_NO_CONTRATO_DE_TRABALHO("Alterações no contrato de trabalho"),
    CONTRATO_INDIVIDUAL_DE_TRABALHO_GENERALIDADES("Contrato Individual de Trabalho: Generalidades"),
    CONVENÇÕES_COLETIVAS("Convenções Coletivas"),
    PRESCRIÇÃO_E_DECADÊNCIA("Prescrição e Decadência"),
    FÉRIAS("Férias"),
    TRABALHO_DA_MULHER("Trabalho da Mulher"),
    SALÁRIO_MÍNIMO("Salário Mínimo"),
    RELAÇÃO_DE_TRABALHO_E_DE_EMPREGO("Relação de Trabalho e de Emprego"),
    ESTABILIDADE_E_REINTEGRAÇÃO("Estabilidade e Reintegração"),
    TRABALHO_NOTURNO("Trabalho noturno"),
    ADICIONAIS("Adicionais"),
    ORGANIZAÇÃO_SINDICAL("Organização Sindical"),
    FGTS("FGTS"),
    SALÁRIO_IN_NATURA("Salário in natura"),
    DIREITO_COLETIVO_GENERALIDADES("Direito Coletivo: Generalidades"),
    TRABALHO_DO_MENOR("Trabalho do Menor"),
    TERCEIRIZAÇÃO("Terceirização"),
    /**
     * Only the label has the parentheses and the period of "arts."; the identifier writes the
     * range as ARTS_13_A_56. Upper-casing the label and swapping spaces for underscores would not
     * reproduce this name.
     */
    IDENTIFICAÇÃO_PROFISSIONAL_ARTS_13_A_56("Identificação Profissional (arts. 13 a 56)"),
    SEGURANÇA_E_MEDICINA_DO_TRABALHO("Segurança e Medicina do Trabalho"),
    DIREITO_SOCIAIS_DOS_TRABALHADORES("Direito sociais dos trabalhadores"),
    HORAS_EXTRAS("Horas extras"),
    GRATIFICAÇÃO_DE_NATAL("Gratificação de natal"),
    DO_GRUPO_DA_SUCESSÃO_E_DA_RESPONSABILIDADE_DOS_EMPREGADORES("Do Grupo, Da Sucessão e Da Responsabilidade dos Empregadores"),
    SÚMULAS_E_JURISPRUDÊNCIA_DO_TST("Súmulas e Jurisprudência do TST"),
    CONTRATOS_DE_TRABALHO_ESPECIAIS_ARTS_224_A_351("Contratos de Trabalho Especiais (arts. 224 a 351)"),
    EMPREGO_DOMÉSTICO("Emprego doméstico"),
    CONTRATO_DE_APRENDIZAGEM_E_DE_ESTÁGIO("Contrato de Aprendizagem e de Estágio"),
    EQUIPARAÇÃO_SALARIAL("Equiparação Salarial"),
    CONTRATO_POR_PRAZO_DETERMINADO("Contrato por prazo determinado"),
    HORAS_IN_ITINERE("Horas In Itinere"),
    SEGURO_DESEMPREGO("Seguro desemprego"),
    TRABALHADOR_RURAL("Trabalhador Rural");

    /**
     * Holds the label passed in the constructor. It is public and not final, so code can read or
     * assign it without the getter. Each constant is a single shared instance, so an assignment
     * changes the label wherever that constant is used.
     */
    public String descricao;

    /**
     * Runs once per constant when the enum class initializes. The argument is stored unchanged; a
     * null would come back from getDescricao as null.
     */
    DireitoDoTrabalho(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Reads the same field that is publicly reachable, so the getter and direct access always
     * agree.
     */
    public String getDescricao(){
        return this.descricao;
    }
}
