/*
 * Checks how WeixinMessageException turns an error code into a message. A code that has an
 * EnumMessageError constant always uses that constant's description, even when a message string is
 * given. An unknown code leaves getMessageError null and falls back to the given message, or to
 * the code's decimal text if there is none.
 */
package com.rl.miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class WeixinMessageExceptionTest {
	@Test
	public void knownCodeGivesItsDescription() {
		WeixinMessageException e = new WeixinMessageException(45047);
		assertEquals(WeixinMessageException.EnumMessageError.E45047, e.getMessageError());
		assertEquals("客服接口下行条数超过上限", e.getMessage());
		assertEquals("客服接口下行条数超过上限", new WeixinMessageException(45047, "other").getMessage());
	}

	@Test
	public void negativeCode() {
		WeixinMessageException e = new WeixinMessageException(-1);
		assertEquals(WeixinMessageException.EnumMessageError.E_1, e.getMessageError());
		// The expected description starts with a space, so the text is compared exactly as stored.
		assertEquals(" 系统繁忙，此时请开发者稍候再试", e.getMessage());
	}

	@Test
	public void unknownCodeFallsBackToCodeOrMsg() {
		WeixinMessageException withoutMsg = new WeixinMessageException(40034);
		assertNull(withoutMsg.getMessageError());
		assertEquals("40034", withoutMsg.getMessage());
		WeixinMessageException withMsg = new WeixinMessageException(40034, "invalid template size");
		assertNull(withMsg.getMessageError());
		assertEquals("invalid template size", withMsg.getMessage());
	}
}
