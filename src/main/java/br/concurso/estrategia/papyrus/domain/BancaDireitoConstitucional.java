/*
 * Lists the five exam boards for constitutional law; each constant's descricao equals its name and
 * is read through getDescricao.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaDireitoConstitucional {

    CESPE( "CESPE" ),
    CESGRANRIO( "CESGRANRIO" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    ESAF( "ESAF" );

    public String descricao;

    BancaDireitoConstitucional(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
