/*
 * Same notice as ListaVazia, opened when no simulado is unfinished.
 */
package br.concurso.estrategia.papyrus.activity;

public class ListaVaziaContinuarSimulado extends ListaVazia {
}
