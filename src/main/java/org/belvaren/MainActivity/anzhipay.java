/*
 * Wraps two store SDKs for the game. The activity shows a splash image and then moves on, while
 * static helpers set up a user center and a standalone payment client and start purchases. initSDK
 * must run on an anzhipay instance before doPay or quitgame, because it stores the activity and
 * fills the static mAnzhiCenter and mAnzhiCenterpay that those helpers use. Login and logout
 * results arrive in mCallback and are relayed through mHandler, and payment results arrive in
 * callback. Every outcome is passed back as a string through test.SendMsgForTest, with the
 * purchase index taken from the statics that doPay last wrote.
 */
package org.belvaren.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.plugin.Billing.FeeInfo;
import com.android.plugin.Billing.FeeModuleInfo;
import com.anzhi.djpay.sdk.AnzhidjPay;
import com.anzhi.djpay.sdk.inter.AnzhiDjCallback;
import com.anzhi.djpay.sdk.item.CPDJInfo;
import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.AzOutGameInter;
import com.anzhi.usercenter.sdk.inter.InitSDKCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.inter.UploadScoreCallback;
import com.anzhi.usercenter.sdk.item.CPInfo;
import com.anzhi.usercenter.sdk.item.UserGameInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class anzhipay extends Activity implements View.OnClickListener, KeybackCall,InitSDKCallback, AzOutGameInter,UploadScoreCallback {
	public final static String TAG = "anzhiTest______________";
	/**
	 * Set in onCreate so static callers can reach the live instance, for example to call initSDK
	 * on it.
	 */
	public static  anzhipay anzhiinitce = null;
	public static String loginName;// 用户玩家名称
	public static AnzhiUserCenter mAnzhiCenter;
	public static AnzhidjPay mAnzhiCenterpay;
	static HashMap<String,String> oppoInfo = new HashMap<String,String>();
	/**
	 * Context for the toasts in the callbacks and in the handler; initSDK writes it, and every
	 * doPay writes it again.
	 */
	public static Activity mActivity = null;
	private static String ChannelName = "mm";
	/**
	 * mindex and mcomponent hold only the latest purchase. A second doPay before the first result
	 * arrives overwrites them, so the reply then names the later purchase.
	 */
	public static int mindex = 0;
	public static String mcomponent = null;
	public static String Appkey ="YOUR_ANZHI_APP_KEY";
	public static String AppSecret = "YOUR_ANZHI_APP_SECRET";
	public static String app_name = "疯狂足球HD";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e(TAG, " onCreate __________ init anzhiinitce = this");
		anzhiinitce = this;
		ImageView splash = new ImageView(this);
		splash.setScaleType(ImageView.ScaleType.FIT_CENTER);
		try {
			InputStream in = getAssets().open("logo1.png");
			splash.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		splash.setBackgroundColor(Color.WHITE);
		setContentView(splash);
		// The sleep runs off the main thread so the splash stays visible. After 3000 ms
		// LogoActivity1 is started; an interrupt or other failure only prints a stack trace and
		// skips the start.
		Thread logothread = new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(3000);
					Intent mainIntent = new Intent(anzhipay.this,LogoActivity1.class);
					anzhipay.this.startActivity(mainIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		logothread.start();
	}

	// 注册回调
	AnzhiCallback mCallback = new AnzhiCallback() {
		// 回调结果:result，返回json字符串
		public void onCallback(CPInfo cpinfo, String result) {
			Log.e(TAG, "result " + result);

			try {
				// callback_key is read with optString, so a missing key matches neither branch. A
				// malformed result only prints a stack trace.
				JSONObject json = new JSONObject(result);
				String keyString = json.optString("callback_key");

				if ("key_logout".equals(keyString)) {
					// 游戏登出
					Toast.makeText(mActivity, "已退出账户 ！", Toast.LENGTH_SHORT)
							.show();
					mHandler.sendEmptyMessage(2);
				} else if ("key_login".equals(keyString)) {
					// 游戏登入
					int code = json.optInt("code");
					String codedesc = json.optString("code_desc");
					loginName = json.optString("login_name");
					Log.e(TAG, json.optString("uid"));
					// Only code 200 counts as a login. Any other code shows the mismatch toast and
					// routes to the same message 2 as logout, carrying code_desc as the message
					// object.
					if (code == 200) {
						mHandler.sendEmptyMessage(1);
					} else {
						Toast.makeText(mActivity, "登录账号与上次不符，请重新登录", Toast.LENGTH_SHORT).show();
						mHandler.obtainMessage(2, codedesc).sendToTarget();
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	// 用户提交角色信息，示例如下，注意此处所有属性均为string
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the looper of the thread that built this field, which for an activity is the
			// main thread. Message 1 reports "106" and submits a fixed UserGameInfo; message 2
			// reports "105".
			switch (msg.what) {
			case 1:
				Toast.makeText(mActivity, "游戏无账号体系！", Toast.LENGTH_SHORT).show();
				test.SendMsgForTest("GameObject", "OnCallback", "106");
				UserGameInfo infos = new UserGameInfo();
				infos.setAppName("游戏名称");
				infos.setGameArea("1");// 区
				infos.setGameLevel("10");// 等级
				infos.setMemo("");
				infos.setNickName("未知");// 角色名
				infos.setUid("adfdsafdsaf");
				infos.setUserRole("aaaa");// 角色id
				AnzhiUserCenter.getInstance().submitGameInfo(mActivity, infos);
				break;
			case 2:
				test.SendMsgForTest("GameObject", "OnCallback", "105");
				break;
			}
		}
	};

	/**
	 * 获取支付中心实例，初始化
	 */
	public void initSDK(Activity activity) {
		Log.e(TAG, " __________ init start");
		// Must run before any callback fires, since the toasts use mActivity. The user center is
		// configured first, with this activity as the init, back-key, score-upload and exit
		// receiver. The standalone pay client is then initialised with callback, which doPay
		// relies on.
		mActivity = activity;
		CPInfo info = new CPInfo();
		info.setAppKey(Appkey);
		info.setSecret(AppSecret);
		info.setChannel("AnZhi");
		info.setGameName(app_name);
		info.setGameType(1); // 单机游戏
		info.setRank(true);
		info.setBindAccount(true);//设置是否启用绑定账号
		
		// 获取支付中心调用控件管理方法实例
		mAnzhiCenter = AnzhiUserCenter.getInstance();
		// 初始化，同时进行初始化回调
		mAnzhiCenter.azinitSDK(activity, info, this, this);
		//声明接受主页面返回键的回调，将上述的KeybackCall继承即可。
		mAnzhiCenter.setKeybackCall(this);
		mAnzhiCenter.setCallback(mCallback);
		mAnzhiCenter.setUploadScoreCallback(this);
        mAnzhiCenter.setActivityOrientation(0);
			
		CPDJInfo infos = new CPDJInfo();
		infos.setOpenOfficialLogin(false);
		infos.setAppKey(Appkey);
		infos.setSecret(AppSecret);
		infos.setChannel("AnZhi");
		//调用支付sdk的单机接口
		mAnzhiCenterpay = AnzhidjPay.getInstance();
		mAnzhiCenterpay.azinitSDK(this, infos, callback);
	}
	public void initSdkCallcack() {
		Log.e(TAG, " __________ init success to login");
	}
	public void azOutGameInter() {
		mAnzhiCenter.removeFloaticon(this);
		Log.e(TAG, " __________ exit game");
		finish();
		test.SendMsgForTest("GameObject", "OnCallback", "exit");
	}
    /**
     * The activity argument is not used; the call needs initSDK to have set mAnzhiCenter.
     */
    public static void quitgame(Activity activity)
    {
    	mAnzhiCenter.azoutGame();
    }
	public void onUploadScoreFinished() {
	}
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
	}
	public static void doPay (Activity activity, final int index,final String component) {
		mActivity = activity;
	    mindex = index;
	    mcomponent = component;
		FeeInfo info = FeeModuleInfo.GetFeeInfo(ChannelName, index);
		// The index picks the price: for example, 3 gives 16 and 4 gives 0.1. Any index outside 0
		// to 10 keeps the starting 0.1. The product name and code still come from the fee table
		// entry.
		float prices = 0.1f;
		if(index == 0)
			prices = 1;
		else if(index == 1)
			prices = 3;
		else if(index == 2)
			prices = 10;
		else if(index == 3)
			prices = 16;
		else if(index == 4)
			prices = 0.1f;
		else if(index == 5)
			prices = 5;
		else if(index == 6)
			prices = 8;
		else if(index == 7)
			prices = 15;
		else if(index == 8)
			prices = 28;
		else if(index == 9)
			prices = 8;
		else if(index == 10)
			prices = 30;
		Log.e(TAG, " __________ pay start info.getProductName()="+info.getProductName());
		mAnzhiCenterpay.pay(activity,info.getProductName(), // 商品名称
				prices, // 商品价格
				info.getProductName(), // 商品描述
				info.getcode() // 计费点编号
				);	
	}
	
	public void KeybackCall(String mKeycode){
	}
	 
	AnzhiDjCallback callback = new  AnzhiDjCallback() {
		public void onCallback(int mCPay_way, String result) {

			// Only mCPay_way 0 is handled. Within it, a JSON code of 1 means success and sends
			// mindex as text to mcomponent, so index 3 sends "3". Other codes and other ways are
			// only logged or dropped.
			switch (mCPay_way) {

			case 0:
				Log.e(TAG, result);
				try {
					JSONObject json = new JSONObject(result);
				    int code = json.optInt("code");
				    if (code == 1) {
				    	//支付成功
				    	test.SendMsgForTest(mcomponent, "OnCallback", mindex+"");
				    }
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;

			}
		}
	};

}
