// Stand-in for the analytics service: keeps each charge reported to it.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
	public static List<String> charges = new ArrayList<String>();

	public static void charge(String name, String price, int goods, String event, String paytype) {
		charges.add(name + " " + price + " " + goods + " " + event + " " + paytype);
	}
}
