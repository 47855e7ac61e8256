/*
 * Checks the JSON built by BleMsg.getJson: activity_id and target_state at the top level, then
 * template_info.parameter_list with every value written as a string, for example member_count 3 as
 * "3". path and version_type appear for targetState 1 and are left out for 0.
 */
package com.rl.miniapp.data.template;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BleMsgTest {
	/**
	 * Fixes every field except targetState, so the two expected strings differ only because of it.
	 */
	private BleMsg msg(int targetState) {
		BleMsg msg = new BleMsg();
		msg.setActivityId("a1");
		msg.setTargetState(targetState);
		msg.setMemberCount(3);
		msg.setRoomLimit(10);
		msg.setPath("pages/room");
		msg.setVersionType(BleMsg.VersionType.TRIAL);
		return msg;
	}

	@Test
	public void targetStateOneSendsPathAndVersion() {
		// VersionType.TRIAL is written as "trial", and the parameters keep this fixed order.
		assertEquals("{\"activity_id\":\"a1\",\"target_state\":1,\"template_info\":{\"parameter_list\":["
				+ "{\"name\":\"member_count\",\"value\":\"3\"},{\"name\":\"room_limit\",\"value\":\"10\"},"
				+ "{\"name\":\"path\",\"value\":\"pages/room\"},{\"name\":\"version_type\",\"value\":\"trial\"}]}}",
				msg(1).getJson());
	}

	@Test
	public void otherTargetStateLeavesPathAndVersionOut() {
		assertEquals("{\"activity_id\":\"a1\",\"target_state\":0,\"template_info\":{\"parameter_list\":["
				+ "{\"name\":\"member_count\",\"value\":\"3\"},{\"name\":\"room_limit\",\"value\":\"10\"}]}}",
				msg(0).getJson());
	}
}
