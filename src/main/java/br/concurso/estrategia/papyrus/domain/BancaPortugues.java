/*
 * Lists the five exam boards for Portuguese; every descricao matches its constant name and is
 * returned by getDescricao.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaPortugues {

    CESPE( "CESPE" ),
    CESGRANRIO( "CESGRANRIO" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    ESAF( "ESAF" );

    public String descricao;

    BancaPortugues(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
