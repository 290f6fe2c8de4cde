/*
 * Runs a round after moving the clock past the three lite minutes, using BET 2 and holding the
 * first two kings.
 */
package a8.a8videopokerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** DrawView reads System.currentTimeMillis, which Robolectric's clock moves only in instrumented classes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "a8.a8videopokerlite")
public class LiteLimitTest {

	@Test
	public void afterThreeMinutesDealChargesNothingAndPaysNothing() {
		GameHarness game = new GameHarness().shuffled();
		ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
		assertTrue(game.frame().contains("Timer 0"));

		game.deck(GameHarness.KINGS_DECK);
		game.tap(144, 290);
		game.tap(48, 210);
		game.tap(144, 210);
		game.tap(430, 290);
		// hand()[5] is card 3's rank, which the deal replaced with a K, so the deal ran. Yet
		// credits stay at 1000, with no bet of 2 taken and no win paid.
		assertEquals(13, game.hand()[5]);
		assertEquals(13, game.hand()[3]);
		assertEquals(1000, game.integer("credits"));
	}
}
