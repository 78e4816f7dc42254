/*
 * Same notice as ListaVazia, opened when a feed cannot be reached.
 */
package br.concurso.estrategia.papyrus.activity;

public class ListaVaziaSemConexao extends ListaVazia {
}
