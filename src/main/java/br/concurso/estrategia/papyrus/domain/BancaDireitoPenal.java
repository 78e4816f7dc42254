/*
 * Lists the five exam boards for criminal law; every descricao matches its constant name, read
 * through getDescricao.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaDireitoPenal {

    CESPE( "CESPE" ),
    VUNESP( "VUNESP" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    FUNCAB( "FUNCAB" );

    public String descricao;

    BancaDireitoPenal(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
