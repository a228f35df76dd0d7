/*
 * Receives SMS purchase SDK callbacks for HelloLua. On init, it stores the status code in MMInitID
 * and posts the reason text to IAPHandler. On billing, it builds a summary of the pay code and
 * trade id and, for code 1001, reports the fee number to the native layer. It then clears isBuy so
 * a new order can start.
 */
package com.ixderia.bubble;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxRenderer;

public class IAPListener implements OnSMSPurchaseListener {
	private final String TAG = "IAPListener";
	private HelloLua context;
	private IAPHandler iapHandler;
	
	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast requires the context to be a HelloLua; any other Context throws
		// ClassCastException.
		this.context = (HelloLua) context;
		this.iapHandler = iapHandler;
	}
	
	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		context.MMInitID = code;
		
		String message = "" + SMSPurchase.getReason(code);
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = message;
		msg.sendToTarget();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "";
		Message msg = iapHandler.obtainMessage(10001);
		if(code==1001)
    	{
			if(arg1 != null){
				String paycode = (String)arg1.get("Paycode");
				if(paycode==null){
					
				}else if(paycode.trim().length()==0){
					
				}else{
					result += (",Paycode:" + paycode);
				}
				String tradeID = (String)arg1.get("TradeID");
				if(tradeID == null){
					
				}else if(tradeID.trim().length() == 0){
					
				}else{
					result += (",tradeid:" + tradeID);
				}
					// Turns the stored productIndex back into its fee number, so "002" becomes
					// "103"; exceptions are swallowed so isBuy still gets cleared.
					try {
						Cocos2dxRenderer.nativeWiPaySuc(context.getNumberByIndex(HelloLua.productIndex));
					} catch (Exception e) {
					}
			}
			HelloLua.isBuy = false;
    	}
		else
		{
			HelloLua.isBuy = false;
		}
		context.dismissProgressDialog();
		System.out.println(result);
	}
	
	
}
