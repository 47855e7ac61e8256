/*
 * Jackson binds the header fields shared by every incoming pushed message (ToUserName,
 * FromUserName, CreateTime) straight onto private fields and skips JSON properties it does not
 * know. Each subclass adds its own fields and fixes getMsgType to one ReceiveTypeEnum constant.
 * The fields have getters but no setters, so values reach them only through the @JsonProperty
 * field bindings.
 */
package com.rl.miniapp;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The fields that every pushed customer-service message has; MsgType picks the subclass.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseReceiveMessage {
	@JsonProperty(value = "ToUserName")
	private String toUserName;
	@JsonProperty(value = "FromUserName")
	private String fromUserName;
	@JsonProperty(value = "CreateTime")
	private long createTime;

	/**
	 * Each type string is the lower-cased constant name, which getEnumByType depends on:
	 * "miniprogrampage" upper-cases to MINIPROGRAMPAGE.
	 */
	public enum ReceiveTypeEnum {
		TEXT("文本", "text"),
		IMAGE("图片", "image"),
		MINIPROGRAMPAGE("小程序卡片", "miniprogrampage"),
		EVENT("事件", "event");

		private final String desc;
		private final String type;

		public String getDesc() {
			return desc;
		}

		public String getType() {
			return type;
		}

		private ReceiveTypeEnum(String desc, String type) {
			this.desc = desc;
			this.type = type;
		}

		/**
		 * Matches on constant name after upper-casing; an unknown type throws IllegalArgumentException.
		 */
		public static ReceiveTypeEnum getEnumByType(String type) {
			// A null type throws NullPointerException here, before valueOf runs.
			return ReceiveTypeEnum.valueOf(type.toUpperCase());
		}
	}

	public String getToUserName() {
		return toUserName;
	}

	public String getFromUserName() {
		return fromUserName;
	}

	public long getCreateTime() {
		return createTime;
	}

	public abstract ReceiveTypeEnum getMsgType();
}
