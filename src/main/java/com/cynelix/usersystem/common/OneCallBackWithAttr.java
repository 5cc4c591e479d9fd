package com.cynelix.usersystem.common;

/**
 * Receives the result of a request that is matched by its own request id, as a JSON string.
 */
public interface OneCallBackWithAttr {
	void callBack(String data);
}
