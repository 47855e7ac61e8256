/*
 * Checks two lookups on their own: Jackson reads access_token and expires_in from a token response
 * into AccessTokenCache.AccessToken, and SendTypeEnum.getEnumByType maps a type string to its
 * constant.
 */
package com.rl.miniapp;

import static org.junit.Assert.assertEquals;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class BaseTypesTest {
	@Test
	public void accessTokenReadFromTokenResponse() throws Exception {
		AccessTokenCache.AccessToken token = new ObjectMapper().readValue(
				"{\"access_token\":\"ACCESS_TOKEN\",\"expires_in\":7200}", AccessTokenCache.AccessToken.class);
		assertEquals("ACCESS_TOKEN", token.getAccessToken());
		assertEquals(7200, token.getExpiresIn());
	}

	@Test
	public void sendTypeLookedUpByType() {
		assertEquals(BaseSendKefuMessage.SendTypeEnum.TEXT, BaseSendKefuMessage.SendTypeEnum.getEnumByType("text"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void sendTypeMatchingNoConstantThrows() {
		// "voice" matches no SendTypeEnum constant, so the lookup throws IllegalArgumentException.
		BaseSendKefuMessage.SendTypeEnum.getEnumByType("voice");
	}
}
