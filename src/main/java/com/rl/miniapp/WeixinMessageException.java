/*
 * Turns a numeric error code into a checked exception whose message is a description taken from
 * the nested enum. Each constructor builds a constant name from the code's sign and digits and
 * looks it up with Enum.valueOf. When a constant matches, the exception keeps it and uses its
 * description. When none matches, the description falls back to the code text or to the caller's
 * message. getMessage is overridden so callers see that chosen description rather than the message
 * handed to the superclass.
 */
package com.rl.miniapp;

public class WeixinMessageException extends Exception {
	/**
	 * Holds the text that getMessage returns: the enum description when the code maps to a
	 * constant, otherwise the fallback set in the catch block. It can be null in the two
	 * message-taking constructors when the code is unknown and msg is null.
	 */
	private String detailMessage;

	/**
	 * Stays null when the error code has no matching constant, because the catch block never
	 * assigns it.
	 */
	private EnumMessageError messageError;

	/**
	 * Returns null for codes with no matching constant, so callers must check before calling
	 * getCode or getDesc.
	 */
	public EnumMessageError getMessageError() {
		return messageError;
	}

	/**
	 * The superclass message is the code as text, but getMessage reads detailMessage instead, so
	 * the enum description wins whenever one exists.
	 */
	public WeixinMessageException(int errorCode) {
		super(Integer.toString(errorCode));
		String enumName = null;
		// For example, -1 becomes "E_1" and 40001 becomes "E40001". For Integer.MIN_VALUE,
		// multiplying by -1 overflows and stays negative, giving "E_-2147483648", which matches
		// nothing and lands in the catch block.
		if (errorCode < 0) {
			enumName = "E_" + errorCode * -1;
		} else {
			enumName = "E" + errorCode;
		}
		// Enum.valueOf throws IllegalArgumentException when no constant has the built name, for
		// example for code 40034. Catching Exception turns that into the fallback path instead of
		// failing construction.
		try {
			messageError = EnumMessageError.valueOf(enumName);
			if (messageError != null) {
				detailMessage = messageError.getDesc();
			}
		} catch (Exception e) {
			// An unmatched code such as 40034 leaves the message as "40034".
			detailMessage = String.valueOf(errorCode);
		}
	}

	/**
	 * Same lookup as the single-argument constructor, but an unmatched code falls back to msg
	 * instead of the code text. A matched code discards msg from getMessage, although msg is still
	 * stored in the superclass.
	 */
	public WeixinMessageException(int errorCode, String msg) {
		super(msg);
		String enumName = null;
		if (errorCode < 0) {
			enumName = "E_" + errorCode * -1;
		} else {
			enumName = "E" + errorCode;
		}
		try {
			messageError = EnumMessageError.valueOf(enumName);
			if (messageError != null) {
				detailMessage = messageError.getDesc();
			}
		} catch (Exception e) {
			detailMessage = msg;
		}
	}

	/**
	 * Behaves like the two-argument constructor and also records cause through the superclass
	 * constructor.
	 */
	public WeixinMessageException(int errorCode, String msg, Throwable cause) {
		super(msg, cause);
		String enumName = null;
		if (errorCode < 0) {
			enumName = "E_" + errorCode * -1;
		} else {
			enumName = "E" + errorCode;
		}
		try {
			messageError = EnumMessageError.valueOf(enumName);
			if (messageError != null) {
				detailMessage = messageError.getDesc();
			}
		} catch (Exception e) {
			detailMessage = msg;
		}
	}

	/**
	 * Returns the description resolved at construction rather than the superclass message. This
	 * also means Throwable's default toString shows that description.
	 */
	@Override
	public String getMessage() {
		return detailMessage;
	}

