// Stand-in for the SMS billing SDK; billing is not rebuilt here. It answers unpaid unless a test
// calls setPaid(true).
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

public class SMSPurchase {
	public static final int READY = 100;
	public static final int PAID = 1001;
	public static final int UNPAID = 1002;
	private static final SMSPurchase INSTANCE = new SMSPurchase();
	private String appId;
	private String appKey;
	private boolean paid;

	public static SMSPurchase getInstance() {
		return INSTANCE;
	}

	public static String getReason(int code) {
		switch (code) {
		case READY:
			return "billing ready";
		case PAID:
			return "paid";
		case UNPAID:
			return "not paid";
		default:
			return "unknown code " + code;
		}
	}

	public void setAppInfo(String appId, String appKey, int mode) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(READY);
	}

	public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<>();
		result.put("Paycode", payCode);
		if (paid) {
			result.put("TradeID", UUID.randomUUID().toString());
		}
		listener.onBillingFinish(paid ? PAID : UNPAID, result);
	}
}
