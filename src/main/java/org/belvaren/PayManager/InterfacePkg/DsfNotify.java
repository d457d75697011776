/*
 * Outcome callback for third-party payments; PaySuccess receives the name of the chosen way.
 */
package org.belvaren.PayManager.InterfacePkg;

public interface DsfNotify {
	public void PaySuccess(String way);
	public void PayFail();
	public void PayCancel();
}
