/*
 * Lists the seven exam boards for civil procedure, including TRT and EJEF; each descricao is the
 * constant's own name, returned by getDescricao.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaDireitoProcessualCivil {

    CESPE( "CESPE" ),
    CESGRANRIO( "CESGRANRIO" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    VUNESP( "VUNESP" ),
    TRT( "TRT" ),
    EJEF( "EJEF" );

    public String descricao;

    BancaDireitoProcessualCivil(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
