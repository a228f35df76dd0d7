/*
 * Hosts the Cocos2d-x game activity and routes in-game purchase requests to the SMS purchase SDK.
 * onCreate wires the SMS purchase instance to an IAPListener that shares an IAPHandler.
 * buttonClick checks the static isBuy flag and passes a fee number to wiPayIapBuy. wiPayIapBuy
 * maps that number to an index and pay code through getIndexByNumber, keeps the index in the
 * static productIndex and places the order. The listener later reads productIndex back, clears
 * isBuy and reports the purchase to the native side. The back key, from either the activity or the
 * GL view, opens an exit confirmation dialog.
 */
package com.ixderia.bubble;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.diwublog.AnalyticX.AnalyticXBridge;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class HelloLua extends Cocos2dxActivity{
	public native void	nativeMusic(String music);
	/**
	 * Index of the product being ordered, written by wiPayIapBuy and read by IAPListener when
	 * billing finishes; isBuy keeps a second order from overwriting it first.
	 */
	static String productIndex = "";
	/**
	 * Static guard set true when an order starts; IAPListener clears it when billing finishes, and
	 * wiPayIapBuy clears it when the init code is 1105. While it is true, new purchase requests
	 * are ignored.
	 */
	public static Boolean isBuy=false;
	private static IAPHandler iapHandler;
	/** 游戏计费ID */
	public String LEASE_PAYCODE = "";
	public  String APPKEY = "";
	public  String APPCODE = "";
	
	public Context context;
	String id;
	String name;
	/**
	 * Status code stored by IAPListener.onInitFinish; it stays 0 until SDK initialization reports
	 * back.
	 */
	int MMInitID = 0;
	private static final String APPKEYWIPAY = "";
	private static final String SECUREKEYWIPAY = "";
	String head;
	/**
	 * Reset and reassigned by getIndexByNumber for each order, then passed to smsOrder.
	 */
	String payCode = "";
	public SMSPurchase purchase;
	public FeeClickSure fcs;
	
	static {
		System.loadLibrary("");
	}


	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		fcs = new FeeClickSure(this);
		//AnalyticX初始化
		AnalyticXBridge.mHelloLua = this;
		//initFB
		Cocos2dxFB.FB_Hllow =this;
		iapHandler =  new IAPHandler(this);
		this.context = this;
		// The listener must exist before smsInit, which receives it; the two SDK calls sit in
		// separate try blocks, so a failure in setAppInfo still lets smsInit run.
		mListener = new IAPListener(this,iapHandler);
		this.purchase = SMSPurchase.getInstance();
		try {
			this.purchase.setAppInfo(APPCODE, APPKEY,1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			this.purchase.smsInit(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public Cocos2dxGLSurfaceView onCreateGLSurfaceView()
    {
        // The subclass is used so the view can forward the back key to exitGame once setLuaContext
        // gives it this activity.
        mGLView = new LuaGLSurfaceView(this);
        mGLView.setLuaContext(this);
        return mGLView;
    }
	
	private void feeRoad(int func) {
		// 初次进行计费行为
		dialog(func);
	}		
	
	/**
	 * Applies the same isBuy guard as buttonClick but has no fee range check.
	 */
	private void dialog(int func) {
	        if (!isBuy) {
	        	isBuy=true;
	        	initWiPayIap();
	        	wiPayIapBuy(func);
            }
		
	}

	public void initWiPayIap() {
		this.context =this;
	}


	/**
	 * getIndexByNumber must run before smsOrder because it sets payCode as a side effect; for
	 * example, number 103 stores productIndex "002".
	 */
	public void wiPayIapBuy(int number) {
		try {
			
			if(MMInitID==1105)
			{
				isBuy=false;
			}
			else
			{	
				 String proIndex = getIndexByNumber(number);//根据代码找到索引
				 productIndex = proIndex;
				this.purchase.smsOrder(this, payCode, this.mListener);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	

	}

	
	//根据界面按钮进行调用充值函数
		public void buttonClick(int func){
			// Only fee numbers from 100 to 199 start an order; any other value is ignored without
			// a log.
			if(isBuy)
			{
				Log.e("isBuy","isBuy    true");
			}else
			{
				if (!isBuy) {
		        	if (func >= 100 && func < 200) {
		        		int luaBill = func;
		        		isBuy=true;
		        		this.initWiPayIap();
		        		this.wiPayIapBuy(luaBill);	
		        	} 
				}
			}
		}
	
		
		
		//根据界面按钮进行调用充值函数
		public void buttonClick(int func, String payPointNameStr){
			Message msgL = new Message();
			msgL.what = func;
			msgL.obj = payPointNameStr;
			if (!isBuy) {
				if (func >= 100 && func < 200) {
					isBuy=true;
	        		this.initWiPayIap();
	        		this.wiPayIapBuy(func);	
				} else if (func == -1) {
					// A func of -1 means the fee number is looked up from the pay point name
					// through FeeClickSure, and the result must still fall between 100 and 199.
					int luaBill = fcs.getFeeType(payPointNameStr);
					if (luaBill >= 100 && luaBill < 200) {
						isBuy=true;
		        		this.initWiPayIap();
		        		this.wiPayIapBuy(luaBill);	
					}
				}
				
			}
			
		}
		public void umentEventLast(String umentPoint){ 
		}
		@Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        Log.d(TAG, "onActivityResult");
	        super.onActivityResult(requestCode, resultCode, data);
	    }
		
		private ProgressDialog mProgressDialog;
		private IAPListener mListener;
		/**
		 * IAPListener calls this after every billing result; the null and isShowing checks cover
		 * the case where no dialog is open.
		 */
		public void dismissProgressDialog() {
			if ( mProgressDialog != null && mProgressDialog.isShowing() ) {
				mProgressDialog.dismiss();
			}
		}
		
		
		
        @Override  
        protected void onPause() {  
			Cocos2dxRenderer.nativeWiPaySuc("111111");

            super.onPause();  

            // mGLView is only set in onCreateGLSurfaceView, so lifecycle calls made before that
            // skip the view.
            if (mGLView != null) {  
                mGLView.onPause();  
            }  

        }  

        @Override  
        protected void onResume() {  
            super.onResume();  

            if (mGLView != null) {  
                mGLView.onResume();
            }  
        } 
    	@Override
    	public void onDestroy() {
    		super.onDestroy();
    		Log.d(TAG, "Destroying helper.");
    	}
    	private static String TAG = "HelloLua.Cocos2dxActivity";	
    	LuaGLSurfaceView mGLView;  
    	private boolean detectOpenGLES20() {
    		Log.e(TAG,"detectOpenGLES20 ------.");
    		ActivityManager am =
    			(ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    		ConfigurationInfo info = am.getDeviceConfigurationInfo();
    		// reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 means OpenGL
    		// ES 2.0.
    		return (info.reqGlEsVersion >= 0x20000);
    	}
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
		}

		/**
		 * Maps fee numbers 101 and 103 to 106 onto indexes "001" to "005"; any other number keeps
		 * the initial index. getNumberByIndex reverses it, so 104 gives "003", which gives back
		 * "104".
		 */
		public String getIndexByNumber(int number)
		{
			String proIndex = "";
			payCode = "";
			if(number == 101)
			{
				proIndex = "001";
	            payCode = "";
			}
			else if(number == 103)
			{
				proIndex = "002";
	            payCode = "";
			}
			else if(number == 104)
			{
				proIndex = "003";
	            payCode = "";
			}
			else if(number == 105)
			{
				proIndex = "004";
	            payCode = "";
			}
			else if(number == 106)
			{
				proIndex = "005";
	            payCode = "";
			}
			
			
			return proIndex;
		}
		
		/**
		 * Calls equals on index, so a null index throws; an index with no branch, such as "003",
		 * returns the initial value.
		 */
		public String getNameByIndex(String index)
		{
			String proName = "";
			if(index.equals("001"))
			{
				proName = "";
			}
			else if(index.equals("002"))
			{
				proName = "";
			}
			else if(index.equals("004"))
			{
				proName = "";
			}
			else if(index.equals("005"))
			{
				proName = "";
			}
			
			return proName;
		}

		public String getNumberByIndex(String index)
		{
			String proNumber = "";
			if(index.equals("001"))
			{
				proNumber = "101";
			}
			else if(index.equals("002"))
			{
				proNumber = "103";
			}
			else if(index.equals("003"))
			{
				proNumber = "104";
			}
			else if(index.equals("004"))
			{
				proNumber = "105";
			}
			else if(index.equals("005"))
			{
				proNumber = "106";
			}
			return proNumber;
		}
		/**
		 * Returns 0 for any index without a branch; for example, "002" gives 6 and "003" gives 0.
		 */
		public int getMoneyByIndex(String index)
		{
			int proMoney = 0;
			if(index.equals("001"))
			{
				proMoney = 2;//面值
			}
			else if(index.equals("002"))
			{
				proMoney = 6;
			}
			else if(index.equals("004"))
			{
				proMoney = 4;
			}
			else if(index.equals("005"))
			{
				proMoney = 2;
			}
			return proMoney;
		}
		
		
		/**
		 * The positive button closes the game through Cocos2dxRenderer.gameClose; the negative
		 * button only dismisses the dialog and shows a toast.
		 */
		public void exitGame()
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("");
			builder.setTitle("");
			builder.setPositiveButton("", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					Cocos2dxRenderer.gameClose();
				}
			});
			builder.setNegativeButton("", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					Toast.makeText(HelloLua.this, "", Toast.LENGTH_SHORT).show();
				}
			});
	        builder.create().show();
		}
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Returning true consumes the back key, so the activity's default back handling never
			// runs and the dialog decides.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				exitGame();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
}
