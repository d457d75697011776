/*
 * Sets up the single-player KGPlatform from the application, with debug mode off, forced updates
 * allowed and fixed merchant, app and game ids and keys. SDKEventListener receives the platform
 * events. login then enters the game as a guest, so init has to run first.
 */
package org.belvaren.MainActivity;

import android.util.Log;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.single.KGPlatform;
import com.kugou.game.sdk.api.single.SingleConfig;

public class kugou {

	public static void init (CmgameApplication application){
		Log.e("application", " __________ kg init  ");
		KGPlatform.setDebugMode(false);
		SingleConfig config = new SingleConfig();
		config.setMerchantId(611);
		config.setAppId(2376);
		config.setAppKey("YOUR_KUGOU_APP_KEY");
		config.setGameId(11630);
		config.setSupportForceUpdate(true);  
		config.setCode("YOUR_KUGOU_PUBLIC_KEY"); 
		config.setActivityOrientation(0);
 
		OnPlatformEventListener listener = new SDKEventListener(application);  
		// 初始化
		KGPlatform.init(application, config, listener);
 
	}
	
	public static void login(){
		Log.e("application", " __________ kg login  ");
		KGPlatform.enterGameByGuest();
	}
	
}
