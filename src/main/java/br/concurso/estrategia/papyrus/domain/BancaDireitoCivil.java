/*
 * Lists the seven exam boards for civil law, including IESES; each descricao is the constant's own
 * name, returned by getDescricao.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaDireitoCivil {

    CESPE( "CESPE" ),
    CESGRANRIO( "CESGRANRIO" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    IESES( "IESES" ),
    VUNESP( "VUNESP" ),
    ESAF( "ESAF" );

    public String descricao;

    BancaDireitoCivil(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
