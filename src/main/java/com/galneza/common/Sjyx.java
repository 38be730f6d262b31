/*
 * Static entry points the game calls to init, log on, pay, send role data and end the session, all
 * reached through SiJiuSDK requests whose JSON answers come back on the main thread. State is
 * shared through AppConfig's statics: initInterface stores appId and appKey, which setExtData
 * later reads, and a successful log-on stores uid, token, userName and verifySign, which payment
 * and setExtData send and endSession clears. The account button lives in sAccountButton and exists
 * only while AppConfig.uid is set; onPause takes it down and onResume rebuilds it. payment sends
 * AppConfig.uid, which stays null until a log-on succeeds.
 */
package com.galneza.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galneza.config.AppConfig;
import com.galneza.http.ApiRequestListener;
import com.galneza.pay.SjyxPaymentInfo;
import com.galneza.sdk.SiJiuSDK;
import com.galneza.user.LoginInfo;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * The SDK's facade for the game: init, the log-on and payment dialogs, game data, the account
 * button and the SDK's share of the activity's lifecycle. An answer whose "result" is 0 is a
 * success; any other carries the server's reason in "message".
 */
public class Sjyx {
	private static final String TAG = "Sjyx";
	/**
	 * Set by setUserListener and may stay null, in which case 切换账号 only ends the session.
	 */
	private static UserApiListenerInfo sUserListener;
	/**
	 * The single account button on screen, or null when none is attached; showAccountButton
	 * refuses to add one while this is set, so repeated resumes never stack buttons.
	 */
	private static Button sAccountButton;

	public static void onCreate(Activity activity) {
	}

	public static void applicationInit(Context context) {
	}

	public static void onPause(Activity activity) {
		// The button is dropped while paused and rebuilt by onResume for whichever activity
		// resumes; onResume adds nothing when no one is logged in.
		hideAccountButton();
	}

	public static void onResume(Activity activity) {
		showAccountButton(activity);
	}

	public static void onDestroy(Activity activity) {
	}

	public static void applicationDestroy(Context context) {
		// Clears the stored session fields in AppConfig and removes the button.
		endSession();
	}

	public static void onNewIntent(Intent intent) {
	}

	public static void onstop(Activity activity) {
	}

	/**
	 * 初始化: keeps the app's values and tells the listener of the server's answer.
	 */
	public static void initInterface(Context context, int appid, String appkey, String agent,
			boolean orientationLand, final InitListener listener) {
		// setExtData later takes appId and appKey from these statics, not from its own arguments,
		// so this call must come first.
		AppConfig.appId = appid;
		AppConfig.appKey = appkey;
		AppConfig.agent = agent;
		AppConfig.orientationLand = orientationLand;
		SiJiuSDK.get().startInit(context, appid, appkey, AppConfig.ver, 0, new ApiRequestListener() {

			@Override
			public void onSuccess(Object obj) {
				JSONObject answer = (JSONObject) obj;
				Log.i(TAG, "初始化结果:" + answer);
				// optInt with default -1 turns a missing or non-numeric result into a failure:
				// {"result":0,"message":"ok"} calls Success("ok"), while {"result":2} calls fail
				// with "", the value optString gives for a missing key.
				if (answer.optInt("result", -1) == 0) {
					listener.Success(answer.optString("message"));
				} else {
					listener.fail(answer.optString("message"));
				}
			}

			@Override
			public void onError(int statusCode) {
				// statusCode is the HTTP status of a refused request or
				// ApiAsyncTask.ERROR_CONNECTION, so with no server the listener gets 网络错误:-1.
				listener.fail("网络错误:" + statusCode);
			}
		});
	}

