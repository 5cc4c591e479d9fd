package com.cynelix.usersystem.common;

/**
 * Receives a user-system result as a JSON string.
 */
public interface OneCallBack {
	void callBack(String data);
}
