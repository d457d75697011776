package com.android.plugin.Billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.android.plugin.Fee.CommonDialog;
import com.android.plugin.Interface;
import com.unicom.dcLoader.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import mm.purchasesdk.Purchase;

import org.belvaren.PayManager.InterfacePkg.DsfNotify;
import org.belvaren.PayManager.PayView.DsfPayment;

import pay.ChannelPay;

public class PayReq {
	public static String pluginName = "alipay_plugin_20120428msp.apk";
	public static String MerchantName = "Example Merchant";
	public static String QmoneyServerUrl = "http://billing.example:8081/BOSS/MNPClientServlet";
	public static String GenerateOrderId() {
		SimpleDateFormat format = new SimpleDateFormat("HHmmss");
		Date date = new Date();
		String strKey = format.format(date);
		Random random = new Random();
		double d = random.nextDouble();
		String timeid = d+"";
		return strKey + timeid.substring(3, 5);
	}
	
	public static void cm_pay(final Context context,final ReqCallBack callback, OperatorParameter opt,final FeeInfo info) {
		SdkInit.isLaunching = false;
		SdkInit.callback = callback;
		SdkInit.info = info;
		boolean isRepeated = true;
		if (info.getrepeat() == 0) {
			isRepeated = false;
		}
		Log.e("billing", " _____________ cm_pay");
		GameInterface.doBilling(context, true, isRepeated,  info.getcode(),null,new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex,Object arg2) {
				switch (resultCode) {
				case 1:
					ShowToast(context,true,info.getgoods(),info.getProductName(),info.getprice(),info.getsuccesstips(),info.getum_success(),info.getum_eventtype());
					callback.paySuccess(info.getgoods());
					break;
				case 2:
					Log.e("billing", " _____________  resultCode="+resultCode+" arg2="+arg2.toString());
					callback.payFail();
					break;
				default:
					Log.e("billing", " _____________  resultCode="+resultCode+" arg2="+arg2.toString());
					ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getcanceltips(),info.getum_cancel(),info.getum_eventtype());
					callback.payCancel();
					break;
				}
				SdkInit.isLaunching = true;
			}
		});
	}

	public static void qq_pay(final Context context,final ReqCallBack callback,OperatorParameter opt,final FeeInfo info) {
		SdkInit.isLaunching = false;
		SdkInit.callback = callback;
		SdkInit.info = info;
		if(isException(context,info.getgoods(),callback) == true) {
			popup_pay(context,callback,opt,info);
			SdkInit.isLaunching = true;
		} else if(isDsf(context,callback, opt.getcompany("cm"),opt.getGameName(),opt.getcid(),opt.getpid(),info)) {
			SdkInit.isLaunching = true;
		} else {
			Tecent.QQBillingReq(context, info.getcode());		
		}
	}

	public static boolean isException(final Context context,final int goods,final ReqCallBack callback) {
		return Interface.TestException(context,goods,callback);
	}
	public static boolean isDsf(final Context context,final ReqCallBack callback, String cp, String gamename,
			String cid, String pid,final FeeInfo info) {
		boolean result = false;
		if (Interface.mode==19) {
			result = true;
		}
		if (info.getdsf()==1) {
			DsfPayment.AlipayCoperationInfo(PayInfo.get_notifyurl(),
					QmoneyServerUrl, PayInfo.get_partner(),
					PayInfo.get_seller(), PayInfo.get_privatekey(),
					PayInfo.get_publickey(), pluginName);
			DsfPayment.AppInit(cp, gamename, info.getprice(),
					info.getProductName(), info.getgoods(), cid, pid,FeeModuleInfo.getsdkUid());
			if("2035".equals(pid)) {	  
		      String OrderId = "J2_"+FeeModuleInfo.getsdkUid()+"_"+info.getgoods()+"_"+GenerateOrderId()+"_"+cid;
			  DsfPayment.SetOrderInfo(OrderId);
			}
			dsf_pay(context,callback, cp, gamename,info);
			result = true;
		}
		return result;
	}
	/*********************************************************************
	paymode: 支付方式
	callback : 计费结果回调， 支付成功返回产品ID
	opt：支付参数
	info：  产品信息，包括产品ID
	channelname： 渠道名
	**********************************************************************/
	public static void dsf_init(final Context context, String paymode,final ReqCallBack callback, OperatorParameter opt, final FeeInfo info,String channelname) {
		DsfPayment.AlipayCoperationInfo(PayInfo.get_notifyurl(),
				QmoneyServerUrl, PayInfo.get_partner(),
				PayInfo.get_seller(), PayInfo.get_privatekey(),
				PayInfo.get_publickey(), pluginName);
		if(opt != null) {
		    if("2035".equals(opt.getpid())) {	  
			   String OrderId = "J2_"+FeeModuleInfo.getsdkUid()+"_"+info.getgoods()+"_"+GenerateOrderId()+"_"+opt.getcid();
			   DsfPayment.SetOrderInfo(OrderId);
		    }
		    DsfPayment.AppInit(opt.getcompany(channelname), opt.getGameName(), info.getprice(),
				    info.getProductName(), info.getgoods(), opt.getcid(), opt.getpid(),FeeModuleInfo.getsdkUid());
		}
    }
	/********************************************************************** 
	callback: 计费结果回调，支付成功返回产品ID
	opt：支付参数
	info：产品信息，包括产品ID
	channelname： 渠道名
	**********************************************************************/
	public static void nosimcar_dsf_pay(final Context context,final ReqCallBack callback, OperatorParameter opt,final FeeInfo info,String channelname) {
		SdkInit.isLaunching = false;
		SdkInit.callback = callback;
		SdkInit.info = info;
		DsfPayment.AlipayCoperationInfo(PayInfo.get_notifyurl(),
				QmoneyServerUrl, PayInfo.get_partner(),
				PayInfo.get_seller(), PayInfo.get_privatekey(),
				PayInfo.get_publickey(), pluginName);
		if(opt != null) {
	    	DsfPayment.AppInit(opt.getcompany(channelname), opt.getGameName(), info.getprice(),
				    info.getProductName(), info.getgoods(), opt.getcid(), opt.getpid(),FeeModuleInfo.getsdkUid());
		}
		if(opt == null || info == null) {
            FeeModuleInfo.ShowToast(context,"支付失败");   
            callback.payFail();
            return;
		}
		if("2035".equals(opt.getpid())) {	  
		      String OrderId = "J2_"+FeeModuleInfo.getsdkUid()+"_"+info.getgoods()+"_"+GenerateOrderId()+"_"+opt.getcid();
			  DsfPayment.SetOrderInfo(OrderId);
		}
		dsf_pay(context,callback, opt.getcompany(channelname), opt.getGameName(),info);
	}
	/********************************************************************** 
	Company:计费点配置参数
	GameName: 计费点配置参数
	**********************************************************************/
	public static void dsf_pay(final Context context,final ReqCallBack callback, String Company, String GameName,final FeeInfo info) {
		DsfPayment.SetInterfaceListener(new DsfNotify(){
			@Override
			public void PaySuccess(String pay) {
				SdkInit.isLaunching = true;
				String event = info.getum_success();
				if(!"".equals(event)) {
				   String tmp = event.substring(event.indexOf("_"));
				   if("Qmoney".equals(pay)) {
					   event = "Qmoney"+tmp;
				   } else if("Unionbank".equals(pay)) {
					   event = "YL"+tmp; 
				   } else if("Yeepay".equals(pay)) {
					   event = "YB"+tmp;
				   } else if("Mo9".equals(pay)) {
					   event = "Mo9"+tmp;
				   } else if("cft".equals(pay)) {
					   event = "cft"+tmp;
				   }
				} 
				ShowToast(context,true,info.getgoods(),info.getProductName(),info.getprice(),info.getsuccesstips(),event,info.getum_eventtype());
				callback.paySuccess(info.getgoods());
			}

			@Override
			public void PayFail() {
				SdkInit.isLaunching = true;
				ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getfailtips(),info.getum_fail(),info.getum_eventtype());
				callback.payFail();
			}

			@Override
			public void PayCancel() {
				SdkInit.isLaunching = true;
				if(info != null) {
				   ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getcanceltips(),info.getum_cancel(),info.getum_eventtype());
				}
				if(callback != null) {
				   callback.payCancel();
				}
			}
		});
		DsfPayment.BillingReq((Activity) context);
	}
	
	public static void mm_pay(final Context context,final ReqCallBack callback, OperatorParameter opt,final FeeInfo info) {
		SdkInit.isLaunching = false;
		SdkInit.callback = callback;
		SdkInit.info = info;
		if(isException(context,info.getgoods(),callback) == true) {
			popup_pay(context,callback,opt,info);
			SdkInit.isLaunching = true;
		} else {
			Log.e("Billing", " _________info.getcode()="+info.getcode());
			try {
				Purchase.getInstance().order(context, info.getcode(), SdkInit.mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void ct_pay(final Context context,final ReqCallBack callback,OperatorParameter opt,final FeeInfo info) {
		SdkInit.isLaunching = false;
		SdkInit.mcontext = context;
		SdkInit.callback = callback;
		SdkInit.info = info;
		if(isException(context,info.getgoods(),callback) == true) {
			popup_pay(context,callback,opt,info);
			SdkInit.isLaunching = true;
			Log.e(" SdkReq", " _________________ isException ");
		} else if(isDsf(context,callback, opt.getcompany("ct"),opt.getGameName(),opt.getcid(),opt.getpid(),info)) {
			SdkInit.isLaunching = true;
			Log.e(" SdkReq", " _________________ isDsf ");
		} else {
			Log.e(" SdkReq", " _________________ ct_pay info.getcode()="+info.getcode());
			HashMap<String, String> payParams = new HashMap<String, String>();
			payParams.put("toolsAlias", info.getcode());
			EgamePay.pay((Activity) context, payParams, new EgamePayListener() {
				public void paySuccess(Map<String, String> arg0) {
					SdkInit.isLaunching = true;
					ShowToast(context,true,info.getgoods(),info.getProductName(),info.getprice(),info.getsuccesstips(),info.getum_success(),info.getum_eventtype());
					callback.paySuccess(info.getgoods());
				}
				public void payFailed(Map<String, String> arg0, int arg1) {
					Log.e(" SdkReq", " _________________ arg1="+arg1+" arg0="+arg0);
					SdkInit.isLaunching = true;
					ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getfailtips(),info.getum_fail(),info.getum_eventtype());
					callback.payFail();
				}
				public void payCancel(Map<String, String> arg0) {
					SdkInit.isLaunching = true;
					ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getcanceltips(),info.getum_cancel(),info.getum_eventtype());
					callback.payCancel();
				}
			});
		}
	}

	public static void ty_pay(final Context context,final ReqCallBack callback,OperatorParameter opt, FeeInfo info) {

    }
	
	public static void cu_pay(final Context context,final ReqCallBack callback,OperatorParameter opt,final FeeInfo info) {
	   Log.e("Billing", " ___________________________ cu_pay inited="+Utils.getInstances().isInit()+" info.getcode()="+info.getcode());
		SdkInit.isLaunching = false;
		SdkInit.mcontext = context;
		SdkInit.callback = callback;
		SdkInit.info = info;
		if(isException(context,info.getgoods(),callback) == true) {
			popup_pay(context,callback,opt,info);
			SdkInit.isLaunching = true;
		} else {
			Utils.getInstances().pay(context, info.getcode(), new Utils.UnipayPayResultListener() {
				public void PayResult(String paycode, int flag, int amount,
									  String desc) {
					// flag: 1 成功, 2 失败, 3 取消
					Log.e("Billing", " ___________________________ cu_pay paycode="+paycode+" error="+desc+" flag="+flag);
					switch(flag) {
						case 1:
							 ShowToast(context,true,info.getgoods(),info.getProductName(),info.getprice(),info.getsuccesstips(),info.getum_success(),info.getum_eventtype());
							 callback.paySuccess(info.getgoods());
							 break;
						case 2:
							 ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getfailtips(),info.getum_fail(),info.getum_eventtype());
							 callback.payFail();
							 break;
						case 3:
							 ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getcanceltips(),info.getum_cancel(),info.getum_eventtype());
							 callback.payCancel();
							 break;
						default:break;					 	 					 
					}
				}
			});
		}
	}
	
	public static void kd_pay(final Context context,final ReqCallBack callback, OperatorParameter opt,final FeeInfo info) {
		SdkInit.isLaunching = false;
		SdkInit.mcontext = context;
		SdkInit.callback = callback;
		SdkInit.info = info;
		if(isException(context,info.getgoods(),callback) == true) {
			popup_pay(context,callback,opt,info);
			SdkInit.isLaunching = true;
		} else if(isDsf(context,callback, opt.getcompany("kd"),opt.getGameName(),opt.getcid(),opt.getpid(),info)) {
			SdkInit.isLaunching = true;
		} else {
			Intent intent = new Intent(context, BillingActivity.class);
			Bundle goodBundle = new Bundle();
			goodBundle.putString("billing", "kd");
			goodBundle.putCharSequence("softcode", opt.getsoftcode());
			goodBundle.putCharSequence("goodname", info.getProductName());
			goodBundle.putCharSequence("goodsubid", info.getcode());
			goodBundle.putCharSequence("company", opt.getcompany("kd"));
			goodBundle.putCharSequence("costmoney", info.getprice());
			goodBundle.putCharSequence("channelid",opt.getchannelid());
			goodBundle.putCharSequence("gamename",opt.getGameName());
			goodBundle.putCharSequence("softkey",opt.getsoftkey());
			goodBundle.putCharSequence("servicephone",opt.gettel());
			intent.putExtras(goodBundle);
			((Activity) context).startActivity(intent);
		}
	}
	
	public static void channel_sdk_pay(final Context context,int channelid,final ReqCallBack callback,OperatorParameter opt,FeeInfo info) {
		SdkInit.isLaunching = false;
		SdkInit.mcontext = context;
		SdkInit.callback = callback;
		SdkInit.info = info;
		if(isException(context,info.getgoods(),callback) == true) {
			popup_pay(context,callback,opt,info);
			SdkInit.isLaunching = true;
		} else if(isDsf(context,callback, opt.getcompany("dsf"),opt.getGameName(),opt.getcid(),opt.getpid(),info)) {
			SdkInit.isLaunching = true;
		} else if(channelid == BillingSdkInterface.wdj_id) {
			wdj_pay(context,callback,opt,info);
		} else if(channelid == BillingSdkInterface.xiaomi_id) {
			xiaomi_pay(context,callback,opt,info);
		} else if(channelid == BillingSdkInterface.jf_id) {
			Gfan.Gfan_pay(context,callback, opt, info);
		}
	}

	public static void wdj_pay(final Context context,final ReqCallBack callback,OperatorParameter opt,final FeeInfo info) {
		ChannelPay.pay("wdj", SdkInit.answer(context), info.getcode(), info.getProductName(), info.getprice());
	}
	
	public static void xiaomi_pay(final Context context,final ReqCallBack callback,OperatorParameter opt,final FeeInfo info) {
		ChannelPay.pay("xiaomi", SdkInit.answer(context), info.getcode(), info.getProductName(), info.getprice());
	}
	
	public static void ShowToast(final Context context,boolean success,int goods,String productname, String price,String msg,String event,String type) {
		  if(msg != null && !"".equals(msg)) {
			  if(FeeModuleInfo.getcid() == BillingSdkInterface.wdj_id || FeeModuleInfo.getcid() == BillingSdkInterface.xiaomi_id) {
				  if(FeeModuleInfo.getsingle() == 1) {
				     Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				  }
			  } else {
				  Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			  }
		  }
		  if(success == true) {
			  if(FeeModuleInfo.bIsDsfPayment) {
				  try {
					  String headEvent = event.substring(0,event.indexOf("_"));
					  if("Qmoney".equals(headEvent)) {
						  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"快钱支付");  
					  } else if("YL".equals(headEvent)) {
						  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"银联支付");  
					  } else if("YB".equals(headEvent)) {
						  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"易宝支付");  
					  } else if("Mo9".equals(headEvent)) {
						  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"Mo9支付");  
					  } else if("cft".equals(headEvent)) {
						  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"财付通支付");  
					  } else if("ZFB".equals(headEvent)) {
						  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"支付宝支付");  
					  } else {
						  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"第三方支付");  
					  }
				  } catch (Exception e) {
					  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"第三方支付");  
				  }
			  } else {
				  Statistics.TalkingPaysuccess(context, productname, price, goods,event,"短信支付");	  
			  }
		  }
	}
	
	public static void popup_pay(final Context context,final ReqCallBack callback,OperatorParameter opt,final FeeInfo info) {
		   if(PopupInfo.getcmd() != null && PopupInfo.getcode() != null) {
			  String desc = PopupInfo.getdesc();
			  String tips = new String(Base64.decode("5oKo5bCG6Iqx6LS5"))+info.getprice()+new String(Base64.decode("5YWD6LSt5Lmw"))+info.getProductName();
			  if(desc != null) {
				 tips = new String(Base64.decode("5oKo5bCG6Iqx6LS5"))+info.getprice()+new String(Base64.decode("5YWD6LSt5Lmw"))+info.getProductName()+desc;
			  }
			  CommonDialog td = new CommonDialog(context);
			  td.init(opt.getGameName(), tips,
					    new String(Base64.decode("56Gu6K6k")), new String( Base64.decode("5Y+W5raI")),
						true, PopupInfo.getcmd(), PopupInfo.getcode());
			  td.setLoadingTitle(opt.getGameName());
			  td.setLoadingMessage(new String(Base64.decode("5aSE55CG5LitLOivt+eojeWQjuaCqOWwhuiOt+WPlg=="))+info.getProductName());
			  td.show(new CommonDialog.BillingCallback(){
				@Override
				public void paySucceed() {
					Query.SendEventToiFreeServer(context,info.getprice(),info.getProductName(),null);
					SdkInit.isLaunching = true;
					SdkInit.callback.paySuccess(info.getgoods());
				}
				
				@Override
				public void payFailed() {
					SdkInit.isLaunching = true;
					SdkInit.callback.payFail();
				}
			 });
		  } else {
			 SdkInit.isLaunching = true;
			 SdkInit.callback.payFail();
			 Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
		  }
	}
}
