/*
 * Sells items through the offline GamePlatform SDK. initsdk registers the API and private keys at
 * application start. doPay builds an order from the fee table entry for an index and reports
 * success through test.SendMsgForTest. Names and prices come from FeeModuleInfo for the fixed
 * channel "mm", so the charged amount follows that table.
 */
package org.belvaren.MainActivity;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.android.plugin.Billing.FeeInfo;
import com.android.plugin.Billing.FeeModuleInfo;
import com.gionee.game.offlinesdk.AppInfo;
import com.gionee.game.offlinesdk.GamePlatform;
import com.gionee.game.offlinesdk.OrderInfo;
import com.gionee.game.offlinesdk.PayCallback;

public class jinlipay {

	public static Activity mActivity = null;
	public static int mindex = 0;
	public static String mcomponent = null;
	private static String ChannelName = "mm"; // 渠道 ID
	public static final String API_KEY = "YOUR_GIONEE_API_KEY";
	public static final String PRIVATE_KEY = "YOUR_GIONEE_PRIVATE_KEY";


	
	/**
	 * Must run before doPay, since doPay pays through GamePlatform.getInstance().
	 */
	public static void initsdk(Application application) {

		AppInfo appinfo = new AppInfo();
		appinfo.setApiKey(API_KEY);
		appinfo.setPrivateKey(PRIVATE_KEY);
		appinfo
				.setSpecificPayMode();// 设置计费点模式
		GamePlatform.init(application, appinfo);

	}


	public static void doPay (Activity activity, final int index,final String component) {
		mActivity = activity;
	    mindex = index;
	    mcomponent = component;
		OrderInfo orderInfo = createOrderInfo(index);
		// On success the index is sent as text, so 2 becomes "2". On failure only a toast is shown
		// and nothing is sent back.
		GamePlatform.getInstance().pay(activity, orderInfo, new PayCallback() {

			@Override
			public void onSuccess() {
				Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
				test.SendMsgForTest(component, "OnCallback", index+"");
			}

			@Override
			public void onFail(String errCode, String errDescription) {
				Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	private static OrderInfo createOrderInfo(int index) {
		FeeInfo info = FeeModuleInfo.GetFeeInfo(ChannelName, index);
		Log.e("jinli sdk", " __________ productName=" + info.getProductName()
				+ "__________ prices=" + info.getprice()	);
		String cpOrderNum = createOrderNum();
		String productName = info.getProductName();
		String totalFee = info.getprice();
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setCpOrderNum(cpOrderNum);
		orderInfo.setProductName(productName);
		orderInfo.setTotalFee(totalFee);
		orderInfo.setPayMethod(0);
		return orderInfo;
	}

	/**
	 * The order number is the fixed prefix followed by the current time in milliseconds, so two
	 * orders made in the same millisecond share a number.
	 */
	private static String createOrderNum() {
		String times = System.currentTimeMillis() + "";
		return ("50b36e69c5ff" + times);
	}
}
