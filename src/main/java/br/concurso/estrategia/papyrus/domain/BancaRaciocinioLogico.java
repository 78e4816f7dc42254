/*
 * Lists the five exam boards for logical reasoning; each descricao is the constant's own name,
 * read through getDescricao.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaRaciocinioLogico {

    CESPE( "CESPE" ),
    CESGRANRIO( "CESGRANRIO" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    ESAF( "ESAF" );

    public String descricao;

    BancaRaciocinioLogico(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
