/*
 * Runs a timed five-card draw poker game inside one Android View that is redrawn in full each
 * frame. Each onDraw pass shuffles one more card into dealOrder until all 52 are placed, acts on
 * the tap recorded by onTouchEvent, and draws the table. A bet tap resets the round and deals five
 * cards; DEAL replaces unheld cards, ranks the hand with checkers run from lowest to highest
 * payout, and settles credits. GameLoop requests the next frame at the end of each one, and
 * blackjack-style deal, hit and stand methods read the same deck fields.
 */
package a8.a8videopokerlite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class DrawView extends  View{

	private int sx,sy,px,py;
	/**
	 * Shared by most drawing methods. Each method sets style, size, color and alignment before it
	 * draws, because these settings carry over from whichever method used the paint last.
	 */
	Paint paint = new Paint();
	private long passedTime;
	private long startTime;    
	private long endTime;
	private long addTime;
	private Bitmap icon,bg,cardface,cardback,buttonhit,buttondeal,buttondouble,buttonstand,
	coin1,coin5,coin10,t1,t2,t3,t4,cardfp1,cardfp2,cardfp3,cardfp4,cardfp5,soundoff,soundon;

	private int[] 	mask;
	/**
	 * cardIds and cardPool hold card ids 1 to 52 at indices 1 to 52. cardPool shrinks as onecard()
	 * takes ids and retable() closes the gap.
	 */
	private int[]	cardIds;
	private int[]	cardPool;
	/**
	 * Scratch copy that retable() builds before writing it back into cardPool.
	 */
	private int[]	cardTemp;
	/**
	 * The shuffled deal. Slots 1 to 52 each get one id in the order onecard() picks them, and
	 * card_count indexes into it for every card dealt.
	 */
	private int[]	dealOrder;
	private int[]	spareCards;
	/**
	 * Indexed by card id: deck1 holds the suit 1 to 4 and deck2 the rank 1 to 13, where 1 is the
	 * ace and 11 to 13 are J, Q and K.
	 */
	private int[]	deck1;
	private int[]	deck2;
	private int[]	deck3;
	private int[]	deck4;
	/**
	 * Blackjack records by position from 1. trackhand and trackdealer hold ranks, the matching
	 * type arrays hold suits, and show_cards_on_table() reads them.
	 */
	private int[]	trackhand;
	private int[]	trackhandtype;
	private int[]   trackdealer;
	private int[]   trackdealertype;
	private int 	md1,md2,md3,md4,d1,d2,d3,d4,z1,z2,z3,z4,z5,z6,z7,z8,z9;
	private int 	td1,td2,td3,td4;
	/**
	 * card_count is the dealOrder index of the last card dealt. Every deal pre-increments it, so 0
	 * means no card has been used yet.
	 */
	private int 	card_count,dealer;
	/**
	 * Loop counters and cursors for tens(), onecard() and retable(); u8 is the last filled
	 * dealOrder slot.
	 */
	private int 	u1,u2,u3,u4,u5,u6,u7,u8,u9;
	/**
	 * tc1 counts the ids left in cardPool during a shuffle, from 52 down to 0.
	 */
	private int 	tc1,tc2,tc3,tc4,tc5,tc6,tc7;
	private int 	dfive1;
	/**
	 * anynumber is the output of jqk() and total the output of blackjack(); callers read them
	 * right after each call.
	 */
	private int 	ace,one,anynumber,total,dealer_card1,dealer_card2,dealer1,dealer2,dealerpick,
	dealerhitcard,dealerpick1,dealerpick2,dealerpick3,dealerpick4,dealerpick5,hand,hand1,hand2;
	private int     hand3,hand4,hand5,hand6,hand7,hand8,hand9;
	private int     hand_card1,hand_card2,hand_card3,hand_card4,hand_card5,hand_card6,hand_card7,hand_card8,hand_card9;
	private int     get_a_card,countc,countp,card1,card2,card3,card4,card5,card6,card7,card8,card9,money,pass,pass2,pass3;
	/**
	 * markx and marky hold the latest touch position, and every button hit test compares against
	 * them.
	 */
	private int 	markx,marky,bstandx,bstandy,tbet,hitcard,hitcard1,hitcard2,hitcard3,hitcard4,hitcard5;
	private int 	bdoublex,bdoubley,bhitx,bhity,sound_x1,sound_y1;
	private int 	bcoin1x,bcoin1y,bcoin5x,bcoin5y,bcoin10x,bcoin10y,bdealx,bdealy,bet_y1,bet_y2,bet_y3,bet_y4,bet_y5;
	private int 	deal_x,deal_y,bet_x1,bet_x2,bet_x3,bet_x4,bet_x5;
	/**
	 * Top-left corners of the hold hit boxes, which are 60 px wide and 70 px tall.
	 */
	private int 	hold_x1,hold_x2,hold_x3,hold_x4,hold_x5,hold_y1,hold_y2,hold_y3,hold_y4,hold_y5;
	private int 	touch_x1,touch_y1,touch_x2,touch_y2;
	private int 	w_five,five1,five2,five3,five4,five5,five_x1,five_y1,five_x2,five_y2;
	private int 	five_x3,five_y3,five_x4,five_y4,five_x5,five_y5,hfive1,hfive2,hfive3,hfive4,hfive5;
	/**
	 * tfive1 to tfive5 are the ranks of the five poker cards; five1 to five5 on the line above
	 * hold their suits.
	 */
	private int 	tfive1,tfive2,tfive3,tfive4,tfive5,half_five;
	private int 	total_money,half_bitmap,cardx,cardy;
	private int 	cardpos;
	private boolean first_screen,display_game_over,add_credits;
	/**
	 * Sorted copies of the five ranks and suits. SORT and SORT_TYPE rebuild them before the hand
	 * checkers read them.
	 */
	private int[] 	sta ,sttype;
	private String  card_string;
	/**
	 * once asks tens() to rebuild the pool. shuttle stays true while dealOrder is still being
	 * filled, and it blocks the bet buttons. deal stays true from a bet tap until the end of the
	 * DEAL frame.
	 */
	private boolean once,shuttle,stand,hit,deal;
	/**
	 * bet is true between a bet tap and DEAL and tells holds() whether it is dealing the first
	 * five cards or the replacements. touch is set on finger-up and cleared at the end of each
	 * frame.
	 */
	private boolean bet,tsound1,tsound2,tsound3,tsound4,tsound5,tsound6,touch,load_card;
	/**
	 * swap_card lets holds() draw cards. It is true only during the bet frame and the DEAL frame.
	 */
	private boolean tsound7,bet1,bet2,bet3,bet4,bet5,swap_card,bet_coins;
	private boolean notworking;
	/**
	 * hold1 to hold5 keep a card through DEAL. Each checker that matches clears all the other hand
	 * flags, so at most one hand flag is set.
	 */
	private boolean any_win,hold1,hold2,hold3,hold4,hold5,royal_flush,straight_flush;
	private boolean four_of_a_kind,full_house,straight,flush,three_of_a_kind,two_pairs;
	private boolean jack_or_better,same_type,sound_on;
	/**
	 * chold1 to chold5 count taps on each card to toggle its hold. credits is the player's balance
	 * and starts at 1000.
	 */
	private int chold1,chold2,chold3,chold4,chold5,card_fp_count,draw_five,card_fp_x1,card_fp_y1,credits;
	/**
	 * win_points is the payout of the ranked hand: tbet times the paytable multiple.
	 */
	private int win_points,tbet1,tbet2,tbet3,tbet4,tbet5,sound_on_count;
	/**
	 * Set once the session timer runs out. From then on DEAL costs nothing and pays nothing, and
	 * this class never clears it.
	 */
	private boolean stop_add_credit;
	/**
	 * GameendTime is the session deadline in epoch milliseconds, set by the title tap. GameaddTime
	 * holds the time of the last GAME_TIMER call, and Game_Timer_End holds the whole seconds left.
	 */
	private long    Game_Timer_End,GamestartTime,GameendTime,GameaddTime,GamepassedTime;
	/**
	 * Plays the click and win samples whose ids are in _click and _win.
	 */
	private SoundPool _soundPool;
	private int _click,_win;
	/**
	 * Overlay paints; init() gives them alpha 128 of 255, so they are half transparent.
	 */
	private Paint high_light = new Paint();
	private Paint darker = new Paint();
	private Paint high_light_blue = new Paint();
	private Paint high_light_yellow = new Paint();
	private Paint high_light_pink = new Paint();

	GameLoop	gameloop;

	/**
	 * Each constructor passes its arguments to View and then runs init(), so the view works
	 * whether it is created in code or inflated from layout XML through the AttributeSet forms.
	 */
	public DrawView(Context context) {
		super(context);
		init(context);
	}

	public DrawView(Context context, AttributeSet attrs){
		super(context,attrs);
		init(context);

	}

	public DrawView(Context context, AttributeSet attrs,int defStyle){
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Clears the loop flag, interrupts the GameLoop thread object and releases the sound pool.
	 */
	public void unload(){
		gameloop.safeStop();
		_soundPool.release();
	}	

	/**
	 * Loads every bitmap and sound, sets the fixed-pixel layout and the starting state, then
	 * triggers the first frame.
	 */
	private void init(Context context){
		setFocusable(true);
		icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.buttonw);
		t1   = BitmapFactory.decodeResource(context.getResources(), R.drawable.t31);
		t2   = BitmapFactory.decodeResource(context.getResources(), R.drawable.t32);
		t3   = BitmapFactory.decodeResource(context.getResources(), R.drawable.t33);
		t4   = BitmapFactory.decodeResource(context.getResources(), R.drawable.t34);
		bg   = BitmapFactory.decodeResource(context.getResources(), R.drawable.gamebackground);
		cardface   = BitmapFactory.decodeResource(context.getResources(),R.drawable.cardface6x7wbb);
		cardback   = BitmapFactory.decodeResource(context.getResources(),R.drawable.cardback6x7br);
		buttonstand   = BitmapFactory.decodeResource(context.getResources(),R.drawable.buttonstand);
		buttondouble   = BitmapFactory.decodeResource(context.getResources(),R.drawable.buttondouble);
		buttonhit   = BitmapFactory.decodeResource(context.getResources(),R.drawable.buttonhit);
		buttondeal   = BitmapFactory.decodeResource(context.getResources(),R.drawable.buttondeal);
		coin1 	  = BitmapFactory.decodeResource(context.getResources(),R.drawable.coin1);	
		coin5 	  = BitmapFactory.decodeResource(context.getResources(),R.drawable.coin5);	
		coin10    = BitmapFactory.decodeResource(context.getResources(),R.drawable.coin10);	
		soundon   = BitmapFactory.decodeResource(context.getResources(), R.drawable.soundon);
		soundoff  = BitmapFactory.decodeResource(context.getResources(), R.drawable.soundoff);
		cardfp1   = BitmapFactory.decodeResource(context.getResources(), R.drawable.cardfp1);
		cardfp2   = BitmapFactory.decodeResource(context.getResources(), R.drawable.cardfp2);
		cardfp3   = BitmapFactory.decodeResource(context.getResources(), R.drawable.cardfp3);
		cardfp4   = BitmapFactory.decodeResource(context.getResources(), R.drawable.cardfp4);
		cardfp5   = BitmapFactory.decodeResource(context.getResources(), R.drawable.cardfp5);

		/* Initialize the SoundPool */
		_soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 100);
		// load() returns the sample ids that play() takes later. Loading happens in the
		// background, so a play right after start can be silent.
		_click = _soundPool.load(getContext(), R.raw.button2, 0);
		_win = _soundPool.load(getContext(), R.raw.booms, 0);

		// Card arrays are indexed from 1, so slot 0 stays unused; 100 slots leave room beyond the
		// 52 cards.
		cardIds			= new int[100];
		cardPool 		= new int[100];
		cardTemp 		= new int[100];
		dealOrder		= new int[100];
		spareCards 		= new int[100];
		deck1 			= new int[100];
		deck2 			= new int[100];
		deck3 			= new int[100];
		deck4 			= new int[100];
		// Blackjack position records; each deal clears slots 1 to 8.
		trackhand		= new int[20];
		trackhandtype	= new int[20];
		trackdealer		= new int[20];
		trackdealertype	= new int[20];
		md1 			= 52;
		md2 			= 52;
		md3 			= 52;
		md4 			= 52;
		d1  			= 0;
		d2  			= 4;
		d3  			= 4;
		d4  			= 4;
		td1           	= 13;
		td2           	= 13;
		td3           	= 13;
		td4           	= 13;
		// Both are true so that the first game frame rebuilds the pool in tens() and starts the
		// 52-frame shuffle.
		once 			= true;
		shuttle 		= true;
		tc1   			= 52;
		tc2   			= 13;
		tc3   			= 13;
		deal 			= false;
		hit 			= false;
		stand 			= false;
		// Blackjack button corners; each hit box runs 60 px right and down from its corner, with
		// the edges excluded.
		bstandx 		= 5;
		bstandy 		= 410;
		bdoublex 		= 85;
		bdoubley 		= 410;
		bhitx 			= 165;
		bhity 			= 410;
		bcoin1x 		= 10;
		bcoin1y 		= 400;
		bcoin5x 		= 90;
		bcoin5y         = 400;
		bcoin10x        = 170;
		bcoin10y        = 400;
		// DEAL hit box, 60 px square from (400,260). The DEAL label drawn by
		// touch_hold_card_button is right-aligned at x 470 on y 280, over this box.
		deal_x          = 400;
		deal_y          = 260;
		sound_x1		= 420;
		sound_y1		= 50;
		bet_coins		= false;
		// Card slots are 96 px wide and each card is centered in its slot: 96*1-48 = 48, then 144,
		// 240, 336 and 432.
		w_five        	= 96;
		half_five     	= w_five/2;
		half_bitmap   	= 30;
		five_x1       	= w_five*1-half_five;
		five_y1       	= 180;
		five_x2       	= w_five*2-half_five;
		five_y2       	= 180;
		five_x3       	= w_five*3-half_five;
		five_y3       	= 180;
		five_x4       	= w_five*4-half_five;
		five_y4       	= 180;
		five_x5       	= w_five*5-half_five;
		five_y5       	= 180;

		hold_x1			= five_x1-half_bitmap;
		hold_y1         = five_y1-half_bitmap;  

		// Bet hit boxes start 30 px left of each card center at y 260, giving x 18, 114, 210, 306
		// and 402.
		bet_x1			= five_x1-half_bitmap;
		bet_y1          = 260;

		bet_x2			= five_x2-half_bitmap;
		bet_y2          = 260;

		bet_x3			= five_x3-half_bitmap;
		bet_y3          = 260;

		bet_x4			= five_x4-half_bitmap;
		bet_y4          = 260;

		bet_x5			= five_x5-half_bitmap;
		bet_y5          = 260; 

		tbet          	= 1;  
		// Nothing in this class clears load_card, so load_set_card() draws its placeholders under
		// the real cards on every frame.
		load_card     	= true;
		deal          	= false;  
		hold_x1       	= five_x1-half_bitmap;
		hold_y1       	= 180;
		hold_x2       	= five_x2-half_bitmap;
		hold_y2       	= 180;
		hold_x3       	= five_x3-half_bitmap;
		hold_y3       	= 180;
		hold_x4       	= five_x4-half_bitmap;
		hold_y4       	= 180;
		hold_x5       	= five_x5-half_bitmap;
		hold_y5       	= 180;
		swap_card     	= false;
		notworking    	= true;
		any_win       	= false;
		tsound1       	= false;
		tsound2       	= false;
		tsound3       	= false;
		tsound4       	= false;
		tsound5       	= false;
		tsound6       	= false;
		royal_flush	  	= false;
		straight_flush	= false;
		four_of_a_kind	= false;
		straight		= false;
		flush			= false;	
		three_of_a_kind	= false;
		two_pairs		= false;	
		jack_or_better	= false;
		sta				= new int[100];
		credits			= 1000;
		add_credits     = false;
		first_screen    = true;
		display_game_over = false;
		// Anchors the CARD_FLIP animation on the first card slot.
		card_fp_x1      = five_x1;
		card_fp_y1      = five_y1;
		darker.setARGB(128,10,10,10);
		high_light.setARGB(128,0,255,255);
		high_light_blue.setARGB(128,125,125,222);
		high_light_yellow.setARGB(128,0,255,0);
		high_light_pink.setARGB(128,255,0,255);

		stop_add_credit = false;
		// run() is called directly here. It sleeps 1 ms, posts a redraw and returns after one pass
		// because pause() clears running, and that redraw starts the onDraw chain.
		gameloop = new GameLoop();
		gameloop.run();
	}


	/**
	 * Only records the gesture; the game reacts in the next onDraw. Every event updates markx and
	 * marky, but only ACTION_UP sets touch, so a button fires where the finger lifts. Returning
	 * true keeps the MOVE and UP events of the gesture coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent evt){
		switch (evt.getAction()) {
		case MotionEvent.ACTION_DOWN:
			markx = (int)evt.getX();
			marky = (int)evt.getY();
			touch_x1 = (int)evt.getX();
			touch_y1 = (int)evt.getY();
			break;
		case MotionEvent.ACTION_UP:
			markx = (int)evt.getX();
			marky = (int)evt.getY();
			touch = true;

			break;
		case MotionEvent.ACTION_MOVE:
			markx = (int)evt.getX();
			marky = (int)evt.getY();
			touch_x2 = (int)evt.getX();
			touch_y2 = (int)evt.getY();
			break;
		}

		return true;

	}

	private int count_test;

	public void Draw_Lines(Canvas canvas,int a, int b){
		paint.setColor(Color.GREEN);
		canvas.drawLine(0,0+a,320,0+b,paint);
		canvas.drawLine(0,60+a,320,60+b,paint);	
		canvas.drawLine(0,120+a,320,120+b,paint);
		canvas.drawLine(0,180+a,320,180+b,paint);
		canvas.drawLine(0,240+a,320,240+b,paint);
		canvas.drawLine(0,300+a,320,300+b,paint);
		canvas.drawLine(0,360+a,320,360+b,paint);
		canvas.drawLine(0,420+a,320,420+b,paint);
	}

	/**
	 * Prints deck1[1], the suit of card id 1, near the top left; after tens() that value is 1.
	 */
	public void Display_Test_Text(Canvas canvas){
		paint.setStyle(Style.FILL_AND_STROKE);
		paint.setStrokeWidth(0);
		paint.setTextSize(10);
		paint.setColor(Color.GREEN);
		canvas.drawText(String.valueOf(deck1[1]),50,10,paint);
	}

	/**
	 * Builds the ordered deck once per shuffle, when once is set. It fills cardIds and cardPool
	 * with ids 1 to 52 and fills deck1 and deck2 so that id = (suit-1)*13 + rank; for example, id
	 * 14 is suit 2, rank 1. Clearing once and setting shuttle hands the work over to onecard() and
	 * retable().
	 */
	public void tens(){

		if(once){
			// Zeroing the cursors matters: u8 restarts dealOrder at slot 1 and u4 restarts the
			// card ids at 1.
			tc1 = 52 ;
			u1 = 0;
			u2 = 0;
			u3 = 0;
			u4 = 0;
			u5 = 0;
			u6 = 0;
			u7 = 0;
			u8 = 0;
			u9 = 0;
			u1 = 1;
			while(u1<=tc1){
				cardIds[u1]=u1;
				cardPool[u1]=u1;  //pool of cards, how many cards
				u1++; 
			}

			u5 = 1;
			while(u5<=4){  // cards color
				u6 = 1;
				while(u6<=13){  // cards type
					u4++;   
					deck1[u4]=u5;
					deck2[u4]=u6;  // deck2 - 1 to 52 every 13 is a color
					u6++;
				} 
				u5++;
			}
			once=false;
			shuttle=true;
		}
	} //end tens

	/**
	 * While shuttle is set, moves one random id from cardPool into the next dealOrder slot. It
	 * runs once per frame, so a full shuffle takes 52 frames. The chosen pool position is set to 0
	 * here, and retable() removes that gap in the same frame.
	 */
	public void onecard(){

		if(shuttle){
			long tim = System.currentTimeMillis();  //get system time in milliseconds
			// A new generator, seeded with the clock, is created on every call.
			Random rand = new Random(tim);  // seed the generator with the time
			// nextInt(tc1) returns 0 to tc1-1, so card1 is a pool position from 1 to tc1; when tc1
			// is 1 it is always 1.
			card1 = rand.nextInt(tc1)+1; // get random number from pool of remaining cards
			u8++;
			dealOrder[u8]=cardPool[card1];
			cardPool[card1]=0;  // mark the picked card as taken
			card2=card1;
		}

	} //end onecard


	/**
	 * Compacts cardPool after onecard() zeroed one slot, moving the later ids down by one, then
	 * reduces tc1. Example: pool 1,2,3,4 with slot 2 taken reads 1,0,3,4; the copy gives 1,3,4 and
	 * tc1 becomes 3. When tc1 reaches 0, all 52 ids are in dealOrder and shuttle is cleared, which
	 * unlocks the bet buttons.
	 */
	public void retable(){
		u7=0;
		if(shuttle) {
			u1 = 1;
			while(u1<=tc1){
				cardTemp[u1]=0;  //set cardTemp as 0 
				u1++; 
			}
			u6 = 1;
			// u7 reads the old pool and u6 writes the new one. At the zero slot u7 equals u6, so
			// cardPool[u6]==0 is the point at which to skip one ahead; after that, u7 stays one
			// past u6.
			while(u6<tc1) { // close the gap left by the taken card
				u7++;
				cardTemp[u6]=cardPool[u7];
				if(cardPool[u6]==0){
					u7++;
					cardTemp[u6]=cardPool[u7];
				}
				u6++;
			}
			u1 = 1;
			while(u1<=tc1){
				cardPool[u1]=cardTemp[u1];
				u1++;
			}
			tc1--;
			// u8 is reset so the next shuffle writes from slot 1 again.
			if(tc1<=0){
				u8=0;
				tc1=0;
				shuttle=false;
			}
		}
	} // end retable

	/**
	 * Draws the double button. A tap inside its 60 px box only sets stand; unlike button_stand, it
	 * does not recompute the dealer total.
	 */
	public void button_double(Canvas canvas) {

		canvas.drawBitmap(buttondouble,bdoublex,bdoubley,new Paint());

		if(touch && markx >bdoublex && markx < bdoublex+60){
			if(marky > bdoubley && marky < bdoubley + 60) {

				stand = true;
			}
		}

	}  

	/**
	 * A tap ends the player's turn. Once a hand exists, it also replaces the dealer total with the
	 * two-card total of dealer1 and dealer2, which is where do_stand() continues drawing from.
	 */
	public void button_stand(Canvas canvas) {

		canvas.drawBitmap(buttonstand,bstandx,bstandy,new Paint());

		if(touch && markx >bstandx && markx < bstandx+60){
			if(marky > bstandy && marky < bstandy + 60) {

				stand = true;
				if(hand>1){
					blackjack(dealer1,dealer2);
					dealer =total;}
			}
		}

	}

	/**
	 * Only sets hit. do_hit() takes the card and clears the flag, so each tap draws one card.
	 */
	public void button_hit(Canvas canvas) {

		canvas.drawBitmap(buttonhit,bhitx,bhity,new Paint());

		if(touch && markx >bhitx && markx < bhitx+60) {
			if(marky > bhity && marky < bhity + 60) {

				hit=true;
			}
		}
	}  


	/**
	 * Plays the dealer's turn after stand: up to five draws, each taken only while dealer is 16 or
	 * less, so the dealer stops on 17 or more. Each draw takes the next dealOrder card, records it
	 * at the next dealer position and adds its value through blackjack(0, value), which counts a
	 * drawn ace as 11. Example: dealer 12 draws a 3 for 15, then a 9 for 24, and stops.
	 */
	public void do_stand(){

		if(stand){
			if(dealer <=16){ //stay17
				card_count++;
				dealerhitcard++;
				get_a_card=dealOrder[card_count];
				dealerpick1 = deck2[get_a_card];
				jqk(dealerpick1);
				dealerpick1 = anynumber;
				blackjack(0,dealerpick1);
				dealerpick1 = total;
				dealer = dealer + dealerpick1;
				trackdealer[dealerhitcard]=deck2[get_a_card];
				trackdealertype[dealerhitcard]=deck1[get_a_card];

			}
			if(dealer <=16){ //stay17
				card_count++;
				dealerhitcard++;
				get_a_card=dealOrder[card_count];
				dealerpick2 = deck2[get_a_card];
				jqk(dealerpick2);
				dealerpick2 = anynumber;
				blackjack(0,dealerpick2);
				dealerpick2 = total;
				dealer = dealer + dealerpick2;
				trackdealer[dealerhitcard]=deck2[get_a_card];
				trackdealertype[dealerhitcard]=deck1[get_a_card];
			}
			if(dealer <=16){ //stay17
				card_count++;
				dealerhitcard++;
				get_a_card=dealOrder[card_count];
				dealerpick3 = deck2[get_a_card];
				jqk(dealerpick3);
				dealerpick3 = anynumber;
				blackjack(0,dealerpick3);
				dealerpick3 = total;
				dealer = dealer + dealerpick3;
				trackdealer[dealerhitcard]=deck2[get_a_card];
				trackdealertype[dealerhitcard]=deck1[get_a_card];
			}
			if(dealer <=16){ //stay17
				card_count++;
				dealerhitcard++;
				get_a_card=dealOrder[card_count];
				dealerpick4 = deck2[get_a_card];
				jqk(dealerpick4);
				dealerpick4 = anynumber;
				blackjack(0,dealerpick4);
				dealerpick4 = total;
				dealer = dealer + dealerpick4;
				trackdealer[dealerhitcard]=deck2[get_a_card];
				trackdealertype[dealerhitcard]=deck1[get_a_card];
			}
			if(dealer <=16){ //stay17
				card_count++;
				dealerhitcard++;
				get_a_card=dealOrder[card_count];
				dealerpick5 = deck2[get_a_card];
				jqk(dealerpick5);
				dealerpick5 = anynumber;
				blackjack(0,dealerpick5);
				dealerpick5 = total;
				dealer = dealer + dealerpick5;
				trackdealer[dealerhitcard]=deck2[get_a_card];
				trackdealertype[dealerhitcard]=deck1[get_a_card];
			}
		}//END IF STAND

	}//END DO_STAND

	/**
	 * Draws one player card per hit tap while the player has not stood. Each value goes into
	 * hitcard1 to hitcard5 by draw number, and hand is rebuilt as total plus all five, so this
	 * relies on total still holding the player's two-card total from the deal. Aces drawn here
	 * count 1 through jqk(). Example: 10 and 6 make 16; a 7 gives 23, which is over 21 and forces
	 * stand.
	 */
	public void do_hit(Canvas canvas){

		if(hit == true && stand == false){	

			card_count++;
			hitcard++;

			if(hitcard ==1){
				get_a_card=dealOrder[card_count];
				hitcard1 = deck2[get_a_card];
				jqk(hitcard1);
				hitcard1 = anynumber;
				trackhandtype[hitcard]=deck1[get_a_card];
				trackhand[hitcard]=deck2[get_a_card];}

			if(hitcard ==2){
				get_a_card=dealOrder[card_count];
				hitcard2 = deck2[get_a_card];
				jqk(hitcard2);
				hitcard2 = anynumber;
				trackhandtype[hitcard]=deck1[get_a_card];
				trackhand[hitcard]=deck2[get_a_card];}

			if(hitcard ==3){
				get_a_card=dealOrder[card_count];
				hitcard3 = deck2[get_a_card];
				jqk(hitcard3);
				hitcard3 = anynumber;
				trackhandtype[hitcard]=deck1[get_a_card];
				trackhand[hitcard]=deck2[get_a_card];}

			if(hitcard ==4){
				get_a_card=dealOrder[card_count];	
				hitcard4 = deck2[get_a_card];
				jqk(hitcard4);
				hitcard4 = anynumber;
				trackhandtype[hitcard]=deck1[get_a_card];
				trackhand[hitcard]=deck2[get_a_card];}
			if(hitcard ==5){
				get_a_card=dealOrder[card_count];
				hitcard5 = deck2[get_a_card];
				jqk(hitcard5);
				hitcard5 = anynumber;
				trackhandtype[hitcard]=deck1[get_a_card];
				trackhand[hitcard]=deck2[get_a_card];}

			hand = total+hitcard1+hitcard2+hitcard3+hitcard4+hitcard5;

			if(hand >21){
				stand = true;
			}

			// Clearing hit stops the same tap from drawing another card on the next frame.
			hit = false;
		}//END IF TOUCH HIT

	}//END DO_HIT


	/**
	 * Starts a blackjack round when deal is set. It clears the records, deals dealer, player,
	 * dealer, player from dealOrder, and scores both two-card hands. A 21 on either side calls
	 * winner(), which draws a result only once the dealer has 17 or more or stand is set.
	 */
	public void do_deal(Canvas canvas){

		if(deal){

			trackhand[1]   = 0;
			trackhand[2]   = 0;
			trackhand[3]   = 0;
			trackhand[4]   = 0;
			trackhand[5]   = 0;
			trackhand[6]   = 0;
			trackhand[7]   = 0;
			trackhand[8]   = 0;
			trackhandtype[1] = 0;
			trackhandtype[2] = 0;
			trackhandtype[3] = 0;
			trackhandtype[4] = 0;
			trackhandtype[5] = 0;
			trackhandtype[6] = 0;
			trackhandtype[7] = 0;
			trackhandtype[8] = 0;
			trackdealertype[1] = 0;
			trackdealertype[2] = 0;
			trackdealertype[3] = 0;
			trackdealertype[4] = 0;
			trackdealertype[5] = 0;
			trackdealertype[6] = 0;
			trackdealertype[7] = 0;
			trackdealertype[8] = 0;
			dealer           = 0;
			hand             = 0;
			hitcard1         = 0;
			hitcard2         = 0;
			hitcard3         = 0;
			hitcard4         = 0;
			hitcard5         = 0;
			hitcard          = 0;
			dealerhitcard    = 0;
			dealer           = 0;
			dealerpick       = 0;
			dealerpick1      = 0;
			dealerpick2      = 0;
			dealerpick3      = 0;
			dealerpick4      = 0;
			dealerpick5      = 0;
			stand = false;


			card_count++;
			dealerhitcard++;
			get_a_card=dealOrder[card_count];
			dealer_card1 = deck2[get_a_card];
			trackdealer[dealerhitcard]=deck2[get_a_card];
			trackdealertype[dealerhitcard]=deck1[get_a_card];

			card_count++;
			hitcard++;
			get_a_card=dealOrder[card_count];	
			hand_card1 = deck2[get_a_card];	
			trackhandtype[hitcard]=deck1[get_a_card];
			trackhand[hitcard]=deck2[get_a_card];

			card_count++;
			dealerhitcard++;
			get_a_card=dealOrder[card_count];
			dealer_card2 = deck2[get_a_card];
			trackdealer[dealerhitcard]=deck2[get_a_card];
			trackdealertype[dealerhitcard]=deck1[get_a_card];

			card_count++;
			hitcard++;
			get_a_card=dealOrder[card_count];
			hand_card2 = deck2[get_a_card];
			trackhandtype[hitcard]=deck1[get_a_card];
			trackhand[hitcard]=deck2[get_a_card];

			jqk(dealer_card1);
			dealer1 = anynumber;
			jqk(dealer_card2);
			dealer2 = anynumber;
			jqk(hand_card1);
			hand1 = anynumber;
			jqk(hand_card2);
			hand2 = anynumber;
			blackjack(dealer1,dealer2);
			dealer = total;
			blackjack(hand1,hand2);
			hand = total;



			if((dealer == 21) && (hand == 21))     winner(canvas);	
			else if(hand == 21)  winner(canvas);
			else if(dealer == 21) winner(canvas);

		}//end if deal


		// deal is cleared whether or not a round started, so each deal request deals only once.
		deal = false;


		// Once 44 or more cards have been used (8 or fewer left), the next frames rebuild and
		// reshuffle the deck, and card_count starts again at 0.
		if(card_count >= 44){
			shuttle    = true;
			once       = true;
			card_count = 0;}


	} // end do deal

	/**
	 * Converts a rank to its blackjack value in anynumber. An ace gives 1 and also sets ace to 11
	 * and one to 1; ranks 2 to 10 keep their own value; J, Q and K give 10. For example, jqk(12)
	 * gives 10. A rank below 1 leaves anynumber at its previous value.
	 */
	public void jqk(int cs){

		if(cs==1){
			ace=11;
			one=1;  // A
			anynumber=1;
		}

		if(cs>10){
			anynumber =10;   // JQK  = 10
		}

		if(cs>1){
			if(cs<=10){
				anynumber = cs;    
			}

		}
	}  

	/**
	 * Scores two card values into total, counting one ace as 11: if the first value is 1 it
	 * becomes 11, otherwise a second 1 becomes 11. Examples: (1,10) gives 21, (1,1) gives 12,
	 * (5,1) gives 16 and (0,1) gives 11. The parameter named one hides the field of the same name.
	 */
	public void blackjack(int one,int two){

		if(one == 1){
			if(two == 1){
				one = 11;
				two = 1;
			}
			else {
				one = 11;
			}

		}else {
			if(two == 1){
				two = 11;
			}
		}

		total = one + two;
	}  

	/**
	 * Prints blackjack values and flags as text; the dealer's second card and total appear only
	 * after stand.
	 */
	public void display_card(Canvas canvas){

		paint.setColor(Color.GREEN);
		canvas.drawText(String.valueOf(dealer_card1),50,100,paint);

		if(stand){
			canvas.drawText(String.valueOf(dealer_card2),100,100,paint);
			canvas.drawText(String.valueOf(dealer),150,100,paint);
		}

		canvas.drawText(String.valueOf(dealerpick1),50,120,paint);   
		canvas.drawText(String.valueOf(dealerpick2),100,120,paint);   
		canvas.drawText(String.valueOf(dealerpick3),150,120,paint);
		canvas.drawText(String.valueOf(dealerpick4),200,120,paint);   
		canvas.drawText(String.valueOf(dealerpick5),250,120,paint); 
		canvas.drawText(String.valueOf(hand_card1),50,150,paint);
		canvas.drawText(String.valueOf(hand_card2),100,150,paint);
		canvas.drawText(String.valueOf(hand),150,150,paint);
		canvas.drawText(String.valueOf(hitcard1),50,200,paint);   
		canvas.drawText(String.valueOf(hitcard2),100,200,paint);   
		canvas.drawText(String.valueOf(hitcard3),150,200,paint);
		canvas.drawText(String.valueOf(hitcard4),200,200,paint);   
		canvas.drawText(String.valueOf(hitcard5),250,200,paint); 
		canvas.drawText(String.valueOf(stand),10,250,paint);
		canvas.drawText(String.valueOf(hit),50,250,paint);
		canvas.drawText(String.valueOf(deal),100,250,paint);
		canvas.drawText(String.valueOf(card_count),150,250,paint);

	} // end display_card

	/**
	 * Prints a and b in large red text at y 300.
	 */
	public void show_cards(Canvas canvas,int xc,int a, int b){

		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(2);
		paint.setTextSize(30);
		paint.setColor(Color.RED);						
		canvas.drawText(String.valueOf(a),80,300,paint);
		canvas.drawText(String.valueOf(b),120,300,paint);

	}// end show_cards    

	public void add_cards(Canvas canvas){


	} // end add_cards  

	/**
	 * Draws one face-up card centered on (cardx, cardy): card face, rank label and suit icon.
	 * ccard picks the label, with 1 as A and 11 to 13 as J, Q and K. ctype picks suit icon t1 to
	 * t4, with black text for 1 and 3 and red for 2 and 4. A ctype outside 1 to 4 draws nothing,
	 * and a ccard outside 1 to 13 keeps the previous card_string.
	 */
	public void draw_card(Canvas canvas,int ctype,int ccard,int cardx,int cardy){

		switch(ccard){

		case 1:{
			card_string = "A";  
			break;
		}

		case 2:{
			card_string = "2";  
			break;
		}

		case 3:{
			card_string = "3";  
			break;
		}

		case 4:{
			card_string = "4";  
			break;
		}

		case 5:{
			card_string = "5";  
			break;
		}

		case 6:{
			card_string = "6";  
			break;
		}

		case 7:{
			card_string = "7";  
			break;
		}

		case 8:{
			card_string = "8";  
			break;
		}

		case 9:{
			card_string = "9";  
			break;
		}

		case 10:{
			card_string = "10"; 
			break;
		}

		case 11:{
			card_string = "J"; 
			break;
		}

		case 12:{
			card_string = "Q"; 
			break;
		}

		case 13:{
			card_string = "K"; 
			break;
		}
		}  // end ccard switch

		switch(ctype){

		case 1:{

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(3);
			paint.setTextSize(30);
			paint.setColor(Color.BLACK);
			paint.setTextAlign(Align.CENTER);	
			// The face is offset by 32 and 31 px so that its center falls on (cardx, cardy).
			// Alignment is reset to LEFT afterwards for the next user of paint.
			canvas.drawBitmap(cardface,cardx-32,cardy-31,new Paint());
			canvas.drawText(card_string,cardx,cardy,paint);
			canvas.drawBitmap(t1,cardx-15,cardy+8,new Paint());
			paint.setTextAlign(Align.LEFT);
			break;
		}

		case 2:{  

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(3);
			paint.setTextSize(30);
			paint.setColor(Color.RED);			 
			paint.setTextAlign(Align.CENTER);
			canvas.drawBitmap(cardface,cardx-32,cardy-31,new Paint());
			canvas.drawText(card_string,cardx,cardy,paint);
			canvas.drawBitmap(t2,cardx-15,cardy+8,new Paint());
			paint.setTextAlign(Align.LEFT);
			break;
		}

		case 3:{

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(3);
			paint.setTextSize(30);
			paint.setTextAlign(Align.CENTER);
			paint.setColor(Color.BLACK);  
			canvas.drawBitmap(cardface,cardx-32,cardy-31,new Paint());
			canvas.drawText(card_string,cardx,cardy,paint);
			canvas.drawBitmap(t3,cardx-15,cardy+8,new Paint());
			paint.setTextAlign(Align.LEFT);
			break;
		}

		case 4:{   	

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(3);
			paint.setTextSize(30);
			paint.setTextAlign(Align.CENTER);
			paint.setColor(Color.RED);			 
			canvas.drawBitmap(cardface,cardx-32,cardy-31,new Paint());
			canvas.drawText(card_string,cardx,cardy,paint);
			canvas.drawBitmap(t4,cardx-15,cardy+8,new Paint());
			paint.setTextAlign(Align.LEFT);
			break;
		}

		} // end ctype switch




	} // end draw_card method

	/**
	 * Draws the background and leaves paint set for large, black, centered text.
	 */
	public void draw_bg(Canvas canvas){

		canvas.drawBitmap(bg,0,0,new Paint());
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(5);
		paint.setTextSize(30);
		paint.setTextAlign(Align.CENTER);
		paint.setColor(Color.BLACK);


	} // end draw_bg

	public void coins(Canvas canvas){

	} // end coins  

	/**
	 * Draws the blackjack result once the dealer has 17 or more or the player has stood. Exactly
	 * one message matches: for example, hand 20 against dealer 25 gives You Win, any hand of 22
	 * gives Dealer Win, and 19 against 19 gives Push.
	 */
	public void winner(Canvas canvas){



		if((dealer >= 17) || (stand) ){

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(3);
			paint.setTextSize(30);
			paint.setTextAlign(Align.CENTER);
			paint.setColor(Color.YELLOW);

			if((hand <= 21) && ((dealer > 21) || (hand > dealer))){
				canvas.drawText("You Win!!!",160,220,paint);}

			if((dealer == hand) && (hand <= 21)){
				canvas.drawText("Push!!!",160,220,paint);}

			if((hand > 21) || ((dealer > hand) && (dealer <=21))){
				canvas.drawText("Dealer Win!!!",160,220,paint);}


		}


	} // end winner

	/**
	 * A tap inside the 60 px box while no round is dealt adds 1 to the stake and sets bet_coins so
	 * the deal button shows. button_coin5 and button_coin10 add 5 and 10 the same way.
	 */
	public void button_coin1(Canvas canvas){

		if(touch && markx >bcoin1x && markx < bcoin1x+60){
			if(marky > bcoin1y && marky < bcoin1y + 60 && !deal) {

				bet_coins = true;
				money++;
			}
		}

	} //end  button_coin1

	public void button_coin5(Canvas canvas){

		if(touch && markx >bcoin5x && markx < bcoin5x+60){
			if(marky > bcoin5y && marky < bcoin5y + 60 && !deal) {

				bet_coins = true;
				money+=5;
			}
		}

	} //end  button_coin5

	public void button_coin10(Canvas canvas){

		if(touch && markx >bcoin10x && markx < bcoin10x+60){
			if(marky > bcoin10y && marky < bcoin10y + 60 && !deal) {

				bet_coins = true;
				money+=10;
			}
		}

	} //end  button_coin10

	/**
	 * The coin images hide once a coin has been added, and the deal button shows while bet_coins
	 * is set and money is above 0.
	 */
	public void show_coin_buttons(Canvas canvas){

		if((!deal) && (!bet_coins)){

			canvas.drawBitmap(coin5,bcoin5x,bcoin5y,new Paint());
			canvas.drawBitmap(coin1,bcoin1x,bcoin1y,new Paint());
			canvas.drawBitmap(coin10,bcoin10x,bcoin10y,new Paint());
		}

		if(bet_coins && money > 0){

			canvas.drawBitmap(buttondeal,bdealx,bdealy,new Paint());
		}

	}  // end show_coin_buttons

	/**
	 * Shows the stake as a dollar sign and the amount, for example $15, while it is above 0.
	 */
	public void display_money(Canvas canvas){

		if(money >0){
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(3);
			paint.setTextSize(60);
			paint.setTextAlign(Align.CENTER);
			paint.setColor(Color.YELLOW);
			canvas.drawText("$"+money, 160,220,paint);
		}

	}// end  display_money  

	/**
	 * Blackjack deal started by coins. When both deal and bet_coins are set, it clears the round,
	 * clears bet_coins so the deal runs once, and deals player, dealer, player. Only the dealer's
	 * first card is scored, through blackjack(dealer1, 0), so a dealer ace shows as 11.
	 */
	public void start_draw_cards(Canvas canvas){

		if(deal && bet_coins){

			trackhand[1]   = 0;
			trackhand[2]   = 0;
			trackhand[3]   = 0;
			trackhand[4]   = 0;
			trackhand[5]   = 0;
			trackhand[6]   = 0;
			trackhand[7]   = 0;
			trackhand[8]   = 0;
			trackhandtype[1] = 0;
			trackhandtype[2] = 0;
			trackhandtype[3] = 0;
			trackhandtype[4] = 0;
			trackhandtype[5] = 0;
			trackhandtype[6] = 0;
			trackhandtype[7] = 0;
			trackhandtype[8] = 0;
			trackdealertype[1] = 0;
			trackdealertype[2] = 0;
			trackdealertype[3] = 0;
			trackdealertype[4] = 0;
			trackdealertype[5] = 0;
			trackdealertype[6] = 0;
			trackdealertype[7] = 0;
			trackdealertype[8] = 0;
			dealer           = 0;
			hand             = 0;
			hitcard1         = 0;
			hitcard2         = 0;
			hitcard3         = 0;
			hitcard4         = 0;
			hitcard5         = 0;
			hitcard          = 0;
			dealerhitcard    = 0;
			dealer           = 0;
			dealerpick       = 0;
			dealerpick1      = 0;
			dealerpick2      = 0;
			dealerpick3      = 0;
			dealerpick4      = 0;
			dealerpick5      = 0;
			stand = false;
			bet_coins = false;
			card_count++;
			hitcard++;
			get_a_card=dealOrder[card_count];	
			hand_card1 = deck2[get_a_card];	
			trackhandtype[hitcard]=deck1[get_a_card];
			trackhand[hitcard]=deck2[get_a_card];

			card_count++;
			dealerhitcard++;
			get_a_card=dealOrder[card_count];
			dealer_card1 = deck2[get_a_card];
			trackdealer[dealerhitcard]=deck2[get_a_card];
			trackdealertype[dealerhitcard]=deck1[get_a_card];

			card_count++;
			hitcard++;
			get_a_card=dealOrder[card_count];
			hand_card2 = deck2[get_a_card];
			trackhandtype[hitcard]=deck1[get_a_card];
			trackhand[hitcard]=deck2[get_a_card];

			jqk(dealer_card1);
			dealer1 = anynumber;
			jqk(hand_card1);
			hand1 = anynumber;
			jqk(hand_card2);
			hand2 = anynumber;
			blackjack(dealer1,0);
			dealer = total;
			blackjack(hand1,hand2);
			hand = total;

		}

		// Same reshuffle threshold as do_deal(): at 44 cards used, the deck is rebuilt over the
		// next frames.
		if(card_count >= 44){
			shuttle    = true;
			once       = true;
			card_count = 0;}


	} // end start_draw_cards


	/**
	 * While deal is set, lays out a player cards on y 320 and b dealer cards on y 40, reading
	 * ranks and suits from the track arrays. Two to four cards are spaced 70 px apart, five cards
	 * 60 px and six cards 50 px, and the start shifts to keep each row on screen; for example, 3
	 * player cards land at x 90, 160 and 230. Any other count draws nothing in that row, except
	 * that the dealer row also accepts 1.
	 */
	public void show_cards_on_table(Canvas canvas,int a, int b){

		if(deal){

			switch(a){

			case 2:{
				cardpos = 100;
				draw_card(canvas,trackhandtype[1],trackhand[1],cardpos+30,320);	
				draw_card(canvas,trackhandtype[2],trackhand[2],cardpos+100,320);	
				break;
			}

			case 3:{
				cardpos = 60;
				draw_card(canvas,trackhandtype[1],trackhand[1],cardpos+30,320);	
				draw_card(canvas,trackhandtype[2],trackhand[2],cardpos+100,320);	
				draw_card(canvas,trackhandtype[3],trackhand[3],cardpos+170,320);	
				break;
			}

			case 4:{
				cardpos = 20;
				draw_card(canvas,trackhandtype[1],trackhand[1],cardpos+30,320);	
				draw_card(canvas,trackhandtype[2],trackhand[2],cardpos+100,320);	
				draw_card(canvas,trackhandtype[3],trackhand[3],cardpos+170,320);	
				draw_card(canvas,trackhandtype[4],trackhand[4],cardpos+240,320);	
				break;
			}

			case 5:{
				cardpos = 40;
				draw_card(canvas,trackhandtype[1],trackhand[1],cardpos+0,320);	
				draw_card(canvas,trackhandtype[2],trackhand[2],cardpos+60,320);	
				draw_card(canvas,trackhandtype[3],trackhand[3],cardpos+120,320);	
				draw_card(canvas,trackhandtype[4],trackhand[4],cardpos+180,320);
				draw_card(canvas,trackhandtype[5],trackhand[5],cardpos+240,320);
				break;
			}

			case 6:{
				cardpos = 5;
				draw_card(canvas,trackhandtype[1],trackhand[1],cardpos+30,320);	
				draw_card(canvas,trackhandtype[2],trackhand[2],cardpos+80,320);	
				draw_card(canvas,trackhandtype[3],trackhand[3],cardpos+130,320);	
				draw_card(canvas,trackhandtype[4],trackhand[4],cardpos+180,320);
				draw_card(canvas,trackhandtype[5],trackhand[5],cardpos+230,320);
				draw_card(canvas,trackhandtype[6],trackhand[6],cardpos+280,320);
				break;
			}

			}// end switch_a

			switch(b){


			case 1:{
				cardpos = 130;
				draw_card(canvas,trackdealertype[1],trackdealer[1],cardpos+30,40);
				break;
			}

			case 2:{
				cardpos = 100;
				draw_card(canvas,trackdealertype[1],trackdealer[1],cardpos+30,40);
				draw_card(canvas,trackdealertype[2],trackdealer[2],cardpos+100,40);
				break;
			}

			case 3:{
				cardpos = 60;
				draw_card(canvas,trackdealertype[1],trackdealer[1],cardpos+30,40);	
				draw_card(canvas,trackdealertype[2],trackdealer[2],cardpos+100,40);	
				draw_card(canvas,trackdealertype[3],trackdealer[3],cardpos+170,40);	
				break;
			}

			case 4:{
				cardpos = 20;
				draw_card(canvas,trackdealertype[1],trackdealer[1],cardpos+30,40);	
				draw_card(canvas,trackdealertype[2],trackdealer[2],cardpos+100,40);	
				draw_card(canvas,trackdealertype[3],trackdealer[3],cardpos+170,40);	
				draw_card(canvas,trackdealertype[4],trackdealer[4],cardpos+240,40);		
				break;
			}

			case 5:{
				cardpos = 40;
				draw_card(canvas,trackdealertype[1],trackdealer[1],cardpos+0,40);	
				draw_card(canvas,trackdealertype[2],trackdealer[2],cardpos+60,40);	
				draw_card(canvas,trackdealertype[3],trackdealer[3],cardpos+120,40);	
				draw_card(canvas,trackdealertype[4],trackdealer[4],cardpos+180,40);							
				draw_card(canvas,trackdealertype[5],trackdealer[5],cardpos+240,40);								
				break;
			}
			case 6:{
				cardpos = 5;
				draw_card(canvas,trackdealertype[1],trackdealer[1],cardpos+30,40);	
				draw_card(canvas,trackdealertype[2],trackdealer[2],cardpos+80,40);		
				draw_card(canvas,trackdealertype[3],trackdealer[3],cardpos+130,40);							
				draw_card(canvas,trackdealertype[4],trackdealer[4],cardpos+180,40);								
				draw_card(canvas,trackdealertype[5],trackdealer[5],cardpos+230,40);								
				draw_card(canvas,trackdealertype[6],trackdealer[6],cardpos+280,40);								
				break;
			}


			}//end switch_b

		}//end if deal


	} // end show_cards_on_table



	/**
	 * Draws a placeholder ace of suit 1 on each of the five slots. poker_table() draws the dealt
	 * cards over them; before any deal five1 to five5 are 0, so draw_card() skips them and only
	 * the placeholders show.
	 */
	public void load_set_card(Canvas canvas){



		if(load_card){
			draw_card(canvas,1,1,five_x1,five_y1);
			draw_card(canvas,1,1,five_x2,five_y2);
			draw_card(canvas,1,1,five_x3,five_y3);
			draw_card(canvas,1,1,five_x4,five_y4);
			draw_card(canvas,1,1,five_x5,five_y5);
		}

	}

	/**
	 * When a tap arrives while deal and swap_card are set, takes a card from dealOrder for every
	 * slot that is not held, in slot order 1 to 5. On the bet frame reset() has cleared the holds,
	 * so all five slots are dealt; on the DEAL frame only unheld slots are replaced. Each slot
	 * stores its suit in fiveN and its rank in tfiveN.
	 */
	public void holds(Canvas canvas ){


		if(touch && deal && swap_card){	

			if(!hold1){
				card_count++;
				get_a_card=dealOrder[card_count];
				five1 = deck1[get_a_card];
				tfive1 = deck2[get_a_card];
			}

			if(!hold2){
				card_count++;
				get_a_card=dealOrder[card_count];
				five2 = deck1[get_a_card];
				tfive2 = deck2[get_a_card];}

			if(!hold3){
				card_count++;
				get_a_card=dealOrder[card_count];
				five3 = deck1[get_a_card];
				tfive3 = deck2[get_a_card];}

			if(!hold4){
				card_count++;
				get_a_card=dealOrder[card_count];
				five4 = deck1[get_a_card];
				tfive4 = deck2[get_a_card];}

			if(!hold5){
				card_count++;
				get_a_card=dealOrder[card_count];
				five5 = deck1[get_a_card];
				tfive5 = deck2[get_a_card];}

			// Checked only when DEAL ends the round, so held cards stay in the deck being dealt. A
			// round draws at most 10 cards, so card_count is at most 42 before it and 52 after it.
			if(card_count > 42 && !bet){
				once       = true;
				shuttle    = true;
				card_count = 0;
			}


			// On the bet frame, clearing swap_card stops later taps from redrawing cards before
			// DEAL. On the DEAL frame bet is false, so swap_card stays set and onDraw closes the
			// round at the end of that frame.
			if(bet){					
				swap_card    = false;
			} //end if bet 

			// Marks that a hand is on the table, which WINNING_RULES requires.
			any_win = true;

		} // end if deal     

	} // end holds


	/**
	 * Draws the five dealt cards at the slot centers; a slot with suit 0 draws nothing.
	 */
	public void poker_table(Canvas canvas){

		cardpos = 40;
		draw_card(canvas,five1,tfive1,five_x1,five_y1);		
		draw_card(canvas,five2,tfive2,five_x2,five_y2);		
		draw_card(canvas,five3,tfive3,five_x3,five_y3);		
		draw_card(canvas,five4,tfive4,five_x4,five_y4);		
		draw_card(canvas,five5,tfive5,five_x5,five_y5);


	}

	/**
	 * Draws credits, the current bet and the paytable, where each payout is tbet times its
	 * multiple: 2500, 200, 100, 50, 20, 9, 6, 3 and 1. The line for the hand flag that is set is
	 * redrawn in white over the yellow one, and win_points is set again from it. Flags stay set
	 * until the next reset(), so the winning line stays lit between rounds.
	 */
	public void poker_help(Canvas canvas){


		paint.setStyle(Paint.Style.FILL_AND_STROKE);	
		paint.setTextAlign(Align.LEFT);
		paint.setColor(Color.YELLOW);
		paint.setStrokeWidth(2);
		paint.setTextSize(20);
		canvas.drawText("CREDITS",40,20,paint);

		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2);
		paint.setTextSize(30);
		paint.setTextAlign(Align.CENTER);
		canvas.drawText(String.valueOf(credits),80,47,paint);

		paint.setStrokeWidth(2);
		paint.setTextSize(20);
		paint.setColor(Color.YELLOW);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText("BETS",440,20,paint);

		paint.setStrokeWidth(2);
		paint.setTextSize(30);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(String.valueOf(tbet),430,47,paint);

		paint.setStrokeWidth(2);
		paint.setTextSize(20);
		paint.setColor(Color.YELLOW);
		paint.setTextAlign(Align.CENTER);
		canvas.drawText("ROYALFLASH "+tbet*2500,245,20,paint);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(2);
		paint.setTextSize(20);
		paint.setTextAlign(Align.LEFT);
		paint.setColor(Color.YELLOW);
		canvas.drawText("STRAIGHT FLASH - "+tbet*200,20,70,paint);
		canvas.drawText("4 OF A KIND  - - - - "+tbet*100,20,90,paint);
		canvas.drawText("FULL HOUSE  - - - -"+tbet*50,20,110,paint);
		canvas.drawText("STRAIGHT  - - - - - - "+tbet*20,20,130,paint);
		canvas.drawText("FLASH  - - - - - - "+tbet*9,240,70,paint);
		canvas.drawText("3 OF A KIND - - "+tbet*6,240,90,paint);
		canvas.drawText("2 PAIR  - - - - - - "+tbet*3,240,110,paint);
		canvas.drawText("PAIR JACK OR BETTER - "+tbet*1,240,130,paint);

		if(royal_flush){
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.CENTER);
			canvas.drawText("ROYALFLASH "+tbet*2500,245,20,paint);
			win_points = tbet*2500;
		}

		if(straight_flush){
			paint.setColor(Color.WHITE);
			canvas.drawText("STRAIGHT FLASH - "+tbet*200,20,70,paint);
			win_points = tbet*200;
		}		

		if(four_of_a_kind){
			paint.setColor(Color.WHITE);
			canvas.drawText("4 OF A KIND  - - - - "+tbet*100,20,90,paint);
			win_points = tbet*100;
		}	

		if(full_house){
			paint.setColor(Color.WHITE);
			canvas.drawText("FULL HOUSE  - - - -"+tbet*50,20,110,paint);
			win_points = tbet*50;
		}

		if(straight){
			paint.setColor(Color.WHITE);
			canvas.drawText("STRAIGHT  - - - - - - "+tbet*20,20,130,paint);
			win_points = tbet*20;	
		}	

		if(flush){
			paint.setColor(Color.WHITE);
			canvas.drawText("FLASH  - - - - - - "+tbet*9,240,70,paint);
			win_points = tbet*9;	
		}	

		if(three_of_a_kind){
			paint.setColor(Color.WHITE);
			canvas.drawText("3 OF A KIND - - "+tbet*6,240,90,paint);
			win_points = tbet*6;	
		}	

		if(two_pairs){
			paint.setColor(Color.WHITE);
			canvas.drawText("2 PAIR  - - - - - - "+tbet*3,240,110,paint);
			win_points = tbet*3;	
		}	

		if(jack_or_better){
			paint.setColor(Color.WHITE);
			canvas.drawText("PAIR JACK OR BETTER - "+tbet*1,240,130,paint);
			win_points = tbet*1;		
		}	

	}

	/**
	 * Starts a new round at bet 1, only between rounds and once the shuffle has filled dealOrder.
	 * reset() sets deal and swap_card, so holds() deals five fresh cards later in the same frame.
	 */
	public void button_bet1(Canvas canvas){ 


		if(touch && markx >bet_x1 && markx < bet_x1+60){
			if(marky > bet_y1 && marky < bet_y1 + 60 && !deal && !shuttle) {
				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				reset();
				// tbet is set after reset(); both the payout and the cost taken on DEAL scale with
				// it.
				tbet=1;    
			}
		}


	}
	/**
	 * Same as button_bet1 but with bet 2. The bet buttons differ only in their hit box and the bet
	 * they set.
	 */
	public void button_bet2(Canvas canvas){ 

		if(touch && markx >bet_x2 && markx < bet_x2+60){
			if(marky > bet_y2 && marky < bet_y2 + 60 && !deal && !shuttle) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				reset();
				tbet=2;    	
			}
		}

	}
	public void button_bet3(Canvas canvas){ 

		if(touch && markx >bet_x3 && markx < bet_x3+60){
			if(marky > bet_y3 && marky < bet_y3 + 60 && !deal && !shuttle) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				reset();
				tbet=3;    	
			}
		}

	}
	public void button_bet4(Canvas canvas){ 

		if(touch && markx >bet_x4 && markx < bet_x4+60){
			if(marky > bet_y4 && marky < bet_y4 + 60 && !deal && !shuttle) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}


				reset();
				tbet=4;    	
			}
		}

	}
	/**
	 * Sets bet 5 from the box spanning x 402 to 462 and y 260 to 320.
	 */
	public void button_bet5(Canvas canvas){ 

		if(touch && markx >bet_x5 && markx < bet_x5+60){
			if(marky > bet_y5 && marky < bet_y5 + 60 && !deal && !shuttle) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}


				reset();
				tbet=5;    	
			}
		}

	}


	/**
	 * Labels the bet boxes under the first four cards at y 280, only while no round is dealt.
	 */
	public void show_bet_buttons(Canvas canvas){


		if( !deal){

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(3);
			paint.setTextSize(30);
			paint.setTextAlign(Align.CENTER); 
			paint.setColor(Color.WHITE);
			canvas.drawText("BET 1", five_x1,280,paint);	
			canvas.drawText("BET 2", five_x2,280,paint);
			canvas.drawText("BET 3", five_x3,280,paint);
			canvas.drawText("BET 4", five_x4,280,paint);
		} 

	}

	/**
	 * While a round is dealt, shows the hold prompt and the DEAL label that sits over DEAL's hit
	 * box.
	 */
	public void touch_hold_card_button(Canvas canvas){

		if(deal){
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(2);
			paint.setTextSize(22);	 
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.LEFT); 
			canvas.drawText("Touch the cards, You want to keep.", 20,280,paint);	

			paint.setStrokeWidth(2);
			paint.setTextSize(30);
			paint.setColor(Color.CYAN);
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText("DEAL", 470,280,paint); 


		}


	}

	/**
	 * While deal is set, a tap inside x 18 to 78, y 180 to 250 toggles the first card's hold:
	 * chold1 goes to 1 (held), then to 2 (released, and back to 0). hold2 to hold5 do the same for
	 * their own slots.
	 */
	public void hold1(Canvas canvas){

		if(touch && markx >hold_x1 && markx < hold_x1+60){
			if(marky > hold_y1 && marky < hold_y1 + 70 && deal  ) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				chold1++;
				deal = true;

				if(chold1 ==1){
					hold1 = true;}
				if(chold1 ==2){
					hold1   = false;
					chold1 = 0;}
			}

		}

	}

	public void hold2(Canvas canvas){

		if(touch && markx >hold_x2 && markx < hold_x2+60){
			if(marky > hold_y2 && marky < hold_y2 + 70 && deal  ) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				chold2++;
				deal = true;

				if(chold2 ==1){
					hold2 = true;}
				if(chold2 ==2){
					hold2   = false;
					chold2 = 0;}
			}

		}

	}

	public void hold3(Canvas canvas){

		if(touch && markx >hold_x3 && markx < hold_x3+60){
			if(marky > hold_y3 && marky < hold_y3 + 70 && deal  ) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				chold3++;
				deal = true;

				if(chold3 ==1){
					hold3 = true;}
				if(chold3 ==2){
					hold3   = false;
					chold3 = 0;}
			}

		}

	}

	public void hold4(Canvas canvas){

		if(touch && markx >hold_x4 && markx < hold_x4+60){
			if(marky > hold_y4 && marky < hold_y4 + 70 && deal  ) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				chold4++;
				deal = true;

				if(chold4 ==1){
					hold4 = true;}
				if(chold4 ==2){
					hold4   = false;
					chold4 = 0;}
			}

		}

	}

	public void hold5(Canvas canvas){

		if(touch && markx >hold_x5 && markx < hold_x5+60){
			if(marky > hold_y5 && marky < hold_y5 + 70 && deal  ) {

				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				chold5++;
				deal = true;

				if(chold5 ==1){
					hold5 = true;}
				if(chold5 ==2){
					hold5   = false;
					chold5 = 0;}
			}

		}

	}

	/**
	 * Marks each held card with HOLD at y 240 and a half-transparent blue box, 60 by 71 px from y
	 * 150, over the card.
	 */
	public void display_text_hold(Canvas canvas){

		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(2);
		paint.setTextSize(20);
		paint.setColor(Color.MAGENTA);	
		paint.setTextAlign(Align.CENTER); 

		if(hold1){
			canvas.drawText("HOLD", five_x1,240,paint);
			canvas.drawRect(new RectF(five_x1-30,150,five_x1-30+60,150+71),high_light_blue);}

		if(hold2){
			canvas.drawText("HOLD", five_x2,240,paint);
			canvas.drawRect(new RectF(five_x2-30,150,five_x2-30+60,150+71),high_light_blue);}

		if(hold3){
			canvas.drawText("HOLD", five_x3,240,paint);
			canvas.drawRect(new RectF(five_x3-30,150,five_x3-30+60,150+71),high_light_blue);}

		if(hold4){
			canvas.drawText("HOLD", five_x4,240,paint);
			canvas.drawRect(new RectF(five_x4-30,150,five_x4-30+60,150+71),high_light_blue);}

		if(hold5){
			canvas.drawText("HOLD", five_x5,240,paint);
			canvas.drawRect(new RectF(five_x5-30,150,five_x5-30+60,150+71),high_light_blue);}
	}

	/**
	 * A tap on the DEAL box finishes the round. It takes the bet from credits unless the timer has
	 * run out, swaps the unheld cards, ranks the result and pays it. Clearing bet and setting
	 * swap_card first lets holds() run the replacement draw, and onDraw ends the round afterwards.
	 */
	public void button_deal(Canvas canvas){

		if(touch && markx > deal_x && markx < deal_x+60){
			if(marky > deal_y && marky < deal_y + 60 && deal ) {


				if(sound_on){
					_soundPool.play(_click, 1, 1, 0, 0, 1f);}

				notworking = false;	
				swap_card  = true;
				deal       = true;
				bet        = false;
				any_win    = true;
				if(!stop_add_credit){
					credits    = credits - tbet;
				}
				add_credits= true;
				display_game_over = true;	
				// Called here because onDraw's own holds() call ran earlier in this frame, while
				// swap_card was still false.
				holds(canvas);
				// The ranks go to sta and the suits to sttype, both sorted, for the checkers to
				// read.
				SORT(canvas,tfive1,tfive2,tfive3,tfive4,tfive5);
				SORT_TYPE(canvas,five1,five2,five3,five4,five5);

				// Checkers run from lowest to highest payout. Each match clears the other flags
				// and overwrites win_points, so the highest matching hand wins. Example: 3,8,8,Q,Q
				// matches JACK_OR_BETTER for the queens, and then TWO_PAIRS replaces it.
				JACK_OR_BETTER();
				TWO_PAIRS();
				THREE_OF_A_KIND();				
				FLUSH();
				STRAIGHT();
				FULL_HOUSE();
				FOUR_OF_A_KIND();
				STRAIGHT_FLUSH();
				ROYAL_FLUSH();
				// Example: with bet 2 and 1000 credits, two pairs leave 998 after the cost, then
				// 998 + 6 = 1004.
				ADD_WINNING_CREDITS();
			}
		}
	}


	/**
	 * Opens a new poker round. It clears the holds, hand flags and win_points, and sets bet, deal
	 * and swap_card so that the holds() call later in the frame deals five new cards.
	 */
	public void reset(){

		chold1   = 0;
		chold2   = 0;
		chold3   = 0;
		chold4   = 0;
		chold5   = 0;
		hold1    = false;
		hold2    = false;
		hold3    = false;
		hold4    = false;
		hold5    = false;			
		bet      = true;
		deal     = true;
		swap_card= true;

		royal_flush   = false;
		straight_flush= false;
		four_of_a_kind= false;
		full_house    = false;
		straight      = false;
		flush         = false;
		three_of_a_kind=false;
		two_pairs    = false;
		jack_or_better=false;
		win_points    = 0;
	}

	/**
	 * Shows GAME OVER whenever no round is dealt, including before the first bet.
	 */
	public void show_game_over(Canvas canvas){

		if((!deal)){

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setStrokeWidth(2);
			paint.setTextSize(30);	 
			paint.setColor(Color.RED);
			paint.setTextAlign(Align.CENTER); 
			canvas.drawText("GAME OVER", 240,200,paint);	
		} 

	}


	/**
	 * Ranks and pays the current hand between rounds, once. ADD_WINNING_CREDITS() clears
	 * add_credits, so a second call does nothing until another DEAL sets it again. It reads sta
	 * and same_type as they were last sorted.
	 */
	public void WINNING_RULES(){

		if(!deal){
			if(any_win && add_credits ){

				JACK_OR_BETTER();
				TWO_PAIRS();
				THREE_OF_A_KIND();				
				FLUSH();
				STRAIGHT();
				FULL_HOUSE();
				FOUR_OF_A_KIND();
				STRAIGHT_FLUSH();
				ROYAL_FLUSH();
				ADD_WINNING_CREDITS();
				display_game_over = false;

			}

		}	

	}

	/**
	 * Replaces sta with the five ranks in ascending order, so aces (1) come first; the checkers
	 * compare neighbouring entries.
	 */
	public void SORT(Canvas canvas, int c1,int c2,int c3, int c4, int c5){

		sta = new int[] { c1 ,c2, c3, c4 , c5};
		Arrays.sort (sta);

	}

	/**
	 * Sorts the five suits into sttype and sets same_type when all five match. The second test is
	 * the exact complement of the first, so every call sets same_type one way or the other.
	 */
	public void SORT_TYPE(Canvas canvas, int c1,int c2,int c3, int c4, int c5){

		sttype = new int[] { c1 ,c2, c3, c4 , c5};
		Arrays.sort (sttype);


		if(sttype[0] == sttype[1] && sttype[1] == sttype[2] && sttype[2] == sttype[3] && sttype[3] == sttype[4]){
			same_type = true;
		}


		if(sttype[0] != sttype[1] || sttype[1] != sttype[2] || sttype[2] != sttype[3] || sttype[3] != sttype[4]){
			same_type = false;
		}

	}

	/**
	 * A 10, J, Q, K and ace of one suit. With the ace stored as 1, the sorted ranks read 1, 10,
	 * 11, 12, 13.
	 */
	public void ROYAL_FLUSH(){

		if(sta[0] == 1 && sta[1] == 10 && sta[2] == 11 && sta[3] == 12 && sta[4] == 13 && same_type){

			royal_flush   = true;
			straight_flush= false;
			four_of_a_kind= false;
			full_house    = false;
			straight      = false;
			flush         = false;
			three_of_a_kind=false;
			two_pairs    = false;
			jack_or_better=false;
			win_points    = tbet*2500;

		}


	}

	/**
	 * Five consecutive ranks of one suit, from A-5 up to 9-K; 10-A is left to ROYAL_FLUSH, which
	 * runs after this.
	 */
	public void STRAIGHT_FLUSH(){

		if( (sta[0] == 1 && sta[1] == 2 && sta[2] == 3 && sta[3] == 4 && sta[4] == 5 && same_type )||
				(sta[0] == 2 && sta[1] == 3 && sta[2] == 4 && sta[3] == 5 && sta[4] == 6 && same_type )||
				(sta[0] == 3 && sta[1] == 4 && sta[2] == 5 && sta[3] == 6 && sta[4] == 7 && same_type )||
				(sta[0] == 4 && sta[1] == 5 && sta[2] == 6 && sta[3] == 7 && sta[4] == 8 && same_type )||
				(sta[0] == 5 && sta[1] == 6 && sta[2] == 7 && sta[3] == 8 && sta[4] == 9 && same_type )||
				(sta[0] == 6 && sta[1] == 7 && sta[2] == 8 && sta[3] == 9 && sta[4] == 10 && same_type )||
				(sta[0] == 7 && sta[1] == 8 && sta[2] == 9 && sta[3] == 10 && sta[4] == 11 && same_type )||
				(sta[0] == 8 && sta[1] == 9 && sta[2] == 10 && sta[3] == 11 && sta[4] == 12 && same_type )||  
				(sta[0] == 9 && sta[1] == 10 && sta[2] == 11 && sta[3] == 12 && sta[4] == 13 && same_type )


		){

			royal_flush   = false;
			straight_flush= true;
			four_of_a_kind= false;
			full_house    = false;
			straight      = false;
			flush         = false;
			three_of_a_kind=false;
			two_pairs    = false;
			jack_or_better=false;
			win_points    = tbet *200;
		}		

	}

	/**
	 * Four equal ranks sort next to each other, either in the first four positions or the last
	 * four; example 5,5,5,5,9.
	 */
	public void FOUR_OF_A_KIND(){

		if( (sta[0] == sta[1] && sta [1]== sta [2] && sta [2]== sta [3] )||

				(sta [1]== sta [2] && sta [2]== sta [3] && sta [3]== sta [4])

		){

			royal_flush   = false;
			straight_flush= false;
			four_of_a_kind= true;
			full_house    = false;
			straight      = false;
			flush         = false;
			three_of_a_kind=false;
			two_pairs    = false;
			jack_or_better=false;	
			win_points    = tbet*100;
		}

	}

	/**
	 * A pair and a three of a kind sort as two then three, or three then two; for example
	 * 4,4,9,9,9 or 4,4,4,9,9.
	 */
	public void FULL_HOUSE(){

		if( (sta[0] == sta[1] && sta [2]== sta [3] && sta [3]== sta [4] )||

				(sta [0]== sta [1] && sta [1]== sta [2] && sta [3]== sta [4])

		){

			royal_flush   = false;
			straight_flush= false;
			four_of_a_kind= false;
			full_house    = true;
			straight      = false;
			flush         = false;
			three_of_a_kind=false;
			two_pairs    = false;
			jack_or_better=false;
			win_points    = tbet*50;
		}

	}

	/**
	 * Five consecutive ranks that are not all one suit, from A-5 up to 9-K, plus 10-A with the ace
	 * as 1; single-suit runs are left to STRAIGHT_FLUSH and ROYAL_FLUSH. A sorted hand with a
	 * repeated rank cannot match any pattern.
	 */
	public void STRAIGHT(){

		if( (sta[0] == 1 && sta[1] == 2 && sta[2] == 3 && sta[3] == 4 && sta[4] == 5 && !same_type )||
				(sta[0] == 2 && sta[1] == 3 && sta[2] == 4 && sta[3] == 5 && sta[4] == 6 && !same_type )||
				(sta[0] == 3 && sta[1] == 4 && sta[2] == 5 && sta[3] == 6 && sta[4] == 7 && !same_type )||
				(sta[0] == 4 && sta[1] == 5 && sta[2] == 6 && sta[3] == 7 && sta[4] == 8 && !same_type )||
				(sta[0] == 5 && sta[1] == 6 && sta[2] == 7 && sta[3] == 8 && sta[4] == 9 && !same_type )||
				(sta[0] == 6 && sta[1] == 7 && sta[2] == 8 && sta[3] == 9 && sta[4] == 10 && !same_type )||
				(sta[0] == 7 && sta[1] == 8 && sta[2] == 9 && sta[3] == 10 && sta[4] == 11 && !same_type )||
				(sta[0] == 8 && sta[1] == 9 && sta[2] == 10 && sta[3] == 11 && sta[4] == 12 && !same_type )||
				(sta[0] == 9 && sta[1] == 10 && sta[2] == 11 && sta[3] == 12 && sta[4] == 13 && !same_type )||
				(sta[0] == 1 && sta[1] == 10 && sta[2] == 11 && sta[3] == 12 && sta[4] == 13 && !same_type )

		){

			royal_flush   = false;
			straight_flush= false;
			four_of_a_kind= false;
			full_house    = false;
			straight      = true;
			flush         = false;
			three_of_a_kind=false;
			two_pairs    = false;
			jack_or_better=false;
			win_points    = tbet *20;
		}

	}

	/**
	 * All five suits equal, read directly from five1 to five5. A straight flush also matches here,
	 * and STRAIGHT_FLUSH, which runs later, then replaces it.
	 */
	public void FLUSH(){

		if(five1 == five2 && five2 == five3 && five3 == five4 &five4 == five5){

			royal_flush   = false;
			straight_flush= false;
			four_of_a_kind= false;
			full_house    = false;
			straight      = false;
			flush         = true;
			three_of_a_kind=false;
			two_pairs    = false;
			jack_or_better=false;
			win_points    = tbet * 9;	
		}

	}

	/**
	 * Three equal ranks sit together after sorting, at positions 0-2, 1-3 or 2-4. Full houses and
	 * fours also match here, and the later checkers replace them.
	 */
	public void THREE_OF_A_KIND(){

		if( 	  	
				(sta[0] == sta[1] && sta [1]== sta [2] ) ||
				(sta [1]== sta [2] && sta [2]== sta [3]  )||  
				(sta [2]== sta [3] && sta [3]== sta [4] )

		) {

			royal_flush   = false;
			straight_flush= false;
			four_of_a_kind= false;
			full_house    = false;
			straight      = false;
			flush         = false;
			three_of_a_kind=true;
			two_pairs    = false;
			jack_or_better=false;	
			win_points    = tbet*6;

		}

	}

	/**
	 * The three patterns cover where the odd card sits: last (0-1, 2-3), middle (0-1, 3-4) or
	 * first (1-2, 3-4). Full houses and fours match too and are replaced later, while three of a
	 * kind with two odd cards, such as 5,5,5,7,9, does not match.
	 */
	public void TWO_PAIRS(){

		if(	(sta[0] == sta[1] && sta [2]== sta [3] )||
				(sta [0]== sta [1] && sta [3]== sta [4] ) ||
				(sta [1]== sta [2] && sta [3]== sta [4])

		){

			royal_flush   = false;
			straight_flush= false;
			four_of_a_kind= false;
			full_house    = false;
			straight      = false;
			flush         = false;
			three_of_a_kind=false;
			two_pairs    = true;
			jack_or_better=false;	
			win_points    = tbet *3;	

		}

	}

	/**
	 * A pair of jacks or better: adjacent equal ranks above 10 (J 11, Q 12, K 13) anywhere in the
	 * hand, or a pair of aces, which sort to the front as 1. Example: 1,1,4,7,9 matches, while
	 * 4,4,8,9,13 does not.
	 */
	public void JACK_OR_BETTER(){

		if(
				(sta[0] == sta[1] &&   sta [0] > 10)  ||
				(sta[1] == sta[2] &&   sta [1] > 10)  ||  
				(sta[2] == sta[3] &&   sta [2] > 10)  ||
				(sta[3] == sta[4] &&   sta [3] > 10) ||  
				(sta[0] == sta[1] &&   sta [0] == 1) 
		){

			royal_flush   = false;
			straight_flush= false;
			four_of_a_kind= false;
			full_house    = false;
			straight      = false;
			flush         = false;
			three_of_a_kind=false;
			two_pairs    = false;
			jack_or_better=true;
			win_points    = tbet*1;
		}

	}

	/**
	 * Pays win_points into credits and clears the payout state. The win sound plays before the
	 * timer check, so it still sounds when an expired timer zeroes the payout.
	 */
	public void ADD_WINNING_CREDITS(){

		if(sound_on && win_points > 0){
			_soundPool.play(_win, 1, 1, 0, 0, 1f);}

		if(stop_add_credit){
			win_points = 0;
		}

		credits = credits + win_points;
		win_points = 0;
		add_credits = false;
		display_game_over = false;

	}

	/**
	 * Title screen. The first tap leaves it and starts the session deadline. onDraw checks
	 * first_screen again right afterwards, so the game block also runs in the same frame with that
	 * same tap.
	 */
	public void GAME_TITLE(Canvas canvas){


		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(2);
		paint.setTextSize(30);	 	 
		paint.setColor(Color.GREEN);		
		paint.setTextAlign(Align.CENTER); 
		canvas.drawText(String.valueOf("Example Games"),240,70,paint);
		canvas.drawText(String.valueOf("Video Poker "),240,110,paint);
		canvas.drawText(String.valueOf("Written"),240,150,paint);
		canvas.drawText(String.valueOf("By"),240,190,paint);
		canvas.drawText(String.valueOf("Alex Smith & Jamie Doe"),240,230,paint);
		canvas.drawText(String.valueOf("©opy ®ight, 2010 "),240,270,paint);
		paint.setTextSize(20);
		paint.setColor(Color.RED);
		canvas.drawText(String.valueOf("LITE VERSION, LAST ABOUT 3 MINUTES"),240,300,paint);


		if(touch) {
			first_screen = false;	
			GamestartTime = System.currentTimeMillis(); 
			GameendTime = System.currentTimeMillis() + 180000;  /*3 minutes */
		}


	}

	/**
	 * Shows the sound state; sound_on starts false, so the off icon shows first.
	 */
	public void DRAW_SOUND_ICONS(Canvas canvas){

		if(sound_on){
			canvas.drawBitmap(soundon,sound_x1,sound_y1,new Paint());
		}

		if(!sound_on){
			canvas.drawBitmap(soundoff,sound_x1,sound_y1,new Paint());	
		}	

	}

	/**
	 * The tap count cycles: 1 turns sound on, 2 turns it off and resets to 0, so each tap toggles.
	 */
	public void BUTTON_SOUND(Canvas canvas){

		if(touch && markx > sound_x1 && markx < sound_x1+60){
			if(marky > sound_y1 && marky < sound_y1 + 60) {

				sound_on_count++;

				if(sound_on_count == 1){
					sound_on = true;
				}

				if(sound_on_count == 2){
					sound_on = false;
				}

				if(sound_on_count >= 2){
					sound_on_count = 0;
				}


			}
		}

	}

	/**
	 * Steps a five-image flip animation on the first card slot, one count per call. Counts 1-4
	 * show image 1, 6-9 image 2, 11-14 image 3 and 16-19 image 4; count 21 shows image 5, 20 px
	 * higher, and resets to 0. Counts 5, 10, 15 and 20 show nothing, so one cycle takes 21 calls.
	 */
	public void CARD_FLIP(Canvas canvas){


		card_fp_count++;


		if(card_fp_count > 0 && card_fp_count < 5){
			canvas.drawBitmap(cardfp1,card_fp_x1-30,card_fp_y1-30,new Paint());
		}

		if(card_fp_count > 5 && card_fp_count < 10){
			canvas.drawBitmap(cardfp2,card_fp_x1-30,card_fp_y1-30,new Paint());
		}

		if(card_fp_count > 10 && card_fp_count < 15){
			canvas.drawBitmap(cardfp3,card_fp_x1-30,card_fp_y1-30,new Paint());
		}

		if(card_fp_count > 15 && card_fp_count < 20){
			canvas.drawBitmap(cardfp4,card_fp_x1-30,card_fp_y1-30,new Paint());
		}

		if(card_fp_count > 20 && card_fp_count < 25){
			canvas.drawBitmap(cardfp5,card_fp_x1-30,card_fp_y1-50,new Paint());
			card_fp_count = 0;
		}


	} // end CARD_FLIP


	/**
	 * Shows the seconds left in the session and stops credit changes when time runs out.
	 */
	public void GAME_TIMER(Canvas canvas){   

		paint.setStrokeWidth(2);
		paint.setTextSize(20);	   
		paint.setColor(Color.RED);	
		// Together these two lines leave GameaddTime equal to the current time, since it adds
		// exactly the time passed since its last value.
		GamepassedTime = System.currentTimeMillis() - GameaddTime;
		GameaddTime += GamepassedTime;
		paint.setTextAlign(Align.CENTER);
		// Integer division truncates toward 0: 90,500 ms left shows 90, and 999 ms left already
		// reads 0 and stops credits.
		Game_Timer_End = (GameendTime - GameaddTime)/1000;
		canvas.drawText(String.valueOf("Timer "+Game_Timer_End),240,45,paint);
		paint.setTextAlign(Align.LEFT);

		if(Game_Timer_End <= 0){
			stop_add_credit = true;}

	}	// end GAME_TIMER


	/**
	 * Debug overlay: crosshair lines through the last touch point and three timing values.
	 */
	public void Draw_Cross(Canvas canvas){



		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(2);
		paint.setTextSize(20);	   
		paint.setColor(Color.MAGENTA);								
		canvas.drawLine(0,marky,480,marky,paint);
		canvas.drawLine(markx,0,markx,480,paint);
		canvas.drawText(String.valueOf(endTime),80,300,paint);
		canvas.drawText(String.valueOf((endTime - passedTime) - startTime),400,300,paint);
		canvas.drawText(String.valueOf(passedTime - addTime/1000),240,300,paint);
		paint.setTextAlign(Align.RIGHT);	

	}



	/**
	 * One frame. Until the title is tapped, only the title shows; after that, the calls below run
	 * in a fixed order each frame, with the bet buttons before holds() and holds() before
	 * button_deal().
	 */
	@Override
	protected void onDraw(Canvas canvas) {


		if(first_screen){
			GAME_TITLE(canvas);}

		if(!first_screen){

			draw_bg(canvas);

			DRAW_SOUND_ICONS(canvas);
			BUTTON_SOUND(canvas);
			// Shuffle step: one card per frame until dealOrder is full.
			tens();
			onecard();
			retable();
			// Placeholders are drawn first so that the dealt cards appear over them.
			load_set_card(canvas);
			poker_table(canvas);
			poker_help(canvas);
			// A bet tap opens the round here, and holds() deals it later in the same frame. The
			// hold boxes end at y 250 and the bet boxes start at y 260, so the same tap cannot
			// also toggle a hold.
			button_bet1(canvas);
			button_bet2(canvas);
			button_bet3(canvas);
			button_bet4(canvas);
			hold1(canvas);
			hold2(canvas);
			hold3(canvas);
			hold4(canvas);
			hold5(canvas);
			touch_hold_card_button(canvas);
			display_text_hold(canvas);
			show_bet_buttons(canvas);
			holds(canvas);
			button_deal(canvas);
			show_game_over(canvas);
			GAME_TIMER(canvas);

			// Ends the round on the DEAL frame, the only frame on which swap_card is still set
			// while bet is false.
			if(swap_card && ! bet){


				swap_card = false;
				deal      = false;

			}

		}


		// Clearing touch makes each tap act during one frame only.
		touch = false;

		int checkTouch = 0;
		if(checkTouch != 0) {
			markx = -100;
			marky = -100;
		}


		// start() is overridden to call run(), so the 1 ms sleep and postInvalidate happen on this
		// thread and request the next frame.
		gameloop.start();		 	


	} // end onDraw

	/**
	 * Redraw driver. start() calls run() instead of Thread.start(), so no separate thread runs;
	 * each pass of run() sleeps 1 ms, posts an invalidate and stops, and the onDraw that follows
	 * calls start() again.
	 */
	private class GameLoop extends Thread{

		private 	volatile boolean running = true;

		@Override
		public void run(){

			while(running){

				try {
					TimeUnit.MILLISECONDS.sleep(1);
					postInvalidate();
					// pause() clears running, so each run() call makes exactly one pass of the
					// loop.
					pause();						
				} catch (InterruptedException e) {
					running = false;

				}
			}

		}
		public void pause(){
			running = false;
		}

		@Override
		public void start(){
			running = true;
			run();
		}


		public void safeStop(){
			running = false;
			interrupt();
		}
	}

}
