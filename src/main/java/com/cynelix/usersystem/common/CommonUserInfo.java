package com.cynelix.usersystem.common;

/**
 * The signed-in user. The coco id is the user id on the user system.
 */
public class CommonUserInfo {
	private String userId;
	private String nickName;
	private String token;
	private String avatar;

	public CommonUserInfo(String userId, String nickName, String token, String avatar) {
		this.userId = userId;
		this.nickName = nickName;
		this.token = token;
		this.avatar = avatar;
	}

	public String getCoco() {
		return userId;
	}

	public String getName() {
		return nickName;
	}

	public String getToken() {
		return token;
	}

	public String getAvatar() {
		return avatar;
	}
}