	// Constant names are "E" + error code, or "E_" + absolute value for negative codes.
	public static enum EnumMessageError {
		/**
		 * Each constant pairs the numeric code it was named from with a description. Only a code
		 * that has a constant here gets a non-null messageError; for example, 40034 is absent, so
		 * it falls back.
		 */
		E_1(-1, " 系统繁忙，此时请开发者稍候再试"), E0(0, "请求成功"), E40001(40001,
				"获取access_token时AppSecret错误，或者access_token无效。请开发者认真比对AppSecret的正确性，或查看是否正在为恰当的公众号调用接口"), E40002(
				40002, "不合法的凭证类型"), E40003(40003,
				"不合法的OpenID，请开发者确认OpenID（该用户）是否已关注公众号，或是否是其他公众号的OpenID"), E40004(40004,
				"不合法的媒体文件类型"), E40005(40005, "不合法的文件类型"), E40006(40006,
				"不合法的文件大小"), E40007(40007, "不合法的媒体文件id"), E40008(40008,
				"不合法的消息类型"), E40009(40009, "不合法的图片文件大小"), E40010(40010,
				"不合法的语音文件大小"), E40011(40011, "不合法的视频文件大小"), E40012(40012,
				"不合法的缩略图文件大小"), E40013(40013,
				"不合法的AppID，请开发者检查AppID的正确性，避免异常字符，注意大小写"), E40014(40014,
				"不合法的access_token，请开发者认真比对access_token的有效性（如是否过期），或查看是否正在为恰当的公众号调用接口"), E40015(
				40015, "不合法的菜单类型"), E40016(40016, "不合法的按钮个数"), E40017(40017,
				"不合法的按钮个数"), E40018(40018, "不合法的按钮名字长度"), E40019(40019,
				"不合法的按钮KEY长度"), E40020(40020, "不合法的按钮URL长度"), E40021(40021,
				"不合法的菜单版本号"), E40022(40022, "不合法的子菜单级数"), E40023(40023,
				"不合法的子菜单按钮个数"), E40024(40024, "不合法的子菜单按钮类型"), E40025(40025,
				"不合法的子菜单按钮名字长度"), E40026(40026, "不合法的子菜单按钮KEY长度"), E40027(40027,
				"不合法的子菜单按钮URL长度"), E40028(40028, "不合法的自定义菜单使用用户"), E40029(40029,
				"不合法的oauth_code"), E40030(40030, "不合法的refresh_token"), E40031(40031,
				"不合法的openid列表"), E40032(40032, "不合法的openid列表长度"), E40033(40033,
				"不合法的请求字符，不能包含\\uxxxx格式的字符"), E40035(40035, "不合法的参数"), E40038(
				40038, "不合法的请求格式"), E40039(40039, "不合法的URL长度"), E40050(40050,
				"不合法的分组id"), E40051(40051, "分组名字不合法"), E40117(40117, "分组名字不合法"), E40118(
				40118, "media_id大小不合法"), E40119(40119, "button类型错误"),
		E40120(40120, "button类型错误"), E40121(40121, "不合法的media_id类型"), E40132(40132,
				"微信号不合法"), E40137(40137, "不支持的图片格式"), E41001(41001, "缺少access_token参数"), E41002(
				41002, "缺少appid参数"), E41003(41003, "缺少refresh_token参数"), E41004(41004,
				"缺少secret参数"), E41005(41005, "缺少多媒体文件数据"), E41006(41006, "缺少media_id参数"), E41007(
				41007, "缺少子菜单数据"), E41008(41008, "缺少oauth code"), E41009(41009, "缺少openid"), E42001(
				42001,
				"access_token超时，请检查access_token的有效期，请参考基础支持-获取access_token中，对access_token的详细机制说明"), E42002(
				42002, "refresh_token超时"), E42003(42003, "oauth_code超时"), E42007(42007,
				"用户修改微信密码，accesstoken和refreshtoken失效，需要重新授权"), E43001(43001, "需要GET请求"), E43002(43002,
				"需要POST请求"), E43003(43003, "需要HTTPS请求"), E43004(43004, "需要接收者关注"), E43005(
				43005, "需要好友关系"), E44001(44001, "多媒体文件为空"), E44002(44002, "POST的数据包为空"), E44003(
				44003, "图文消息内容为空"), E44004(44004, "文本消息内容为空"), E45001(45001, "多媒体文件大小超过限制"), E45002(
				45002, "消息内容超过限制"), E45003(45003, "标题字段超过限制"), E45004(45004, "描述字段超过限制"), E45005(
				45005, "链接字段超过限制"), E45006(45006, "图片链接字段超过限制"), E45007(45007, "语音播放时间超过限制"), E45008(
				45008, "图文消息超过限制"), E45009(45009, "接口调用超过限制"), E45010(45010, "创建菜单个数超过限制"), E45015(
				45015, "回复时间超过限制"), E45016(45016, "系统分组，不允许修改"), E45017(45017, "分组名字过长"), E45018(
				45018, "分组数量超过上限"), E45047(45047, "客服接口下行条数超过上限"), E46001(46001, "不存在媒体数据"), E46002(
				46002, "不存在的菜单版本"), E46003(46003, "不存在的菜单数据"), E46004(46004, "不存在的用户"), E47001(
				47001, "解析JSON/XML内容错误"), E48001(48001,
				"api功能未授权，请确认公众号已获得该接口，可以在公众平台官网-开发者中心页中查看接口权限"), E48004(48004,
				"api接口被封禁，请登录mp.weixin.qq.com查看详情"), E50001(50001, "用户未授权该api"), E50002(
				50002, "用户受限，可能是违规后接口被封禁"), E61451(61451, "参数错误(invalid parameter)"), E61452(
				61452, "无效客服账号(invalid kf_account)"), E61453(61453,
				"客服帐号已存在(kf_account exsited)"), E61454(61454,
				"客服帐号名长度超过限制(仅允许10个英文字符，不包括@及@后的公众号的微信号)(invalid kf_acount length)"), E61455(
				61455, "客服帐号名包含非法字符(仅允许英文+数字)(illegal character in kf_account)"), E61456(
				61456, "客服帐号个数超过限制(10个客服账号)(kf_account count exceeded)"), E61457(61457,
				"无效头像文件类型(invalid file type)"), E61450(61450,
				"系统错误(system error)"), E61500(61500, "日期格式错误"), E65301(65301,
				"不存在此menuid对应的个性化菜单"), E65302(65302, "没有相应的用户"), E65303(65303,
				"没有默认菜单，不能创建个性化菜单"), E65304(65304, "MatchRule信息为空"), E65305(65305,
				"个性化菜单数量受限"), E65306(65306, "不支持个性化菜单的帐号"), E65307(65307, "个性化菜单信息为空"), E65308(
				65308, "包含没有响应类型的button"), E65309(65309, "个性化菜单开关处于关闭状态"), E65310(65310,
				"填写了省份或城市信息，国家信息不能为空"), E65311(65311, "填写了城市信息，省份信息不能为空"), E65312(65312,
				"不合法的国家信息"), E65313(65313, "不合法的省份信息"), E65314(65314, "不合法的城市信息"), E65316(
				65316, "该公众号的菜单设置了过多的域名外跳（最多跳转到3个域名的链接）"), E65317(65317,
				"不合法的URL"), E9001001(9001001, "POST数据参数不合法"), E9001002(9001002,
				"远端服务不可用"), E9001003(9001003, "Ticket不合法"), E9001004(9001004,
				"获取摇周边用户信息失败"), E9001005(9001005, "获取商户信息失败"), E9001006(9001006,
				"获取OpenID失败"), E9001007(9001007, "上传文件缺失"), E9001008(9001008,
				"上传素材的文件类型不合法"), E9001009(9001009, "上传素材的文件尺寸不合法"), E9001010(9001010,
				"上传失败"), E9001020(9001020, "帐号不合法"), E9001021(9001021,
				"已有设备激活率低于50%，不能新增设备"), E9001022(9001022, "设备申请数不合法，必须为大于0的数字"), E9001023(
				9001023, "已存在审核中的设备ID申请"), E9001024(9001024, "一次查询设备ID数量不能超过50"), E9001025(
				9001025, "设备ID不合法"), E9001026(9001026, "页面ID不合法"), E9001027(9001027, "页面参数不合法"), E9001028(
				9001028, "一次删除页面ID数量不能超过10"), E9001029(9001029,
				"页面已应用在设备中，请先解除应用关系再删除"), E9001030(9001030, "一次查询页面ID数量不能超过50"), E9001031(
				9001031, "时间区间不合法"), E9001032(9001032, "保存设备与页面的绑定关系参数错误"), E9001033(
				9001033, "门店ID不合法"), E9001034(9001034, "设备备注信息过长"), E9001035(9001035,
				"设备申请参数不合法"), E9001036(9001036, "查询起始值begin不合法;");

		/**
		 * Matches the digits in the constant's name, with the sign restored for E_1, so getCode
		 * returns the original error code.
		 */
		private final int code;
		private final String desc;

		private EnumMessageError(int code, String desc) {
			this.code = code;
			this.desc = desc;
		}

		public int getCode() {
			return this.code;
		}

		public String getDesc() {
			return this.desc;
		}

		/**
		 * Renders both fields, for example "EnumMessageError{code=0, desc=...}", instead of the
		 * bare constant name that Enum.toString would give.
		 */
		@Override
		public String toString() {
			return "EnumMessageError{code=" + code + ", desc=" + this.desc + '}';
		}
	}
}
