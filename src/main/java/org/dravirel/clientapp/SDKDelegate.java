/*
 * Bridges Cocos2d-x native calls to the Sjyx SDK. callMethodCallback takes an action name plus a
 * JSON string and dispatches it to login, init, payment, role-data submission or an exit dialog.
 * Results come back asynchronously through Cocos2dxSDKHelper.nativeSDKCallMethodResp under the
 * same action name. Re-logins after an SDK logout instead come back through
 * nativeSDKCallRegisterResp as "LoginOut". Init must run first, since it stores the activity the
 * branches use and registers the logout listener.
 */
package org.dravirel.clientapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.galneza.common.ApiListenerInfo;
import com.galneza.common.InitListener;
import com.galneza.common.LoginMessageInfo;
import com.galneza.common.Sjyx;
import com.galneza.common.UserApiListenerInfo;
import com.galneza.pay.SjyxPaymentInfo;
import com.galneza.user.LoginInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.SDKProtocal;
import org.json.JSONObject;

public class SDKDelegate implements SDKProtocal {

	private static final String TAG = "SDKDelegate";
	/**
	 * Set only by Init; the UI-thread hops below dereference it, so they throw if reached before
	 * Init.
	 */
	private Cocos2dxActivity mActivity;
	/**
	 * appid and appkey go into every login, init and payment; payments send an empty agent rather
	 * than this field.
	 */
	private int appid = 0;
	private String appkey = "YOUR_APP_KEY";
	private String agent = "";
	private String orientation = "landscape";
	
	/**
	 * mActivity is assigned first because both the SDKInit branch, which runs synchronously on the
	 * caller's thread, and the logout listener read it.
	 */
	public void Init(Cocos2dxActivity activity) {
		mActivity = activity;
		Sjyx.onCreate(mActivity);
		
		callMethodCallback("SDKInit", "");
		SwitchAccount();
	}
	
	public void onPause() {
		Sjyx.onPause(mActivity);
	}
	
	public void onResume() {
		Sjyx.onResume(mActivity);
	}
	
	public void onDestroy() {
		Sjyx.onDestroy(mActivity);
	}
	
