package com.galneza.sdk;

import android.content.Context;

import com.galneza.config.AppConfig;
import com.galneza.config.WebApi;
import com.galneza.http.ApiAsyncTask;
import com.galneza.http.ApiRequestListener;
import com.galneza.utils.DeviceInfo;

import java.util.HashMap;
import java.util.UUID;

/**
 * Single entry point for the account, payment, gift and news requests. Each start method builds a
 * flat map of string parameters and passes it to WebApi.startThreadRequest, together with an
 * endpoint and the appKey. It returns the ApiAsyncTask that call gives back, and no method here
 * waits for a result.
 */
public class SiJiuSDK {
	public static String LOGTAG = "SiJiuSDK";	
	// Platform code sent as the "device" parameter
	private static int DEVICE = 2;
	/**
	 * Created lazily by get(). Every caller shares this one object and therefore one cached
	 * DeviceInfo.
	 */
	private static SiJiuSDK instance;	
	/**
	 * Built from the Context of the first call that checks for null, then reused. Once it is set,
	 * the Context passed to any later call is ignored. Only startRegister, startPhoneRegister,
	 * startLogon, startInit and startExtdata read it.
	 */
	DeviceInfo deviceInfo;

	/**
	 * Private, so the only way to get an instance is get().
	 */
	private SiJiuSDK() {

	}

	/**
	 * Returns the shared instance and creates it on the first call. Nothing here ever clears it.
	 */
	public static SiJiuSDK get() {
		if (instance == null) {
			instance = new SiJiuSDK();
		}

		return instance;
	}

	/**
	 * 发起注册
	 * @param appId
	 * @param appKey
	 * @param serverId
	 * @param userName
	 * @param password
	 * @param apiRequestListener
	 * @return AsyncTask
	 */
	public ApiAsyncTask startRegister(Context context, int appId, String appKey, String serverId,
			String userName, String password, String ver, ApiRequestListener apiRequestListener){
		// Registration reads udid, imeiId, systemId, serialId, the device phone number and
		// systemInfo from deviceInfo, so deviceInfo must exist before the map is filled.
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Appending "" turns each value into text, so appId 1001 is sent as "1001". A null String
		// argument becomes the four characters "null", so the key is still present with that text.
		params.put("appId", appId + "");
		params.put("userName", userName + "");
		params.put("password", password + "");
		params.put("ver", ver + "");
		params.put("serverId", serverId + "");
		// DEVICE is 2, so this field is always "2".
		params.put("device", DEVICE + "");
		// These device fields come from the cached DeviceInfo. A device registered and later
		// logged on sends the same values both times as long as the process keeps the instance.
		params.put("udid", deviceInfo.getUuid() + "");
		params.put("imeiId", deviceInfo.getImei() + "");
		params.put("systemId", deviceInfo.getSystemId() + "");
		params.put("serialId", deviceInfo.getSerialId() + "");
		// Only startRegister and startInit send the device's own number as "mobile".
		// startPhoneRegister sends the userName argument under that key instead.
		params.put("mobile", deviceInfo.getNativePhoneNumber() + "");
		params.put("systemInfo", deviceInfo.getSystemInfo() + "");
		// The request id is the current time in milliseconds, as text. Two calls made within the
		// same millisecond send the same value.
		params.put("requestId", System.currentTimeMillis() + "");
		// Every request carries the fixed "7.3" as "version". It is written as a literal in each
		// method, so changing it means editing every one.
		params.put("version", "7.3");
		// The put order above has no meaning, because a HashMap keeps no order. appKey is passed
		// as a separate argument, not as a map entry.
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/Register", apiRequestListener, params, appKey);		
	}
	
