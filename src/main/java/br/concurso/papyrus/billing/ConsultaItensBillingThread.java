package br.concurso.papyrus.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import br.concurso.papyrus.billing.util.IabHelper;
import br.concurso.papyrus.billing.util.IabResult;
import br.concurso.papyrus.billing.util.Inventory;
import br.concurso.papyrus.billing.util.Purchase;

public class ConsultaItensBillingThread extends AsyncTask<Void, Void, Void> {
	// The helper object
	IabHelper mHelper;
	Boolean debug = false;
	String TAG = "ConsultaItensBillingThread";
	String payload = "";
	String base64EncodedPublicKey = "";
	String keyPart1 = "VND/haXeC55WL2gipn6n0q8JKIxCm7K7Ye";
	String keyPart2 = "DPtIDBKaPuzzUt+mjz17/ONU/kC/oNeDN";
	String keyPart3 = "6CHYGpwnplJcQPm/XeibHpthCOwyfYRn";
	String keyPart4 = "FyGqfj14RrE7QjdIbcYVdizDtoRUtkfQ4v5EVr1HURWZuF";
	String keyPart5 = "96f4NFwHbeB3Oe5Ypvr9JnaCNAxgfh18i+po4/3IB";
	String keyPart6 = "nfoX5cb7sejNhtUGh9fB9zy7ghVV7sbOy/n";
	String keyPart7 = "xJpxGWQ++hafAutpIbrEh142y4jAnXLz6u";
	String keyPart8 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2";
	String keyPart9 = "fp8anCGBR9CsSl2RhNFHLjrqIC7b+g7W8c1M6Nr7PWKEu9PDmn6fbcJG2QIDAQAB";
	String keyPart10 = "d8TP5pTUZortJlNlFcLwbPREfnGC";

	// Estes precisam coincidir com o nome das compras do Google Play
	static final String SKU_direito_civil = "direito_civil";
	static final String SKU_direito_processual_civil = "direito_processual_civil";
	static final String SKU_direito_constitucional = "direito_constitucional";
	static final String SKU_direito_processual_penal = "direito_processual_penal";
	static final String SKU_direito_administrativo = "direito_administrativo";
	static final String SKU_nocoes_de_informatica = "nocoes_de_informatica";
	static final String SKU_raciocinio_logico = "raciocinio_logico";

	// Used to see if purchases were completed successfully
	boolean direito_civil = false;
	boolean direito_processual_civil = false;
	boolean direito_constitucional = false;
	boolean direito_penal = false;
	boolean direito_processual_penal = false;
	boolean direito_administrativo = false;
	boolean nocoes_de_informatica = false;
	boolean raciocinio_logico = false;
	
	// ID de Request do Google
	static final int RC_REQUEST = 10001;
	
	// Contexto solicitado por quem chamou a classe (implementado por uma
	// Activity). eh Necessario tambem para que se possa ler ou gravar no
	// SharedPreferences
	Context context;

	public ConsultaItensBillingThread(Context contexto) {
		this.context = contexto;
	}
	
