/*
 * Lists the six exam boards for computer-skills questions; each constant's descricao equals its
 * own name, read through getDescricao.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaNocoesDeInformatica {

    CESPE( "CESPE" ),
    CESGRANRIO( "CESGRANRIO" ),
    FCC( "FCC" ),
    FGV( "FGV" ),
    VUNESP( "VUNESP" ),
    FUNCAB( "FUNCAB" );

    public String descricao;

    BancaNocoesDeInformatica(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
