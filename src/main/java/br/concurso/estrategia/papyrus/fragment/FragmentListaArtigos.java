/*
 * Lists articles from RSSArtigosService. A worker thread fetches them and turns each into a map of
 * its fields, then hands the result to the main thread. The main thread either binds the titles to
 * the list or opens ListaVazia when there are none. Tapping a row opens TelaArtigo with that
 * article's encoded content. The fetched Artigo list and the map list share one order, so a row
 * position indexes both.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import br.concurso.estrategia.papyrus.activity.ListaVazia;
import br.concurso.estrategia.papyrus.activity.TelaArtigo;
import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.domain.Artigo;
import br.concurso.estrategia.papyrus.utils.RSSArtigosService;
import br.enem.papyrus.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentListaArtigos extends ListFragment {

	
	Thread updateListaThread;
	Database bd;
	SimpleAdapter adapter;
	/**
	 * Assigned by the worker thread and read by the handlers after it has sent its message.
	 */
	ArrayList<Map<String, String>> list ;
	/**
	 * Only the title key is shown, in the R.id.title view of each row; the other stored fields are
	 * not displayed.
	 */
	String from[] = new String[] {"title"};
	int[] to = new int[] {R.id.title};
	/**
	 * Filled by getData; onListItemClick reads the article from here rather than from the row map.
	 */
	List<Artigo> listaArtigos;
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fetching runs off the main thread; a new thread is started on each onActivityCreated.
		updateListaThread = new UpdateListaThread();
		updateListaThread.start();
		
	
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// position matches the list index because getData adds one map per article, in the same
		// order.
		Artigo artigo = listaArtigos.get(position);
		Intent intent = new Intent(getActivity(), TelaArtigo.class);
		intent.putExtra("html",  artigo.getContentEncoded());
		startActivity(intent);
	}
	
	/**
	 * Packs one article's fields into a map whose keys match the names in from.
	 */
	private HashMap<String,String> putData(String title, String link, String comments, String pubDate, String dcCreator, String guid, String description, String contentEncoded){
		HashMap<String,String> item = new HashMap<String,String>();
		item.put("title", title );
		item.put("link", link );
		item.put("comments", comments );
		item.put("pubDate", pubDate );
		item.put("dcCreator", dcCreator );
		item.put("guid", guid );
		item.put("description", description );
		item.put("contentEncoded", contentEncoded);

	 	return item;
	}
	
	/**
	 * If the service throws IOException, the trace is printed and an empty list comes back,
	 * because the exception can only arise before the loop adds anything; that empty list then
	 * leads to the ListaVazia screen.
	 */
	public ArrayList<Map<String, String>> getData() {
	    ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
	    try {
			listaArtigos = RSSArtigosService.getArtigos(getActivity());
		    
		    for (int i = 0; i<listaArtigos.size(); i++) {
			    list.add( putData( listaArtigos.get(i).getTitle(), 
			    		listaArtigos.get(i).getLink(), 
			    		listaArtigos.get(i).getComments(), 
			    		listaArtigos.get(i).getPubDate(), 
			    		listaArtigos.get(i).getDcCreator(), 
			    		listaArtigos.get(i).getGuid(), 
			    		listaArtigos.get(i).getDescription(), 
			    		listaArtigos.get(i).getContentEncoded()) );
		    }
		    
		} catch (IOException e) {
			e.printStackTrace();
		}
	    
	    return list;
	}
	
	/**
	 * The two handlers are field initializers, so they are created on the thread that constructs
	 * this object, the main thread in onActivityCreated. Their handleMessage therefore runs on the
	 * main thread, where views can be touched and activities started.
	 */
	public class UpdateListaThread extends Thread{
		@Override
		public void run() {
			list= getData();
			// Exactly one of the two messages is sent: three articles, for example, go to
			// handlerClear and become three rows, while zero go to handlerEmpty.
			if(list.isEmpty()){
				handlerEmpty.sendEmptyMessage(0);
			}else
				handlerClear.sendEmptyMessage(0);
		}
		
		private Handler handlerClear = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// The screen may be gone by the time the list arrives.
				if (getActivity() == null)
					return;
				// SimpleAdapter copies each map's title value into R.id.title of a row_artigo row.
				adapter = new SimpleAdapter(getActivity(), list, R.layout.row_artigo, from, to);
				setListAdapter(adapter); 
			}
		};
		
		private Handler handlerEmpty = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (getActivity() == null)
					return;
				Intent intent = new Intent(getActivity(), ListaVazia.class);
			    intent.putExtra("aviso", "Não existem artigos");
				startActivity(intent);
			}
		};
	}
}
