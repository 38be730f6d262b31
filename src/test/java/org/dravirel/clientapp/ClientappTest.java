/*
 * Robolectric tests that launch the game activity through Host and drive it the way the game's
 * scripts do, by Cocos2dxSDKHelper method names such as LoginRequest, PayRequest, SubmitExtendData
 * and SDKExit, then check dialogs, toasts, logs and replies. Replies arrive asynchronously, so
 * tests poll with Host.waitFor. fillLogin types into the two fields of Sjyx's log-on dialog and
 * clicks its positive button, and loginRequest wraps it for a whole log-on. After each test
 * tearDown pauses, stops and destroys the activity, which also takes down the account button.
 */
package org.dravirel.clientapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galneza.config.AppConfig;
import com.igexin.sdk.PushManager;

import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.Cocos2dxWechat;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientappTest {
	private ActivityController<clientapp> controller;

	@After
	public void tearDown() {
		// Each test assigns controller first, because tearDown uses it for every test.
		controller.pause().stop().destroy();
	}

	@Test
	public void startReachesResumedWithThumbAndDelegate() throws Exception {
		controller = Host.launch();
		clientapp activity = controller.get();
		assertTrue(activity.isResumed());
		// Launch starts a service, addressed both by action and by the app's own package.
		Intent service = shadowOf(activity).getNextStartedService();
		assertEquals(clientapp.mServicesAction, service.getAction());
		assertEquals(activity.getPackageName(), service.getPackage());
		byte[] thumb = Cocos2dxWechat.getDefaultThumbData();
		// 0x89 followed by 'P' opens the PNG file signature, and the decoded thumbnail must be 80
		// by 80 pixels.
		assertEquals((byte) 0x89, thumb[0]);
		assertEquals('P', thumb[1]);
		Bitmap decoded = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
		assertEquals(80, decoded.getWidth());
		assertEquals(80, decoded.getHeight());
		assertTrue(Cocos2dxSDKHelper.getDelegate() instanceof SDKDelegate);
	}

	@Test
	public void audioDeviceFollowsStartAndStop() throws Exception {
		controller = Host.launch();
		// Pause-stop then restart-resume must log start, stop, start under FMODAudioDevice.
		controller.pause().stop();
		controller.restart().resume();
		List<ShadowLog.LogItem> audio = ShadowLog.getLogsForTag("FMODAudioDevice");
		assertEquals("start", audio.get(0).msg);
		assertEquals("stop", audio.get(1).msg);
		assertEquals("start", audio.get(2).msg);
	}

	@Test
	public void geTuiCIDGivesTheBroadcastId() throws Exception {
		controller = Host.launch();
		// Waits until PushReceiver has stored a non-empty id; the last broadcast sent carries the
		// id GeTuiCID must return.
		Host.waitFor(() -> !clientapp.getuiCID.isEmpty());
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		String id = sent.get(sent.size() - 1).getStringExtra(PushManager.EXTRA_CLIENT_ID);
		assertEquals(id, Cocos2dxSDKHelper.callMethodString("GeTuiCID", ""));
		// An unknown method name answers "" instead of failing.
		assertEquals("", Cocos2dxSDKHelper.callMethodString("Other", ""));
	}

	@Test
	public void sdkInitReachesInitListenerSuccess() throws Exception {
		controller = Host.launch();
		java.io.PrintStream console = System.out;
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		// System.out is swapped for a buffer because the success is only printed, as -----msg:成功;
		// finally restores the console even when the wait fails.
		System.setOut(new java.io.PrintStream(out, true, "UTF-8"));
		try {
			Cocos2dxSDKHelper.callMethodCallback("SDKInit", "");
			Host.waitFor(() -> out.toString("UTF-8").contains("-----msg:成功"));
		} finally {
			System.setOut(console);
		}
	}

	/** LoginRequest, with the dialog filled in; returns the reply that reached the game. */
	private JSONObject loginRequest(String user) throws Exception {
		Cocos2dxSDKHelper.callMethodCallback("LoginRequest", "");
		AlertDialog dialog = fillLogin(user, "secret");
		// The reply stays null until the game's LoginRequest answer is set, and by then the dialog
		// must be gone, since login dismisses it before calling the listener.
		Host.waitFor(() -> Cocos2dxSDKHelper.getMethodResp("LoginRequest") != null);
		assertTrue(!dialog.isShowing());
		return new JSONObject(Cocos2dxSDKHelper.getMethodResp("LoginRequest"));
	}

	private AlertDialog fillLogin(String user, String password) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The custom view holds the form Sjyx.login built: first child the account field, second
		// the password.
		ViewGroup form = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
		((EditText) form.getChildAt(0)).setText(user);
		((EditText) form.getChildAt(1)).setText(password);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return dialog;
	}

	@Test
	public void loginRequestRepliesTheSession() throws Exception {
		controller = Host.launch();
		JSONObject reply = loginRequest("alice");
		assertEquals(AppConfig.uid, reply.getString("uid"));
		assertEquals(AppConfig.token, reply.getString("token"));
		// ret 0, a positive 49you_time and a 32-character verifySign, the length of an MD5 hex
		// string, are what a stored session yields.
		assertEquals(0, reply.getInt("ret"));
		assertTrue(reply.getLong("49you_time") > 0);
		assertEquals(32, AppConfig.verifySign.length());
	}

	@Test
	public void refusedLoginKeepsTheDialogAndRepliesNothing() throws Exception {
		controller = Host.launch();
		Cocos2dxSDKHelper.callMethodCallback("LoginRequest", "");
		AlertDialog dialog = fillLogin("alice", "");
		// The server refuses the empty password with this toast; login returns early, so the
		// dialog stays up and uid stays null.
		Host.waitFor(() -> "账号或密码不能为空".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(dialog.isShowing());
		assertEquals(null, Cocos2dxSDKHelper.getMethodResp("LoginRequest"));
		assertEquals(null, AppConfig.uid);
	}

	@Test
	public void payRequestShowsTheOrderAndHandsOnTheAnswer() throws Exception {
		controller = Host.launch();
		// money 650 ends up shown as amount 6, and 获得：60元宝 means multiple 10 with gameMoney 元宝.
		Cocos2dxSDKHelper.callMethodCallback("PayRequest", "{money:650,real_server:'1',role_name:'r',"
				+ "role_level:'3',role_id:'9',product_name:'礼包',order_num:'B1',server:'s1'}");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String order = shadowOf(dialog).getMessage().toString();
		assertTrue(order, order.contains("金额：6元") && order.contains("获得：60元宝"));
		// The neutral button is the 微信 channel; its answer 未支付 is appended to the message while
		// the dialog stays open.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Host.waitFor(() -> shadowOf(dialog).getMessage().toString().contains("未支付"));
		// Closing with the negative button fires the dismiss listener, which passes the last
		// answer on; the game logs it under tag kk after 支付界面关闭, and the test parses the rest.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Host.waitFor(() -> !ShadowLog.getLogsForTag("kk").isEmpty());
		JSONObject answer = new JSONObject(ShadowLog.getLogsForTag("kk").get(0).msg.substring("支付界面关闭".length()));
		assertEquals("/Common/Pay/WeChatPay", answer.getString("path"));
		assertEquals("B1", answer.getJSONObject("data").getString("billno"));
		// amount comes back as "6", the value the channel sent.
		assertEquals("6", answer.getJSONObject("data").getString("amount"));
	}

	@Test
	public void payRequestWithBadParamsRepliesParamError() throws Exception {
		controller = Host.launch();
		// Both a negative money and a request lacking role and product fields reply "param error"
		// synchronously, with no dialog.
		Cocos2dxSDKHelper.callMethodCallback("PayRequest", "{money:-1}");
		assertEquals("param error", Cocos2dxSDKHelper.getMethodResp("PayRequest"));
		controller.pause().stop().destroy();
		controller = Host.launch();
		Cocos2dxSDKHelper.callMethodCallback("PayRequest", "{money:650,real_server:'1'}");
		assertEquals("param error", Cocos2dxSDKHelper.getMethodResp("PayRequest"));
	}

	@Test
	public void submitExtendDataSendsTheSessionUid() throws Exception {
		controller = Host.launch();
		String uid = loginRequest("bob").getString("uid");
		// roleId and the others are JSON numbers here and return as strings, roleId 9 as "9".
		Cocos2dxSDKHelper.callMethodCallback("SubmitExtendData", "{_id:'1',roleId:9,roleName:'r',roleLevel:3,"
				+ "zoneId:1,zoneName:'z',balance:0,vip:2,partyName:'p'}");
		// setExtData only logs its answer, so the test waits for the last Sjyx log line mentioning
		// CollectUserExt and parses it.
		Host.waitFor(() -> !ShadowLog.getLogsForTag("Sjyx").isEmpty()
				&& ShadowLog.getLogsForTag("Sjyx").get(ShadowLog.getLogsForTag("Sjyx").size() - 1).msg.contains("CollectUserExt"));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Sjyx");
		JSONObject answer = new JSONObject(logs.get(logs.size() - 1).msg.substring("游戏数据提交结果:".length()));
		assertEquals(0, answer.getInt("result"));
		assertEquals(uid, answer.getJSONObject("data").getString("uid"));
		assertEquals("9", answer.getJSONObject("data").getString("roleId"));
	}

	@Test
	public void submitExtendDataWithNonIntegerRepliesParamError() throws Exception {
		controller = Host.launch();
		// roleId 'x' is not an integer, so the call replies "param error" at once.
		Cocos2dxSDKHelper.callMethodCallback("SubmitExtendData", "{_id:'1',roleId:'x'}");
		assertEquals("param error", Cocos2dxSDKHelper.getMethodResp("SubmitExtendData"));
	}

	@Test
	public void sdkExitCancelKeepsTheGame() throws Exception {
		controller = Host.launch();
		Cocos2dxSDKHelper.callMethodCallback("SDKExit", "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出吗？", shadowOf(dialog).getMessage().toString());
		// The exit dialog's neutral button cancels: it closes and the activity is not finishing.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Host.waitFor(() -> !dialog.isShowing());
		assertTrue(!controller.get().isFinishing());
	}

	@Test
	public void switchAccountLogsInAgainAndRepliesLoginOut() throws Exception {
		controller = Host.launch();
		loginRequest("carol");
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		// After log-on the content frame's one child is the account button; pause removes it and
		// resume adds it back.
		assertEquals(1, content.getChildCount());
		controller.pause();
		assertEquals(0, content.getChildCount());
		controller.resume();
		content.getChildAt(0).performClick();
		// Choosing 切换账号 ends the session and removes the button; the game then opens a new log-on
		// dialog, and the second account's reply arrives under the registered LoginOut name.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(null, AppConfig.uid);
		assertEquals(0, content.getChildCount());
		fillLogin("dave", "secret");
		Host.waitFor(() -> Cocos2dxSDKHelper.getRegisterResp("LoginOut") != null);
		JSONObject reply = new JSONObject(Cocos2dxSDKHelper.getRegisterResp("LoginOut"));
		assertEquals(AppConfig.uid, reply.getString("uid"));
		assertEquals(AppConfig.token, reply.getString("token"));
		assertEquals(1, content.getChildCount());
	}
}
