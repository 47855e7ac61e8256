/*
 * Base for incoming event messages: it fixes the message type to EVENT and turns the raw Event
 * string into an EventEnum on each call.
 */
package com.rl.miniapp;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseEvent extends BaseReceiveMessage {
	@JsonProperty(value = "Event")
	private String event;

	public enum EventEnum {
		USER_ENTER_TEMPSESSION("客服会话创建", "user_enter_tempsession");

		private final String desc;
		private final String type;

		public String getDesc() {
			return desc;
		}

		public String getType() {
			return type;
		}

		private EventEnum(String desc, String type) {
			this.desc = desc;
			this.type = type;
		}

		/**
		 * Upper-cases the input and looks up that constant, so "user_enter_tempsession" gives
		 * USER_ENTER_TEMPSESSION; an unmatched name throws IllegalArgumentException and null
		 * throws NullPointerException.
		 */
		public static EventEnum getEventByType(String type) {
			return EventEnum.valueOf(type.toUpperCase());
		}
	}

	public EventEnum getEvent() {
		return EventEnum.getEventByType(this.event);
	}

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.EVENT;
	}
}
