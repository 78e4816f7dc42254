/*
 * Lists three exam boards for labour law, CESPE, TRT and FCC, each described by its own name.
 */
package br.concurso.estrategia.papyrus.domain;

public enum BancaDireitoDoTrabalho {

    CESPE( "CESPE" ),
    TRT( "TRT" ),
    FCC( "FCC" );

    public String descricao;

    BancaDireitoDoTrabalho(String descricao) {

        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
