/*
 * Main game activity. On creation it stores itself as the shared static instance, starts a
 * background service, and sets up the WeChat API with a default 80-pixel share thumbnail. It then
 * creates the SDK delegate, hands it to the Cocos2d-x helper, and initializes the SDK and the push
 * client. Lifecycle callbacks forward pause, resume, destroy, new intents and stop to the SDK, and
 * start and stop the FMOD audio device. SDKDelegate answers GeTuiCID with the static getuiCID.
 */
package org.dravirel.clientapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.galneza.R;
import com.galneza.common.Sjyx;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxPlayVideo;
import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.Cocos2dxWechat;
import org.cocos2dx.lib.Util;
import org.fmod.FMODAudioDevice;

public class clientapp extends Cocos2dxActivity{

	public static clientapp clientappObj = null;
	public static String mServicesAction = "org.jieyou.clientapp.NotifitionService";
	public static String getuiCID = "";
	private SDKDelegate mSdkDelegate;
	
	private FMODAudioDevice mFMODAudioDevice = new FMODAudioDevice();
	
	private IWXAPI mWxApi;
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	public static final int THUMB_SIZE = 80;  //缩略图大小，直接决定最后生成的缩略图大小
	
	protected void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		clientappObj = this;
        Cocos2dxPlayVideo.shareInstance();
        Cocos2dxPlayVideo.SetActivity(this);
		
		// 启动后台服务
		Intent myIntent = new Intent(mServicesAction);
		// setPackage makes the service intent explicit, as startService requires on newer Android
		// releases.
		myIntent.setPackage(getPackageName());
		clientappObj.startService(myIntent);

		mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
		mWxApi.registerApp(WX_APP_ID);
		Cocos2dxWechat.setWechatApi(mWxApi);
		Bitmap thumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.shape_bottom_corner_no_top_line_vpaysmszf);

		// Scales the image to a THUMB_SIZE square, recycles the decoded original, and stores the
		// PNG bytes as the default WeChat share thumbnail.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE,
				true);
		thumb.recycle();
		byte[] thumb_data = Util.bmpToByteArray(thumbBmp, true, Bitmap.CompressFormat.PNG);
		Cocos2dxWechat.setDefaultThumbData(thumb_data);

		mSdkDelegate = new SDKDelegate();
		
		// The delegate's Init reads clientappObj, so the static must be assigned before this call;
		// the delegate is registered with the helper only after Init.
		mSdkDelegate.Init(clientappObj);
		
		Cocos2dxSDKHelper.Init(mSdkDelegate);
		
		Sjyx.onCreate(clientappObj);
		Sjyx.applicationInit(clientappObj);
		
		PushManager.getInstance().initialize(this.getApplicationContext());
		
	}
	
	static{
		/* BD re-lib  */
		System.loadLibrary("BDVoiceRecognitionClient_V1");
		// The static initializer loads the native libraries when the class is initialized, before
		// any instance exists.
		System.loadLibrary("fmodex");
		System.loadLibrary("game");
	}
	
	
	protected void onPause()
	{
		super.onPause();
		mSdkDelegate.onPause();
		Sjyx.onPause(clientappObj);
	}
	
	protected void onResume()
	{
		super.onResume();
		mSdkDelegate.onResume();
		Sjyx.onResume(clientappObj);
	}
	
	protected void onDestroy()
	{
		super.onDestroy();
		Sjyx.onDestroy(clientappObj);
		Sjyx.applicationDestroy(this);
	}

	
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		Sjyx.onNewIntent(intent);  // sdk
	
	}
	
	@Override
	public void onStart() {
		super.onStart();
		mFMODAudioDevice.start();
	}

	@Override
	public void onStop() {
		// Audio stops before the superclass stop, mirroring onStart, which starts it after.
		mFMODAudioDevice.stop();
		super.onStop();
		Sjyx.onstop(clientappObj); 
	}
}
