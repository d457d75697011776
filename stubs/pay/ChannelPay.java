// Stand-in for the billing services that can't be had: keeps what it was last asked and answers unpaid (2) unless a test sets result to paid (1) or cancelled (3).
package pay;

public class ChannelPay {
	public interface Listener {
		void onResult(int result);
	}

	public static int result = 2;
	public static String way;
	public static String[] order;

	public static void pay(String way, Listener listener, String... order) {
		ChannelPay.way = way;
		ChannelPay.order = order;
		listener.onResult(result);
	}
}