	/**
	 * 手机号快速注册
	 * @param appId
	 * @param appKey
	 * @param serverId
	 * @param userName
	 * @param password
	 * @param apiRequestListener
	 * @return AsyncTask
	 */
	public ApiAsyncTask startPhoneRegister(Context context, int appId, String appKey, String serverId,
			String userName, String password, String ver, ApiRequestListener apiRequestListener){
		// Same device fields as startRegister, except that the device phone number is not read.
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		// The userName argument carries the phone number here and is sent as "mobile".
		params.put("mobile", userName + "");
		// The password argument fills both "code" and "password".
		params.put("code", password + "");		
		params.put("password", password + "");
		params.put("ver", ver + "");
		params.put("serverId", serverId + "");
		params.put("device", DEVICE + "");
		params.put("udid", deviceInfo.getUuid() + "");
		params.put("imeiId", deviceInfo.getImei() + "");
		params.put("systemId", deviceInfo.getSystemId() + "");
		params.put("serialId", deviceInfo.getSerialId() + "");
		params.put("systemInfo", deviceInfo.getSystemInfo() + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/PhoneRegister", apiRequestListener, params, appKey);		
	}
	
	/**
	 * 修改密码
	 * @param appId
	 * @param appKey
	 * @param uid
	 * @param password
	 * @param newPassword
	 * @param apiRequestListener
	 * @return AsyncTask
	 */
	public ApiAsyncTask startChangePassword(Context context, int appId, String appKey, String  uid, 
			String password, String newPassword, ApiRequestListener apiRequestListener){
		// Does not check or build deviceInfo, so it works even before any other call has cached
		// it. The context argument is not read.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("newPassword", newPassword + "");
		params.put("password", password + "");
		params.put("appId", appId + "");
		params.put("uid", uid +"");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/ChangePassword", apiRequestListener, params, appKey);		
	}
	
	/**
	 * Log-on sends the same device fields as registration, apart from the device phone number.
	 */
	public ApiAsyncTask startLogon(Context context, int appId, String appKey, String serverId,
			String userName, String password, String ver, String gameTime, ApiRequestListener apiRequestListener) {
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("userName", userName + "");
		params.put("password", password + "");
		params.put("ver", ver + "");
		params.put("device", DEVICE + "");
		params.put("serverId", serverId + "");
		params.put("udid", deviceInfo.getUuid() + "");
		params.put("imeiId", deviceInfo.getImei() + "");
		params.put("systemId", deviceInfo.getSystemId() + "");
		params.put("serialId", deviceInfo.getSerialId() + "");
		params.put("systemInfo", deviceInfo.getSystemInfo() + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/LogOn", apiRequestListener, params, appKey);
	}
       
	/**
	 * 初始化
	
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startInit(Context context, int appId, String appKey, String ver, int isAutoReg,
			ApiRequestListener apiRequestListener){
		// Init sends the fullest device set: everything registration sends, plus isAutoReg as text
		// (1 becomes "1").
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("ver", ver + "");
		params.put("isAutoReg", isAutoReg +"");
		params.put("device", DEVICE + "");
		params.put("udid", deviceInfo.getUuid() + "");
		params.put("imeiId", deviceInfo.getImei()+"");
		params.put("systemId", deviceInfo.getSystemId() + "");
		params.put("serialId", deviceInfo.getSerialId() + "");
		params.put("mobile", deviceInfo.getNativePhoneNumber() + "");
		params.put("systemInfo", deviceInfo.getSystemInfo() + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Basic/Init", apiRequestListener, params, appKey);		
	}
	
	/**
	 * 找回密码
	 * @param appId
	 * @param appKey
	 * @param userName
	 * @param mobile
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startFindPassword(Context context, int appId, String appKey, String userName, 
			String mobile, ApiRequestListener apiRequestListener){
		// Builds deviceInfo if it is still missing, but sends no device field itself.
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();		
		params.put("appId", appId+"");
		params.put("mobile", mobile+"");
		params.put("userName", userName+"");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/FindPassword", apiRequestListener, params, appKey);
	}
	
	/**
	 * 发送验证信息
	 * @param appId
	 * @param appKey
	 * @param uid
	 * @param mobile
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startGetCodeBoundPhone(Context context,int appId, String appKey, String uid, 
			String mobile, ApiRequestListener apiRequestListener){
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId+"");
		params.put("mobile", mobile+"");
		// uid is put without appending "", so a null uid is stored as null in the map rather than
		// as the text "null".
		params.put("uid", uid);
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/GetCodeBoundPhone", apiRequestListener, params, appKey);
	}
	
	/**
	 * 绑定手机号
	 * @param appId
	 * @param appKey
	 * @param uid
	 * @param mobile
	 * @param code
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startBoundPhone(Context context,int appId, String appKey, String uid, 
			String mobile, String code, ApiRequestListener apiRequestListener){
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("uid", uid + "");
		params.put("mobile", mobile + "");
		params.put("code", code + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/BoundPhone", apiRequestListener, params, appKey);
	}
	
	/**
	 * 游戏推荐列表
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param pageIndex
	 * @param pageSize
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startRecommendGameList(Context context,int appId, String appKey, int pageIndex, 
			int pageSize, ApiRequestListener apiRequestListener){
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		// pageIndex and pageSize are sent as given, with no range check. A 0 or a negative value
		// passes through unchanged, for example pageIndex 0 becomes "0".
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", pageSize + "");
		params.put("appId", appId + "");
		params.put("device", DEVICE + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/RecommendGameList", apiRequestListener, params, appKey);		
	}
	
	/**
	 * 客服信息
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startServiceInfo(Context context,int appId, String appKey, 
			ApiRequestListener apiRequestListener){
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		// Sends the device code but no uid, so the answer can depend only on the app and the
		// platform.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");		
		params.put("device", DEVICE + "");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/ServiceInfo", apiRequestListener, params, appKey);		
	}
	
	/**
	 * 获得支付配置信息
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startGetConfig(Context context,int appId, String appKey, String chargeMoney, String pt,
			ApiRequestListener apiRequestListener){
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");		
		// chargeMoney and pt are put as given. A null here stays null in the map.
		params.put("chargeMoney", chargeMoney);
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("pt", pt);
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/GetConfig", apiRequestListener, params, appKey);
	}
	
	/**
	 * 易宝支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billno
	 * @param uid
	 * @param payType
	 * @param subject
	 * @param extrainfo
	 * @param orderType
	 * @param amount
	 * @param serverId
	 * @param cardAmount
	 * @param cardNum
	 * @param cardPwd
	 * @param isTest
	 * @param pmId
	 * @param pcId
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startYeePay(Context context, int appId, String appKey, String ver, String billno, String uid,
			String payType, String subject, String extrainfo, String orderType, String amount, String serverId, 
			String cardAmount, String cardNum, String cardPwd, String isTest, String pmId, String pcId, String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
    	// Card payment. "gamename" carries the rolename argument and "rolelevel" carries level.
    	// Every payment method below uses the same mapping.
    	if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("ver", ver + "");
		params.put("billno", billno + "");
		params.put("uid", uid + "");
		params.put("payType", payType + "");
		params.put("subject", subject + "");
		// This endpoint takes lowercase "extrainfo". The AlipayQuick, AlipayQuickWeb, Mo9, Vnetone
		// and Pingtaibi methods send "extraInfo" instead. Keep each spelling with its own
		// endpoint.
		params.put("extrainfo", extrainfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("cardAmount", cardAmount + "");
		params.put("cardNum", cardNum + "");
		// Card number and card password are sent as plain map values, like every other field.
		params.put("cardPwd", cardPwd + "");
		params.put("isTest", isTest + "");
		params.put("pmId", pmId + "");
		params.put("pcId", pcId + "");
		
		params.put("requestId", System.currentTimeMillis() + "");
		// rolename, level, gameuid, roleid and productname are put without appending "". A null
		// argument stays null in the map, unlike the fields above, where null becomes "null".
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		params.put("version", "7.3");
		
		
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/YeePay", apiRequestListener, params, appKey);
    }

	/**
	 * 19支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billno 开发者订单号
	 * @param uid 游戏账号
	 * @param payType 支付通道
	 * @param subject 商品或服务的名称
	 * @param extrainfo 额外信息
	 * @param orderType 订单类型
	 * @param amount 支付金额
	 * @param serverId 区服ID
	 * @param cardAmount 充值卡面值
	 * @param cardNum 充值卡卡号
	 * @param cardPwd 充值卡密码
	 * @param isTest	测试订单
	 * @param pmId	游戏编号
	 * @param pcId	渠道编号
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask start19Pay(Context context, int appId, String appKey, String ver, String billno, String uid, String payType,
			String subject, String extrainfo, String orderType, String amount, String serverId, 
			String cardAmount, String cardNum, String cardPwd, String isTest, String pmId, String pcId, String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
    	// Sends the same card fields as startYeePay, apart from payType.
    	if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("billno", billno + "");
		params.put("uid", uid + "");
		params.put("ver", ver + "");
		params.put("subject", subject + "");
		params.put("extrainfo", extrainfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("cardAmount", cardAmount + "");
		params.put("cardNum", cardNum + "");
		params.put("cardPwd", cardPwd + "");
		params.put("isTest", isTest + "");
		params.put("pmId", pmId + "");
		params.put("pcId", pcId + "");
		
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/Pay19", apiRequestListener, params, appKey);
    }


	/**
	 * 获取易宝支付绑卡列表
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param cardType
	 * @param uid
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startGetYeePayBindList(Context context, int appId, String appKey, String cardType, String uid, ApiRequestListener apiRequestListener){
		// Does not touch deviceInfo. cardType is put as given.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("uid", uid + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		params.put("cardType", cardType);
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/GetYeepayBindList", apiRequestListener, params, appKey);
	}
	
	
	/**
	 * 易宝一键支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param billno
	 * @param uid
	 * @param subject
	 * @param extrainfo
	 * @param orderType
	 * @param amount
	 * @param serverId
	 * @param isTest
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startYeePayOnekeyPay(Context context, int appId, String appKey, 
		String billno, String uid, String subject, String extrainfo, String orderType, String amount, String serverId, String isTest,  String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
    	// This overload sends neither ver nor cardType. It posts to the same endpoint as the
    	// overload below.
    	if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("billno", billno + "");
		params.put("uid", uid + "");
		params.put("subject", subject + "");
		params.put("extrainfo", extrainfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("isTest", isTest + "");		
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/YeepayOnekeyPay", apiRequestListener, params, appKey);
    }
	
	/**
	 * 易宝一键支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver 版本号
	 * @param billno
	 * @param uid
	 * @param subject
	 * @param extrainfo
	 * @param orderType
	 * @param amount
	 * @param serverId
	 * @param isTest
	 * @param cardType
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startYeePayOnekeyPay(Context context, int appId, String appKey, String ver, 
			String billno, String uid, String subject, String extrainfo, String orderType, String amount, String serverId, String isTest,  String cardType, String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
		// This overload adds "ver" and "cardType" to the fields of the overload above. Which one a
		// caller gets depends only on the argument list.
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("billno", billno + "");
		params.put("uid", uid + "");
		params.put("ver", ver + "");
		params.put("subject", subject + "");
		params.put("extrainfo", extrainfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("isTest", isTest + "");	
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);		
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("cardType", cardType);
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/YeepayOnekeyPay", apiRequestListener, params, appKey);
    }
	
	/**
	 * 易宝一键支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billno
	 * @param uid
	 * @param subject
	 * @param extrainfo
	 * @param orderType
	 * @param amount
	 * @param serverId
	 * @param isTest
	 * @param bindId
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startYeePayOneKeyBindPay(Context context, int appId, String appKey, String ver, 
			String billno, String uid, String subject, String extrainfo, String orderType, String amount, String serverId, String isTest,  String bindId, String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
	    // Pays with a stored binding. bindId has "" appended, so a null becomes the text "null".
	    if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("billno", billno + "");
		params.put("uid", uid + "");
		params.put("ver", ver + "");
		params.put("subject", subject + "");
		params.put("extrainfo", extrainfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("isTest", isTest + "");		
		params.put("bindId", bindId + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		params.put("version", "7.3");		
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/YeepayOneKeyBindPay", apiRequestListener, params, appKey);
	}
	
	
	/**
	 * 获取订单列表
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param uid
	 * @param pageIndex
	 * @param pageSize
	 * @param status
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startOrderList(Context context, int appId, String appKey, String uid, int pageIndex, int pageSize,
			int status, ApiRequestListener apiRequestListener){
		// status is an int and is sent as its text form, so 2 becomes "2".
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("uid", uid + "");
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", pageSize + "");
		params.put("status", status + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/OrderList", apiRequestListener, params, appKey);
	}
	
	/**
	 * 支付宝快捷支付接口
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billno 开发者订单号
	 * @param uid 游戏账号
	 * @param amount 支付金额
	 * @param serverId 区服ID
	 * @param subject 商品或服务的名称
	 * @param orderType 订单类型
	 * @param extraInfo 额外信息
	 * @param isTest	测试订单
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startAlipayQuick(Context context, int appId, String appKey, String ver, String billno, 
			String uid, String amount, String serverId, String subject, String orderType, String extraInfo, String isTest, String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
    	// Key spelling here is camel-case "extraInfo".
    	if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("ver", ver + "");
		params.put("billno", billno + "");
		params.put("uid", uid + "");		
		
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("subject", subject + "");
		params.put("orderType", orderType + "");
		params.put("extraInfo", extraInfo + "");
		params.put("isTest", isTest + "");		
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/AlipayQuick", apiRequestListener, params, appKey);
    }
	
	/**
	 * 支付宝快捷支付接口
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billno 开发者订单号
	 * @param uid 游戏账号
	 * @param amount 支付金额
	 * @param serverId 区服ID
	 * @param subject 商品或服务的名称
	 * @param orderType 订单类型
	 * @param extraInfo 额外信息
	 * @param isTest	测试订单
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startAlipayQuickWeb(Context context, int appId, String appKey, String ver, String billno, 
			String uid, String amount, String serverId, String subject, String orderType, String extraInfo, String isTest, String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
    	// Takes the same arguments and sends the same parameters as startAlipayQuick. Only the
    	// endpoint differs.
    	if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("ver", ver + "");
		params.put("billno", billno + "");
		params.put("uid", uid + "");		
		
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("subject", subject + "");
		params.put("orderType", orderType + "");
		params.put("extraInfo", extraInfo + "");
		params.put("isTest", isTest + "");		
		params.put("requestId", System.currentTimeMillis() + "");	
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/AlipayQuickWap", apiRequestListener, params, appKey);
    }
	
	/**
	 * mo9支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billno 开发者订单号
	 * @param uid 游戏账号
	 * @param amount 支付金额
	 * @param serverId 区服ID
	 * @param subject 商品或服务的名称
	 * @param orderType 订单类型
	 * @param extraInfo 额外信息
	 * @param isTest	测试订单
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startMo9Pay(Context context, int appId, String appKey, String ver, String billno, 
			String uid, String amount, String serverId, String subject, String orderType, String extraInfo, String isTest, 
			String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
    	// Same parameter set and key spelling as startAlipayQuick.
    	if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("billno", billno + "");
		params.put("ver", ver + "");
		params.put("uid", uid + "");
		
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("subject", subject + "");
		params.put("orderType", orderType + "");
		params.put("extraInfo", extraInfo + "");
		params.put("isTest", isTest + "");		
		params.put("requestId", System.currentTimeMillis() + "");		
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/Mo9Pay", apiRequestListener, params, appKey);
    }
	
	/**
	 * 更新安装包
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startUpdateApp(Context context, int appId, String appKey, String ver,
			ApiRequestListener apiRequestListener){
		// Sends ver and the device code so the answer can match this app build and platform.
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("ver", ver + "");		
		params.put("device", DEVICE + "");		
		params.put("requestId", System.currentTimeMillis() + "");	
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/UpdateApp", apiRequestListener, params, appKey);
	}
	
	/**
	 * Vnetone支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billno 开发者订单号
	 * @param uid 游戏账号
	 * @param amount 支付金额
	 * @param serverId 区服ID
	 * @param subject 商品或服务的名称
	 * @param orderType 订单类型
	 * @param extraInfo 额外信息
	 * @param isTest	测试订单
	 * @param rolename 角色名 
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startVnetonePay(Context context, int appId, String appKey, String ver, String billno, 
			String uid, String amount, String serverId, String subject, String orderType, String extraInfo, String isTest, 
			String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
    	// Same parameter set and key spelling as startAlipayQuick.
    	if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("ver", ver + "");
		params.put("billno", billno + "");
		params.put("uid", uid + "");
		
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("subject", subject + "");
		params.put("orderType", orderType + "");
		params.put("extraInfo", extraInfo + "");
		params.put("isTest", isTest + "");
		params.put("requestId", System.currentTimeMillis() + "");		
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/VnetonePay", apiRequestListener, params, appKey);
    }

	/**
	 * 平台币支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billno 开发者订单号
	 * @param uid 游戏账号
	 * @param gameuid 游戏角色id
	 * @param amount 支付金额
	 * @param serverId 区服ID
	 * @param subject 商品或服务的名称
	 * @param orderType 订单类型
	 * @param extraInfo 额外信息
	 * @param isTest	测试订单
	 * @param roleid	游戏当前角色id 
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startPingtaibi(Context context, int appId, String appKey, String ver, String billno, 
			String uid, String amount, String serverId, String subject, String orderType, String extraInfo, String isTest, 
			String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
    	// Accepts subject, orderType and isTest but does not put them into the map.
    	if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("ver", ver + "");
		params.put("billno", billno + "");		
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");	
		// uid is put without appending "", so a null uid stays null in the map.
		params.put("uid", uid);
		params.put("extraInfo", extraInfo + "");
		params.put("requestId", System.currentTimeMillis() + "");		
		params.put("version", "7.3");
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/Platform", apiRequestListener, params, appKey);		
    }
	
	
	/**
	 * 添加专用平台币
	 * @appId 
	 * @param appKey
	 * @param ver
	 * @param uid
	 */
	public ApiAsyncTask startAddPay(Context context, int appId, String appKey, String ver, String billNo, String uid, String subject, 
			String extraInfo, String onlyPay, String amount, String serverId, String orderType, String amount2, String isTest, 
			String rolename, String level, String gameuid, String roleid, String productname, ApiRequestListener apiRequestListener){
		
		// The onlyPay and amount2 arguments are not read. Only amount is sent as "amount".
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("ver", ver + "");
		params.put("appId", appId + "");
		params.put("billno", billNo + "");
		
		params.put("uid", uid + "");
		params.put("subject", subject + "");		
		params.put("extrainfo", extraInfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("isTest", isTest + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);
		params.put("version", "7.3");
		
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/giveapp", apiRequestListener, params, appKey);
	}
	
	/**
	 * 专用平台币
	 * @appId 
	 * @param appKey
	 * @param uid
	 * @param type
	 */
	public ApiAsyncTask getMyAdd(Context context, int appId, String appKey, String uid,String type, ApiRequestListener apiRequestListener){
		
		// type is sent as text, so a null becomes "null".
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("uid", uid + "");		
		params.put("type", type + "");
		params.put("requestId", System.currentTimeMillis() + "");		
		params.put("version", "7.3");
		
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/GiveAppMoney", apiRequestListener, params, appKey);
	}
	
	/**
	 * 客服消息列表
	 * @appId 
	 * @param appKey
	 */
	public ApiAsyncTask startServiceNews(Context context, int appId, String appKey, int pageIndex, int pageSize,
			ApiRequestListener apiRequestListener){
		
		// Sends only the app id and paging fields. The reply therefore does not depend on a user.
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object>params = new HashMap<String, Object>();
		params.put("appId", appId + "");		
		params.put("requestId", System.currentTimeMillis() + "");		
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", pageSize+"");
		params.put("version", "7.3");
		
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/ServiceNews", apiRequestListener, params, appKey);
	}
	
	/**
	 * 礼包列表
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param pageIndex
	 * @param pageSize
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startGiftList(Context context, int appId, String appKey,int pageIndex, int pageSize,
			ApiRequestListener apiRequestListener){
		
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		// Same paging fields as startServiceNews.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");		
		params.put("requestId", System.currentTimeMillis() + "");		
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", pageSize+"");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/GiftList", apiRequestListener, params, appKey);
	}
	
	/**
	 * 已领取的礼包
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param pageIndex
	 * @param pageSize
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startGiftSaveNews(Context context, int appId, String appKey, int pageIndex, int pageSize,
			ApiRequestListener apiRequestListener){
		
		// Same endpoint as startGetedGift, but this one sends no uid.
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object>params = new HashMap<String, Object>();
		params.put("appId", appId + "");		
		params.put("requestId", System.currentTimeMillis() + "");		
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", pageSize+"");
		params.put("version", "7.3");
		
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/GetedGift", apiRequestListener, params, appKey);
	}
	
	/**
	 * SiJiu设置密保问题
	 * @appId 
	 * @param uid
	 * @param appKey
	 * @param question
	 * @param answer
	 * @param password
	 * @return
	 */
	public ApiAsyncTask startSubmitMi(Context context, int appId, String uid, String appKey,
			String question, String answer, String password,
			ApiRequestListener apiRequestListener){
		// uid, question, answer and password are put as given. A null stays null in the map.
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("uid", uid);
		params.put("question", question);
		params.put("answer", answer);
		params.put("password", password);
		
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("version", "7.3");		
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/SetSecurityQuestion", apiRequestListener, params, appKey);
	}
	
	/**
	 * 平台币款项说明
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startPlatformDesc(Context context, int appId, String appKey, 
			ApiRequestListener apiRequestListener){
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("requestId", System.currentTimeMillis() +"");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/PlatformDesc", apiRequestListener, params, appKey);
	}
	
	
	/**
	 * 获取验证码
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param mobile
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startGetCode(Context context,int appId, String appKey, String mobile,
			ApiRequestListener apiRequestListener){
		// mobile is put as given, without appending "".
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("mobile", mobile);		
		params.put("requestId", System.currentTimeMillis() +"");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/GetCode", apiRequestListener, params, appKey);
	}
	
	
	/**
	 * 检查绑定手机号
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param uid
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startCheckBoundPhone(Context context, int appId, String appKey, 
			String uid, ApiRequestListener apiRequestListener){
		// Sends only uid, so the answer depends on the account, not on a phone number.
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId",appId + "");
		params.put("uid", uid);
		params.put("requestId", System.currentTimeMillis() +"");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/CheckBoundPhone", apiRequestListener, params, appKey);
	}
	
	
	/**
	 * 找回密码问题
	 * @appId 
	 * @param appKey
	 * @param username
	 * @return
	 */
	public ApiAsyncTask startFindSecurityQuestion(Context context, int appId, String appKey,
			String username, ApiRequestListener apiRequestListener){
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		// username must not be null, because equals on null throws NullPointerException before any
		// request is made. An empty string leaves the "username" key out of the map entirely.
		if (!username.equals("")){
			params.put("username", username);
		}		
		// The request id here is a random UUID string rather than a timestamp. It is 36 characters
		// long, in 8-4-4-4-12 hex groups with hyphens. startAnswerChangePassword, startshareText
		// and startPaydata use the same form.
		params.put("requestId", UUID.randomUUID().toString());
		params.put("version", "7.3");		
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/FindSecurityQuestion", apiRequestListener, params, appKey);
	}
	
	
	/**
	 * 修改游戏用户
	 * @param context
	 * @param appId
	 * @param username
	 * @param password
	 * @param newPassword
	 * @param appKey
	 * @param uid
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startuserModify(Context context,int appId,String username,
			String password,String newPassword, String appKey, 
			String uid, ApiRequestListener apiRequestListener){
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId +"");
		params.put("uid", uid);
		params.put("username", username);
		params.put("newPassword", newPassword);
		// verifySign is read from AppConfig's static field at the moment of the call, so a later
		// change to that field affects later requests only.
		params.put("verifySign", AppConfig.verifySign);
		params.put("requestId", System.currentTimeMillis() +"");
		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/ModifyAccount", apiRequestListener, params, appKey);
	}
	
	/**
	 * 检查密保问题
	 * @appId 
	 * @param appKey
	 */
	public ApiAsyncTask startCheckAnswer(Context context, int appId, String appKey, 
			String uid, ApiRequestListener apiRequestListener){
		if (deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("uid", uid);		
		params.put("requestId", System.currentTimeMillis() +"");
		params.put("version", "7.3");		
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/CheckAnswer", apiRequestListener, params, appKey);		
	}
	
	
	/**
	 * 密保修改密码
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param username
	 * @param answer
	 * @param newPassword
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startAnswerChangePassword(Context context, int appId, 
		String appKey, String username, String answer,
		String newPassword, ApiRequestListener apiRequestListener){
		if(deviceInfo == null){
			deviceInfo = new DeviceInfo(context);
		}
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId + "");
		params.put("username", username);
		params.put("answer", answer);
		params.put("newPassword", newPassword);
		// Random UUID request id, as in startFindSecurityQuestion.
		params.put("requestId", UUID.randomUUID().toString());
		params.put("version", "7.3");		
		return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/AnswerChangePassword", apiRequestListener, params, appKey);
	}
	
	
	/**
	 * 游戏资讯列表
	 * @appId 
	 * @param appKey
	 * @param pageIndex
	 * @param pageSize
	 */
	 public ApiAsyncTask startGiftNews(Context context, int appId,String appKey, 
			 int pageIndex, int pageSize,
			 ApiRequestListener apiRequestListener){
		 
		 if(deviceInfo == null){
			 deviceInfo = new DeviceInfo(context);
		 }		
		 
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("appId", appId + "");
		 params.put("requestId", System.currentTimeMillis() + "");
		 params.put("pageIndex", pageIndex + "");
		 params.put("pageSize", pageSize + "");
		 params.put("version", "7.3");
		 return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/NewsList", apiRequestListener, params, appKey);		 
	 }
	 
	 
	 /**
	  * 资讯详情
	  * @appId 
	  * @param appKey
	  * @param newsId
	  */
	 public ApiAsyncTask startGiftContentNews(Context context, int appId,String appKey,
			 String newsId, ApiRequestListener apiRequestListener){
		 if(deviceInfo == null){
			 deviceInfo = new DeviceInfo(context);
		 }
		 
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("appId", appId + "");
		 params.put("requestId", System.currentTimeMillis() + "");
		 // newsId is sent under the key "id".
		 params.put("id", newsId + "");
		 params.put("version", "7.3");		 
		 return WebApi.startThreadRequest("https://api.sdk.example/V7/News/Index", apiRequestListener, params, appKey);		 
	 }
	 
	 
	 /**
	  * 领取礼包
	  * @param context
	  * @param appId
	  * @param appKey
	  * @param uid
	  * @param giftId
	  * @param apiRequestListener
	  * @return
	  */
	 public ApiAsyncTask startGetGift(Context context, int appId,
			 String appKey, String uid, String giftId, 
			 ApiRequestListener apiRequestListener) {
		 
		 if (deviceInfo == null) {
			 deviceInfo = new DeviceInfo(context);
		 }
		 
		 HashMap<String, Object>params = new HashMap<String, Object>();
		 // The device code is sent so the gift can be matched to the platform.
		 params.put("giftId", giftId + "");
		 params.put("uid", uid +"");
		 params.put("appId", appId + "");
		 params.put("device", DEVICE + "");	 	 
		 params.put("requestId", System.currentTimeMillis() + "");
		 params.put("version", "7.3");		 
		 return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/GetGift", apiRequestListener, params, appKey);
	 }
	 
	 
	 /**
	  * 获取已领取礼包列表
	  * @param context
	  * @param appId
	  * @param appKey
	  * @param uid
	  * @param pageIndex
	  * @param pageSize
	  * @param apiRequestListener
	  * @return
	  */
	 public ApiAsyncTask startGetedGift(Context context,int appId,
			 String appKey, String uid, int pageIndex, int pageSize,
			 ApiRequestListener apiRequestListener){		 
		 if (deviceInfo == null) {
			 deviceInfo = new DeviceInfo(context);
		 }		 
		 
		 HashMap<String, Object>params = new HashMap<String, Object>();
		 params.put("uid", uid + "");
		 params.put("appId", appId + "");
		 params.put("requestId", System.currentTimeMillis() + "");
		 params.put("pageIndex", pageIndex + "");
		 params.put("pageSize", pageSize + "");
		 params.put("version", "7.3");
		 // Same endpoint as startGiftSaveNews. This one also sends uid.
		 return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/GetedGift", apiRequestListener, params, appKey);
	 }
	 
	 
	 /**
	  * 推荐文字
	  * @appId 
	  * @param appKey
	  */
	  public ApiAsyncTask startshareText(Context context, int appId,String appKey, 
			  ApiRequestListener apiRequestListener){
		  if(deviceInfo == null){
			  deviceInfo = new DeviceInfo(context);
		  }
		 
		  HashMap<String, Object> params = new HashMap<String, Object>();
		  params.put("appId", appId + "");
		  // Random UUID request id, as in startFindSecurityQuestion.
		  params.put("requestId", UUID.randomUUID().toString());
		  params.put("version", "7.3");
		  return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/ShareApp", apiRequestListener, params, appKey);		 
	  }
	  
	  
	  
	  /**
	   * 充值明细
	   * @appId 
	   * @param appKey
	   * @param uid
	   * @return
	   */
	  public ApiAsyncTask startPaydata(Context context,
			  int appId,
			  String appKey, 
			  String uid,
			  ApiRequestListener apiRequestListener){
		  
		  if (deviceInfo == null){
			  deviceInfo = new DeviceInfo(context);
		  }
		  
		  HashMap<String, Object> params = new HashMap<String, Object>();
		  params.put("appId", appId + "");
		  params.put("uid", uid + "");
		  // Random UUID request id, as in startFindSecurityQuestion.
		  params.put("requestId", UUID.randomUUID().toString());
		  params.put("version", "7.3");
		  return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/PayDetail", apiRequestListener, params, appKey);
	  } 
	  
	  
	  /**
	   * VIP注册
	   * @param context
	   * @param appId
	   * @param qq
	   * @param mobile
	   * @param name
	   * @param sex
	   * @param card
	   * @param email
	   * @param gameid
	   * @param listener
	   * @return
	   */
	  public ApiAsyncTask startVipdata(Context context, 
			  int appId,
			  String appKey,
			  String uid,
			  String qq, 
			  String mobile, 
			  String name, 
			  String sex, 
			  String card,
			  String email, 
			  String gameid,
			  ApiRequestListener listener){
		  if (deviceInfo == null){
			  deviceInfo = new DeviceInfo(context);
		  }
		  
		  HashMap<String, Object> params = new HashMap<String, Object>();
		  // Argument names differ from the keys: mobile goes out as "phone", name as "truename",
		  // card as "idcard" and gameid as "gameId".
		  params.put("requestId", System.currentTimeMillis()+"");
		  params.put("appId", appId + "");
		  params.put("qq", qq + "");
		  params.put("phone", mobile + "");
		  params.put("truename", name + "");
		  params.put("sex", sex + "");
		  params.put("idcard", card + "");
		  params.put("phone", mobile + "");
		  params.put("email", email + "");
		  params.put("gameId", gameid+"");
		  params.put("uid", uid + "");
		  params.put("version", "7.3");
		  return WebApi.startThreadRequest("https://api.sdk.example/V7/Accounts/VipReg", listener, params, appKey);
	  }
	  
	  
	  /**
	   * 游戏数据收集
	   * @param context
	   * @param appId
	   * @param appKey
	   * @param uid
	   * @param agent
	   * @param scene_Id
	   * @param roleId
	   * @param roleName
	   * @param roleLevel
	   * @param zoneId
	   * @param zoneName
	   * @param balance
	   * @param Vip
	   * @param partyName
	   * @param listener
	   * @return
	   */
	  public ApiAsyncTask startExtdata(Context context, 
			  int appId, 
			  String appKey,
			  String uid,
			  String agent,
			  String scene_Id, 
			  String roleId, 
			  String roleName,
			  String roleLevel,
			  String zoneId,
			  String zoneName, 
			  String balance,
			  String Vip, 
			  String partyName,
			  ApiRequestListener listener){
		  if (deviceInfo == null){
			  deviceInfo = new DeviceInfo(context);
		  }
		  
		  HashMap<String, Object> params = new HashMap<String, Object>();
		  params.put("uid", uid + "");
		  // The agent argument is sent under the key "ver". zoneId goes out as "serverId" and
		  // zoneName as "servername".
		  params.put("ver", agent + "");
		  // Reads udid from the cached DeviceInfo, which is why the null check above must run
		  // first.
		  params.put("udid", deviceInfo.getUuid() + "");		  
		  params.put("appId", appId + "");
		  params.put("sceneId", scene_Id + "");
		  params.put("roleId", roleId + "");
		  params.put("roleName", roleName + "");
		  params.put("rolelevel", roleLevel + "");
		  params.put("serverId", zoneId + "");
		  params.put("servername", zoneName + "");
		  params.put("balance", balance + "");
		  params.put("vip", Vip + "");
		  params.put("partyname", partyName + "");	  
		  params.put("version", "7.3");
		  return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/CollectUserExt", listener, params, appKey);
	  }

	  /**
	   * 开始请求微信支付
	   *
	   * @param context
	   * @param appId
	   * @param appKey
	   * @param ver
	   * @param billNo
	   * @param uid
	   * @param amount
	   * @param serverId
	   * @param subject
	   * @param orderType
	   * @param extraInfo
	   * @param isTest
	   * @param apiRequestListener
	   * @return
	   */
	  public ApiAsyncTask startwechat(Context context, int appId, String appKey, String ver, String billNo, String uid,
			  String amount, String serverId, String subject, String orderType, String extraInfo, String isTest,
			  String rolename, String level, String gameuid, String roleid, String productname,
			  ApiRequestListener apiRequestListener) {
	  	  // Does not check or build deviceInfo, so the context argument is not read.
	  	  HashMap<String, Object> params = new HashMap<String, Object>();
		  params.put("ver", ver + "");
		  params.put("appId", appId + "");
		  params.put("billno", billNo + "");
		  params.put("uid", uid + "");
		  params.put("subject", subject + "");
		  params.put("extrainfo", extraInfo + "");
		  params.put("orderType", orderType + "");
		  params.put("amount", amount + "");
		  params.put("serverId", serverId + "");
		  params.put("isTest", isTest + "");
		  params.put("requestId", System.currentTimeMillis() + "");
		  params.put("gamename", rolename);
		  params.put("rolelevel", level);
		  params.put("gameuid", gameuid);
		  params.put("roleid", roleid);
		  params.put("productname", productname);

		  params.put("version", "7.3");
		  return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/WeChatPay", apiRequestListener, params, appKey);
	  }
	
	  /** 支付宝密钥
	   *
	   * @param context
	   * @param appId
	   * @param appKey
	   * @param apiRequestListener
	   * @return
	   * 
	   */
	
	 public ApiAsyncTask startAlipayKey(Context context, int appId, String appKey,
			  ApiRequestListener apiRequestListener) {
	  	  HashMap<String, Object> params = new HashMap<String, Object>();
		  params.put("appId", appId + "");
		  params.put("device", DEVICE + "");
		  params.put("requestId", System.currentTimeMillis() + "");
		  params.put("version", "7.3");
		  return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/GetAlipayKey", apiRequestListener, params, appKey);
	  }
	
	 /**
	  * 升級
	 * @param appid
	 * @param appkey
	 * @param ver
	 * @param uid
	 * @param cVersion
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startUpdate(Context context, int appid, String appkey,
			String ver,String uid,String cVersion,
			ApiRequestListener apiRequestListener){
		
		 // Does not touch deviceInfo. ver, uid and cVersion are put as given, so a null stays null
		 // in the map.
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("appId", appid + "");
		 params.put("device", DEVICE + "");
		 params.put("ver", ver);
		 params.put("uid", uid);
		 params.put("requestId", System.currentTimeMillis() + "");
		 params.put("version", "7.3");
		 params.put("cVersion", cVersion);
		 return WebApi.startThreadRequest("https://api.sdk.example/V7/Games/UpdateVerPack", apiRequestListener, params, appkey);
	}


	

	/**
	 * 开始微信wap請求支付
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billNo
	 * @param uid
	 * @param amount
	 * @param serverId
	 * @param subject
	 * @param orderType
	 * @param extraInfo
	 * @param isTest
	 * @param rolename 角色名
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startwechatwappay(Context context, int appId, String appKey, String ver, String billNo, String uid,
			String amount, String serverId, String subject, String orderType, String extraInfo, String isTest,
			String rolename, String level, String gameuid, String roleid, String productname,
			ApiRequestListener apiRequestListener) {
		// Same parameters as startwechat. Only the endpoint differs.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("ver", ver + "");
		params.put("appId", appId + "");
		params.put("billno", billNo + "");
		params.put("uid", uid + "");
		params.put("subject", subject + "");
		params.put("extrainfo", extraInfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("isTest", isTest + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);

		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/WeChatWapPay", apiRequestListener, params, appKey);
	}


	/**
	 * 第三方支付1
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billNo
	 * @param uid
	 * @param amount
	 * @param serverId
	 * @param subject
	 * @param orderType
	 * @param extraInfo
	 * @param isTest
	 * @param rolename 角色名
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startotherpayone(Context context, int appId, String appKey, String ver, String billNo, String uid,
			String amount, String serverId, String subject, String orderType, String extraInfo, String isTest,
			String rolename, String level, String gameuid, String roleid, String productname,
			ApiRequestListener apiRequestListener) {
		// Same parameters as startwechat. Only the endpoint differs.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("ver", ver + "");
		params.put("appId", appId + "");
		params.put("billno", billNo + "");
		params.put("uid", uid + "");
		params.put("subject", subject + "");
		params.put("extrainfo", extraInfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("isTest", isTest + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);

		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/otherpay1", apiRequestListener, params, appKey);
	}


	/**
	 * 第三方支付2
	 * @param context
	 * @param appId
	 * @param appKey
	 * @param ver
	 * @param billNo
	 * @param uid
	 * @param amount
	 * @param serverId
	 * @param subject
	 * @param orderType
	 * @param extraInfo
	 * @param isTest
	 * @param rolename 角色名
	 * @param level 角色等级
	 * @param gameuid 游戏角色id
	 * @param roleid	游戏当前角色id
	 * @param productname	商品或服务的名称
	 * @param apiRequestListener
	 * @return
	 */
	public ApiAsyncTask startotherpaytwo(Context context, int appId, String appKey, String ver, String billNo, String uid,
			String amount, String serverId, String subject, String orderType, String extraInfo, String isTest,
			String rolename, String level, String gameuid, String roleid, String productname,
			ApiRequestListener apiRequestListener) {
		// Same parameters as startotherpayone. Only the endpoint differs.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("ver", ver + "");
		params.put("appId", appId + "");
		params.put("billno", billNo + "");
		params.put("uid", uid + "");
		params.put("subject", subject + "");
		params.put("extrainfo", extraInfo + "");
		params.put("orderType", orderType + "");
		params.put("amount", amount + "");
		params.put("serverId", serverId + "");
		params.put("isTest", isTest + "");
		params.put("requestId", System.currentTimeMillis() + "");
		params.put("gamename", rolename);
		params.put("rolelevel", level);
		params.put("gameuid", gameuid);
		params.put("roleid", roleid);
		params.put("productname", productname);

		params.put("version", "7.3");
		return WebApi.startThreadRequest("https://api.sdk.example/Common/Pay/otherpay", apiRequestListener, params, appKey);
	}
	
}
