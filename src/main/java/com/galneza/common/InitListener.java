/*
 * Told how initInterface ended: Success with the server's message, else fail with the reason.
 */
package com.galneza.common;

public interface InitListener {
	public void fail(String msg);

	public void Success(String msg);
}
