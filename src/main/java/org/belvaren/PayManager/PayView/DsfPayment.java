/*
 * Collects order fields in a static map through the setup methods. BillingReq then shows a list of
 * payment ways and passes the chosen way, plus all map values, to ChannelPay. Outcomes go to the
 * listener from SetInterfaceListener, which must be set before BillingReq.
 */
package org.belvaren.PayManager.PayView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.LinkedHashMap;

import org.belvaren.PayManager.InterfacePkg.DsfNotify;

import pay.ChannelPay;

public class DsfPayment {
	private static final String[] ways = {"ZFB", "Qmoney", "Unionbank", "Yeepay", "Mo9", "cft"};
	/**
	 * Keeps first-insertion order, which is the position order of the values sent to ChannelPay.
	 * Putting an existing key again keeps its slot, so repeated setup calls update values without
	 * reordering them.
	 */
	private static LinkedHashMap<String, String> order = new LinkedHashMap<String, String>();
	private static DsfNotify notify;

	public static void AlipayCoperationInfo(String notifyurl, String serverurl, String partner, String seller, String privatekey, String publickey, String plugin) {
		order.put("notifyurl", notifyurl);
		order.put("serverurl", serverurl);
		order.put("partner", partner);
		order.put("seller", seller);
		order.put("privatekey", privatekey);
		order.put("publickey", publickey);
		order.put("plugin", plugin);
	}

	public static void AppInit(String company, String gamename, String price, String name, int goods, String cid, String pid, String uid) {
		order.put("company", company);
		order.put("gamename", gamename);
		order.put("price", price);
		order.put("name", name);
		// Stored as text, so goods 8 becomes "8".
		order.put("goods", "" + goods);
		order.put("cid", cid);
		order.put("pid", pid);
		order.put("uid", uid);
	}

	public static void SetOrderInfo(String orderinfo) {
		order.put("order", orderinfo);
	}

	public static void SetInterfaceListener(DsfNotify listener) {
		notify = listener;
	}

	/**
	 * The title is the gamename set by AppInit, or null if AppInit has not run.
	 */
	public static void BillingReq(Activity activity) {
		new AlertDialog.Builder(activity).setTitle(order.get("gamename")).setItems(ways, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, final int which) {
				// which indexes ways, so item 1 selects "Qmoney". The values array is built at
				// click time, so order info set after the list appears is still sent.
				ChannelPay.pay(ways[which], new ChannelPay.Listener() {
					public void onResult(int result) {
						// Only result 1 is a success; every other code is reported as PayFail.
						if (result == 1) {
							notify.PaySuccess(ways[which]);
						} else {
							notify.PayFail();
						}
					}
				}, order.values().toArray(new String[0]));
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				// Closing the list without picking a way reports a cancel.
				notify.PayCancel();
			}
		}).show();
	}
}
