/*
 * Starts A8VideoPokerLite under Robolectric and takes the DrawView that setContentView made the
 * first child of the content frame. A harness holds one view: touches and frames go to it in the
 * host's order, and private fields are read and written by name through reflection. A misspelt or
 * missing field name fails the test with an AssertionError.
 */
package a8.a8videopokerlite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches A8VideoPokerLite as Robolectric does and plays its DrawView as the host would: a touch
 * is ACTION_DOWN then ACTION_UP, a frame is draw() on a 480x800 canvas that records its texts.
 */
class GameHarness {

	/** A canvas that keeps every text drawn on it, in order. */
	static class TextCanvas extends Canvas {
		/**
		 * Texts are kept in the order they were drawn.
		 */
		final List<String> texts = new ArrayList<>();

		TextCanvas() {
			// The 480x800 bitmap gives frames the size of the screen they are drawn for.
			super(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			texts.add(text);
			super.drawText(text, x, y, paint);
		}
	}

	/** After the bet: K, K of suits 1 and 2, then 2, 3, 4; then K, 5, 6 to replace the last three. */
	static final int[] KINGS_DECK = {13, 26, 2, 16, 30, 39, 5, 45};

	/**
	 * setup() takes the activity through create, start and resume, so the view exists.
	 */
	final ActivityController<A8VideoPokerLite> controller =
			Robolectric.buildActivity(A8VideoPokerLite.class).setup();
	final DrawView view = (DrawView) ((ViewGroup) controller.get()
			.findViewById(android.R.id.content)).getChildAt(0);

	/** Draws one frame and returns the texts it drew. */
	List<String> frame() {
		TextCanvas canvas = new TextCanvas();
		view.draw(canvas);
		return canvas.texts;
	}

	void touch(int x, int y) {
		// Both events use the same point, so a press and its release land on the same button.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** A touch followed by the frame that reads it. */
	List<String> tap(int x, int y) {
		touch(x, y);
		return frame();
	}

	/** Leaves the title with a touch on an empty spot and runs the 52 frames of the shuffle. */
	GameHarness shuffled() {
		// The spot at 240, 600 hits no button, so this touch only ends the title screen.
		tap(240, 600);
		for (int i = 0; i < 52; i++) {
			frame();
		}
		return this;
	}

	/** Puts card indices (suit - 1) * 13 + rank into dealOrder from position 1. */
	void deck(int... cards) {
		// Copying starts at index 1, so dealOrder[0] is untouched. For example, deck(10, 19) sets
		// dealOrder[1] = 10 and dealOrder[2] = 19.
		System.arraycopy(cards, 0, ints("dealOrder"), 1, cards.length);
	}

	/** Puts a hand into the five poker cards, given as suit, rank pairs. */
	void hand(int... suitRank) {
		// five1 to five5 hold the suits and tfive1 to tfive5 the ranks.
		for (int n = 1; n <= 5; n++) {
			set("five" + n, suitRank[2 * n - 2]);
			set("tfive" + n, suitRank[2 * n - 1]);
		}
	}

	/** The five poker cards as suit, rank pairs. */
	int[] hand() {
		int[] cards = new int[10];
		for (int n = 1; n <= 5; n++) {
			cards[2 * n - 2] = (Integer) get("five" + n);
			cards[2 * n - 1] = (Integer) get("tfive" + n);
		}
		return cards;
	}

	int[] ints(String name) {
		return (int[]) get(name);
	}

	int integer(String name) {
		return (Integer) get(name);
	}

	boolean flag(String name) {
		return (Boolean) get(name);
	}

	Object get(String name) {
		try {
			return field(name).get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void set(String name, Object value) {
		try {
			field(name).set(view, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(String name) throws NoSuchFieldException {
		// getDeclaredField finds only fields declared in DrawView itself, not inherited ones.
		Field field = DrawView.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
