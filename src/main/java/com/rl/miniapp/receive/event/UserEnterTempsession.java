/*
 * Event message that adds the SessionFrom string to what BaseEvent binds, built for
 * user_enter_tempsession events.
 */
package com.rl.miniapp.receive.event;

import com.rl.miniapp.BaseEvent;

import org.codehaus.jackson.annotate.JsonProperty;

public class UserEnterTempsession extends BaseEvent {
	@JsonProperty(value = "SessionFrom")
	private String sessionFrom;

	public String getSessionFrom() {
		return sessionFrom;
	}
}
