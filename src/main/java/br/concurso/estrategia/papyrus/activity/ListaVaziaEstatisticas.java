/*
 * Same notice as ListaVazia, opened when no simulado is finished.
 */
package br.concurso.estrategia.papyrus.activity;

public class ListaVaziaEstatisticas extends ListaVazia {
}
