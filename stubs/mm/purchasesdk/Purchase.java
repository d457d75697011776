// Stand-in for the MM purchase SDK: bills through the channel-pay stand-in.
package mm.purchasesdk;

import android.content.Context;

import pay.ChannelPay;

public class Purchase {
	private static Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void order(Context context, String code, final OnPurchaseListener listener) {
		ChannelPay.pay("mm", new ChannelPay.Listener() {
			public void onResult(int result) {
				listener.onBillingFinish(result);
			}
		}, code);
	}
}
