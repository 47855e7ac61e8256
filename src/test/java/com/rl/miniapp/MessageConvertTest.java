/*
 * Drives MessageConvert.preConvert with JSON built from a shared header plus a type-specific body.
 * It checks that the bound MessageListener gets befor, then the one matching callback, then after,
 * all with objects of the same class. The @Before method binds a recording listener, and JUnit
 * makes a new instance for each test, so every test starts with an empty call log. The failure
 * cases check that malformed or unsupported messages throw before any callback fires. A converter
 * with no listener bound throws NullPointerException.
 */
package com.rl.miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rl.miniapp.receive.RImageEntity;
import com.rl.miniapp.receive.RMiniProgramPageEntity;
import com.rl.miniapp.receive.RTextEntity;
import com.rl.miniapp.receive.event.UserEnterTempsession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MessageConvertTest {
	/**
	 * Ends with a comma and no closing brace, so each body is appended after it and convert() adds
	 * the final "}".
	 */
	private static final String HEAD = "{\"ToUserName\":\"gh_1\",\"FromUserName\":\"o_user\",\"CreateTime\":1482048670,";

	/**
	 * calls and received grow in step, so index 0 holds befor, 1 the type-specific callback and 2
	 * after.
	 */
	private final List<String> calls = new ArrayList<String>();
	private final List<BaseReceiveMessage> received = new ArrayList<BaseReceiveMessage>();
	private final MessageConvert convert = new MessageConvert();

	@Before
	public void bind() {
		convert.bindingListener(new MessageListener() {
			public void befor(BaseReceiveMessage message) {
				record("befor", message);
			}

			public void after(BaseReceiveMessage message) {
				record("after", message);
			}

			public void text(RTextEntity text) {
				record("text", text);
			}

			public void image(RImageEntity image) {
				record("image", image);
			}

			public void userEnterTempsession(UserEnterTempsession event) {
				record("userEnterTempsession", event);
			}

			public void miniProgramPage(RMiniProgramPageEntity page) {
				record("miniProgramPage", page);
			}
		});
	}

	private void record(String call, BaseReceiveMessage message) {
		calls.add(call);
		received.add(message);
	}

	/**
	 * Converts one message and checks the shared contract: exactly three callbacks in order,
	 * header fields bound on the type-specific object, and befor and after given an object of the
	 * same class. It returns that object for the type-specific checks.
	 */
	private BaseReceiveMessage convert(String body, String ownCall) throws Exception {
		// null is passed as preConvert's second argument in every test.
		convert.preConvert(HEAD + body + "}", null);
		assertEquals("[befor, " + ownCall + ", after]", calls.toString());
		BaseReceiveMessage own = received.get(1);
		assertEquals("o_user", own.getFromUserName());
		assertEquals("gh_1", own.getToUserName());
		assertEquals(1482048670L, own.getCreateTime());
		assertSame(own.getClass(), received.get(0).getClass());
		assertSame(own.getClass(), received.get(2).getClass());
		return own;
	}

	@Test
	public void textReachesListener() throws Exception {
		// 1234567890123 is beyond int range, so this checks that MsgId is bound as a long.
		RTextEntity text = (RTextEntity) convert("\"MsgType\":\"text\",\"Content\":\"hello\",\"MsgId\":1234567890123", "text");
		assertEquals("hello", text.getContent());
		assertEquals(1234567890123L, text.getMsgId());
		assertEquals(BaseReceiveMessage.ReceiveTypeEnum.TEXT, text.getMsgType());
	}

	@Test
	public void imageReachesListener() throws Exception {
		RImageEntity image = (RImageEntity) convert("\"MsgType\":\"image\",\"PicUrl\":\"http://pic\",\"MediaId\":\"m1\",\"MsgId\":7", "image");
		assertEquals("http://pic", image.getPicUrl());
		assertEquals("m1", image.getMediaId());
		assertEquals(7L, image.getMsgId());
	}

	@Test
	public void miniProgramPageReachesListener() throws Exception {
		RMiniProgramPageEntity page = (RMiniProgramPageEntity) convert("\"MsgType\":\"miniprogrampage\",\"MsgId\":8,\"Title\":\"t\","
				+ "\"AppId\":\"wx1\",\"PagePath\":\"pages/a\",\"ThumbUrl\":\"http://thumb\",\"ThumbMediaId\":\"tm\"", "miniProgramPage");
		assertEquals(8L, page.getMsgId());
		assertEquals("t", page.getTitle());
		assertEquals("wx1", page.getAppId());
		assertEquals("pages/a", page.getPagePath());
		assertEquals("http://thumb", page.getThumbUrl());
		assertEquals("tm", page.getThumbMediaId());
	}

	@Test
	public void userEnterTempsessionReachesListener() throws Exception {
		UserEnterTempsession event = (UserEnterTempsession) convert("\"MsgType\":\"event\",\"Event\":\"user_enter_tempsession\",\"SessionFrom\":\"from_page\"",
				"userEnterTempsession");
		assertEquals("from_page", event.getSessionFrom());
		assertEquals(BaseEvent.EventEnum.USER_ENTER_TEMPSESSION, event.getEvent());
		assertEquals(BaseReceiveMessage.ReceiveTypeEnum.EVENT, event.getMsgType());
	}

	@Test
	public void badMessagesThrowBeforeAnyCallback() throws Exception {
		// No MsgType gives NullPointerException, while an unknown MsgType or an event the
		// converter rejects gives IllegalArgumentException.
		expectThrown(NullPointerException.class, HEAD + "\"Content\":\"no type\"}");
		expectThrown(IllegalArgumentException.class, HEAD + "\"MsgType\":\"voice\"}");
		expectThrown(IllegalArgumentException.class, HEAD + "\"MsgType\":\"event\",\"Event\":\"subscribe\"}");
		// All three failures share this instance's call log, so an empty log shows that no
		// callback ran for any of them.
		assertTrue(calls.isEmpty());
	}

	@Test(expected = NullPointerException.class)
	public void noListenerBound() throws Exception {
		// A fresh MessageConvert without a bindingListener call throws NullPointerException even
		// for a valid text message.
		new MessageConvert().preConvert(HEAD + "\"MsgType\":\"text\",\"Content\":\"hello\"}", null);
	}

	private void expectThrown(Class<? extends Exception> expected, String message) throws Exception {
		try {
			convert.preConvert(message, null);
			// fail throws AssertionError, which is not an Exception, so it escapes the catch below
			// instead of being compared.
			fail("no exception for " + message);
		} catch (Exception e) {
			// assertSame on the class demands the exact exception type, so a subclass fails.
			assertSame(expected, e.getClass());
		}
	}
}
