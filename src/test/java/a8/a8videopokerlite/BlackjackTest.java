/*
 * Plays DrawView's blackjack by calling its methods directly and reads the results from private
 * fields through GameHarness. Cards are dealOrder indices (suit - 1) * 13 + rank, so deck() fixes
 * what gets dealt. TextCanvas records the texts that show_cards_on_table and winner draw.
 */
package a8.a8videopokerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blackjack round that DrawView's public calls play; onDraw does not drive it. */
@RunWith(RobolectricTestRunner.class)
public class BlackjackTest {

	@Test
	public void roundThroughThePublicCalls() {
		GameHarness game = new GameHarness();
		DrawView view = game.view;
		GameHarness.TextCanvas canvas = new GameHarness.TextCanvas();
		// The 52 onecard and retable calls run before deck, which then overwrites dealOrder
		// positions 1 to 6.
		view.tens();
		for (int i = 0; i < 52; i++) {
			view.onecard();
			view.retable();
		}
		// Player 10, dealer 6, player 5, a hit of 3; then the dealer draws K and 5.
		game.deck(10, 19, 31, 42, 52, 5);

		// button_coin1 reads this touch, and money becomes 1.
		game.touch(40, 430);
		view.button_coin1(canvas);
		assertEquals(1, game.integer("money"));
		view.reset();
		view.start_draw_cards(canvas);
		assertTrue(game.flag("deal"));
		// The player holds 10 + 5 = 15.
		assertEquals(15, game.integer("hand"));

		game.touch(195, 440);
		view.button_hit(canvas);
		view.do_hit(canvas);
		// 15 plus the hit of 3 gives 18.
		assertEquals(18, game.integer("hand"));

		game.touch(35, 440);
		view.button_stand(canvas);
		view.do_stand();
		// The dealer's 6 + K at 10 + 5 = 21, which beats the player's 18.
		assertEquals(21, game.integer("dealer"));

		canvas.texts.clear();
		// With three cards a side, the player's ranks are drawn first, then the dealer's, then
		// winner's one result.
		view.show_cards_on_table(canvas, 3, 3);
		view.winner(canvas);
		assertEquals(Arrays.asList("10", "5", "3", "6", "K", "5", "Dealer Win!!!"), canvas.texts);
	}

	@Test
	public void blackjackCountsOneAceAsEleven() {
		GameHarness game = new GameHarness();
		// Each case is two ranks and the total. One ace counts 11, so {1, 10} is 21, but a second
		// ace counts 1, so {1, 1} is 12.
		int[][] cases = {{1, 1, 12}, {1, 10, 21}, {5, 1, 16}, {0, 1, 11}, {5, 6, 11}};
		for (int[] c : cases) {
			game.view.blackjack(c[0], c[1]);
			assertEquals(c[2], game.integer("total"));
		}
	}

	@Test
	public void dealerDrawsToSeventeenCountingEachCardAtItsOwnValue() {
		// The dealer's total, the cards of suit 1 by rank, the total after do_stand, the draws.
		int[][][] cases = {
				{{4}, {2, 3, 4, 5, 9}, {18, 4}},
				{{3}, {1, 3, 9}, {17, 2}},
				{{17}, {2}, {17, 0}},
		};
		GameHarness game = new GameHarness();
		game.view.tens();
		for (int[][] c : cases) {
			game.set("dealer", c[0][0]);
			game.set("stand", true);
			game.set("card_count", 0);
			game.set("dealerhitcard", 1);
			// All cards are from suit 1, so each index equals its rank.
			game.deck(c[1]);
			game.view.do_stand();
			assertEquals(c[2][0], game.integer("dealer"));
			assertEquals(c[2][1], game.integer("card_count"));
			for (int n = 0; n < c[2][1]; n++) {
				// Drawn ranks are recorded in trackdealer from index 2 onward.
				assertEquals(c[1][n], game.ints("trackdealer")[n + 2]);
			}
		}
	}

	@Test
	public void tableDrawsEachCardOnceInItsSlot() {
		GameHarness game = new GameHarness();
		String[] ranks = {"", "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
		for (int n = 1; n <= 6; n++) {
			// Suits alternate black and red, the dealer's the other way round.
			game.ints("trackhand")[n] = n;
			// Type 1 draws black and type 2 draws red, so the player's even cards are red and the
			// dealer's odd cards are red.
			game.ints("trackhandtype")[n] = 2 - n % 2;
			game.ints("trackdealer")[n] = n + 7;
			game.ints("trackdealertype")[n] = 1 + n % 2;
		}
		game.set("deal", true);
		// Every count from 2 to 6 player cards and 1 to 6 dealer cards must draw exactly those
		// texts, none twice and none extra.
		for (int a = 2; a <= 6; a++) {
			for (int b = 1; b <= 6; b++) {
				List<String> expected = new ArrayList<>();
				for (int n = 1; n <= a; n++) {
					expected.add(ranks[n] + (n % 2 == 0 ? " red" : " black"));
				}
				for (int n = 1; n <= b; n++) {
					expected.add(ranks[n + 7] + (n % 2 == 1 ? " red" : " black"));
				}
				// Tags each text with its paint colour so that suits can be checked.
				GameHarness.TextCanvas canvas = new GameHarness.TextCanvas() {
					@Override
					public void drawText(String text, float x, float y, Paint paint) {
						texts.add(text + (paint.getColor() == Color.RED ? " red" : " black"));
					}
				};
				game.view.show_cards_on_table(canvas, a, b);
				assertEquals(a + " and " + b + " cards", expected, canvas.texts);
			}
		}
	}

	@Test
	public void winnerDrawsOneResult() {
		// The player's total, the dealer's, and the one result drawn.
		int[][] totals = {{20, 18}, {18, 23}, {19, 19}, {17, 20}, {24, 24}};
		String[] results = {"You Win!!!", "You Win!!!", "Push!!!", "Dealer Win!!!", "Dealer Win!!!"};
		GameHarness game = new GameHarness();
		game.set("stand", true);
		for (int i = 0; i < totals.length; i++) {
			game.set("hand", totals[i][0]);
			game.set("dealer", totals[i][1]);
			GameHarness.TextCanvas canvas = new GameHarness.TextCanvas();
			game.view.winner(canvas);
			assertEquals(Arrays.asList(results[i]), canvas.texts);
		}
	}
}
