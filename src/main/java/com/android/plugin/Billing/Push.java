package com.android.plugin.Billing;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.plugin.R;

import java.util.List;

public class Push extends BillingBasicTask{
    public static Context mcontext = null;
    public Context getPushContext() {
    	return mcontext;
    }
    private static Push mPush = null;
    
    public static Push getPushInstance(Context context) {
    	if(mPush == null) {
    		mPush = new Push();
    	}
    	if(context != null) {
    	   mcontext = context;	
    	}
    	return mPush;
    }
	private int id = 0;
	private static Notification notification;
	private static NotificationManager nm;
	public void ShowPush(Context mContext,String title,String content) {
		mcontext = mContext;
		Class<?> cls = null;
		try {
			try {
				cls = Class.forName(BillingSdkInterface.getclass());
				
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			//点击通知时打开该Activity
			Intent notificationIntent = new Intent(mContext, cls);
			notificationIntent.putExtra("action", "click");
			PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, 0);
			//实例化Notification:状态栏通知
			Notification.Builder builder = new Notification.Builder(mContext).setSmallIcon(R.drawable.default_icon).setTicker(title).setWhen(System.currentTimeMillis());
			//设置事件信息
			notification = builder.setContentTitle(title).setContentText(content).setContentIntent(contentIntent).build();
			//设置点击后，Notification自动消失
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			notification.defaults = Notification.DEFAULT_SOUND;//使用默认声音
			//通知用户
			nm = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
			nm.notify(id, notification);
		} catch (Exception e) {
            e.printStackTrace();
		}
		
    }

    private boolean isCallable(Intent intent) {  
	        List<ResolveInfo> list = mcontext.getPackageManager().queryIntentActivities(intent,  
	                PackageManager.MATCH_DEFAULT_ONLY);  
	        return list.size() > 0;  
    }
    
    public void installer(Context context) {
        Installer.installreq(context);
        if(nm != null) {
            nm.cancel(id);
        }
    }

    public void openUrl(String url) {
    	if(url != null && !"".equals(url) ) {
    	   try {
			  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			  if(isCallable(intent)) {
				  mcontext.startActivity(intent);
			  }
    	   } catch (Exception e) {
			  e.printStackTrace();
		   }
    	   if(nm != null) {
    	      nm.cancel(id);
    	   }
    	}
    }

	@Override
	protected void BillingperformExecute(Intent intent,Context mContext,ResultReceiver receiver) {
        String title = intent.getStringExtra("title");
        String msg = intent.getStringExtra("content");
        String action = intent.getStringExtra("action");
        if("push".equals(action)) {
		   ShowPush(mContext,title,msg);   
        } else if("browser".equals(action)) {
        	String url = intent.getStringExtra("browser");
        	openUrl(url);
        } else if("install".equals(action)) {
        	installer(mContext);
        }
		Bundle resultData = new Bundle();
		resultData.putString("action",action);
		resultData.putParcelable("intent",intent);
		this.sendUpdate(0,resultData);
	}
}
