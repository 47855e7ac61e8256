/*
 * A single hook with no arguments and no result.
 */
package com.rl.miniapp;

public interface MessageSentCallback {

	public void messageSent();
}
