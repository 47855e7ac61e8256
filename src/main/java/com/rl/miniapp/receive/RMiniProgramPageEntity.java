/*
 * Mini-program card message: Jackson binds the card's title, AppId, page path and thumbnail URL
 * and media id onto the shared header, and getMsgType always reports MINIPROGRAMPAGE.
 */
package com.rl.miniapp.receive;

import com.rl.miniapp.BaseReceiveMessage;

import org.codehaus.jackson.annotate.JsonProperty;

public class RMiniProgramPageEntity extends BaseReceiveMessage {
	/**
	 * MsgId is a primitive long, so a message without MsgId leaves it at 0 rather than null.
	 */
	@JsonProperty(value = "MsgId")
	private long msgId;
	@JsonProperty(value = "Title")
	private String title;
	@JsonProperty(value = "AppId")
	private String appId;
	@JsonProperty(value = "PagePath")
	private String pagePath;
	@JsonProperty(value = "ThumbUrl")
	private String thumbUrl;
	@JsonProperty(value = "ThumbMediaId")
	private String thumbMediaId;

	public long getMsgId() {
		return msgId;
	}

	public String getTitle() {
		return title;
	}

	public String getAppId() {
		return appId;
	}

	public String getPagePath() {
		return pagePath;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public String getThumbMediaId() {
		return thumbMediaId;
	}

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.MINIPROGRAMPAGE;
	}
}
