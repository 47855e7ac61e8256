/*
 * Callbacks MessageConvert calls for each message: befor, then the matching type method, then
 * after, which gets null when no type matched.
 */
package com.rl.miniapp;

import com.rl.miniapp.receive.RImageEntity;
import com.rl.miniapp.receive.RMiniProgramPageEntity;
import com.rl.miniapp.receive.RTextEntity;
import com.rl.miniapp.receive.event.UserEnterTempsession;

public interface MessageListener {
	void befor(BaseReceiveMessage message);

	void after(BaseReceiveMessage message);
	
	void text(RTextEntity text);
	
	void image(RImageEntity image);
	
	void userEnterTempsession(UserEnterTempsession event);

	void miniProgramPage(RMiniProgramPageEntity page);
}
