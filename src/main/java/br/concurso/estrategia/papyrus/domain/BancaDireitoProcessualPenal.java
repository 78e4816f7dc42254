/*
 * Lists the five exam boards for criminal procedure; each constant's descricao repeats its name
 * and is returned by getDescricao.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaDireitoProcessualPenal {

    CESPE( "CESPE" ),
    FUNCAB( "FUNCAB" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    VUNESP( "VUNESP" );

    public String descricao;

    BancaDireitoProcessualPenal(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
