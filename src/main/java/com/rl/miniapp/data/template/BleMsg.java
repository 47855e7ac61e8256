/*
 * Serializes an activity's state change into a JSON request body. The setters fill plain fields,
 * and getJson reads them all and builds a Jackson 1.x tree with activity_id, target_state and a
 * template_info.parameter_list of name/value pairs. The path and version_type pairs are optional,
 * while member_count and room_limit are always written, as 0 if never set. main builds one sample
 * and prints it.
 */
package com.rl.miniapp.data.template;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class BleMsg {
    private String activityId;
    private int targetState;
    private int memberCount;
    private int roomLimit;
    private String path;
    /**
     * Only the enum's lowercase value string reaches the JSON, and null leaves the version_type
     * pair out.
     */
    private VersionType versionType;
    public int getTargetState() {
        return targetState;
    }

    public void setTargetState(int targetState) {
        this.targetState = targetState;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getRoomLimit() {
        return roomLimit;
    }

    public void setRoomLimit(int roomLimit) {
        this.roomLimit = roomLimit;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public VersionType getVersionType() {
        return versionType;
    }

    public void setVersionType(VersionType versionType) {
        this.versionType = versionType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Each constant pairs a Chinese description with the string written to the request, and
     * getJson reads only the value.
     */
    public enum VersionType{
        /**
         * 开发版
         */
        DEVELOP("开发版","develop"),
        /**
         * 体验版
         */
        TRIAL("体验版","trial"),
        /**
         * 正式版
         */
        RELEASE("正式版","release");
        private final String desc;
        private final String value;
        VersionType(String desc,String value){
            this.desc=desc;
            this.value=value;
        }

        public String getDesc() {
            return desc;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * For example, activity "a", state 0, memberCount 3 and roomLimit 10 give
     * {"activity_id":"a","target_state":0,"template_info":{"parameter_list":[{"name":"member_count","value":"3"},{"name":"room_limit","value":"10"}]}}.
     */
    public String getJson(){
        ObjectNode jsono = new ObjectNode(JsonNodeFactory.instance);
        jsono.put("activity_id",activityId);
        jsono.put("target_state",targetState);

        ArrayNode parameterList = new ArrayNode(JsonNodeFactory.instance);

        ObjectNode memberCountMap = new ObjectNode(JsonNodeFactory.instance);
        memberCountMap.put("name","member_count");
        // Counts are sent as strings, so 3 becomes "3".
        memberCountMap.put("value",String.valueOf(memberCount));
        parameterList.add(memberCountMap);

        ObjectNode roomLimitMap = new ObjectNode(JsonNodeFactory.instance);
        roomLimitMap.put("name","room_limit");
        roomLimitMap.put("value", String.valueOf(roomLimit));
        parameterList.add(roomLimitMap);

        // path and version type are only sent when the target state is 1
        if (path != null && targetState == 1){
            ObjectNode pathMap = new ObjectNode(JsonNodeFactory.instance);
            pathMap.put("name","path");
            pathMap.put("value",path);
            parameterList.add(pathMap);
        }
        // RELEASE is written as "release". When the state is not 1, this pair is skipped even
        // though versionType is set.
        if (versionType != null && targetState == 1){
            ObjectNode versionTypeMap = new ObjectNode(JsonNodeFactory.instance);
            versionTypeMap.put("name","version_type");
            versionTypeMap.put("value",versionType.value);
            parameterList.add(versionTypeMap);
        }
        ObjectNode templateInfo = new ObjectNode(JsonNodeFactory.instance);
        templateInfo.put("parameter_list",parameterList);

        jsono.put("template_info", templateInfo);
        return jsono.toString();
    }

    /**
     * No version type is set here, so the printed parameter list holds member_count, room_limit
     * and path but no version_type.
     */
    public static void main(String[] args) {
        BleMsg bleMsg = new BleMsg();
        bleMsg.setActivityId("sdsdsfsdf");
        bleMsg.setMemberCount(3);
        bleMsg.setPath("sdf/sdfsdf/s");
        bleMsg.setRoomLimit(10);
        bleMsg.setTargetState(1);
        System.out.println(bleMsg.getJson());
    }
}
