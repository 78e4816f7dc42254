/*
 * Resolves a MAIN intent in the launcher category against the app's own package and builds the
 * resolved class with that same intent. The screen is then printed depth first from the decor
 * view: texts with their view's class, images as ImageView, each level two spaces deeper.
 */
package br.concurso.estrategia.papyrus.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start (mvn -q test -Dtest=Inicio): starts the activity that the manifest names as
 * the launcher and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Inicio {

	@Test
	public void inicia() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// resolveActivity gives null when no launcher is declared, and the next line then throws.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		Class<? extends Activity> tela = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(tela, launcher).setup().get();

		System.out.println("== " + tela.getSimpleName() + ": " + activity.getTitle());
		imprime(activity.getWindow().getDecorView(), "");
	}

	private static void imprime(View view, String recuo) {
		// A hidden or gone view ends the walk for its whole subtree.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println(recuo + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		else if (view instanceof ImageView)
			System.out.println(recuo + "ImageView");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				imprime(((ViewGroup) view).getChildAt(i), recuo + "  ");
	}
}
