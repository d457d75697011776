/*
 * Wraps GameCenterSDK for single-player payments. initSDK registers the app secret, and doPay
 * turns a fee table entry into a PayInfo and pays. onPause, onResume and oppoexit forward
 * lifecycle and exit events to the SDK. A successful payment is recorded with
 * Statistics.TalkingPaysuccess and then reported as the purchase index through
 * test.SendMsgForTest. The exit callback pauses the SDK before sending "exit".
 */
package org.belvaren.MainActivity;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.plugin.Billing.FeeInfo;
import com.android.plugin.Billing.FeeModuleInfo;
import com.android.plugin.Billing.Statistics;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import java.util.HashMap;
import java.util.Random;

public class oppo {
	static HashMap<String,String> oppoInfo = new HashMap<String,String>();
	public static Activity mActivity = null;
	private static String ChannelName = "mm"; //渠道 ID
		    public static void initSDK(Activity activity){
		    	mActivity = activity;
		    	
		        String appSecret = "YOUR_OPPO_APP_SECRET";
		        GameCenterSDK.init(appSecret, activity);
				Log.e("oppo sdk", " __________ init success");
		    }
		    
		    public static void doPay (final Activity activity, final int index,final String component) {
				FeeInfo info = FeeModuleInfo.GetFeeInfo(ChannelName, index);
				
				// The amount is the fee table price times 100, so "5" gives 500, while index 4 is
				// fixed at 10. parseInt throws NumberFormatException for a price that is not a
				// whole number, such as "0.1", and the payment is then never started.
				int price = 0;
				if(index == 4)
				{
					price = 10;
				}
				else
				{
					price =Integer.parseInt(info.getprice()) * 100;
				}
			        String ProductDesc = ""+info.getgoods();
			        final String ProductName = info.getProductName();
			       Log.e("oppo sdk", " __________ doPay price=" + price
			        		   + "______ ProductName=" + ProductName + "_____ ProductDesc=" + ProductDesc
			        		   +"___index="+index);
		            // The millisecond time and the random 0 to 999 are added as numbers before the
		            // result becomes text. For example, 1000 plus 42 gives "1042"; the two are not
		            // joined as strings.
		            String orderid = System.currentTimeMillis()+new Random().nextInt(1000)+"";
		            final String appname = "疯狂足球HD";
		        	PayInfo payInfo = new PayInfo(orderid, appname, price);
		        	payInfo.setProductDesc(ProductDesc);
		        	payInfo.setProductName(ProductName);
		        	payInfo.setCallbackUrl(null);

		        	GameCenterSDK.getInstance().doSinglePay(activity,payInfo, new SinglePayCallback() {
		        			@Override
		        			public void onSuccess(String resultMsg) {
		        			// 支付成功
		        				Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
		        				// The callback captures info, so the price logged here is the fee
		        				// table string, not the computed amount sent to the SDK.
		        				Statistics.TalkingPaysuccess(activity, ProductName, info.getprice(), info.getgoods(), info.getum_success(), "第三方支付");
		        				test.SendMsgForTest(component, "OnCallback", index+"");
		        			}
		        			@Override
		        			public void onFailure(String resultMsg,int resultCode) {
		        				// 1004: 用户取消支付
	    				        if(1004 != resultCode){
	    				        	 Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
	    				          }else{
	    				        	  Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
	    				          }
		        			}
		        			@Override
		        			public void onCallCarrierPay(PayInfo payInfo) {
		        				// 计费点支付
		        			}
		        		});

			}
		    
		    /**
		     * onPause and onResume forward the host activity's lifecycle events to the SDK
		     * singleton.
		     */
		    public static  void onPause() {
		        GameCenterSDK.getInstance().onPause();
		    }
		    
		    public static  void onResume(Activity activity) {
		    	 GameCenterSDK.getInstance().onResume(activity);
		    }
		    
		    
			public static void oppoexit(Activity activity,final String component) {
				
			        GameCenterSDK.getInstance().onExit(activity, new GameExitCallback() {
			            @Override
			            public void exitGame() {
			            	onPause();
			               test.SendMsgForTest(component, "OnCallback", "exit");
			            }
			        });
			}
		   
		
}
