/*
 * Keeps all app data in one SQLite helper: the first getInstance opens a writable connection that
 * every query and write then shares. Creating the database builds three tables and fills questao
 * from the CSV asset. Rows of simulado and questao_simulado are written from domain objects
 * through the two valores mappers, and reads hand back raw cursors.
 */
package br.concurso.estrategia.papyrus.bd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.concurso.estrategia.papyrus.domain.QuestaoSimulado;
import br.concurso.estrategia.papyrus.domain.Simulado;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's database: the questions, shipped in assets/questoes.csv and loaded when the database
 * is created, the simulados, and the questions of each simulado with their answers.
 */
public class Database extends SQLiteOpenHelper {

	private static final String NOME = "papyrus.db";
	/**
	 * onUpgrade does nothing, so raising this number leaves existing tables and rows as they are.
	 */
	private static final int VERSAO = 1;

	/**
	 * Set once by getInstance, under the class lock.
	 */
	private static Database instance;

	private final Context context;
	/**
	 * Null until open(); every query and write method goes through it.
	 */
	private SQLiteDatabase db;

	private Database(Context context) {
		super(context, NOME, null, VERSAO);
		this.context = context;
	}

	/**
	 * The one instance, already open, since the lists read it without calling open().
	 */
	public static synchronized Database getInstance(Context context) {
		if (instance == null) {
			// The application context keeps the singleton from holding on to the activity that
			// first asked for it.
			instance = new Database(context.getApplicationContext());
			instance.open();
		}
		return instance;
	}

	public boolean isDatabaseOpen() {
		return db != null && db.isOpen();
	}

	public void open() {
		// getWritableDatabase runs onCreate when the database file does not exist yet.
		db = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE questao (questao_id INTEGER PRIMARY KEY, topico INTEGER NOT NULL, "
				+ "gabarito TEXT NOT NULL, codigo TEXT NOT NULL)");
		db.execSQL("CREATE TABLE simulado (simulado_id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT NOT NULL, "
				+ "topico INTEGER, subtopico INTEGER, banca INTEGER, numAlternativas INTEGER, totalQuestoes INTEGER, "
				+ "questoesRespondidas INTEGER, questoesCorretas INTEGER, finalizado INTEGER)");
		db.execSQL("CREATE TABLE questao_simulado (simulado_id INTEGER NOT NULL REFERENCES simulado, "
				+ "questao_id INTEGER NOT NULL REFERENCES questao, respondida INTEGER, correta INTEGER, resposta TEXT)");
		try {
			// Each line after the header: questao_id;topico;gabarito;codigo
			BufferedReader questoes = new BufferedReader(new InputStreamReader(context.getAssets().open("questoes.csv"), "UTF-8"));
			questoes.readLine();
			for (String linha = questoes.readLine(); linha != null; linha = questoes.readLine()) {
				// Splitting on ';' gives the four bind values in column order. split drops
				// trailing empty fields, so a line whose last field is empty yields only three.
				db.execSQL("INSERT INTO questao (questao_id, topico, gabarito, codigo) VALUES (?, ?, ?, ?)", linha.split(";"));
			}
			questoes.close();
		} catch (IOException e) {
			// onCreate cannot throw IOException, so it is wrapped; the exception ends the creation
			// of the database.
			throw new RuntimeException("assets/questoes.csv não pôde ser lido", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Cursor selectQuestoes(int topico) {
		// The id is bound as text; the INTEGER affinity of topico makes the comparison numeric.
		return db.rawQuery("SELECT * FROM questao WHERE topico = ?", new String[] { String.valueOf(topico) });
	}

	public Cursor selectQuestao(int questao_id) {
		return db.rawQuery("SELECT * FROM questao WHERE questao_id = ?", new String[] { String.valueOf(questao_id) });
	}

	public void inserirSimulado(Simulado simulado) {
		// The new id is not returned; the tests find the row again by name.
		db.insert("simulado", null, valores(simulado));
	}

	public Cursor selectSimulado(String nome) {
		// nome is not unique in the schema, so several rows can match.
		return db.rawQuery("SELECT * FROM simulado WHERE nome = ?", new String[] { nome });
	}

	/**
	 * Synchronized: an answer's update and the finishing update of the same simulado run on two
	 * threads, and the later write must carry the finished flag.
	 */
	public synchronized void updateSimulado(Simulado simulado) {
		// Every column but the id is rewritten from the object, so all its counters and flags must
		// be current.
		db.update("simulado", valores(simulado), "simulado_id = ?", new String[] { String.valueOf(simulado.getSimulado_id()) });
	}

	public Cursor selectSimuladosNaoFinalizados() {
		return selectSimulados(false);
	}

	public Cursor selectSimuladosFinalizados() {
		return selectSimulados(true);
	}

	public void inserirQuestaoSimulado(QuestaoSimulado questaoSimulado) {
		db.insert("questao_simulado", null, valores(questaoSimulado));
	}

	public void updateQuestaoSimulado(QuestaoSimulado questaoSimulado) {
		// Matches on the pair of ids; nothing in the schema makes that pair unique.
		db.update("questao_simulado", valores(questaoSimulado), "simulado_id = ? AND questao_id = ?",
				new String[] { String.valueOf(questaoSimulado.getSimulado_id()), String.valueOf(questaoSimulado.getQuestao_id()) });
	}

	/**
	 * The questions of a simulado, in the order they were stored.
	 */
	public Cursor selectQuestaoSimulado(int simulado_id) {
		return db.rawQuery("SELECT * FROM questao_simulado WHERE simulado_id = ? ORDER BY rowid",
				new String[] { String.valueOf(simulado_id) });
	}

	private Cursor selectSimulados(boolean finalizado) {
		// ContentValues stores the boolean as 1 or 0, and the text '1' or '0' compares numerically
		// against it. A row with finalizado NULL matches neither list.
		return db.rawQuery("SELECT * FROM simulado WHERE finalizado = ? ORDER BY simulado_id",
				new String[] { finalizado ? "1" : "0" });
	}

	/**
	 * The id is left out, so inserts get it from AUTOINCREMENT and updates never change it.
	 */
	private ContentValues valores(Simulado simulado) {
		ContentValues valores = new ContentValues();
		valores.put("nome", simulado.getNome());
		valores.put("topico", simulado.getTopico());
		valores.put("subtopico", simulado.getSubtopico());
		valores.put("banca", simulado.getBanca());
		valores.put("numAlternativas", simulado.getNumAlternativas());
		valores.put("totalQuestoes", simulado.getTotalQuestoes());
		valores.put("questoesRespondidas", simulado.getQuestoesRespondidas());
		valores.put("questoesCorretas", simulado.getQuestoesCorretas());
		valores.put("finalizado", simulado.isFinalizado());
		return valores;
	}

	private ContentValues valores(QuestaoSimulado questaoSimulado) {
		ContentValues valores = new ContentValues();
		valores.put("simulado_id", questaoSimulado.getSimulado_id());
		valores.put("questao_id", questaoSimulado.getQuestao_id());
		valores.put("respondida", questaoSimulado.isRespondida());
		valores.put("correta", questaoSimulado.isCorreta());
		valores.put("resposta", questaoSimulado.getResposta());
		return valores;
	}
}
