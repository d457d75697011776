/*
 * Robolectric tests for the per-channel PayReq entry points, using the mm product at index 2 of
 * the fee settings. Each test calls a pay method and checks the way and arguments that the
 * ChannelPay test double recorded. It then checks which ReqCallBack method GameCase captured for
 * the result code preset in ChannelPay.result. Toasts and recorded charges are checked where a
 * path produces them.
 */
package com.android.plugin.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.Analytics;
import android.content.Intent;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import pay.ChannelPay;

public class BillingTest extends GameCase {
	/**
	 * As the success assertions show, this product has goods 3 and price 10.
	 */
	private FeeInfo product = FeeModuleInfo.GetFeeInfo("mm", 2);

	/**
	 * Compares the argument lists as lists, so a mismatch prints both sequences.
	 */
	private void asked(String way, String... order) {
		assertEquals(way, ChannelPay.way);
		assertEquals(Arrays.asList(order), Arrays.asList(ChannelPay.order));
	}

	@Test
	public void cmPayAnswersEachCode() {
		PayReq.cm_pay(activity, this, new OperatorParameter(), product);
		// GameCase presets result 2, so this first call answers payFail.
		asked("cm", "003", "false");
		assertEquals("payFail", answer);
		// Later calls reuse the same product with a new preset result; 3 leads to cancel with its
		// toast.
		ChannelPay.result = 3;
		PayReq.cm_pay(activity, this, new OperatorParameter(), product);
		assertEquals("payCancel", answer);
		assertEquals("购买取消", ShadowToast.getTextOfLatestToast());
		ChannelPay.result = 1;
		PayReq.cm_pay(activity, this, new OperatorParameter(), product);
		assertEquals("paySuccess 3", answer);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		// Only the successful call records a charge; the failed and cancelled calls before it
		// added none.
		assertEquals(Arrays.asList("金币大包 10 3 ZFB_success_3 短信支付"), Analytics.charges);
		// Every result sets isLaunching back to true.
		assertTrue(SdkInit.isLaunching);
	}

	@Test
	public void mmPayAnswersThroughListener() {
		PayReq.mm_pay(activity, this, new OperatorParameter(), product);
		asked("mm", "003");
		assertEquals("payFail", answer);
	}

	@Test
	public void ctPayAnswersWithTips() {
		PayReq.ct_pay(activity, this, new OperatorParameter(), product);
		asked("ct", "003");
		assertEquals("payFail", answer);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		ChannelPay.result = 3;
		PayReq.ct_pay(activity, this, new OperatorParameter(), product);
		assertEquals("payCancel", answer);
	}

	@Test
	public void cuPayAnswersEachFlag() {
		// Indexed by flag minus one: flag 1 gives success with goods 3, flag 2 failure and flag 3
		// cancel.
		String[] answers = {"paySuccess 3", "payFail", "payCancel"};
		for (int flag = 1; flag <= 3; flag++) {
			ChannelPay.result = flag;
			PayReq.cu_pay(activity, this, new OperatorParameter(), product);
			asked("cu", "003");
			assertEquals(answers[flag - 1], answer);
		}
	}

	@Test
	public void qqPayAnswersThroughTecent() {
		PayReq.qq_pay(activity, this, new OperatorParameter(), product);
		asked("qq", "003", "金币大包", "10");
		assertEquals("payFail", answer);
	}

	@Test
	public void kdPayBillsInBillingActivity() {
		PayReq.kd_pay(activity, this, new OperatorParameter(), product);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// kd_pay only starts BillingActivity, so there is no answer until that activity is built
		// and runs the payment.
		assertNull(answer);
		BillingActivity billing = Robolectric.buildActivity(BillingActivity.class, intent).setup().get();
		// The extras carry the code, price and the operator softcode, softkey and channel id from
		// the settings.
		asked("kd", "003", "10", "YOUR_KD_SOFTCODE", "YOUR_KD_SOFTKEY", "1000");
		assertEquals("payFail", answer);
		// The activity finishes itself after forwarding the result.
		assertTrue(billing.isFinishing());
	}

	@Test
	public void channelSdkPayByChannel() {
		int[] channels = {BillingSdkInterface.wdj_id, BillingSdkInterface.xiaomi_id, BillingSdkInterface.jf_id};
		String[] ways = {"wdj", "xiaomi", "gfan"};
		for (int i = 0; i < channels.length; i++) {
			// Reset so each channel is checked for its own answer and not the previous loop's.
			answer = null;
			PayReq.channel_sdk_pay(activity, channels[i], this, new OperatorParameter(), product);
			asked(ways[i], "003", "金币大包", "10");
			assertEquals("payFail", answer);
		}
	}

	@Test
	public void showToastOnWdjAndXiaomiOnlyWhenSingle() throws Exception {
		// With cid set to the xiaomi id and single set to 0, a success still records the charge
		// but shows no toast.
		FeeModuleInfo.info.put("cid", BillingSdkInterface.xiaomi_id).put("single", 0);
		PayReq.ShowToast(activity, true, 3, "金币大包", "10", "购买成功", "ZFB_success_3", "pay");
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("金币大包 10 3 ZFB_success_3 短信支付"), Analytics.charges);
		// single 1 brings the toast back; a failure adds no charge, so the list stays at one
		// entry.
		FeeModuleInfo.info.put("single", 1);
		PayReq.ShowToast(activity, false, 3, "金币大包", "10", "购买失败", "fail_3", "pay");
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Analytics.charges.size());
	}
}
