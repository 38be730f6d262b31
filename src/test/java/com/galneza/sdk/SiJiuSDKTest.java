/*
 * Robolectric tests that call SiJiuSDK and WebApi against Host's local server, which answers with
 * result, path and the received form echoed under data. Each test starts a request, waits until
 * the shared listener stores an answer, then checks the echoed fields. A test making two requests
 * resets answer to null between them, or the second wait would return the first answer at once.
 */
package com.galneza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galneza.config.AppConfig;
import com.galneza.config.WebApi;
import com.galneza.http.ApiAsyncTask;
import com.galneza.http.ApiRequestListener;
import com.galneza.utils.StringUtils;

import org.dravirel.clientapp.Host;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.security.MessageDigest;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SiJiuSDKTest {
	private static final String KEY = Host.APP_KEY;
	private Context context;
	/**
	 * Written by whichever callback fires: a JSONObject from onSuccess or an Integer status from
	 * onError.
	 */
	private Object answer;

	private ApiRequestListener listener = new ApiRequestListener() {
		@Override
		public void onSuccess(Object obj) {
			answer = obj;
		}

		@Override
		public void onError(int statusCode) {
			answer = statusCode;
		}
	};

	@Before
	public void setUp() throws Exception {
		Host.serverPort();
		context = RuntimeEnvironment.getApplication();
	}

	/** Waits for the listener; the server echoes what it received under "data". */
	private JSONObject answer() throws Exception {
		Host.waitFor(() -> answer != null);
		return (JSONObject) answer;
	}

	private static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		// Signum 1 makes the digest a positive number and %032x pads it to 32 digits, the same
		// text SecurityUtils.getMD5Str gives.
		return String.format("%032x", new BigInteger(1, digest));
	}

	@Test
	public void accountRegisterIsAnsweredWithASession() throws Exception {
		SiJiuSDK.get().startRegister(context, 7, KEY, "001", "alice", "pw", "1.0", listener);
		JSONObject a = answer();
		assertEquals(0, a.getInt("result"));
		assertEquals("/V7/Accounts/Register", a.getString("path"));
		assertEquals("alice", a.getString("userName"));
		assertFalse(a.getString("uid").isEmpty());
		assertEquals("pw", a.getJSONObject("data").getString("password"));
		// No argument carries device, so the SDK adds "2" itself.
		assertEquals("2", a.getJSONObject("data").getString("device"));
		answer = null;
		SiJiuSDK.get().startPhoneRegister(context, 7, KEY, "001", "13800000000", "1234", "1.0", listener);
		a = answer();
		assertEquals("/V7/Accounts/PhoneRegister", a.getString("path"));
		assertEquals("13800000000", a.getString("userName"));
		assertFalse(a.getString("uid").isEmpty());
	}

	@Test
	public void initSendsTheDeviceFields() throws Exception {
		SiJiuSDK.get().startInit(context, 7, KEY, "1.0", 1, listener);
		JSONObject data = answer().getJSONObject("data");
		assertEquals("1", data.getString("isAutoReg"));
		// 36 is the length of a hyphenated UUID string, as DeviceInfo.getUuid makes.
		assertEquals(36, data.getString("udid").length());
		assertEquals("7.3", data.getString("version"));
	}

	@Test
	public void paymentIsAnsweredUnpaid() throws Exception {
		SiJiuSDK.get().startAlipayQuick(context, 7, KEY, "1.0", "B9", "u1", "6", "1", "s", "", "x", "0", "r", "3",
				null, "9", "p", listener);
		JSONObject a = answer();
		assertEquals("未支付", a.getString("message"));
		assertEquals("B9", a.getJSONObject("data").getString("billno"));
		assertEquals("x", a.getJSONObject("data").getString("extraInfo"));
		assertFalse(a.getJSONObject("data").has("gameuid"));
	}

	@Test
	public void giftListSendsThePage() throws Exception {
		SiJiuSDK.get().startGiftList(context, 7, KEY, 2, 10, listener);
		JSONObject a = answer();
		assertEquals(0, a.getInt("result"));
		assertEquals("/V7/Games/GiftList", a.getString("path"));
		// pageIndex goes in as the int 2 and comes back as "2", since every form value is sent as
		// text.
		assertEquals("2", a.getJSONObject("data").getString("pageIndex"));
	}

	@Test
	public void vipDataSendsItsKeys() throws Exception {
		SiJiuSDK.get().startVipdata(context, 7, KEY, "u1", "qq", "138", "name", "m", "id", "e@x", "g1", listener);
		JSONObject data = answer().getJSONObject("data");
		assertEquals("138", data.getString("phone"));
		assertEquals("name", data.getString("truename"));
		assertEquals("g1", data.getString("gameId"));
	}

	@Test
	public void requestWithNoServerReachesOnError() throws Exception {
		// Binding port 0 yields a free port, and closing it at once leaves nothing listening, so
		// the request cannot connect.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		String root = System.getProperty(AppConfig.API_ROOT_PROPERTY);
		System.setProperty(AppConfig.API_ROOT_PROPERTY, "http://127.0.0.1:" + port);
		try {
			SiJiuSDK.get().startServiceInfo(context, 7, KEY, listener);
			Host.waitFor(() -> answer != null);
		} finally {
			// Restoring the property keeps the later tests on their own server root.
			System.setProperty(AppConfig.API_ROOT_PROPERTY, root);
		}
		// The Integer answer must equal ERROR_CONNECTION, so onError received -1.
		assertEquals(ApiAsyncTask.ERROR_CONNECTION, answer);
	}

	@Test
	public void signIsMd5OfValuesInKeyOrderWithAppKey() throws Exception {
		HashMap<String, String> example = new HashMap<String, String>();
		example.put("b", "2");
		example.put("a", "1");
		example.put("c", null);
		AppConfig.appKey = "k";
		String built = StringUtils.buildRequestParams(example).toString();
		// Sorted by key, a and b give values 1 and 2, null c is dropped, and the AppConfig.appKey
		// k set just above is appended: sign is md5("12k").
		assertTrue(built, built.contains("sign=" + md5("12k")) && !built.contains("c="));

		HashMap<String, Object> params = new HashMap<String, Object>(example);
		// The url starts with API_ROOT so WebApi swaps in the root in force; here the key is KEY,
		// so the sign becomes md5("12" + KEY).
		WebApi.startThreadRequest(AppConfig.API_ROOT + "/V7/Test", listener, params, KEY);
		JSONObject a = answer();
		assertEquals(0, a.getInt("result"));
		assertEquals(md5("12" + KEY), a.getJSONObject("data").getString("sign"));
		assertFalse(a.getJSONObject("data").has("c"));
	}

	@Test
	public void gameFileNameEndsInApk() {
		// A name with or without .apk both come out as game.apk.
		assertEquals("game.apk", StringUtils.getGameFileName("http://x/dl/game"));
		assertEquals("game.apk", StringUtils.getGameFileName("http://x/dl/game.apk"));
	}

	@Test
	public void findSecurityQuestionLeavesOutAnEmptyUserName() throws Exception {
		SiJiuSDK.get().startFindSecurityQuestion(context, 7, KEY, "", listener);
		// An empty username is left out entirely rather than sent as "".
		assertFalse(answer().getJSONObject("data").has("username"));
		answer = null;
		SiJiuSDK.get().startFindSecurityQuestion(context, 7, KEY, "bob", listener);
		assertEquals("bob", answer().getJSONObject("data").getString("username"));
	}
}
