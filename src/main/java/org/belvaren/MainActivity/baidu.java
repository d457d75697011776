/*
 * Drives the standalone DKPlatform SDK through static helpers that share the activity passed to
 * initSDK. initSDK starts the platform, and when its JSON reply carries function_code 5001 it
 * chains into initAds and baiduonResume. initAds then reports "baiduok" through
 * test.SendMsgForTest. The pause, exit and statistics helpers call the platform directly, and
 * baiduexit pauses statistics before reporting "exit" to the given component.
 */
package org.belvaren.MainActivity;

import android.app.Activity;
import android.util.Log;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;

import org.json.JSONObject;

public class baidu {
	public static Activity mActivity = null;
	public static void initSDK(final Activity activity){
		mActivity = activity;
		IDKSDKCallBack  initcompletelistener = new  IDKSDKCallBack(){

			public void onResponse(String response) {
				Log.d("GameMainActivity", response);
				try {
				JSONObject jsonObject = new JSONObject(response);
				// getInt throws when function_code is missing or not a number. The catch only
				// prints the trace, so in that case initAds and the statistics resume never run.
				int mFunctionCode = jsonObject.getInt("function_code");
				if(mFunctionCode == 5001)
				{
					 Log.e("baidu sdk", " __________ init success");
					 initAds(activity);
					 baiduonResume(activity);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	};
	DKPlatform.getInstance().init(activity,true,DKPlatformSettings.SdkMode.SDK_BASIC,null, null, initcompletelistener);
	}
    private static IDKSDKCallBack loginlistener;
    private static void initLogin(final Activity activity){
		 loginlistener = new IDKSDKCallBack() {

			public void onResponse(String response) {
				try {
				JSONObject jsonObject = new JSONObject(response);
				int mFunctionCode = jsonObject.getInt("function_code");
				// The bd_uid value is discarded, but getString still throws if it is absent, which
				// skips the code checks below.
				jsonObject.getString("bd_uid");
				// Going by the log text, 7000 is login success, 7001 is failure and 7007 is quick
				// registration; any other code is ignored.
				if(mFunctionCode == 7000)
				{
					 Log.e("baidu sdk", " __________ 登陆成功");
				}
				else if(mFunctionCode == 7001)
				{
					 Log.e("baidu sdk", " __________ 登陆失败");
				}
				else if(mFunctionCode == 7007)
				{
					 Log.e("baidu sdk", " __________ 快速注册成功");
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			}
		 };
		 DKPlatform.getInstance().invokeBDInit(activity, loginlistener);

    }
    public static void initAds(Activity activity){
    	Log.d("baidu", "___________ initAds start");
    	DKPlatform.getInstance().bdgameInit(activity,new  IDKSDKCallBack() {
			
			public void onResponse(String response) {
				Log.d("baidu", "___________ initAds success");
				// Reports readiness whatever the response holds, because the response is never
				// parsed.
				test.SendMsgForTest("GameObject", "OnCallback", "baiduok");
			}
		});
    	
    }
    /**
     * 中断界面
     */
    public static void baidupause(Activity activity){
		DKPlatform.getInstance().bdgamePause(activity,new  IDKSDKCallBack() {
			
			public void onResponse(String response) {
				Log.d("baidu", "_________________________sdk pause send success");
			}
		});

    }
    /**退出游戏
     */
    public static void baiduexit(final Activity activity,final String component){
		DKPlatform.getInstance().bdgameExit(activity,new IDKSDKCallBack() {
			public void onResponse(String response) {
				Log.d("baidu", "_____________________ sdk exit success");
				baiduonPause(activity);
				test.SendMsgForTest(component, "OnCallback", "exit");
			}
		});
    }
    
    /**开启百度统计
     */
    public static void baiduonResume(Activity activity){
    	
		DKPlatform.getInstance().resumeBaiduMobileStatistic(activity);
		Log.d("baidu", "________________________sdk baiduonResume success");

    }
    /**暂停百度统计
     */
    public static void baiduonPause(Activity activity){
		DKPlatform.getInstance().pauseBaiduMobileStatistic(activity);
		Log.d("baidu", "_______________________ sdk baiduonPause success");

    }
}
