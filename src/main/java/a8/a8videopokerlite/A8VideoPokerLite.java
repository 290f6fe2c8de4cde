/*
 * Hosts the game in one DrawView built in onCreate, and calls its unload on destroy before the
 * activity's own teardown runs.
 */
package a8.a8videopokerlite;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: shows one DrawView, which keeps its own loop and draws itself.
 */
public class A8VideoPokerLite extends Activity {

	private DrawView drawView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drawView = new DrawView(this);
		setContentView(drawView);
	}

	@Override
	protected void onDestroy() {
		drawView.unload();
		super.onDestroy();
	}
}