	// cocos2dx-C++ into java
	@Override
	public void callMethodCallback(String method_name, String method_param) {
		// Unrecognised names do nothing and send no response. LoginRequest and PayRequest hop to
		// the UI thread, while SDKInit and SubmitExtendData run on the calling thread.
		Log.i(TAG,"callMethodCallback:"+method_name);
		
		if(method_name.equals("LoginRequest")){
			
			Log.i(TAG,"LoginRequest Start!");
			/**睡眠2秒后再打开sdk登录**/
			try {
				// Blocks the calling thread for two seconds before the login is scheduled; an
				// interrupt just logs and continues.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			mActivity.runOnUiThread(new Runnable() {
				
				

				@Override
				public void run() {
					
					LoginInfo loginInfo = new LoginInfo();
					loginInfo.setAppid(appid);
					loginInfo.setAppkey(appkey);
					loginInfo.setAgent(agent);
					loginInfo.setServer_id("001");
					loginInfo.setOrientation(orientation);
					Sjyx.login(mActivity, loginInfo, new ApiListenerInfo(){

						@Override
						public void onSuccess(Object s) {
							super.onSuccess(s);
							// Sent as "{}" when s is null or when the cast or a getter throws,
							// because the puts only follow all the reads; ret 0 therefore marks a
							// fully read result.
							JSONObject jsonObj = new JSONObject();
							if(s != null){
								
								try {
									LoginMessageInfo result = (LoginMessageInfo)s;
									String r = result.getResult();
									String msg = result.getMessage();
									String username = result.getUserName();
									String uid = result.getUid();
									String timeStamp = result.getTimestamp();
									String token = result.getToken();
									Log.i("kk", "登陆结果result:"+r+"|msg:"+msg+"|username:"+username+"|uid:"+uid+"|timeStamp:"+timeStamp);
									jsonObj.put("uid", uid);
									jsonObj.put("token", token);
									jsonObj.put("ret", 0);
									jsonObj.put("49you_time",timeStamp );
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							
							try {
								Thread.sleep(2000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							// Replies under the LoginRequest name two seconds after the SDK
							// reports success.
							Cocos2dxSDKHelper.nativeSDKCallMethodResp("LoginRequest", jsonObj.toString());
						}
						
					});
				}
			});
			
		} else if(method_name.equals("SDKInit")){
			
			Log.i(TAG,"SDKInit Start!");
			/**
			 * 初始化默认方向为横屏
			 */
				boolean orientationLand = true;
				// Orientation is hard-coded to landscape rather than read from the field; the
				// result is only printed and never reported to the native side.
				Sjyx.initInterface(mActivity, appid, appkey, agent,orientationLand, new InitListener(){

				@Override
				public void fail(String msg) {
					System.out.println("-----msg:"+msg);
				}

				@Override
				public void Success(String msg) {
					System.out.println("-----msg:"+msg);
				}
					
				});
		} else if(method_name.equals("PayRequest")){
			
			Log.i(TAG,"PayRequest Start!");
			
			final String param_data = method_param;
			
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					try {
						
						JSONObject jsonObj = new JSONObject(param_data);
						// A missing or non-numeric money throws, and the catch replies "param
						// error"; a negative amount gets the same reply here, while zero passes.
						long money = jsonObj.getLong("money");
						if(money < 0){
							Cocos2dxSDKHelper.nativeSDKCallMethodResp("PayRequest", "param error");
							return;
						}
						// Each getString throws on a missing key, so all seven fields are
						// required.
						String serverId = jsonObj.getString("real_server");
						String roleName = jsonObj.getString("role_name");
						String level    = jsonObj.getString("role_level");
						String roleId   = jsonObj.getString("role_id");
						String sproductname   = jsonObj.getString("product_name");
						String sbillno = jsonObj.getString("order_num");
						String extraInfo = jsonObj.getString("server");
						SjyxPaymentInfo msg = new SjyxPaymentInfo();
						msg.setAppId(appid);
						msg.setAppKey(appkey);
						msg.setAgent("");
						msg.setServerId(serverId);
						msg.setRolename(roleName);
						msg.setLevel(level);
						msg.setRoleid(roleId);
						msg.setGameuid("");
						msg.setProductname(sproductname);
						// Integer division drops the remainder: money 650 yields "6", and 99
						// yields "0".
						msg.setAmount(money/100+"");
						msg.setBillNo(sbillno);
						msg.setExtraInfo(extraInfo);
						msg.setUid("");
						msg.setMultiple(10);
						msg.setGameMoney("元宝");
						// Success only logs, so the only PayRequest responses are the "param
						// error" replies.
						Sjyx.payment(mActivity, msg, new ApiListenerInfo(){

							@Override
							public void onSuccess(Object s) {
								super.onSuccess(s);
								if(s!=null){
									Log.i("kk","支付界面关闭"+s.toString());
								}
								
							}
							
						});
					} catch (Exception e) {
						e.printStackTrace();
						Cocos2dxSDKHelper.nativeSDKCallMethodResp("PayRequest", "param error");
					}
				}
			});
		} else if(method_name.equals("LoginOut")){
			
			
		} else if(method_name.equals("SubmitExtendData")){
			
			callExtendInfoSubmit(method_param);
			
		}else if(method_name.equals("SDKExit")){
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							mActivity);
					builder.setMessage("确认退出吗？").setNegativeButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Runs SDK exit, a 200 ms pause, finishing the activity, then
									// System.exit(0), which ends the process so later lifecycle
									// callbacks may not run.
									Sjyx.exit(mActivity);
									/**睡眠200毫秒后再结束当前游戏应用**/
									try {
										Thread.sleep(200);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
									
									mActivity.finish();
									System.exit(0);
								}
							}).setNeutralButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			});
		}
		
	}
	
	/**
	 * The numeric fields are read with getInt and turned into strings, so "roleId": 42 is sent as
	 * "42". Any missing key or unreadable value replies "param error", and success sends no reply.
	 */
	private void callExtendInfoSubmit(String paramString) {
		try {
			final JSONObject jsonObj = new JSONObject(paramString);
			String _id = jsonObj.getString("_id");
			final String roleId = jsonObj.getInt("roleId")+"";
			final String roleName = jsonObj.getString("roleName");
			final String roleLevel = jsonObj.getInt("roleLevel")+"";
			final String zoneId = jsonObj.getInt("zoneId")+"";
			final String zoneName = jsonObj.getString("zoneName");
			final String balance = jsonObj.getInt("balance")+"";
			final String Vip = jsonObj.getInt("vip")+"";
			final String partyName = jsonObj.getString("partyName");
			Sjyx.setExtData(mActivity,"",_id,roleId,roleName,roleLevel,zoneId,zoneName,balance,Vip,partyName);
			
		} catch (Exception e) {
			e.printStackTrace();
			Cocos2dxSDKHelper.nativeSDKCallMethodResp("SubmitExtendData", "param error");
		}
	}

	/**
     * 切换用户
     */
	private void SwitchAccount() {
		// Registered by Init; on each SDK logout it starts a fresh login with the same settings as
		// LoginRequest but without its delays.
		Sjyx.setUserListener(new UserApiListenerInfo(){

				@Override
				public void onLogout(Object s) {
					super.onLogout(s);
					
					LoginInfo loginInfo = new LoginInfo();
					loginInfo.setAppid(appid);
					loginInfo.setAppkey(appkey);
					loginInfo.setAgent(agent);
					loginInfo.setServer_id("001");
					loginInfo.setOrientation(orientation);
					Sjyx.login(mActivity, loginInfo, new ApiListenerInfo(){

						@Override
						public void onSuccess(Object s) {
							super.onSuccess(s);
							JSONObject jsonObj = new JSONObject();
							if(s != null){
								
								try {
									LoginMessageInfo result = (LoginMessageInfo)s;
									String r = result.getResult();
									String msg = result.getMessage();
									String username = result.getUserName();
									String uid = result.getUid();
									String timeStamp = result.getTimestamp();
									String token = result.getToken();
									Log.i("kk", "登陆结果result:"+r+"|msg:"+msg+"|username:"+username+"|uid:"+uid+"|timeStamp:"+timeStamp);
										jsonObj.put("uid", uid);
										jsonObj.put("token", token);
										jsonObj.put("ret", 0);
										jsonObj.put("49you_time",timeStamp );
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							// Uses the register-response channel under "LoginOut", not the method
							// response LoginRequest uses; the JSON is "{}" in the same failure
							// cases.
							Cocos2dxSDKHelper.nativeSDKCallRegisterResp("LoginOut", jsonObj.toString());
							
							
						}
						
					});
				}
				
				
	
		});  
	}

	@Override
	public boolean callMethodBool(String method_name, String method_param) {
		// The typed variants ignore their arguments and return false or 0.
		return false;
	}

	@Override
	public int callMethodInt(String method_name, String method_param) {
		return 0;
	}

	@Override
	public float callMethodFloat(String method_name, String method_param) {
		return 0;
	}

	@Override
	public String callMethodString(String method_name, String method_param) {
		
		// Returns the static CID that clientapp holds; any other name returns an empty string.
		if(method_name.equals("GeTuiCID")){

			return clientapp.getuiCID;
		
		}
		
		return "";
	}

	
}
