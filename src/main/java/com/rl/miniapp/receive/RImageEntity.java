/*
 * Image message: Jackson fills PicUrl, MediaId and MsgId on top of the shared header, and
 * getMsgType always reports IMAGE whatever MsgType the JSON carried.
 */
package com.rl.miniapp.receive;

import com.rl.miniapp.BaseReceiveMessage;

import org.codehaus.jackson.annotate.JsonProperty;

public class RImageEntity extends BaseReceiveMessage {
	@JsonProperty(value = "PicUrl")
	private String picUrl;
	@JsonProperty(value = "MediaId")
	private String mediaId;
	@JsonProperty(value = "MsgId")
	private long msgId;

	public String getPicUrl() {
		return picUrl;
	}

	public String getMediaId() {
		return mediaId;
	}

	public long getMsgId() {
		return msgId;
	}

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.IMAGE;
	}
}