	// Listener that's called when we finish querying the items and subscriptions
	// we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			if (debug)
				Log.d(TAG, "Iniciando coleta dos itens do usuário");

			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null) {
				if (debug)
					Log.e(TAG, "O objeto mHelper é NULL em onQueryInventoryFinished.");
			} else if (result.isFailure()) {
				if (debug)
					Log.e(TAG, "Falha em verificar os itens do usuário. Result: " + result.getMessage());
			} else {
				// does the user own each of the items?
				Purchase objetoPurchase;
				objetoPurchase = inventory.getPurchase(SKU_direito_constitucional);
				direito_constitucional = (objetoPurchase != null && verifyDeveloperPayload(objetoPurchase));

				objetoPurchase = inventory.getPurchase(SKU_direito_administrativo);
				direito_administrativo = (objetoPurchase != null && verifyDeveloperPayload(objetoPurchase));

				objetoPurchase = inventory.getPurchase(SKU_direito_processual_penal);
				direito_processual_penal = (objetoPurchase != null && verifyDeveloperPayload(objetoPurchase));

				objetoPurchase = inventory.getPurchase(SKU_direito_civil);
				direito_civil = (objetoPurchase != null && verifyDeveloperPayload(objetoPurchase));

				objetoPurchase = inventory.getPurchase(SKU_direito_processual_civil);
				direito_processual_civil = (objetoPurchase != null && verifyDeveloperPayload(objetoPurchase));

				objetoPurchase = inventory.getPurchase(SKU_nocoes_de_informatica);
				nocoes_de_informatica = (objetoPurchase != null && verifyDeveloperPayload(objetoPurchase));

				objetoPurchase = inventory.getPurchase(SKU_raciocinio_logico);
				raciocinio_logico = (objetoPurchase != null && verifyDeveloperPayload(objetoPurchase));

				if (debug)
					Log.d(TAG, "Verificação dos itens do usuário feita com SUCESSO.");

				// Estas materias CONTROLAM o acesso a prova.
				if (debug)
					imprimeMaterias();
				
				//ATALHO usar um singleton
				MateriasCompradasBillingSingleton materiasCompradas = 
						MateriasCompradasBillingSingleton.getInstance();
				materiasCompradas.setDireitoAdministrativo(direito_administrativo);
				materiasCompradas.setDireitoCivil(direito_civil);
				materiasCompradas.setDireitoConstitucional(direito_constitucional);
				materiasCompradas.setDireitoProcessualCivil(direito_processual_civil);
				materiasCompradas.setDireitoProcessualPenal(direito_processual_penal);
				materiasCompradas.setNocoesDeInformatica(nocoes_de_informatica);
				materiasCompradas.setRaciocinioLogico(raciocinio_logico);
				
				//Falando para o Singleton que ele esta conectado com o 
				//Google Billing com sucesso!
				materiasCompradas.setConectadoComGoogleBilling(true);
				
				// saves the purchases in the SharedPreferences (permanent memory)
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
				SharedPreferences.Editor sharedEditor = sharedPrefs.edit();

				sharedEditor.putBoolean(SKU_direito_civil, direito_civil);
				sharedEditor.putBoolean(SKU_direito_processual_civil, direito_processual_civil);
				sharedEditor.putBoolean(SKU_direito_constitucional, direito_constitucional);
				sharedEditor.putBoolean(SKU_direito_processual_penal, direito_processual_penal);
				sharedEditor.putBoolean(SKU_direito_administrativo, direito_administrativo);
				sharedEditor.putBoolean(SKU_nocoes_de_informatica, nocoes_de_informatica);
				sharedEditor.putBoolean(SKU_raciocinio_logico, raciocinio_logico);
				sharedEditor.commit();

				Log.w(TAG, "SharedPreferences gravado");		
			}
		}
	};

	@Override
	protected Void doInBackground(Void... params) {
		/*
		 * base64EncodedPublicKey should be YOUR APPLICATION'S PUBLIC KEY (that
		 * you got from the Google Play developer console). This is not your
		 * developer public key, it's the *app-specific* public key. Instead of
		 * just storing the entire literal string here embedded in the program,
		 * construct the key at runtime from pieces or use bit manipulation (for
		 * example, XOR with some other string) to hide the actual key. The key
		 * itself is not secret information, but we don't want to make it easy
		 * for an attacker to replace the public key with one of their own and
		 * then fake messages from the server.
		 */		
		base64EncodedPublicKey = keyPart8 + keyPart3 + keyPart6 + keyPart1 + keyPart10 + keyPart7 + keyPart2 + keyPart5 + keyPart4 + keyPart9; 

		// Create the helper, passing it our context and the public key to
		// verify signatures with
		if (debug) {
			Log.d(TAG, "Começando o Google Billing");
			Log.d(TAG, "Creating IAB helper.");
		}
		mHelper = new IabHelper(context, base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set
		// this to false).
		if (mHelper != null)
			mHelper.enableDebugLogging(debug, "obj_mHelper_thread_consulta");

		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		if (debug)
			Log.d(TAG, "Configurando o Google Billing.");
		if (mHelper != null) {
			mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
				public void onIabSetupFinished(IabResult result) {
					if (debug)
						Log.d(TAG, "Executando startSetup em Google Billing");
					if (!result.isSuccess()) {
						if (debug)
							Log.e(TAG, "PROBLEMA na configurando do Google Billing.");
						return;
					}

					// Have we been disposed of in the meantime? If so, quit.
					if (mHelper == null) {
						if (debug)
							Log.e(TAG, "O objeto mHelper dentro de startSetup é NULL");
						return;
					}

					// IAB is fully set up. Now, let's get an inventory of stuff we own.
					if (debug) {
						Log.d(TAG, "SUCESSO na configuração do Google Billing.");
						Log.d(TAG, "Iniciando a pesquisa, no google,  por itens que o usuário possui");
					}
					if (mHelper != null)
						mHelper.queryInventoryAsync(mGotInventoryListener);
				}
			});
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void input) {
	}

	/**
	 * Verifies the developer payload of a purchase.
	 */
	boolean verifyDeveloperPayload(Purchase p) {
		if (debug) {
			Log.d(TAG, "Verificando Payload");
			Log.d(TAG, "Payload: " + payload);
		}

		/*
		 * TODO: verify that the developer payload of the purchase is correct.
		 * It will be the same one that you sent when initiating the purchase.
		 * 
		 * WARNING: Locally generating a random string when starting a purchase
		 * and verifying it here might seem like a good approach, but this will
		 * fail in the case where the user purchases an item on one device and
		 * then uses your app on a different device, because on the other device
		 * you will not have access to the random string you originally
		 * generated.
		 * 
		 * So a good developer payload has these characteristics:
		 * 
		 * 1. If two different users purchase an item, the payload is different
		 * between them, so that one user's purchase can't be replayed to
		 * another user.
		 * 
		 * 2. The payload must be such that you can verify it even when the app
		 * wasn't the one who initiated the purchase flow (so that items
		 * purchased by the user on one device work on other devices owned by
		 * the user).
		 * 
		 * Using your own server to store and verify developer payloads across
		 * app installations is recommended.
		 */

		return true;
	}

	void imprimeMaterias() {
		if (debug) {
			Log.d(TAG, "  >direito_civil: " + direito_civil);
			Log.d(TAG, "  >direito_processual_civil: " + direito_processual_civil);
			Log.d(TAG, "  >direito_constitucional: " + direito_constitucional);
			Log.d(TAG, "  >direito_processual_penal: " + direito_processual_penal);
			Log.d(TAG, "  >direito_administrativo: " + direito_administrativo);
			Log.d(TAG, "  >nocoes_de_informatica: " + nocoes_de_informatica);
			Log.d(TAG, "  >raciocinio_logico: " + raciocinio_logico);
		}
	}
}
