/*
 * Adapts RenRenLoginModel to CommonInterface. Each of the three required calls hands its callback
 * straight to the model, which is built once in the constructor from the given context. login
 * ignores its type argument, and every optional hook keeps the base no-op.
 */
package com.joysystem.flagfour;

import android.content.Context;

import com.cynelix.usersystem.common.CommonInterface;
import com.cynelix.usersystem.common.OneCallBack;
import com.ixletro.renren.RenRenLoginModel;

/**
 * The Renren user system: login, auto-login and logout through RenRenLoginModel.
 */
public class FlagFourJoySystem extends CommonInterface {
	private RenRenLoginModel loginModel;

	public FlagFourJoySystem(Context context) {
		loginModel = new RenRenLoginModel(context);
	}

	@Override
	public void login(int type, OneCallBack callBack) {
		loginModel.login(callBack);
	}

	@Override
	public void isAutologin(OneCallBack callBack) {
		loginModel.checkAutoLogin(callBack);
	}

	@Override
	public void loginOut(OneCallBack callBack) {
		loginModel.logout(callBack);
	}
}
