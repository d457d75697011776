// Stand-in for the MM purchase SDK's listener: code 1 is paid.
package mm.purchasesdk;

public interface OnPurchaseListener {
	void onBillingFinish(int code);
}
