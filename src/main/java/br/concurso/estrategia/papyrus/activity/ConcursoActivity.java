package br.concurso.estrategia.papyrus.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Base of every screen. As a support FragmentActivity it builds the fragments that the layouts
 * declare with fragment tags.
 */
public class ConcursoActivity extends FragmentActivity {
}
