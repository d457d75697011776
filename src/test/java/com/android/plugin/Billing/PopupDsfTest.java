/*
 * Tests the products that skip channel SDKs. mm entry 5 makes the pay calls show an SMS
 * confirmation popup, and entry 7 goes through the third-party way picker. Tests drive the
 * Robolectric dialog shadows and idle the main looper so that posted callbacks run before
 * assertions. Static settings that a test changes are set back at its end, because later tests
 * share them.
 */
package com.android.plugin.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.Analytics;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.SmsManager;
import com.android.plugin.Interface;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import pay.ChannelPay;

public class PopupDsfTest extends GameCase {
	private FeeInfo exception = FeeModuleInfo.GetFeeInfo("mm", 5);
	private FeeInfo dsf = FeeModuleInfo.GetFeeInfo("mm", 7);

	/**
	 * Clicks a button on the newest dialog, then idles the main looper so the work the click
	 * posted finishes.
	 */
	private AlertDialog click(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void popupSendsSmsAndReportsEvent() throws Exception {
		// Capacity 1 holds the single event query. poll below waits up to 10 seconds because Query
		// sends from its own thread.
		final ArrayBlockingQueue<String> events = new ArrayBlockingQueue<String>(1);
		// Port 0 lets the system pick a free port, which is then written into the "server"
		// setting.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/event", exchange -> {
			events.add(exchange.getRequestURI().getQuery());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		FeeModuleInfo.info.put("server", "http://localhost:" + server.getAddress().getPort() + "/event");
		PayReq.mm_pay(activity, this, new OperatorParameter(), exception);
		assertEquals("疯狂足球HD", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		click(DialogInterface.BUTTON_POSITIVE);
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		// The popup's code and cmd settings become the SMS destination and text.
		assertEquals("10658000 PAY6", sms.getDestinationAddress() + " " + sms.getText());
		// No answer yet, because the popup answers only when the sent broadcast arrives.
		assertNull(answer);
		// Fires the sent intent with RESULT_OK, as the SMS system would after a successful send.
		sms.getSentIntent().send(Activity.RESULT_OK);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("paySuccess 6", answer);
		assertEquals("price=5&name=复活&extra=", java.net.URLDecoder.decode(events.poll(10, TimeUnit.SECONDS), "UTF-8"));
		// The popup path never calls ChannelPay.
		assertNull(ChannelPay.way);
		server.stop(0);
	}

	@Test
	public void popupFailsOnCancelFailedSendOrNoPopup() throws Exception {
		PayReq.qq_pay(activity, this, new OperatorParameter(), exception);
		// Declining the popup reports failure, here reached through qq_pay.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("payFail", answer);
		answer = null;
		PayReq.cu_pay(activity, this, new OperatorParameter(), exception);
		click(DialogInterface.BUTTON_POSITIVE);
		// A failed send result also reports failure.
		shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent().send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("payFail", answer);
		answer = null;
		// Without popup settings, the payment fails at once and shows the failure toast.
		FeeModuleInfo.info.remove("popup");
		PayReq.ct_pay(activity, this, new OperatorParameter(), exception);
		assertEquals("payFail", answer);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dsfPaysWithChosenWay() {
		// Forces the third-party path even for qq_pay.
		FeeModuleInfo.bIsDsfPayment = true;
		ChannelPay.result = 1;
		PayReq.qq_pay(activity, this, new OperatorParameter(), dsf);
		// Item 1 of the way list is "Qmoney".
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Qmoney", ChannelPay.way);
		// Checks that the generated order info appears among the passed values; its eight-digit
		// part is matched by pattern, not by exact value.
		assertTrue(Arrays.toString(ChannelPay.order).matches(".*, J2_10001_8_\\d{8}_20,.*"));
		assertEquals("paySuccess 8", answer);
		// The charge carries the chosen way and its own pay-type label.
		assertEquals(Arrays.asList("豪华球星 15 8 Qmoney_success_8 快钱支付"), Analytics.charges);
		FeeModuleInfo.bIsDsfPayment = false;
	}

	@Test
	public void dsfRules() {
		// dsf_init stores the order fields, and dsf_pay then shows the picker. Item 0 with the
		// preset result 2 fails and shows a toast.
		PayReq.dsf_init(activity, "ZFB", this, new OperatorParameter(), dsf, "dsf");
		PayReq.dsf_pay(activity, this, "第三方支付", "疯狂足球HD", dsf);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("payFail", answer);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		PayReq.kd_pay(activity, this, new OperatorParameter(), dsf);
		// Cancelling the picker reports payCancel.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("payCancel", answer);
		// Called with a null operator, this fails and shows the failure toast.
		PayReq.nosimcar_dsf_pay(activity, this, null, dsf, "dsf");
		assertEquals("payFail", answer);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		FeeInfo product = FeeModuleInfo.GetFeeInfo("mm", 2);
		// isDsf is false for product 2 under mode 0 and true under mode 19.
		assertFalse(PayReq.isDsf(activity, this, "", "", "", "", product));
		Interface.mode = 19;
		assertTrue(PayReq.isDsf(activity, this, "", "", "", "", product));
		Interface.mode = 0;
	}
}
