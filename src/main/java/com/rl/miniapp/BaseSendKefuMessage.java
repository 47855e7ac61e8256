/*
 * Base for outgoing customer-service messages: it holds the recipient in toUser, each subclass
 * must name its SendTypeEnum, and unknown JSON properties are ignored when read.
 */
package com.rl.miniapp;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseSendKefuMessage {

	private String toUser;
	
	public BaseSendKefuMessage() {}

	public BaseSendKefuMessage(String openId) {
		this.toUser = openId;
	}

	public abstract SendTypeEnum getMsgType();

	public enum SendTypeEnum {
		TEXT("文本", "text"),
		IMAGE("图片", "image"),
		LINK("发送图文链接", "link"),
		MINIPROGRAM_PAGE("小程序卡片", "miniprogrampage");

		private final String desc;
		private final String type;

		private SendTypeEnum(String desc, String type) {
			this.desc = desc;
			this.type = type;
		}

		public String getDesc() {
			return desc;
		}

		public String getType() {
			return type;
		}

		/**
		 * Looks up the constant by the upper-cased input, so "text" gives TEXT; a name with no
		 * exactly matching constant throws IllegalArgumentException.
		 */
		public static SendTypeEnum getEnumByType(String type) {
			return SendTypeEnum.valueOf(type.toUpperCase());
		}
	}
	
	public String getToUser() {
		return toUser;
	}

	public void setToUser(String toUser) {
		this.toUser = toUser;
	}
	
	public String toWeiXinKefuMessageJsonString() {
		return null;
	}
}