	/**
	 * 登录: the dialog stays open until the server accepts the account, then the session is kept
	 * and the listener gets a LoginMessageInfo.
	 */
	public static void login(final Activity activity, final LoginInfo info, final ApiListenerInfo listener) {
		LinearLayout form = new LinearLayout(activity);
		form.setOrientation(LinearLayout.VERTICAL);
		final EditText account = new EditText(activity);
		account.setHint("账号");
		final EditText password = new EditText(activity);
		password.setHint("密码");
		password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		form.addView(account);
		form.addView(password);
		// The positive button gets a null listener here and its real one after show(): a builder
		// listener would close the dialog on every click, while this way a refused log-on leaves
		// it open for another try.
		final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("登录").setView(form)
				.setPositiveButton("登录", null).create();
		dialog.show();
		// getButton returns the button only once the dialog is shown, which is why this must
		// follow show().
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each click starts a new request with the text typed so far; appid, appkey and
				// server come from info, not from AppConfig.
				SiJiuSDK.get().startLogon(activity, info.getAppid(), info.getAppkey(), info.getServer_id(),
						account.getText().toString(), password.getText().toString(), AppConfig.ver, "",
						new ApiRequestListener() {

					@Override
					public void onSuccess(Object obj) {
						JSONObject answer = (JSONObject) obj;
						// A refused log-on only toasts the server's message and returns, leaving
						// the dialog open and AppConfig untouched.
						if (answer.optInt("result", -1) != 0) {
							Toast.makeText(activity, answer.optString("message"), Toast.LENGTH_SHORT).show();
							return;
						}
						// The session is stored before showAccountButton runs, because that method
						// does nothing while AppConfig.uid is null.
						AppConfig.uid = answer.optString("uid");
						AppConfig.token = answer.optString("token");
						AppConfig.userName = answer.optString("userName");
						AppConfig.verifySign = answer.optString("verifySign");
						LoginMessageInfo message = new LoginMessageInfo();
						message.setResult(answer.optString("result"));
						message.setMessage(answer.optString("message"));
						message.setUserName(AppConfig.userName);
						message.setUid(AppConfig.uid);
						message.setTimestamp(answer.optString("timestamp"));
						message.setToken(AppConfig.token);
						// The dialog is dismissed before the listener runs, so the game's handler
						// already finds it gone.
						dialog.dismiss();
						showAccountButton(activity);
						listener.onSuccess(message);
					}

					@Override
					public void onError(int statusCode) {
						// A network failure also keeps the dialog open.
						Toast.makeText(activity, "网络错误:" + statusCode, Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	/**
	 * 支付: shows the order with its channels and each channel's answer; when the dialog closes the
	 * listener gets the last answer (null if none came).
	 */
	public static void payment(final Activity activity, final SjyxPaymentInfo info, final ApiListenerInfo listener) {
		// Gained money is amount × multiple in BigDecimal: amount "6" with multiple 10 gives 获得：60
		// followed by gameMoney, and "6.5" gives 65.0. A non-numeric or null amount throws here,
		// before any dialog exists.
		final String order = "商品：" + info.getProductname() + "\n金额：" + info.getAmount() + "元\n获得："
				+ new BigDecimal(info.getAmount()).multiply(new BigDecimal(info.getMultiple())).toPlainString()
				+ info.getGameMoney();
		// A one-element array lets the anonymous listeners write and read the latest answer; it
		// stays null until a channel answers with JSON, and each later answer replaces the earlier
		// one.
		final JSONObject[] answer = new JSONObject[1];
		final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("支付").setMessage(order)
				.setPositiveButton("支付宝", null).setNeutralButton("微信", null).setNegativeButton("关闭", null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface d) {
						// Runs however the dialog closes and passes only the last JSON answer; an
						// onError in between leaves that answer as it was.
						listener.onSuccess(answer[0]);
					}
				}).create();
		final ApiRequestListener payListener = new ApiRequestListener() {

			@Override
			public void onSuccess(Object obj) {
				answer[0] = (JSONObject) obj;
				// The order text is rebuilt each time with the message after a blank line, so a
				// new answer replaces the old one on screen instead of stacking.
				dialog.setMessage(order + "\n\n" + answer[0].optString("message"));
			}

			@Override
			public void onError(int statusCode) {
				dialog.setMessage(order + "\n\n网络错误:" + statusCode);
			}
		};
		dialog.show();
		// Both channel buttons get their listeners after show(), so choosing a channel keeps the
		// dialog open; only 关闭, which has no listener of its own, closes it.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both channel calls pass the same arguments in the same order, productname in two
				// places; the uid is AppConfig.uid, null unless a log-on has succeeded.
				SiJiuSDK.get().startAlipayQuick(activity, info.getAppId(), info.getAppKey(), AppConfig.ver,
						info.getBillNo(), AppConfig.uid, info.getAmount(), info.getServerId(), info.getProductname(), "",
						info.getExtraInfo(), "0", info.getRolename(), info.getLevel(), info.getGameuid(),
						info.getRoleid(), info.getProductname(), payListener);
			}
		});
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SiJiuSDK.get().startwechat(activity, info.getAppId(), info.getAppKey(), AppConfig.ver,
						info.getBillNo(), AppConfig.uid, info.getAmount(), info.getServerId(), info.getProductname(), "",
						info.getExtraInfo(), "0", info.getRolename(), info.getLevel(), info.getGameuid(),
						info.getRoleid(), info.getProductname(), payListener);
			}
		});
	}

	/**
	 * 游戏数据收集: sends the role's data with the session's uid; the answer is only logged.
	 */
	public static void setExtData(Context context, String agent, String sceneId, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName, String balance, String vip, String partyName) {
		// appId and appKey come from initInterface's statics and uid from the last log-on, while
		// agent is the argument, not AppConfig.agent.
		SiJiuSDK.get().startExtdata(context, AppConfig.appId, AppConfig.appKey, AppConfig.uid, agent, sceneId,
				roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName, new ApiRequestListener() {

			@Override
			public void onSuccess(Object obj) {
				// obj is the JSON answer; nothing is passed back to the game.
				Log.i(TAG, "游戏数据提交结果:" + obj);
			}

			@Override
			public void onError(int statusCode) {
				Log.e(TAG, "游戏数据提交失败:" + statusCode);
			}
		});
	}

	public static void setUserListener(UserApiListenerInfo listener) {
		sUserListener = listener;
	}

	/**
	 * Only ends the session; the activity is not finished here.
	 */
	public static void exit(Activity activity) {
		endSession();
	}

	private static void endSession() {
		// uid, token and userName go back to null but verifySign to "", the same values AppConfig
		// starts with.
		AppConfig.uid = null;
		AppConfig.token = null;
		AppConfig.userName = null;
		AppConfig.verifySign = "";
		hideAccountButton();
	}

	/**
	 * The account button over the game, while a user is logged in; it offers 切换账号, which ends
	 * the session and tells the user listener.
	 */
	private static void showAccountButton(final Activity activity) {
		// Two guards: no button without a session, and no second button while one is attached.
		if (AppConfig.uid == null || sAccountButton != null) {
			return;
		}
		sAccountButton = new Button(activity);
		sAccountButton.setText("账号");
		sAccountButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(activity).setItems(new String[] { "切换账号" },
						new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// endSession runs before onLogout, so the listener already finds
						// AppConfig.uid null and no button; the argument is always null.
						endSession();
						if (sUserListener != null) {
							sUserListener.onLogout(null);
						}
					}
				}).show();
			}
		});
		// addContentView lays the button over the content at the top-left corner, inside the
		// content frame from which hideAccountButton later removes it.
		activity.addContentView(sAccountButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
	}

	private static void hideAccountButton() {
		if (sAccountButton == null) {
			return;
		}
		((ViewGroup) sAccountButton.getParent()).removeView(sAccountButton);
		sAccountButton = null;
	}
}
