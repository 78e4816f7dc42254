/*
 * Shows news items fetched from an RSS service and opens the tapped one's link in whatever app
 * handles the view intent. onActivityCreated starts UpdateListaTask, whose doInBackground calls
 * getData off the main thread. getData fills the listaNoticias field and returns one title map per
 * item, built by putData. onPostExecute then binds the maps to the ListView, or opens a
 * no-connection notice when the list is empty. Clicks index listaNoticias directly, so it must
 * stay in the same order as the displayed maps.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import br.concurso.estrategia.papyrus.activity.ListaVazia;
import br.concurso.estrategia.papyrus.activity.ListaVaziaSemConexao;
import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.domain.Noticia;
import br.concurso.estrategia.papyrus.utils.RSSNoticiasService;
import br.enem.papyrus.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementa o fragmento que exibe a lista de noticias.
 *
 */
public class FragmentListaNoticias extends ListFragment {
	
	/**
	 * Adaptador que atualiza a lista.
	 */
	SimpleAdapter adapter ;
	Database bd;
	
	/**
	 * Lista de noticias a ser atualizada.
	 */
	ArrayList<Map<String, String>> list;
	/**
	 * Filled by getData; index i here matches row i on screen because the maps are built from it
	 * in order.
	 */
	List<Noticia> listaNoticias;

	UpdateListaTask task;
	/**
	 * Only the title key is shown, in R.id.title; the link key in each map is not bound to a view.
	 */
	String[] from = { "title" };
	int[] to = { R.id.title };
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread,
		// so only the fetch happens off the UI.
		task = new UpdateListaTask(getActivity());
        task.execute();

		// deixando um espaco entre as linhas da lista
		int dip = 10;
		Resources r = getResources();
		float densidade = r.getDisplayMetrics().density;
		// Rounds 10 dp to pixels: density 3.0 gives 30.5, cast to 30 px.
		int px = (int) (dip * densidade + 0.5f);
		getListView().setDivider(new ColorDrawable(Color.TRANSPARENT));
		getListView().setDividerHeight(px);
		
	}
	
	/**
	 * Este metodo e chamado na classe nativa ListFragment quando o aluno
	 * clica em um item da lista.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		
		Noticia noticia = listaNoticias.get(position);
        // Each item's link is opened with ACTION_VIEW, so any app registered for that URI handles
        // it.
        Uri uri = Uri.parse(noticia.getLink());
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        startActivity(intent);
	}
	
	
	/**
	 * Preenche um item da lista
	 * @param title: titulo da noticia
	 * @param link: linka da noticia
	 * @return item
	 */
	private HashMap<String, String> putData(String title, String link) {
		HashMap<String, String> item = new HashMap<String, String>();
		item.put("title", title);
		item.put("link", link);
		return item;
	}
	
	
	/**
	 * Recupera as noticias
	 * @return lista de noticias
	 */
	public ArrayList<Map<String, String>> getData() {
		// Starts empty, so a failed fetch still returns a list, just an empty one.
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		try {
			// On IOException the loop is skipped and the list stays empty, which onPostExecute
			// reports as a connection problem.
			listaNoticias = RSSNoticiasService.getNoticias(getActivity());
			for (int i = 0; i < listaNoticias.size(); i++) {
				list.add(putData(listaNoticias.get(i).getTitle(), listaNoticias.get(i).getLink()));
			}
			 
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	
	public class UpdateListaTask extends AsyncTask<Void, Void, ArrayList<Map<String, String>>>{
        
		private Context context;
		
		public UpdateListaTask(Context context){
			this.context=context;
		}

		@Override
        protected void onPreExecute() {
        }

        @Override
        protected ArrayList<Map<String, String>> doInBackground(Void... params) {                
                // Also assigns the list field, though onPostExecute uses the value returned here.
                list = getData();
                return list;
        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> list) {

        	// The screen may be gone by the time the list arrives.
        	if (getActivity() == null)
        		return;
        	// An empty result is taken as a connection failure, because getData returns no items
        	// when the fetch throws.
        	if(list.isEmpty()) {
        		Intent intent = new Intent(getActivity(), ListaVaziaSemConexao.class);
				intent.putExtra("aviso", "Verifique sua conexão com a internet!");			
				startActivity(intent);
        	} else {          	
				try{
					
					// Any exception while binding is caught and logged, so a failure here leaves
					// the list unset instead of crashing.
					adapter = new ListaAdapter(getActivity(), list,
							R.layout.row_noticia, from, to);
					setListAdapter(adapter);
				}catch (Exception e) {
					Log.w("ListaNoticia", "Exceção capturada");
					Log.w("ListaNoticia","Thread tentou atualizar a tela, porém o usuário fechou a activity");
					e.printStackTrace();
				}
        	}
        }
        
      
	}
	
	
	
	public class UpdateListaThread extends Thread{
		
		@Override
		public void run() {			
			
			list = getData();
			
    		if(list.isEmpty()){
						handlerEmpty.sendEmptyMessage(0);
    		} else{
				handlerClear.sendEmptyMessage(0);
			}
		}
			
		private Handler handlerClear = new Handler() {
         @Override
         public void handleMessage(Message msg) {
        	 adapter = new ListaAdapter(getActivity(), list,
     				R.layout.row_noticia, from, to);
        	 setListAdapter(adapter);
         }
		};		
		
		private Handler handlerEmpty = new Handler() {
	         @Override
	         public void handleMessage(Message msg) {
	        	Intent intent = new Intent(getActivity(), ListaVazia.class);
	 			intent.putExtra("aviso", "Não existem notícias");			
	 			startActivity(intent);
	         }
			};
	}

}
