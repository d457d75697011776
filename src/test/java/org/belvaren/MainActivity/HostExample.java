/*
 * Boots the anzhipay activity under Robolectric, calls the initSDK methods of anzhipay.anzhiinitce
 * and baidu with it, then requests one charge through PayReq.cm_pay using what
 * FeeModuleInfo.GetFeeInfo returns for "mm" and 2. Each callback only prints its outcome, and the
 * test ends by printing what the Unity stub recorded.
 */
package org.belvaren.MainActivity;

import com.android.plugin.Billing.FeeModuleInfo;
import com.android.plugin.Billing.OperatorParameter;
import com.android.plugin.Billing.PayReq;
import com.android.plugin.Billing.ReqCallBack;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() {
		anzhipay activity = Robolectric.setupActivity(anzhipay.class);
		System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getName() + ", " + activity.getClass().getName());
		anzhipay.anzhiinitce.initSDK(activity);
		baidu.initSDK(activity);
		PayReq.cm_pay(activity, new ReqCallBack() {
			public void paySuccess(int goods) {
				System.out.println("cm_pay: paySuccess " + goods);
			}

			public void payFail() {
				System.out.println("cm_pay: payFail");
			}

			public void payCancel() {
				System.out.println("cm_pay: payCancel");
			}
		}, new OperatorParameter(), FeeModuleInfo.GetFeeInfo("mm", 2));
		// The list is static and is not cleared here, so it also holds any messages sent during
		// the init calls above.
		System.out.println("sent to the game: " + UnityPlayer.messages);
	}
}
