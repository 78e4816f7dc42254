/*
 * Lists open public exams from RSSConcursosAbertosService. A worker thread fetches them and maps
 * each to its displayed fields, then passes the result to the main thread. The main thread either
 * binds six fields per row or opens ListaVazia when nothing came back. Tapping a row opens that
 * exam's notice link in whatever app handles it. Rows and the fetched Concurso list share one
 * order, so a row position indexes both.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import br.concurso.estrategia.papyrus.activity.ListaVazia;
import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.domain.Concurso;
import br.concurso.estrategia.papyrus.utils.RSSConcursosAbertosService;
import br.enem.papyrus.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentListaConcursosAbertos extends ListFragment {

	Thread updateListaThread;
	Database bd;
	SimpleAdapter adapter;
	/**
	 * Assigned by the worker thread and read by the handlers after it has sent its message.
	 */
	ArrayList<Map<String, String>> list ;
	/**
	 * Six keys shown in row_concurso_aberto, paired by position with the view ids in to; for
	 * example, prazo goes to R.id.prazo. linkEdital is stored in each map but not displayed.
	 */
	String from[] = new String[] {"orgao", "prazo", "vagas", "salario", "escolaridade", "localTrabalho"};
	int[] to = new int[] {R.id.orgao, R.id.prazo, R.id.vagas, R.id.salario, R.id.escolaridade, R.id.localTrabalho};
	/**
	 * Filled by getData; onListItemClick takes the link from here rather than from the row map.
	 */
	List<Concurso> listaConcursos;
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fetching runs off the main thread; a new thread is started on each onActivityCreated.
		updateListaThread = new UpdateListaThread();
		updateListaThread.start();
		
	}
	
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Concurso concurso = listaConcursos.get(position);
		// The link is parsed as a URI and opened with ACTION_VIEW, so the app that handles that
		// URI shows the notice.
		Uri uri = Uri.parse(concurso.getLinkEdital());
		
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
	
	private HashMap<String,String> putData(String orgao, String prazo, String vagas, String salario, String escolaridade, String localTrabalho, String linkEdital){
		HashMap<String,String> item = new HashMap<String,String>();
		item.put("orgao", orgao );
		item.put("prazo", prazo );
		item.put("vagas", vagas );
		item.put("salario", salario );
		item.put("escolaridade", escolaridade );
		item.put("localTrabalho", localTrabalho );
		item.put("linkEdital", linkEdital );
	 	return item;
	}
	
	/**
	 * If the service throws IOException, the trace is printed and an empty list comes back, since
	 * nothing has been added yet; that empty list then sends the user to ListaVazia.
	 */
	public ArrayList<Map<String, String>> getData() {
	    ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
	    try {
			listaConcursos = RSSConcursosAbertosService.getConcursos(getActivity());
		    
		    for (int i = 0; i<listaConcursos.size(); i++) {
		    	   list.add( putData( listaConcursos.get(i).getOrgao(), 
						    	listaConcursos.get(i).getPrazo(),
								listaConcursos.get(i).getVagas(), 
								listaConcursos.get(i).getSalario(), 
								listaConcursos.get(i).getEscolaridade(), 
								listaConcursos.get(i).getLocalTrabalho(),
								listaConcursos.get(i).getLinkEdital()) );
		    }
		    
		} catch (IOException e) {
			e.printStackTrace();
		}
	    
	    return list;
	}
	
	/**
	 * Both handlers are field initializers, created on the main thread that constructs this object
	 * in onActivityCreated, so their handleMessage runs on the main thread where views can be
	 * changed.
	 */
	public class UpdateListaThread extends Thread{
		@Override
		public void run() {
			list= getData();
			// Exactly one message is sent: any concursos go to handlerClear as rows, and none goes
			// to handlerEmpty.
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
				// Each map becomes one row_concurso_aberto row through the from and to pairing.
				adapter = new SimpleAdapter(getActivity(), list, R.layout.row_concurso_aberto, from, to);
				setListAdapter(adapter); 
			}
		};
		
		private Handler handlerEmpty = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (getActivity() == null)
					return;
				Intent intent = new Intent(getActivity(), ListaVazia.class);
			    intent.putExtra("aviso", "Não existem concursos abertos");
				startActivity(intent);
			}
		};
		
	}
}
