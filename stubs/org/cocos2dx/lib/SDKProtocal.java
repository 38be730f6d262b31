package org.cocos2dx.lib;

/**
 * Stand-in for the cocos2d-x bridge's SDK interface: the calls that the C++ game makes into Java.
 */
public interface SDKProtocal {
	public void callMethodCallback(String method_name, String method_param);

	public boolean callMethodBool(String method_name, String method_param);

	public int callMethodInt(String method_name, String method_param);

	public float callMethodFloat(String method_name, String method_param);

	public String callMethodString(String method_name, String method_param);
}
