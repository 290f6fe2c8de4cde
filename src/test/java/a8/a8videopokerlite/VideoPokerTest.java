/*
 * Plays video poker through GameHarness touches and frames. Cards are tapped at y 210 and bets at
 * 290, the deal is at 430, 290 and the sound icon is at 450, 80. Each round is a bet, which deals
 * five cards after card_count, then holds, then a deal that replaces unheld cards, pays and ends
 * the round.
 */
package a8.a8videopokerlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class VideoPokerTest {

	/** The x of each card and of BET 1 to BET 4 below it; cards are tapped at y 210, bets at 290. */
	private static final int[] X = {48, 144, 240, 336, 432};

	private static void assertEachCardOnce(int[] dealOrder) {
		// Index 0 is skipped, and after sorting, positions 1 to 52 must hold 1 to 52 exactly once
		// each.
		int[] cards = Arrays.copyOfRange(dealOrder, 1, 53);
		Arrays.sort(cards);
		for (int i = 0; i < 52; i++) {
			assertEquals(i + 1, cards[i]);
		}
	}

	/** Card index (suit - 1) * 13 + rank is card n of a hand given as suit, rank pairs. */
	private static void assertCardInHand(int card, int[] hand, int n) {
		// Card 26 gives suit 25 / 13 + 1 = 2 and rank 25 % 13 + 1 = 13.
		assertEquals((card - 1) / 13 + 1, hand[2 * n]);
		assertEquals((card - 1) % 13 + 1, hand[2 * n + 1]);
	}

	@Test
	public void startShowsTheTitleAndTheFirstTouchStartsTheLiteClock() {
		GameHarness game = new GameHarness();
		assertTrue(game.frame().contains("LITE VERSION, LAST ABOUT 3 MINUTES"));
		assertTrue(game.flag("first_screen"));

		List<String> texts = game.tap(240, 600);
		assertFalse(game.flag("first_screen"));
		// Either value is accepted, because a second may tick during the frame.
		assertTrue(texts.toString(), texts.contains("Timer 179") || texts.contains("Timer 180"));
	}

	@Test
	public void shuffleFillsDealOrderWithEachCardOnceAndABetWaitsForIt() {
		GameHarness game = new GameHarness();
		game.tap(240, 600);
		// The shuffle has not finished, so the bet deals nothing.
		game.tap(X[0], 290);
		assertFalse(game.flag("deal"));
		assertEquals(0, game.integer("card_count"));

		// Together with the bet tap's frame, these 50 frames make the same 52 frames after the
		// title that shuffled() runs.
		for (int i = 0; i < 50; i++) {
			game.frame();
		}
		assertEachCardOnce(game.ints("dealOrder"));
		game.tap(X[0], 290);
		assertTrue(game.flag("deal"));
	}

	@Test
	public void betSetsTheBetAndDealsFiveCardsOnlyBetweenRounds() {
		GameHarness game = new GameHarness().shuffled();
		for (int bet = 1; bet <= 4; bet++) {
			int dealt = game.integer("card_count");
			game.tap(X[bet - 1], 290);
			assertEquals(bet, game.integer("tbet"));
			int[] hand = game.hand();
			for (int n = 0; n < 5; n++) {
				assertCardInHand(game.ints("dealOrder")[dealt + 1 + n], hand, n);
			}
			// This deal ends the round, so the next bet can deal again.
			game.tap(430, 290);
		}

		game.tap(X[0], 290);
		int[] hand = game.hand();
		int dealt = game.integer("card_count");
		// BET 3 in the middle of a round changes neither the bet, the hand nor card_count.
		game.tap(X[2], 290);
		assertEquals(1, game.integer("tbet"));
		assertEquals(dealt, game.integer("card_count"));
		assertArrayEquals(hand, game.hand());
	}

	@Test
	public void tapOnACardHoldsItAndASecondTapReleasesIt() {
		GameHarness game = new GameHarness().shuffled();
		game.tap(X[0], 290);
		assertTrue(game.tap(X[1], 210).contains("HOLD"));
		assertTrue(game.flag("hold2"));
		assertFalse(game.tap(X[1], 210).contains("HOLD"));
		assertFalse(game.flag("hold2"));
	}

	@Test
	public void dealChargesTheBetReplacesUnheldCardsPaysAndEndsTheRound() {
		GameHarness game = new GameHarness().shuffled();
		game.deck(GameHarness.KINGS_DECK);
		game.tap(X[1], 290);
		// From KINGS_DECK, 13 is (1, 13), 26 is (2, 13), 2 is (1, 2), 16 is (2, 3) and 30 is (3,
		// 4).
		assertArrayEquals(new int[] {1, 13, 2, 13, 1, 2, 2, 3, 3, 4}, game.hand());
		game.tap(X[0], 210);
		game.tap(X[1], 210);

		game.tap(430, 290);
		// The two held kings stay, and 39, 5 and 45 become (3, 13), (1, 5) and (4, 6), which makes
		// three of a kind.
		assertArrayEquals(new int[] {1, 13, 2, 13, 3, 13, 1, 5, 4, 6}, game.hand());
		// Three of a kind pays 6 per credit, so at a bet of 2: 1000 - 2 + 12 = 1010.
		assertEquals(1000 - 2 + 2 * 6, game.integer("credits"));
		List<String> texts = game.frame();
		assertTrue(texts.contains("GAME OVER"));
		assertTrue(texts.contains("BET 1"));
		assertTrue(texts.contains("1010"));

		// A deal after GAME OVER changes neither credits nor card_count.
		game.tap(430, 290);
		assertEquals(1010, game.integer("credits"));
		assertEquals(8, game.integer("card_count"));
	}

	@Test
	public void soundIconTogglesSoundAndPlaysTheButtonAndWinSounds() {
		GameHarness game = new GameHarness().shuffled();
		// The shadow pool records which resources were played.
		ShadowSoundPool pool = shadowOf((SoundPool) game.get("_soundPool"));
		game.deck(GameHarness.KINGS_DECK);
		// The first tap on the icon turns sound on.
		game.tap(450, 80);
		assertTrue(game.flag("sound_on"));

		game.tap(X[1], 290);
		assertTrue(pool.wasResourcePlayed(R.raw.button2));
		pool.clearPlayed();
		game.tap(X[0], 210);
		assertTrue(pool.wasResourcePlayed(R.raw.button2));
		game.tap(X[1], 210);
		pool.clearPlayed();
		game.tap(430, 290);
		assertTrue(pool.wasResourcePlayed(R.raw.button2));
		assertTrue(pool.wasResourcePlayed(R.raw.booms));

		game.tap(450, 80);
		assertFalse(game.flag("sound_on"));
		pool.clearPlayed();
		// With sound off, a bet plays no button sound.
		game.tap(X[0], 290);
		assertFalse(pool.wasResourcePlayed(R.raw.button2));
		game.tap(450, 80);
		assertTrue(game.flag("sound_on"));
	}

	@Test
	public void destroyingTheActivityUnloadsTheView() {
		GameHarness game = new GameHarness();
		Thread loop = (Thread) game.get("gameloop");
		assertFalse(loop.isInterrupted());
		// destroy reaches onDestroy, and the view's unload interrupts the loop thread.
		game.controller.destroy();
		assertTrue(loop.isInterrupted());
	}

	@Test
	public void payTableScoresEachHandAtTheBet() {
		int[][] hands = {
				{1, 1, 1, 10, 1, 11, 1, 12, 1, 13},	// royal flush
				{2, 5, 2, 6, 2, 7, 2, 8, 2, 9},		// straight flush
				{1, 9, 2, 9, 3, 9, 4, 9, 1, 2},		// four of a kind
				{1, 4, 2, 4, 1, 8, 2, 8, 3, 8},		// full house
				{3, 2, 3, 5, 3, 7, 3, 9, 3, 12},	// flush
				{1, 1, 2, 2, 3, 3, 4, 4, 1, 5},		// straight, ace low
				{1, 10, 2, 11, 3, 12, 4, 13, 1, 1},	// straight, ace high
				{1, 7, 2, 7, 3, 7, 4, 2, 1, 13},	// three of a kind
				{1, 3, 2, 3, 3, 9, 4, 9, 1, 12},	// two pairs
				{1, 11, 2, 11, 3, 2, 4, 5, 1, 8},	// jacks or better
				{1, 1, 2, 1, 3, 4, 4, 6, 1, 9},		// a pair of aces
				{1, 5, 2, 5, 3, 2, 4, 9, 1, 12},	// a low pair
		};
		// Pays per credit, in the order of hands; each is multiplied by the bet of 4.
		int[] pays = {2500, 200, 100, 50, 9, 20, 20, 6, 3, 1, 1, 0};
		GameHarness game = new GameHarness().shuffled();
		for (int i = 0; i < hands.length; i++) {
			// A round may leave a reshuffle running, and betting waits for it to end.
			while (game.flag("shuttle")) {
				game.frame();
			}
			int credits = game.integer("credits");
			game.tap(X[3], 290);
			// The hand is swapped in after the bet deals, and all five cards are held so the deal
			// keeps them.
			game.hand(hands[i]);
			for (int x : X) {
				game.tap(x, 210);
			}
			game.tap(430, 290);
			assertArrayEquals(hands[i], game.hand());
			assertEquals("hand " + i, credits - 4 + 4 * pays[i], game.integer("credits"));
		}
	}

	@Test
	public void deckIsReshuffledWhenARoundEndsWithMoreThan42CardsDealt() {
		GameHarness game = new GameHarness().shuffled();
		int[] dealOrder = game.ints("dealOrder");
		// The bet deals cards 43 to 47, so only card 43 is held and the deal replaces the other
		// four with cards 48 to 51.
		game.set("card_count", 42);
		game.tap(X[0], 290);
		assertEquals(47, game.integer("card_count"));
		assertFalse(game.flag("shuttle"));

		game.tap(X[0], 210);
		game.tap(430, 290);
		int[] hand = game.hand();
		for (int n = 0; n < 5; n++) {
			assertCardInHand(dealOrder[n == 0 ? 43 : 47 + n], hand, n);
		}
		// More than 42 cards dealt resets card_count and starts a reshuffle.
		assertEquals(0, game.integer("card_count"));
		assertTrue(game.flag("shuttle"));
		// Zeroing dealOrder makes the 52 frames rebuild it.
		game.deck(new int[52]);
		for (int i = 0; i < 52; i++) {
			game.frame();
		}
		assertEachCardOnce(game.ints("dealOrder"));
	}
}
