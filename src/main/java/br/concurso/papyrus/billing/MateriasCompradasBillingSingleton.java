/*
 * Holds, for the whole process, which exam subjects the user has bought plus whether a billing
 * inventory query has completed. ConsultaItensBillingThread writes all seven subject flags from
 * its inventory callback and then sets the connection flag; other code reads them through
 * getInstance(). Every getter and setter is synchronized on the single instance, so values written
 * on the billing callback thread are visible to readers on other threads.
 */
package br.concurso.papyrus.billing;

import android.util.Log;

public class MateriasCompradasBillingSingleton {   
    /**
     * Stays null until the first getInstance() call and is never cleared afterwards.
     */
    private static MateriasCompradasBillingSingleton instance = null;
    
    /**
     * Only gates the logging in the constructor and getInstance(); the stored flags behave the
     * same either way.
     */
    static boolean debug = false;
    static String TAG = "MateriasCompradasBillingSingleton";
    
    /**
     * Every flag starts false, so before a successful query each subject reads as not bought.
     */
    private boolean direitoAdministrativo = false;
    private boolean direitoConstitucional = false;
    private boolean direitoProcessualPenal = false;
    private boolean direitoCivil = false;
    private boolean direitoProcessualCivil = false;
    private boolean nocoesDeInformatica = false;
    private boolean raciocinioLogico = false;
    /**
     * Lets a false subject flag be told apart as "not owned" rather than "not queried yet",
     * because only the successful inventory path sets it to true.
     */
    private boolean conectadoComGoogleBilling = false;
            
    /**
     * Private so that getInstance() is the only way to create the object.
     */
    private MateriasCompradasBillingSingleton(){
    	if (debug)
    	    Log.d(TAG, "Objeto MateriasCompradasBillingSingleton criado");   		
    }
    
    //Dessa forma funciona em multi-treads
    public static synchronized MateriasCompradasBillingSingleton getInstance() {
    	//inicio do metodo
    	if (debug)
    	    Log.d(TAG, "INICIO de getInstance() em MateriasCompradasBillingSingleton");
    	
        // The check and the creation run under the class lock, so two threads making the first
        // call at once still get one shared object.
        if(instance == null)
            instance = new MateriasCompradasBillingSingleton();
        
        if (debug && instance != null) {
        	Log.d(TAG, "   >materias desta instancia do Billing Singleton");
        	Log.d(TAG, "   >conectadoComGoogleBilling: " + instance.getConectadoComGoogleBilling());
        	Log.d(TAG, "   >direitoAdministrativo: " + instance.getDireitoAdministrativo());
        	Log.d(TAG, "   >direitoConstitucional: " + instance.getDireitoConstitucional());
        	Log.d(TAG, "   >direitoProcessualPenal: " + instance.getDireitoProcessualPenal());
        	Log.d(TAG, "   >direitoCivil: " + instance.getDireitoCivil());
        	Log.d(TAG, "   >direitoProcessualCivil: " + instance.getDireitoProcessualCivil());
        	Log.d(TAG, "   >nocoesDeInformatica: " + instance.getNocoesDeInformatica());
        	Log.d(TAG, "   >raciocinioLogico: " + instance.getRaciocinioLogico());        	
        }
        
        if (debug)
        	Log.d(TAG, "FIM de getInstance() em MateriasCompradasBillingSingleton");
        return instance;
    }
    
	/**  GETTERS AND SETTERS  */	
	
	public synchronized boolean getDireitoAdministrativo() {
		return direitoAdministrativo;
	}

	public synchronized void setDireitoAdministrativo(boolean direitoAdministrativo) {
		this.direitoAdministrativo = direitoAdministrativo;
	}

	public synchronized boolean getDireitoConstitucional() {
		return direitoConstitucional;
	}

	public synchronized void setDireitoConstitucional(boolean direitoConstitucional) {
		this.direitoConstitucional = direitoConstitucional;
	}

	public synchronized boolean getDireitoProcessualPenal() {
		return direitoProcessualPenal;
	}

	public synchronized void setDireitoProcessualPenal(boolean direitoProcessualPenal) {
		this.direitoProcessualPenal = direitoProcessualPenal;
	}

	public synchronized boolean getDireitoCivil() {
		return direitoCivil;
	}

	public synchronized void setDireitoCivil(boolean direitoCivil) {
		this.direitoCivil = direitoCivil;
	}

	public synchronized boolean getDireitoProcessualCivil() {
		return direitoProcessualCivil;
	}

	public synchronized void setDireitoProcessualCivil(boolean direitoProcessualCivil) {
		this.direitoProcessualCivil = direitoProcessualCivil;
	}

	public synchronized boolean getNocoesDeInformatica() {
		return nocoesDeInformatica;
	}

	public synchronized void setNocoesDeInformatica(boolean nocoesDeInformatica) {
		this.nocoesDeInformatica = nocoesDeInformatica;
	}

	public synchronized boolean getRaciocinioLogico() {
		return raciocinioLogico;
	}

	public synchronized void setRaciocinioLogico(boolean raciocinioLogico) {
		this.raciocinioLogico = raciocinioLogico;
	}

	public synchronized boolean getConectadoComGoogleBilling() {
		return conectadoComGoogleBilling;
	}

	/**
	 * The billing thread calls this after the seven subject setters, so a reader that sees true
	 * here also sees those subject values.
	 */
	public synchronized void setConectadoComGoogleBilling(boolean conectadoComGoogleBilling) {
		this.conectadoComGoogleBilling = conectadoComGoogleBilling;
	}	
}
