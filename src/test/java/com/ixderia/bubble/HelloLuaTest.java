/*
 * Robolectric tests that launch HelloLua through the package's launch intent and check its
 * start-up, exit dialog, pause handling, purchases and product tables. They read the messages that
 * the renderer and IAPListener write to the log, and the toasts and dialogs that appear. Static
 * purchase state lives outside the activity, so it is reset before each launch.
 */
package com.ixderia.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.diwublog.AnalyticX.AnalyticXBridge;

import java.util.ArrayList;
import java.util.List;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelloLuaTest {
	private ActivityController<HelloLua> controller;
	private HelloLua game;

	@Before
	public void start() {
		// Both flags are static and outlive a test, so each test starts with no purchase in
		// progress and billing answering unpaid.
		HelloLua.isBuy = false;
		SMSPurchase.getInstance().setPaid(false);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ixderia.bubble");
		// Fails early if the launch intent does not resolve to HelloLua.
		assertEquals(HelloLua.class.getName(), launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(HelloLua.class, launch).setup();
		game = controller.get();
	}

	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Counts order replies, taking one IAPListener log line beginning with "billing finish" per
	 * reply.
	 */
	private static int orders() {
		int orders = 0;
		for (String message : log("IAPListener")) {
			orders += message.startsWith("billing finish") ? 1 : 0;
		}
		return orders;
	}

	@Test
	public void startShowsTheGlViewAndInitialisesBilling() {
		assertSame(game.mGLView, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(game, AnalyticXBridge.mHelloLua);
		assertSame(game, Cocos2dxFB.FB_Hllow);
		// The billing stub reports READY (100) from smsInit at once, and its reason text is the
		// toast shown last.
		assertEquals(SMSPurchase.READY, game.MMInitID);
		assertEquals(SMSPurchase.getReason(SMSPurchase.READY), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOpensTheExitDialog() {
		// Keys other than back are not consumed and open no dialog.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The click's work is posted to the main looper, so it is drained before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("gameClose"), log("Cocos2dxRenderer"));

		int toasts = ShadowToast.shownToastCount();
		// Back pressed on the GL view opens the dialog again; cancelling it shows one more toast
		// and sends no second gameClose.
		game.mGLView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(exit.isShowing());
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(List.of("gameClose"), log("Cocos2dxRenderer"));
	}

	@Test
	public void pauseTellsTheGame() {
		controller.pause().resume();
		// A pause followed by a resume reaches the game only as one nativeWiPaySuc call carrying
		// 111111.
		assertEquals(List.of("nativeWiPaySuc 111111"), log("Cocos2dxRenderer"));
	}

	@Test
	public void buyByNumberDeliversOnlyWhenPaid() {
		// Number 103 maps to index "002", but an unpaid reply delivers nothing and leaves no
		// purchase in progress.
		game.buttonClick(103);
		assertEquals(1, orders());
		assertEquals("002", HelloLua.productIndex);
		assertEquals(List.of(), log("Cocos2dxRenderer"));
		assertFalse(HelloLua.isBuy);

		SMSPurchase.getInstance().setPaid(true);
		// Once paid, the product is delivered under its number, here 104.
		game.buttonClick(104);
		assertEquals(List.of("nativeWiPaySuc 104"), log("Cocos2dxRenderer"));
		assertFalse(HelloLua.isBuy);

		HelloLua.isBuy = true;
		// A PAID code (1001) with a null result still clears the in-progress flag.
		new IAPListener(game, new IAPHandler(game)).onBillingFinish(1001, null);
		assertFalse(HelloLua.isBuy);
	}

	@Test
	public void buyByPayPointLooksTheNameUp() {
		// An unknown pay-point name places no order, while the name stored under "001" orders that
		// product.
		game.buttonClick(-1, "no such pay point");
		assertEquals(0, orders());

		game.buttonClick(-1, game.getNameByIndex("001"));
		assertEquals(1, orders());
		assertEquals("001", HelloLua.productIndex);
	}

	@Test
	public void noOrderWhileBuyingOrWhenBillingIsUnavailable() {
		// No order is placed for a number outside the table (200), while a purchase is in progress
		// (through either overload), or when MMInitID is not READY (1105).
		game.buttonClick(200);
		HelloLua.isBuy = true;
		game.buttonClick(101);
		game.buttonClick(101, "");
		HelloLua.isBuy = false;
		game.MMInitID = 1105;
		game.buttonClick(101);
		assertEquals(0, orders());
		assertFalse(HelloLua.isBuy);
	}

	@Test
	public void productTablesAnswerAsWritten() {
		// Number 105 and index "004" map to each other, and 102 has no product. Util's tables give
		// different answers: 101 has no index, an empty index costs 2, and "001" costs 0.
		assertEquals("004", game.getIndexByNumber(105));
		assertEquals("", game.getIndexByNumber(102));
		assertEquals("105", game.getNumberByIndex("004"));
		assertEquals(6, game.getMoneyByIndex("002"));
		assertEquals(0, game.getMoneyByIndex("003"));
		assertEquals("", Util.getIndexByNumber(101));
		assertEquals(2, Util.getMoneyByIndex(""));
		assertEquals(0, Util.getMoneyByIndex("001"));
	}
}
