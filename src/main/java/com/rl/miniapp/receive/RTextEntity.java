/*
 * Text message: Jackson binds Content and a long MsgId onto the shared header, and getMsgType
 * always reports TEXT.
 */
package com.rl.miniapp.receive;

import com.rl.miniapp.BaseReceiveMessage;

import org.codehaus.jackson.annotate.JsonProperty;

public class RTextEntity extends BaseReceiveMessage {
	@JsonProperty(value = "Content")
	private String content;
	@JsonProperty(value = "MsgId")
	private long msgId;

	public String getContent() {
		return content;
	}

	public long getMsgId() {
		return msgId;
	}

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.TEXT;
	}
}
