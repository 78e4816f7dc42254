/*
 * Lists the exam boards for administrative law in six constants; each constant's descricao repeats
 * its own name exactly and getDescricao returns it.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaDireitoAdministrativo {

    CESPE( "CESPE" ),
    CESGRANRIO( "CESGRANRIO" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    ESAF( "ESAF" ),
    VUNESP( "VUNESP" );

    public String descricao;

    BancaDireitoAdministrativo(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
